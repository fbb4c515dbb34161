/*
 * Wraps each answer in a one-element list before handing it to the Reply, turning URIs into
 * strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers a pick through its reply as [value]. Modes 0 (tree) and 1 (one document) give the URI
 * as a String or null; mode 2 (several documents) gives a List of them.
 */
public final class ResultWrapper {
    public final Reply reply;
    public final int mode;

    public ResultWrapper(Reply reply, int mode) {
        this.reply = reply;
        this.mode = mode;
    }

    public final void success(Object result) {
        switch (mode) {
            case 2: {
                List uris = new ArrayList();
                // Mode 2 needs a List. Each entry becomes String.valueOf of itself, so a list of
                // URIs a and b is sent as [[a, b]].
                for (Object uri : (List) result) {
                    uris.add(String.valueOf(uri));
                }
                reply.reply(Collections.singletonList(uris));
                return;
            }
            default:
                // Any other mode sends the toString of the single result, or null when there is no
                // result.
                reply.reply(Collections.singletonList(result == null ? null : result.toString()));
        }
    }
}
