package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;

/** Stand-in for Compose foundation's TraversablePrefetchStateNode (internal): the node that carries a lazy layout's prefetch state. */
public final class PrefetchStateNode extends Modifier.Node {
    public LazyLayoutPrefetchState prefetchState;
}
