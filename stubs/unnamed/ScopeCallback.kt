@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/** Stand-in for BoxWithConstraints' measure lambda (kind 1): composes content (second) with the constraints, then measures it with the box policy (first). */
class ScopeCallback(@JvmField val kind: Int) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    @JvmField var first: MeasurePolicy? = null
    @JvmField var second: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val boxScope = BoxWithConstraintsScopeImpl(scope, constraints)
        val content = second as @Composable BoxWithConstraintsScope.() -> Unit
        val measurables = scope.subcompose(Unit) { boxScope.content() }
        return with(first!!) { scope.measure(measurables, constraints) }
    }
}
