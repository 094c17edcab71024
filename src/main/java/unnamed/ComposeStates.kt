package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/** The rememberSaveable overload that Java cannot tell apart from its twin. */
object ComposeStates {
    @JvmStatic @Composable fun <T> rememberSaveable(inputs: Array<Any?>, saver: Saver<T, out Any>, init: () -> MutableState<T>): MutableState<T> = rememberSaveable(*inputs, stateSaver = saver, init = init)
}
