package unnamed

import androidx.compose.ui.text.font.FontStyle

/** FontStyle from its value (0 normal, 1 italic), boxed so that Java can pass it on. */
object FontStyles {
    @JvmStatic @JvmName("of") fun of(value: Int): FontStyle? = if (value == 1) FontStyle.Italic else FontStyle.Normal
}
