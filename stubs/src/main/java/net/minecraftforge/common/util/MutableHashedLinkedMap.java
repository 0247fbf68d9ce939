// Stand-in for Forge's MutableHashedLinkedMap: an ordered map whose keys match by a rule, with insertion after a key.
package net.minecraftforge.common.util;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;

/**
 * Keys are found by a linear scan with a BiPredicate here, unlike Forge, which takes a hash
 * strategy and looks keys up by hash.
 */
public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final BiPredicate<K, K> sameKey;
    private final List<Map.Entry<K, V>> entries = new ArrayList<>();

    public MutableHashedLinkedMap(BiPredicate<K, K> sameKey) {
        this.sameKey = sameKey;
    }

    private int indexOf(K key) {
        for (int i = 0; i < entries.size(); i++) {
            if (sameKey.test(entries.get(i).getKey(), key)) return i;
        }
        return -1;
    }

    public V put(K key, V value) {
        int index = indexOf(key);
        if (index >= 0) return entries.get(index).setValue(value);
        entries.add(new SimpleEntry<>(key, value));
        return null;
    }

    public V putAfter(K after, K key, V value) {
        int old = indexOf(key);
        if (old >= 0) entries.remove(old);
        int index = indexOf(after);
        entries.add(index < 0 ? entries.size() : index + 1, new SimpleEntry<>(key, value));
        return null;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return entries.iterator();
    }
}
