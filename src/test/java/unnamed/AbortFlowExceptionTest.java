/*
 * Checks that an AbortFlowException keeps the collector it was made with, is a
 * CancellationException and carries no stack frames.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;

import org.junit.Test;

public class AbortFlowExceptionTest {
    @Test
    public void keepsCollectorWithoutStackTrace() {
        FlowCollector collector = new FlowCollector() {
        };
        AbortFlowException exception = new AbortFlowException(collector);
        assertSame(collector, exception.collector);
        assertTrue(exception instanceof CancellationException);
        // An empty frame array shows that creating the exception records no stack trace.
        assertEquals(0, exception.getStackTrace().length);
    }
}
