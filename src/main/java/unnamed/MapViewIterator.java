/*
 * Iterates over either the keys or the values of the map behind a MapViews, by index, and can
 * remove the last returned entry through that MapViews.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks one part of a {@link MapViews} in index order.
 */
public final class MapViewIterator implements Iterator {
    public final MapViews views;
    public final int selector;
    private int index;
    /**
     * This is true only between a next and the following remove, so each returned entry can be
     * removed at most once.
     */
    private boolean canRemove;

    public MapViewIterator(MapViews views, int selector) {
        this.views = views;
        this.selector = selector;
    }

    @Override
    public final boolean hasNext() {
        // Reads the live size on every call, so removals made through this iterator shorten the
        // walk.
        return index < views.map.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return views.getEntryPart(index++, selector);
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // The entries after the removed one move down, so the walk goes on from the same index.
        views.removeAt(--index);
        canRemove = false;
    }
}
