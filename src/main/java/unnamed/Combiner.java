/*
 * Contract for combiners that transform operands, fold over contents and merge.
 */
package unnamed;

public interface Combiner {
    Result transform(Operand operand);

    Combiner plus(Operand operand);

    Object fold(Object initial, FoldFunction operation);

    Combiner combine(Combiner other);
}
