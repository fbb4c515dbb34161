/*
 * Declares slice, which returns another SliceableFlow built from a Combiner and two ints.
 */
package unnamed;

public interface SliceableFlow {
    SliceableFlow slice(Combiner combiner, int origin, int destination);
}
