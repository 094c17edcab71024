package unnamed;

/** Stand-in for the backdrop library's RuntimeShaderCache under the names ShaderCache uses: a shader per key, built from its AGSL source. */
public interface ShaderProvider {
    ShaderHolder getOrCreateShader(String key, String source);
}
