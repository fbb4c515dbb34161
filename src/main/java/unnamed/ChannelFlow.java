/*
 * Flow contract exposing a current value, cancellation with a cause, iteration and request-driven
 * receiving.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ChannelFlow extends Flow {
    public static final FlowDefaults defaults = FlowDefaults.INSTANCE;

    Object getValue();

    void cancel(CancellationException cause);

    FlowIterator iterator();

    public Object receive(Request request);
}
