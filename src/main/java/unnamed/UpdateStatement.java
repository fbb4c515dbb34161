/*
 * Declares executeUpdateDelete, which returns an int; the wrapper test expects the number of
 * changed rows.
 */
package unnamed;

/**
 * A statement that runs an UPDATE or DELETE.
 */
public interface UpdateStatement {
    int executeUpdateDelete();
}
