/*
 * Passes a modifier, a vertical arrangement and an item builder to LazyColumn; its state, padding,
 * reverse layout, fling and other parameters keep their defaults.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** LazyColumn, an inline-default composable Java cannot call with its defaults. */
object GeometryUtils {
    @JvmStatic @Composable fun lazyColumn(modifier: Modifier, arrangement: Arrangement.Vertical, content: LazyListScope.() -> Unit) = LazyColumn(modifier, verticalArrangement = arrangement, content = content)
}
