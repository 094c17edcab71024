package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/** Java-callable forms of Compose calls whose defaults or inline-class parameters Java cannot reach. */
object ModifierExt {
    /** spring(dampingRatio, stiffness, visibilityThreshold) with the Kotlin default mask (1, 2, 4 = use the default). */
    @JvmStatic fun springSpec(dampingRatio: Float, stiffness: Float, threshold: Any?, mask: Int): SpringSpec<Any?> = spring(if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio, if (mask and 2 != 0) Spring.StiffnessMedium else stiffness, if (mask and 4 != 0) null else threshold)
}
