/*
 * Exercises CollectionView over a plain array and over the values of an IndexedMap. The tests
 * cover lookups, copies, bulk removals, toArray into a given array, and removal through the
 * iterator, and they check each change against the map's keys.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.junit.Test;

public class CollectionViewTest {
    /**
     * Builds a map from alternating key and value arguments; an odd count would read past the end
     * at keysAndValues[i + 1].
     */
    private static IndexedMap map(Object... keysAndValues) {
        IndexedMap map = new IndexedMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void arrayView() {
        // A three-slot array with a null in the middle checks that null is held and found like any
        // other element.
        CollectionView view = new CollectionView(0, new String[] {"a", null, "b"});
        assertEquals(3, view.size());
        assertTrue(view.contains(null));
        // containsAll ignores the order of the query, so b then a still matches.
        assertTrue(view.containsAll(Arrays.asList("b", "a")));
        assertFalse(view.contains("c"));
        assertEquals(Arrays.asList("a", null, "b"), new ArrayList(view));
        Object[] copy = view.toArray();
        // toArray() returns exactly Object[] even though the backing array is a String[].
        assertEquals(Object[].class, copy.getClass());
        assertArrayEquals(new Object[] {"a", null, "b"}, copy);
        try {
            // The array view is read-only, so add must throw.
            view.add("c");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void valuesView() {
        // k1 is put twice, and z replaces x at index 0, so the map holds three entries whose
        // values are z, y and null.
        IndexedMap map = map("k1", "x", "k2", "y", "k1", "z", "k3", null);
        CollectionView view = new CollectionView(1, new MapViews(map));
        assertEquals(3, view.size());
        assertEquals(Arrays.asList("z", "y", null), new ArrayList(view));
        assertTrue(view.contains(null));
        // x is gone because the second put for k1 replaced it.
        assertFalse(view.contains("x"));
        assertArrayEquals(new Object[] {"z", "y", null}, view.toArray());
        // Clearing the view empties the underlying map, so size drops to 0.
        view.clear();
        assertEquals(0, map.size);
        assertTrue(view.isEmpty());
    }

    @Test
    public void removalsWithEqualValues() {
        IndexedMap map = map("a", "x", "b", "y", "c", "x", "d", "z");
        CollectionView view = new CollectionView(1, new MapViews(map));
        // Only the first entry whose value is x, key a, is removed; c keeps its x.
        assertTrue(view.remove("x"));
        assertEquals(Arrays.asList("b", "c", "d"), map.keys);

        map = map("a", "x", "b", "x", "c", "y", "d", "x");
        view = new CollectionView(1, new MapViews(map));
        // removeAll drops every entry whose value is x (a, b and d), which leaves only c.
        assertTrue(view.removeAll(Arrays.asList("x")));
        assertEquals(Arrays.asList("c"), map.keys);
        // The second call changes nothing, so it returns false.
        assertFalse(view.removeAll(Arrays.asList("x")));

        map = map("a", "x", "b", "x", "c", "y", "d", "z");
        view = new CollectionView(1, new MapViews(map));
        // retainAll keeps the entries valued x or z and drops only c, which holds y.
        assertTrue(view.retainAll(Arrays.asList("x", "z")));
        assertEquals(Arrays.asList("a", "b", "d"), map.keys);
    }

    @Test
    public void toArrayIntoGivenArray() {
        String[] large = {"_", "_", "_", "_"};
        assertSame(large, new CollectionView(0, new Object[] {"a", "b"}).toArray(large));
        // A four-slot array is filled in place. It gets a and b, then null at index 2 to mark the
        // end, and index 3 keeps its old _.
        assertArrayEquals(new String[] {"a", "b", null, "_"}, large);

        // String[1] is too small for two values, so a new array of the same runtime type,
        // String[], is returned.
        Object[] small = new CollectionView(1, new MapViews(map("k", "v", "l", "w"))).toArray(new String[1]);
        assertEquals(String[].class, small.getClass());
        assertArrayEquals(new String[] {"v", "w"}, small);
    }

    @Test
    public void iteratorRemove() {
        IndexedMap map = map("a", "x", "b", "y", "c", "z");
        Iterator iterator = new CollectionView(1, new MapViews(map)).iterator();
        try {
            // remove before any next has no entry to remove, so it throws IllegalStateException.
            iterator.remove();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("x", iterator.next());
        assertEquals("y", iterator.next());
        // This removes b, the entry of the last returned value y; c then moves down to index 1, so
        // the next call yields z.
        iterator.remove();
        assertEquals("z", iterator.next());
        try {
            // The walk is over, so next throws; the failed call still leaves z's entry removable.
            iterator.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        assertEquals(Arrays.asList("a", "c"), map.keys);
        // This removes c, the entry of z, which leaves only a; a second remove then has nothing to
        // remove.
        iterator.remove();
        try {
            iterator.remove();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(Arrays.asList("a"), map.keys);
    }
}
