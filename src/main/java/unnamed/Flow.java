/*
 * Declares an interface with no methods, so it only names a type.
 */
package unnamed;

public interface Flow {
}
