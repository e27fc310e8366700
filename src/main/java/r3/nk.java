package r3;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Short name for Room's column lookup.
 */
public final class nk {
    public static int b(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
