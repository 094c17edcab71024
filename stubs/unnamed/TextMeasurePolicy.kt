package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Stand-in for foundation's internal EmptyMeasurePolicy. Measure policy of a text node: the text modifier measures, the node only takes the constraints' minimum. */
object TextMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult = layout(constraints.minWidth, constraints.minHeight) {}
}
