package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver

/** rememberSaveable of a MutableState with a saver (Java cannot tell its overloads apart). */
object ComposeStates {
    @Composable @JvmStatic fun <T> rememberSaveable(inputs: Array<Any?>, saver: Saver<T, out Any>, init: () -> MutableState<T>): MutableState<T> = androidx.compose.runtime.saveable.rememberSaveable(*inputs, stateSaver = saver, init = init)
}
