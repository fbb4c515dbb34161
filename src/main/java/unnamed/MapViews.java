/*
 * Gives index-based access to one part of an IndexedMap, chosen by a selector. 0 picks keys and
 * any other value picks values, for both get and toArray; removal always takes out the whole
 * entry.
 */
package unnamed;

/**
 * Views of an {@link IndexedMap}'s parts. Selector 0 is the key of each entry, selector 1 its value.
 */
public final class MapViews {
    public final IndexedMap map;

    public MapViews(IndexedMap map) {
        this.map = map;
    }

    public final Object getEntryPart(int index, int selector) {
        return selector == 0 ? map.keyAt(index) : map.valueAt(index);
    }

    public final void removeAt(int index) {
        map.removeAt(index);
    }

    public final Object[] toArrayPart(Object[] array, int selector) {
        return CollectionHelpers.copyToArray(selector == 0 ? map.keys : map.values, array);
    }
}
