package unnamed;

import java.util.concurrent.Executor;

/**
 * An [Executor] that executes tasks immediately in the same thread that scheduled the execution.
 */
public enum DirectExecutor implements Executor {
    /**
     * The only instance of the [DirectExecutor].
     */
    INSTANCE;

    /**
     * Runs the task immediately in the current thread.
     */
    @Override
    public final void execute(Runnable block) {
        // Nothing is queued: the task finishes before execute returns, and its exceptions reach
        // the caller.
        block.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
