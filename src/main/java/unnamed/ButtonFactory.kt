package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.Backdrop
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.effects.blur

/** The glass button: a capsule of [backdrop], filled with [surfaceColor] when given (colours are packed longs, 0 = none). */
object ButtonFactory {
    @JvmStatic @Composable
    fun button(onClick: () -> Unit, backdrop: Backdrop, modifier: Modifier = Modifier, enabled: Boolean = true, tint: Long = 0L, surfaceColor: Long = 0L, content: @Composable RowScope.() -> Unit) = Row(
        modifier.drawBackdrop(backdrop, { CircleShape }, { blur(4.dp.toPx()) })
            .then(if (surfaceColor != 0L) Modifier.background(Color(surfaceColor.toULong()), CircleShape) else Modifier)
            .clip(CircleShape).clickable(enabled, onClick = onClick).heightIn(min = 48.dp).padding(horizontal = 18.dp),
        Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally), Alignment.CenterVertically, content)
}
