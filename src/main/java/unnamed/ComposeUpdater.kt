package unnamed

import androidx.compose.runtime.Composer

/** Updater.set of an emitted node (the runtime's Updater is an inline class Java cannot call). */
object ComposeUpdater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <V> set(setter: Function2<*, V, Unit>, composer: Composer, value: V) { if (composer.inserting || composer.rememberedValue() != value) { composer.updateRememberedValue(value); composer.apply(value, setter as Function2<Any?, V, Unit>) } }
}
