package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur

/** The app's glass button: a capsule over the blurred backdrop, filled with surfaceColor when given, holding content in a row. */
object ButtonFactory {
    @JvmStatic @Composable fun button(onClick: () -> Unit, backdrop: BackdropState, modifier: Modifier = Modifier, flat: Boolean = false, tint: Long = 0L, surfaceColor: Long = 0L, content: @Composable RowScope.() -> Unit) =
        Row(modifier.drawBackdrop(backdrop.layer, { CircleShape }, effects = { if (!flat) blur(8.dp.toPx()) }, onDrawSurface = { if (surfaceColor != 0L) drawRect(Color(surfaceColor.toULong())) })
            .clip(CircleShape).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 10.dp), Arrangement.Center, Alignment.CenterVertically, content)
}
