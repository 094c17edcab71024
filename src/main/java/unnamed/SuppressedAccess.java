/*
 * Looks up Throwable's addSuppressed and getSuppressed once through reflection and keeps them in
 * static fields, each null when not found.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedAccess {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method method;
        Method getSuppressed = null;
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int length = methods.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                method = null;
                break;
            }
            method = methods[i];
            // Only a public addSuppressed that takes exactly one Throwable is accepted; if the
            // scan ends without a match, method is null.
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                parameterTypes.getClass();
                Class<?> paramType = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (Intrinsics.areEqual(paramType, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = method;

        // getSuppressed is matched by name alone, and the first match in the same methods array is
        // kept.
        for (Method m : methods) {
            if (Intrinsics.areEqual(m.getName(), "getSuppressed")) {
                getSuppressed = m;
                break;
            }
        }
        getSuppressedMethod = getSuppressed;
    }
}
