/*
 * Adapts an Android SQLite statement to the update-statement contract, passing update and delete
 * execution straight through and returning the count of affected rows.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * Wraps an {@link SQLiteStatement}.
 */
public final class SqliteStatementWrapper extends SqliteProgram implements UpdateStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
