package unnamed

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.unit.Constraints
import java.util.WeakHashMap

// Stand-ins for Compose foundation's LazyLayout internals, as PrefetchSchedulerLambda's kind 0 (the
// LazyLayout body) builds them.

/** LazyLayoutItemContentFactory: each item's content, one per key, shown under the saveable state holder. */
class ItemContentFactory {
    @JvmField var saveableStateHolder: SaveableStateHolder? = null
    @JvmField var itemProvider: (() -> LazyLayoutItemProvider)? = null
    @JvmField var lambdasCache: MutableScatterMap<Any, ItemContent>? = null

    fun getContentType(key: Any?): Any? {
        val provider = itemProvider!!()
        val index = if (key == null) -1 else provider.getIndex(key)
        return if (index == -1) null else provider.getContentType(index)
    }

    fun getContent(index: Int, key: Any): @Composable () -> Unit =
        lambdasCache!!.getOrPut(key) { ItemContent(this, key) }.also { it.index = index }.content
}

/** An item's content: the provider's Item at the key's current index, under the key's saved state. */
class ItemContent(private val factory: ItemContentFactory, private val key: Any) {
    var index by mutableIntStateOf(0)
    val content: @Composable () -> Unit = {
        val provider = factory.itemProvider!!()
        val current = if (index < provider.itemCount && provider.getKey(index) == key) index else provider.getIndex(key)
        if (current != -1) factory.saveableStateHolder!!.SaveableStateProvider(key) { provider.Item(current, key) }
    }
}

/** LazyLayoutItemReusePolicy: keeps up to seven deactivated slots of each content type, reused by items of that type. */
class ItemReusePolicy : SubcomposeSlotReusePolicy {
    @JvmField var factory: ItemContentFactory? = null
    @JvmField var countPerType: MutableObjectIntMap<Any?>? = null

    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
        val counts = countPerType!!
        counts.clear()
        slotIds.removeAll { slotId ->
            val type = factory!!.getContentType(slotId)
            val count = counts.getOrDefault(type, 0)
            counts[type] = count + 1
            count >= 7
        }
    }

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?) =
        factory!!.getContentType(slotId) == factory!!.getContentType(reusableSlotId)
}

/** LazyLayoutMeasureScope (sealed in the library): the subcompose measure scope, composing items by index. */
class ItemMeasureScope(private val factory: ItemContentFactory, private val scope: SubcomposeMeasureScope) : MeasureScope by scope {
    fun compose(index: Int): List<Measurable> {
        val key = factory.itemProvider!!().getKey(index)
        return scope.subcompose(key, factory.getContent(index, key))
    }
}

/** The measure policy LazyLayout gives SubcomposeLayout: the layout's measure policy run in an ItemMeasureScope. */
class ItemMeasurePolicy : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    @JvmField var factory: ItemContentFactory? = null
    @JvmField var measurePolicy: ((ItemMeasureScope, Constraints) -> MeasureResult)? = null

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints) = measurePolicy!!(ItemMeasureScope(factory!!, scope), constraints)
}

/**
 * The DisposableEffect that gives a LazyLayoutPrefetchState its prefetch handle provider (the library's
 * slot for it is internal): while the layout is composed, the state is linked in `providers` to this
 * effect's item factory, layout state and scheduler; leaving the composition unlinks it.
 */
class PrefetchEffect : (DisposableEffectScope) -> DisposableEffectResult {
    @JvmField var prefetchState: LazyLayoutPrefetchState? = null
    @JvmField var itemContentFactory: ItemContentFactory? = null
    @JvmField var subcomposeState: SubcomposeLayoutState? = null
    @JvmField var scheduler: Any? = null

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val state = prefetchState!!
        providers[state] = this
        return scope.onDispose { providers.remove(state, this) }
    }

    companion object {
        @JvmField val providers = WeakHashMap<LazyLayoutPrefetchState, PrefetchEffect>()
    }
}
