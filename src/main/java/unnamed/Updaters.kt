package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Node setters of a layout node (Compose's inline `Updater`, which Java cannot call). */
object Updaters {
    @JvmStatic fun set(block: Function2<*, *, Unit>, composer: Composer, value: Any?) = Updater<Any?>(composer).set(value, block.cast())
    @JvmStatic fun initialize(composer: Composer) = Updater<Any?>(composer).init { }
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, block: Function2<*, *, Unit>, owner: Composer) = Updater<Any?>(composer).set(hash, block.cast())
}

@Suppress("UNCHECKED_CAST") private fun <V> Function2<*, *, Unit>.cast() = this as Any?.(V) -> Unit
