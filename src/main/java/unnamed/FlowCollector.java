/*
 * Declares an empty interface; the tests hand an anonymous instance to AbortFlowException.
 */
package unnamed;

public interface FlowCollector {
}
