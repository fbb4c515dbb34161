/*
 * Checks that SqliteStatementWrapper returns the number of rows an UPDATE or DELETE changed, using
 * an in-memory Robolectric database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqliteStatementWrapperTest {
    @Test
    public void returnsChangedRowCount() {
        // A null path gives an in-memory database that is gone once it is closed.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE item (name TEXT, state INTEGER)");
        // Two of the three rows, a and c, have state 0, so the update below should touch exactly
        // those two.
        for (Object[] row : new Object[][] {{"a", 0}, {"b", 1}, {"c", 0}}) {
            db.execSQL("INSERT INTO item (name, state) VALUES (?, ?)", row);
        }
        SQLiteStatement update = db.compileStatement("UPDATE item SET state = ? WHERE state = ?");
        // Bind indexes start at 1; this sets the new state to 2 for rows whose state is 0.
        update.bindLong(1, 2);
        update.bindLong(2, 0);
        UpdateStatement statement = new SqliteStatementWrapper(update);
        // Two rows changed, and the query below confirms they are a and c.
        assertEquals(2, statement.executeUpdateDelete());
        Cursor cursor = db.rawQuery("SELECT name FROM item WHERE state = ? ORDER BY name", new String[] {"2"});
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("a", cursor.getString(0));
        cursor.moveToNext();
        assertEquals("c", cursor.getString(0));

        SQLiteStatement delete = db.compileStatement("DELETE FROM item WHERE name = ?");
        delete.bindString(1, "z");
        // No row is named z, so the delete changes nothing and returns 0.
        assertEquals(0, new SqliteStatementWrapper(delete).executeUpdateDelete());
    }
}
