package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** kotlinx.coroutines builders as the Java callers name them (the $default forms are hidden from javac). */
object CoroutineBuilders {
    @JvmStatic fun asyncCoroutineDefault(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Any?, @Suppress("UNUSED_PARAMETER") mask: Int) = scope.async(context ?: EmptyCoroutineContext, block = block)
}
