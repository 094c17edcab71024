package unnamed;

import android.graphics.RuntimeShader;

import java.util.LinkedHashMap;

public final class ShaderCache implements ShaderProvider {
    public LinkedHashMap shaders;

    public ShaderCache() {
        shaders = new LinkedHashMap();
    }

    @Override
    public ShaderHolder getOrCreateShader(String str, String str2) {
        // Lookup uses only the first argument. A later call with the same key returns the cached
        // holder even if the second argument holds different shader source.
        LinkedHashMap linkedHashMap = shaders;
        Object obj = linkedHashMap.get(str);
        if (obj == null) {
            RuntimeShader shader = new RuntimeShader(str2);
            ShaderHolder holder = new ShaderHolder();
            holder.shader = shader;
            linkedHashMap.put(str, holder);
            obj = holder;
        }
        return (ShaderHolder) obj;
    }

    public ShaderCache(int i) { this(); }
}
