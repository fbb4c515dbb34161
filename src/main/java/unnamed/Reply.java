/*
 * Declares the single callback, reply, through which an answer object is delivered.
 */
package unnamed;

/**
 * Takes the answer to a message; the caller hands it in.
 */
public interface Reply {
    void reply(Object reply);
}
