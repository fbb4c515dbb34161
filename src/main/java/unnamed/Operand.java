/*
 * Declares an empty interface that requires no methods from implementing types.
 */
package unnamed;

public interface Operand {
}
