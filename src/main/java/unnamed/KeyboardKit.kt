/*
 * Builds KeyboardOptions from two small ints, each an index into a fixed list, so Java callers
 * never handle the inline classes.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization

/**
 * options(3, 7) gives Sentences and Done; an index outside either list throws
 * IndexOutOfBoundsException.
 */
object KeyboardKit {
    /** capitalization: 0 None, 1 Characters, 2 Words, 3 Sentences; imeAction: ImeAction's value (2 Go, 7 Done, …). */
    @JvmStatic fun options(capitalization: Int, imeAction: Int): KeyboardOptions = KeyboardOptions(capitalization = listOf(KeyboardCapitalization.None, KeyboardCapitalization.Characters, KeyboardCapitalization.Words, KeyboardCapitalization.Sentences)[capitalization], imeAction = listOf(ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)[imeAction])
}
