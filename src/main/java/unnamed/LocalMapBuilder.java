/*
 * Mutable builder over a hash trie that maps CompositionLocal keys to LocalValue entries and turns
 * edits into a LocalValueMap. It starts from an existing map's trie and size. put, delete, remove
 * and putAll replace node with the trie's result and pass the builder itself in, so the trie can
 * report the previous value through operationResult and the new count through setSize. build
 * returns the cached map while the trie is unchanged and creates a new one otherwise.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableMap;

public final class LocalMapBuilder extends AbstractMap implements Map, KMutableMap {
    /**
     * Reset to null before each put or delete and returned afterwards, so it holds only what that
     * one call reported.
     */
    public Object operationResult;
    /**
     * Increases on every setSize call, including from clear, even when the size stays the same.
     */
    public int modCount;
    public OwnershipToken ownership = new OwnershipToken(8);
    public HashTrieNode node;
    public int size;
    public LocalValueMap built;

    public LocalMapBuilder(LocalValueMap built) {
        node = built.node;
        size = built.size;
        this.built = built;
    }

    public final LocalValueMap build() {
        HashTrieNode node = this.node;
        LocalValueMap built = this.built;
        // Rebuild only when the trie changed since the last build
        if (node != built.node) {
            ownership = new OwnershipToken(8);
            // A fresh ownership token is created together with the new map, so edits after this
            // build are tied to a different token than edits before it.
            built = new LocalValueMap(this.node, size);
        }
        this.built = built;
        return built;
    }

    public final boolean hasKey(Object key) {
        // A null key hashes to 0, and lookups start at shift 0 from the root.
        return node.containsKey(key != null ? key.hashCode() : 0, 0, key);
    }

    public final Object lookup(Object key) {
        return node.get(key != null ? key.hashCode() : 0, 0, key);
    }

    @Override
    public final void clear() {
        node = HashTrieNode.EMPTY;
        setSize(0);
    }

    @Override
    public final boolean containsKey(Object key) {
        // Keys that are not CompositionLocal never match: containsKey is false, get returns null and
        // remove does nothing.
        if (!(key instanceof CompositionLocal)) {
            return false;
        }
        return hasKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof LocalValue)) {
            return false;
        }
        return super.containsValue(value);
    }

    public final Object delete(Object key) {
        operationResult = null;
        HashTrieNode updated = node.removeKey(key != null ? key.hashCode() : 0, key, 0, this);
        // A null result from the trie means it became empty; it is replaced by EMPTY so that node
        // is never null.
        node = updated == null ? HashTrieNode.EMPTY : updated;
        return operationResult;
    }

    public final void setSize(int size) {
        this.size = size;
        modCount++;
    }

    @Override
    public final Set entrySet() {
        return new BuilderSet(0, this);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof CompositionLocal)) {
            return null;
        }
        return (LocalValue) lookup(key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof CompositionLocal)) {
            return defaultValue;
        }
        return (LocalValue) super.getOrDefault(key, (LocalValue) defaultValue);
    }

    @Override
    public final Set keySet() {
        return new BuilderSet(1, this);
    }

    @Override
    public final Object put(Object key, Object value) {
        operationResult = null;
        node = node.putEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
        return operationResult;
    }

    @Override
    public final void putAll(Map map) {
        TrieMap source = null;
        TrieMap persistent;
        if (map instanceof TrieMap) {
            persistent = (TrieMap) map;
        } else {
            persistent = null;
        }
        if (persistent == null) {
            LocalMapBuilder builder;
            if (map instanceof LocalMapBuilder) {
                builder = (LocalMapBuilder) map;
            } else {
                builder = null;
            }
            if (builder != null) {
                source = builder.build();
            }
        } else {
            source = persistent;
        }
        if (source != null) {
            Counter counter = new Counter();
            counter.count = 0;
            int size = this.size;
            HashTrieNode node = this.node;
            HashTrieNode otherNode = source.node;
            otherNode.getClass();
            this.node = node.mergeAll(otherNode, 0, counter, this);
            // The counter holds the number of keys present in both maps
            int newSize = source.size + size - counter.count;
            if (size != newSize) {
                setSize(newSize);
            }
            return;
        }
        // Any other map falls back to AbstractMap.putAll, which puts its entries one at a time.
        super.putAll(map);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int size = this.size;
        HashTrieNode updated = node.removeEntry(key != null ? key.hashCode() : 0, key, value, 0, this);
        node = updated == null ? HashTrieNode.EMPTY : updated;
        // True only when the trie call changed the size.
        return size != this.size;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Collection values() {
        return new BuilderValues(this);
    }

    @Override
    public final Object remove(Object key) {
        // Unlike remove(key, value), this form ignores keys that are not CompositionLocal.
        if (!(key instanceof CompositionLocal)) {
            return null;
        }
        return (LocalValue) delete(key);
    }
}
