/*
 * Flow contract that adds slicing by a combiner between two integer positions.
 */
package unnamed;

public interface WindowedFlow extends SliceableFlow {
    SliceableFlow slice(Combiner combiner, int origin, int destination);
}
