/*
 * Wraps BasicTextField for Java callers, which hold colours as packed longs rather than the inline
 * Color class.
 */
package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle

/** One-line BasicTextField with a solid cursor colour. */
object TextFields {
    /**
     * The long is read bit for bit as a Color, so a packed value such as a ThemeColors field
     * passes straight through.
     */
    @JvmStatic @Composable fun basicTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, style: TextStyle, cursorColor: Long) = BasicTextField(value, onValueChange, modifier, textStyle = style, singleLine = true, cursorBrush = SolidColor(Color(cursorColor.toULong())))
}
