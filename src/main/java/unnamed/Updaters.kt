package unnamed

import androidx.compose.runtime.Composer

/** Compose's Updater.set (an inline class member) for the layout nodes the Java screens emit; N is the node type. */
object Updaters {
    @JvmStatic fun <N, T> set(setter: (N, T) -> Unit, composer: Composer, value: T) { if (composer.inserting || composer.rememberedValue() != value) { composer.updateRememberedValue(value); composer.apply(value, setter) } }
    @JvmStatic fun <N> setCompositeKeyHash(hash: Int, composer: Composer, setter: (N, Int) -> Unit, same: Composer) = set(setter, composer, hash)
}
