/*
 * Declares one method, handle, which takes a message and the Reply that answers it.
 */
package unnamed;

/**
 * A handler that a host calls with a message, answering through the reply.
 */
public interface Contract {
    void handle(Object message, Reply reply);
}
