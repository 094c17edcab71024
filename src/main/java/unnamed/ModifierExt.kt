package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/** Java-callable forms of Compose calls whose defaults or inline-class parameters Java cannot reach. */
object ModifierExt {
    /** spring(dampingRatio, stiffness, visibilityThreshold); bits 1, 2 and 4 of defaults take each argument's default. */
    @JvmStatic fun <T> springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, defaults: Int): SpringSpec<T> = spring(if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio, if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness, if (defaults and 4 != 0) null else visibilityThreshold)
}
