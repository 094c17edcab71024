package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding values, padding and scroll modifiers with Dp arguments (mangled for Java). */
object BasicLayouts {
    @JvmStatic fun paddingValues(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingHV(m: Modifier, horizontal: Float, vertical: Float) = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingAll(m: Modifier, all: Float) = m.padding(all.dp)
    @JvmStatic fun paddingFour(m: Modifier, start: Float, top: Float, end: Float, bottom: Float) = m.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float, defaults: Int) = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun horizontalScroll(m: Modifier, state: ScrollState, reverseScrolling: Boolean) = m.horizontalScroll(state, reverseScrolling = reverseScrolling)
    @JvmStatic fun insets(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
