/*
 * Walks an array from index 0 to its end and returns each element once; remove is left to the
 * Iterator default, which throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A read-only iterator over an array.
 */
public final class ArrayIterator implements Iterator {
    public final Object[] array;
    private int index;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return index < array.length;
    }

    @Override
    public final Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException();
        }
        // The post-increment returns the current slot and then moves the cursor past it.
        return array[index++];
    }
}
