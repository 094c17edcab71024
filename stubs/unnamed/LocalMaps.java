package unnamed;

// Stand-ins for the pieces of Compose runtime's persistent composition-local map that
// LocalMapBuilder uses (all internal there): the persistent maps, the builder's views, the
// ownership token, the merge counter and the value-holder type.

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class TrieMap extends AbstractMap<Object, Object> {
    public final HashTrieNode node;
    public final int size;

    TrieMap(HashTrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new java.util.LinkedHashSet<>(node.entries());
    }
}

final class LocalValueMap extends TrieMap {
    LocalValueMap(HashTrieNode node, int size) {
        super(node, size);
    }
}

/** The value of a composition local in the map (Compose's ValueHolder). */
interface LocalValue {
}

final class OwnershipToken {
    OwnershipToken(int kind) {
    }
}

final class Counter {
    public int count;
}

/** kind 0: the builder's entries, 1: its keys; removing through the iterator removes from the builder. */
final class BuilderSet extends AbstractSet<Object> {
    private final int kind;
    private final LocalMapBuilder builder;

    BuilderSet(int kind, LocalMapBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<Map.Entry<Object, Object>> entries = builder.node.entries().iterator();
        return new Iterator<Object>() {
            Map.Entry<Object, Object> last;

            public boolean hasNext() {
                return entries.hasNext();
            }

            public Object next() {
                last = entries.next();
                return kind == 0 ? last : last.getKey();
            }

            public void remove() {
                builder.delete(last.getKey());
            }
        };
    }

    @Override
    public int size() {
        return builder.size;
    }
}

final class BuilderValues extends AbstractCollection<Object> {
    private final LocalMapBuilder builder;

    BuilderValues(LocalMapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<Object> entries = new BuilderSet(0, builder).iterator();
        return new Iterator<Object>() {
            public boolean hasNext() {
                return entries.hasNext();
            }

            public Object next() {
                return ((Map.Entry<?, ?>) entries.next()).getValue();
            }

            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return builder.size;
    }
}
