/*
 * Static initialization builds a stack trace element with class name "_COROUTINE." plus
 * ComposeUtils' simple name, method "_", and the file and line of the initializer's own frame. It
 * also resolves two class names with getCanonicalName. Each lookup is wrapped as a Result, and if
 * it failed, a fixed fully qualified name is used instead.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class CoroutineDebugInfo {
    public static final int ZERO = 0;

    static {
        Exception exception = new Exception();
        String simpleName = ComposeUtils.class.getSimpleName();
        StackTraceElement element = exception.getStackTrace()[0];
        StackTraceElement CREATION_STACK_TRACE_ELEMENT = new StackTraceElement("_COROUTINE." + simpleName, "_", element.getFileName(), element.getLineNumber());
        Object BASE_CONTINUATION_CLASS_NAME;
        try {
            BASE_CONTINUATION_CLASS_NAME = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable failure) {
            BASE_CONTINUATION_CLASS_NAME = ResultKt.createFailure(failure);
        }
        // exceptionOrNull is non-null only when the lookup above was stored as a failure.
        if (ResultSupport.exceptionOrNull(BASE_CONTINUATION_CLASS_NAME) != null) {
            BASE_CONTINUATION_CLASS_NAME = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        Object STACKTRACE_RECOVERY_CLASS_NAME;
        try {
            STACKTRACE_RECOVERY_CLASS_NAME = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable failure) {
            STACKTRACE_RECOVERY_CLASS_NAME = ResultKt.createFailure(failure);
        }
        if (ResultSupport.exceptionOrNull(STACKTRACE_RECOVERY_CLASS_NAME) != null) {
            STACKTRACE_RECOVERY_CLASS_NAME = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
    }
}
