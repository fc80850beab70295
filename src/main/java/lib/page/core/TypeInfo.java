package lib.page.core;

import android.database.Cursor;

/**
 * The title and description of an item type (table types), by type id.
 */
public final class TypeInfo {
    private final String title;
    private final String description;

    public TypeInfo(Cursor cursor) {
        title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
