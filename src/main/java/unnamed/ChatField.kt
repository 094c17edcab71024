package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue

/** The composer field's value, keyboard options and focus (inline-class constructors and defaults are out of Java's reach). */
object ChatField {
    @JvmStatic fun value(text: String) = TextFieldValue(text, TextRange(text.length))
    @JvmStatic fun options(capitalization: Int, imeAction: Int, defaults: Int) = KeyboardOptions(capitalization = if (capitalization == 3) KeyboardCapitalization.Sentences else KeyboardCapitalization.None, imeAction = if (imeAction == 4) ImeAction.Send else ImeAction.Default)
    @JvmStatic fun focus(requester: FocusRequester) = requester.requestFocus()
}
