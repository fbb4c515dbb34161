/*
 * Presents either an object array as a read-only collection or the values held by a MapViews as a
 * live collection that supports removal. Every method switches on mode. Array mode reads the array
 * directly and rejects each mutation with a message. Map mode takes its size from the map, finds
 * values with indexOfValue and removes through MapViews.removeAt by index. Adding is rejected in
 * both modes. In map mode, iteration, bulk removal and toArray all work on entry part 1.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

/**
 * Mode 0: read-only view of an object array.
 * Any other mode: view of the values held by a {@link MapViews}.
 */
public final class CollectionView implements Collection {
    /**
     * Decides how source is cast in every method; it is final, so one view never switches between
     * array and map handling.
     */
    public final int mode;
    public final Object source;

    public CollectionView(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final boolean add(Object o) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                // Map mode also rejects add, but throws without a message.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ((MapViews) source).map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (mode) {
            case 0: {
                Object[] array = (Object[]) source;
                // Null is matched with == because calling equals on null would throw; for non-null
                // probes, the probe's own equals method decides each match.
                if (o == null) {
                    for (Object element : array) {
                        if (element == null) {
                            return true;
                        }
                    }
                } else {
                    for (Object element : array) {
                        if (o.equals(element)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            default:
                // indexOfValue returns a non-negative index only when some entry holds an equal
                // value.
                return ((MapViews) source).map.indexOfValue(o) >= 0;
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (mode) {
            case 0: {
                // An empty argument is trivially contained, even when the array itself is empty.
                if (collection.isEmpty()) {
                    return true;
                }
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    if (!contains(iterator.next())) {
                        return false;
                    }
                }
                return true;
            }
            default:
                for (Object o : collection) {
                    if (!contains(o)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (mode) {
            case 0:
                return ((Object[]) source).length == 0;
            default:
                return ((MapViews) source).map.size == 0;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                return new ArrayIterator((Object[]) source);
            default:
                // Iterator kind 1 matches the part 1 that removeAll, retainAll and toArray read
                // through getEntryPart.
                return new MapViewIterator((MapViews) source, 1);
        }
    }

    @Override
    public final boolean remove(Object o) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default: {
                MapViews views = (MapViews) source;
                int index = views.map.indexOfValue(o);
                if (index >= 0) {
                    views.removeAt(index);
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default: {
                MapViews views = (MapViews) source;
                int size = views.map.size;
                boolean changed = false;
                for (int i = 0; i < size; i++) {
                    // Each entry's part 1 is tested against the argument collection, so that
                    // collection's contains method defines equality here.
                    if (collection.contains(views.getEntryPart(i, 1))) {
                        views.removeAt(i);
                        // Stepping i and size back makes the loop recheck slot i, which removeAt
                        // is assumed to refill with the next entry. For example, with size 3 and a
                        // match at 0, the next pass checks index 0 again with size 2.
                        i--;
                        size--;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default: {
                MapViews views = (MapViews) source;
                int size = views.map.size;
                boolean changed = false;
                for (int i = 0; i < size; i++) {
                    // This is the same walk as removeAll with the test inverted, so entries whose
                    // value the argument lacks are the ones removed.
                    if (!collection.contains(views.getEntryPart(i, 1))) {
                        views.removeAt(i);
                        i--;
                        size--;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public final int size() {
        switch (mode) {
            case 0:
                return ((Object[]) source).length;
            default:
                return ((MapViews) source).map.size;
        }
    }

    @Override
    public final Object[] toArray() {
        switch (mode) {
            case 0: {
                Object[] array = (Object[]) source;
                // A subtype array such as String[] is copied into an exact Object[] so the result
                // can hold any object; an array that is already Object[] is returned itself,
                // sharing storage with the view.
                if (!array.getClass().equals(Object[].class)) {
                    array = Arrays.copyOf(array, array.length, Object[].class);
                }
                return array;
            }
            default: {
                MapViews views = (MapViews) source;
                int size = views.map.size;
                // Map mode always builds a new array, sized from the map at the moment of the
                // call.
                Object[] array = new Object[size];
                for (int i = 0; i < size; i++) {
                    array[i] = views.getEntryPart(i, 1);
                }
                return array;
            }
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (mode) {
            case 0:
                return CollectionHelpers.copyToArray(this, array);
            default:
                // Map mode hands the target array to MapViews, again asking for part 1.
                return ((MapViews) source).toArrayPart(array, 1);
        }
    }
}
