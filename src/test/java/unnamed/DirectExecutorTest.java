/*
 * Checks that DirectExecutor runs a task at once on the calling thread and lets the task's
 * exception reach the caller unchanged.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class DirectExecutorTest {
    @Test
    public void runsOnCallingThreadAndRethrows() {
        List threads = new ArrayList();
        DirectExecutor.INSTANCE.execute(() -> threads.add(Thread.currentThread()));
        // The thread is already recorded when execute returns, so the task ran synchronously on
        // this thread.
        assertSame(Thread.currentThread(), threads.get(0));
        IllegalStateException thrown = new IllegalStateException();
        try {
            DirectExecutor.INSTANCE.execute(() -> {
                throw thrown;
            });
            fail();
        } catch (IllegalStateException exception) {
            // The same exception instance arrives, so execute neither wraps nor swallows it.
            assertSame(thrown, exception);
        }
    }
}
