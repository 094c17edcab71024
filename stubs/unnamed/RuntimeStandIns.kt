package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/*
 * Stand-ins for library internals the copied runtime code uses: Compose runtime's RememberedCoroutineScope and
 * DisposableEffectImpl, kotlinx.coroutines' StackFrameContinuation and undispatched start, Compose UI's clipped
 * semantics bounds and animation's SizeAnimationModifierElement.
 */

/** A remembered scope over the composition's effect context; cancelled when it leaves the composition. */
class CoroutineScopeImpl : CoroutineScope, RememberObserver {
    @JvmField var context: CoroutineContext? = null
    @JvmField var self: Any? = null
    private val scopeContext by lazy { context!!.let { it + SupervisorJob(it[Job]) } }
    override val coroutineContext: CoroutineContext get() = scopeContext
    override fun onRemembered() {}
    override fun onForgotten() = cancel()
    override fun onAbandoned() = cancel()
}

/** DisposableEffect's remembered effect: runs callback when remembered, disposes its result when forgotten. */
class CallbackHolder(private val callback: Function1<DisposableEffectScope, DisposableEffectResult>) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() { result = callback(DisposableEffectScope()) }
    override fun onForgotten() { result?.dispose(); result = null }
    override fun onAbandoned() {}
}

object StateUtils {
    /** Bounds in root of a semantics modifier node, clipped when clip is set. */
    @JvmStatic fun clippedBounds(coords: NodeCoords, clip: Boolean, withinWindow: Boolean): Rect = coords.clip.let { if (clip && it != null) coords.boundsInRoot.intersect(it) else coords.boundsInRoot }
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun invokeUndispatched(block: Function2<*, *, *>, value: Any?, completion: ContinuationWrapper): Any? = (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(value, completion)
}

/** animateContentSize with the spec and alignment the caller fills in. */
class SizeAnimationModifierElement : Modifier {
    @JvmField var animationSpec: FiniteAnimationSpec<IntSize>? = null
    @JvmField var alignment: Alignment = Alignment.TopStart
    private val real get() = Modifier.animateContentSize(animationSpec ?: spring(), alignment)
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = real.foldIn(initial, operation)
    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = real.foldOut(initial, operation)
    override fun any(predicate: (Modifier.Element) -> Boolean) = real.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean) = real.all(predicate)
    override fun equals(other: Any?) = other is SizeAnimationModifierElement && other.animationSpec == animationSpec && other.alignment == alignment
    override fun hashCode() = animationSpec.hashCode() * 31 + alignment.hashCode()
}
