/*
 * Keeps an Android SQLiteProgram in a final field for subclasses to use, and does nothing else.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

/**
 * Base wrapper of an {@link SQLiteProgram}.
 */
public abstract class SqliteProgram {
    public final SQLiteProgram program;

    public SqliteProgram(SQLiteProgram program) {
        this.program = program;
    }
}
