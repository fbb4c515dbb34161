/*
 * Copies any collection into an array through a fresh ArrayList, so the result follows ArrayList's
 * toArray(T[]) rules.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CollectionHelpers {
    /**
     * Collection.toArray(T[]) for any collection: the copy's own toArray keeps that contract.
     */
    public static Object[] copyToArray(Collection collection, Object[] array) {
        return new ArrayList(collection).toArray(array);
    }
}
