@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

/**
 * Compose's ComposerImpl as its error context (ContextElement) reads it; javac cannot read that
 * class file, so this wraps the real composer: groups() is its compose stack trace, composing
 * whether it is composing now, framesFor(value) the frames for the value where an error happened.
 */
class UiComposer(private val composer: Composer) {
    fun groups(): List<Any?> = (composer as ComposerImpl).parentStackTrace()
    val isComposing: Boolean get() = (composer as ComposerImpl).isComposing
    fun framesFor(value: Any?): List<Any?> = (composer as ComposerImpl).stackTraceForValue(value)
}
