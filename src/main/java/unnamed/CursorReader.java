/*
 * Adapts an Android Cursor to the RowCursor interface and returns boxed values, so a null column
 * is reported as null rather than read as a number or string.
 */
package unnamed;

import android.database.Cursor;
import kotlin.jvm.internal.Intrinsics;

public final class CursorReader implements RowCursor {
    public final Cursor cursor;

    public CursorReader(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.cursor = cursor;
    }

    @Override
    public void close() {
        this.cursor.close();
    }

    @Override
    public Double getDouble(int index) {
        // isNull is checked first because the primitive getter has no way to express a missing
        // value.
        if (this.cursor.isNull(index)) {
            return null;
        }

        return this.cursor.getDouble(index);
    }

    @Override
    public Long getLong(int index) {
        if (this.cursor.isNull(index)) {
            return null;
        }

        return this.cursor.getLong(index);
    }

    @Override
    public String getString(int index) {
        if (this.cursor.isNull(index)) {
            return null;
        }

        return this.cursor.getString(index);
    }

    @Override
    public boolean next() {
        // Advances one row and returns false once past the last row, so callers loop while next()
        // is true.
        return this.cursor.moveToNext();
    }
}
