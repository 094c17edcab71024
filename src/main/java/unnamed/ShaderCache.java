/*
 * Caches RuntimeShader holders by key in a LinkedHashMap. Shader source is compiled only on the
 * first request for each key.
 */
package unnamed;

import android.graphics.RuntimeShader;

import java.util.LinkedHashMap;

public final class ShaderCache implements ShaderProvider {
    public LinkedHashMap shaders;

    public ShaderCache() {
        shaders = new LinkedHashMap();
    }

    @Override
    public ShaderHolder getOrCreateShader(String key, String source) {
        LinkedHashMap cache = shaders;
        Object cached = cache.get(key);
        // Later calls with the same key return the stored holder, even if a different source
        // string is passed.
        if (cached == null) {
            RuntimeShader shader = new RuntimeShader(source);
            ShaderHolder holder = new ShaderHolder();
            holder.shader = shader;
            cache.put(key, holder);
            cached = holder;
        }
        return (ShaderHolder) cached;
    }

    public ShaderCache(int i) { this(); }
}
