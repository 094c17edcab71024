package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur
import com.kyant.backdrop.effects.lens
import com.kyant.backdrop.effects.vibrancy

/** The app's glass button: a pill of glass over [backdrop], tinted with [surfaceColor] when given, with [content] centred. */
object ButtonFactory {
    @Composable @JvmStatic
    fun button(onClick: () -> Unit, backdrop: BackdropState, modifier: Modifier = Modifier, enabled: Boolean = true, tint: Long = 0L, surfaceColor: Long = 0L, content: @Composable () -> Unit) {
        val shape = RoundedCornerShape(50)
        Box(
            modifier.defaultMinSize(44.dp, 44.dp)
                .drawBackdrop(backdrop.layer, { shape }, effects = { vibrancy(); blur(2.dp.toPx()); lens(8.dp.toPx(), 16.dp.toPx()) },
                    onDrawSurface = { if (surfaceColor != 0L) drawRect(Color(surfaceColor.toULong())) else if (tint != 0L) drawRect(Color(tint.toULong())) })
                .clip(shape).clickable(enabled, onClick = onClick).padding(10.dp),
            contentAlignment = Alignment.Center,
        ) { content() }
    }
}
