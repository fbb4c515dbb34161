/*
 * Answers an exception as a two-element list through the wrapper's Reply; the message part may be
 * null.
 */
package unnamed;

import java.util.Arrays;

public abstract class Replies {
    /**
     * Answers [the exception's simple class name, its message].
     */
    public static void sendError(ResultWrapper callback, Exception exception) {
        callback.reply.reply(Arrays.asList(exception.getClass().getSimpleName(), exception.getMessage()));
    }
}
