package unnamed;

import android.graphics.RuntimeShader;

/** Stand-in for the holder of one compiled AGSL shader that ShaderCache and RippleState keep. */
public final class ShaderHolder {
    public RuntimeShader shader;
}
