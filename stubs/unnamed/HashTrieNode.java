package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the persistent hash-trie node behind Compose runtime's composition-local map (internal
 * there): an immutable run of key/value pairs, copied on each change. The changing calls report to the
 * builder as the trie does: operationResult gets the previous value, setSize the new size.
 */
public final class HashTrieNode {
    public static final HashTrieNode EMPTY = new HashTrieNode(new Object[0]);
    private final Object[] pairs;

    private HashTrieNode(Object[] pairs) {
        this.pairs = pairs;
    }

    private int indexOf(Object key) {
        for (int i = 0; i < pairs.length; i += 2) {
            if (Objects.equals(pairs[i], key)) {
                return i;
            }
        }
        return -1;
    }

    private HashTrieNode with(int i, Object key, Object value) {
        Object[] copy = Arrays.copyOf(pairs, Math.max(pairs.length, i + 2));
        copy[i] = key;
        copy[i + 1] = value;
        return new HashTrieNode(copy);
    }

    /** Null once the last pair is gone. */
    private HashTrieNode without(int i) {
        if (pairs.length == 2) {
            return null;
        }
        Object[] copy = new Object[pairs.length - 2];
        System.arraycopy(pairs, 0, copy, 0, i);
        System.arraycopy(pairs, i + 2, copy, i, pairs.length - i - 2);
        return new HashTrieNode(copy);
    }

    /**
     * Here hash and shift are ignored: each lookup scans every pair for an equal key, whereas the
     * real trie picks the slot from the hash bits at shift.
     */
    public boolean containsKey(int hash, int shift, Object key) {
        return indexOf(key) >= 0;
    }

    public Object get(int hash, int shift, Object key) {
        int i = indexOf(key);
        return i < 0 ? null : pairs[i + 1];
    }

    /**
     * Each change here copies the whole pair array, while the real trie copies only the nodes on
     * one path.
     */
    public HashTrieNode putEntry(int hash, Object key, Object value, int shift, LocalMapBuilder builder) {
        int i = indexOf(key);
        if (i >= 0) {
            builder.operationResult = pairs[i + 1];
            return pairs[i + 1] == value ? this : with(i, key, value);
        }
        builder.setSize(builder.size + 1);
        return with(pairs.length, key, value);
    }

    public HashTrieNode removeKey(int hash, Object key, int shift, LocalMapBuilder builder) {
        int i = indexOf(key);
        if (i < 0) {
            return this;
        }
        builder.operationResult = pairs[i + 1];
        builder.setSize(builder.size - 1);
        return without(i);
    }

    public HashTrieNode removeEntry(int hash, Object key, Object value, int shift, LocalMapBuilder builder) {
        int i = indexOf(key);
        if (i < 0 || !Objects.equals(pairs[i + 1], value)) {
            return this;
        }
        builder.setSize(builder.size - 1);
        return without(i);
    }

    /** Adds the other node's pairs (theirs win); counter.count gets the number of keys both held. */
    public HashTrieNode mergeAll(HashTrieNode other, int shift, Counter counter, LocalMapBuilder builder) {
        HashTrieNode merged = this;
        for (int j = 0; j < other.pairs.length; j += 2) {
            int i = merged.indexOf(other.pairs[j]);
            if (i >= 0) {
                counter.count++;
            }
            merged = merged.with(i >= 0 ? i : merged.pairs.length, other.pairs[j], other.pairs[j + 1]);
        }
        return merged;
    }

    public List<Map.Entry<Object, Object>> entries() {
        List<Map.Entry<Object, Object>> entries = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) {
            entries.add(new AbstractMap.SimpleImmutableEntry<>(pairs[i], pairs[i + 1]));
        }
        return entries;
    }
}
