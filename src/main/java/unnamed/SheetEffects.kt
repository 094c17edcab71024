package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * The sheets' and the drawer's effects and gesture handlers: suspend lambdas (LaunchedEffect bodies, onDragStopped)
 * and drag-delta callbacks. The int each constructor takes is the lambda's kind, as the callers pass it.
 */

/** A LaunchedEffect body. */
abstract class EffectBlock : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run(scope: CoroutineScope)
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(completion)
}

/** An onDragStopped handler, given the fling velocity. */
abstract class DragStopBlock : Function3<CoroutineScope, Float, Continuation<Unit>, Any?> {
    abstract suspend fun run(velocity: Float)
    override fun invoke(scope: CoroutineScope, velocity: Float, completion: Continuation<Unit>): Any? = (suspend { run(velocity) }).startCoroutineUninterceptedOrReturn(completion)
}

private typealias Anim = Animatable<Float, AnimationVector1D>

/** Drawer confirmations: an armed "Effacer" or "Se déconnecter" disarms after three seconds. */
class ConfirmResetEffect(private val deleteArmed: MutableState<Boolean>, private val logoutArmed: MutableState<Boolean>, completion: Continuation<*>?, kind: Int) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (!deleteArmed.value && !logoutArmed.value) return
        delay(3000)
        deleteArmed.value = false
        logoutArmed.value = false
    }
}

/** The memory sheet's "removed" notice hides again after two seconds. */
class ToggleCallback(private val visible: MutableState<Boolean>, completion: Continuation<*>?, kind: Int) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (!visible.value) return
        delay(2000)
        visible.value = false
    }
}

/** A sheet's progress springs to 1 when it is to be shown and to 0 when not. */
class AnimateVisibilityEffect(private val progress: Anim, private val visible: Boolean, completion: Continuation<*>?, kind: Int) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        progress.animateTo(if (visible) 1f else 0f, spring(1f, 400f))
    }
}

/** Kind 10: dragging a sheet down by delta pixels lowers its progress by delta over its height (third). */
class SheetDragHandler(@JvmField val kind: Int) : Function1<Float, Unit> {
    @JvmField var first: CoroutineScope? = null
    @JvmField var second: Anim? = null
    @JvmField var third: FloatHolder? = null
    override fun invoke(delta: Float) {
        val progress = second!!
        first!!.launch { progress.snapTo((progress.value - delta / third!!.get().coerceAtLeast(1f)).coerceIn(0f, 1f)) }
    }
}

/** A released sheet closes (onDismiss) when dragged below 70 % or flung down, else springs back open. */
class SwitchCardAlign(private val progress: Anim, private val onDismiss: Function0<*>, private val height: FloatHolder, completion: Continuation<*>?) : DragStopBlock() {
    override suspend fun run(velocity: Float) {
        if (progress.value < 0.7f || velocity > 1500f) onDismiss() else progress.animateTo(1f, spring(1f, 400f))
    }
}

/** Kind 4: a row follows a leftward swipe; past 40 % of its width (fourth) it is marked for deletion (fifth), with a tick. */
class ConversationCallback(@JvmField val kind: Int) : Function1<Float, Unit> {
    @JvmField var first: CoroutineScope? = null
    @JvmField var second: Anim? = null
    @JvmField var third: ActionHost? = null
    @JvmField var fourth: FloatHolder? = null
    @JvmField var fifth: MutableState<Boolean>? = null
    override fun invoke(delta: Float) {
        val offset = second!!
        first!!.launch {
            offset.snapTo((offset.value + delta).coerceIn(-fourth!!.get(), 0f))
            val armed = offset.value < -0.4f * fourth!!.get()
            if (armed != fifth!!.value) { fifth!!.value = armed; third!!.performHapticFeedback(1) }
        }
    }
}

/** A released row marked for deletion slides out and is deleted (onDelete); otherwise it slides back. */
class ConversationAlign(private val offset: Anim, private val onDelete: Function0<*>, private val width: FloatHolder, private val armed: MutableState<Boolean>, completion: Continuation<*>?) : DragStopBlock() {
    override suspend fun run(velocity: Float) {
        if (armed.value) {
            offset.animateTo(-width.get(), spring(1f, 400f))
            armed.value = false
            onDelete()
            offset.snapTo(0f)
        } else {
            offset.animateTo(0f, spring(1f, 400f))
        }
    }
}
