package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Stand-in for BoxWithConstraints' measure lambda (kind 1): composes content (second) with the constraints, then measures it with the box policy (first). */
class ScopeCallback(@JvmField val kind: Int) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    @JvmField var first: MeasurePolicy? = null
    @JvmField var second: Any? = null

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val boxScope = ConstraintsScope(scope, constraints)
        val measurables = scope.subcompose(Unit) { BoxScopes.invokeContent(second, boxScope, currentComposer) }
        return with(first!!) { scope.measure(measurables, constraints) }
    }
}

/** Stand-in for foundation's BoxWithConstraintsScopeImpl: the constraints, in pixels and in dp. */
class ConstraintsScope(private val density: Density, override val constraints: Constraints) : BoxWithConstraintsScope, BoxScope by BoxScopes.INSTANCE {
    /**
     * ConstraintsScope is a plain class, so two scopes are equal only when they are the same
     * object, unlike foundation's BoxWithConstraintsScopeImpl, a data class equal by density and
     * constraints.
     */
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: Dp get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }
}
