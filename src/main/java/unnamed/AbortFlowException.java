/*
 * Cancellation signal that records which collector stopped a flow; its empty stack trace keeps
 * repeated throwing cheap.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
    public final transient FlowCollector collector;
    public AbortFlowException(FlowCollector flowCollector) {
        super("Flow was aborted, no more elements needed");
        collector = flowCollector;
    }

    // Skips capturing the stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
