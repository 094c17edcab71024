package unnamed

/** kotlin.Result members as Java callers name them (their real JVM names are mangled). */
object ResultSupport {
    /** The cause held by a failed Result value (as Result.createFailure makes), else null; success() only wraps the value. */
    @JvmStatic fun exceptionOrNull(value: Any?): Throwable? = Result.success(value).exceptionOrNull()
}
