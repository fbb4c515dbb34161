/*
 * Stores key and value pairs in two parallel ArrayLists, so an entry's key and value share one
 * index and every lookup is a linear scan by equals. put either replaces a value in place or
 * appends a new pair, and removeAt shifts the later pairs down so the indexes stay dense.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A map that keeps its entries at indexes 0 to size - 1, in the order their keys were first put.
 */
public final class IndexedMap {
    public final ArrayList keys = new ArrayList();
    public final ArrayList values = new ArrayList();
    /**
     * Matches keys.size() only while put, removeAt and clear are the only code that changes the
     * lists.
     */
    public int size;

    public final void put(Object key, Object value) {
        // For an existing key, for example k1 put again, the entry keeps index 0 and only its
        // value is replaced.
        int index = keys.indexOf(key);
        if (index >= 0) {
            values.set(index, value);
        } else {
            keys.add(key);
            values.add(value);
            size++;
        }
    }

    public final Object keyAt(int index) {
        return keys.get(index);
    }

    public final Object valueAt(int index) {
        return values.get(index);
    }

    /**
     * The index of the first entry whose value equals the argument, or -1.
     */
    public final int indexOfValue(Object value) {
        return values.indexOf(value);
    }

    /**
     * Removes the entry; the entries after it move down one index.
     */
    public final void removeAt(int index) {
        keys.remove(index);
        values.remove(index);
        size--;
    }

    public final void clear() {
        keys.clear();
        values.clear();
        size = 0;
    }
}
