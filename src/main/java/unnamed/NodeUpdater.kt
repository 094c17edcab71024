package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Compose's Updater.set for a node (its value-class receiver is not callable from Java). */
object NodeUpdater {
    @JvmStatic fun <T, V> set(setter: T.(V) -> Unit, composer: Composer, value: V) = Updater<T>(composer).set(value, setter)
}
