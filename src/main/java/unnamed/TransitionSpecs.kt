package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring

/** Enter and exit transitions whose real names Java cannot reach (TransformOrigin is an inline class). */
object TransitionSpecs {
    @JvmStatic fun scaleIn(spec: FiniteAnimationSpec<Float>?, initialScale: Float, mask: Int): EnterTransition = androidx.compose.animation.scaleIn(spec ?: spring(stiffness = 400f), initialScale)
    @JvmStatic fun scaleOut(targetScale: Float): ExitTransition = androidx.compose.animation.scaleOut(targetScale = targetScale)
}
