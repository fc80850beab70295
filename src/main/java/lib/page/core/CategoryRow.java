/*
 * Builds an immutable record from the row the cursor is on: id, title, group code, position and
 * item count of one category.
 */
package lib.page.core;

import android.database.Cursor;

/**
 * One row of the categories table, as ImageSizeHelper.getCategoryRow reads it.
 */
public final class CategoryRow {
    public final int categoryId;
    public final String title;
    public final int groupCode;
    public final int position;
    public final int itemCount;

    /**
     * The cursor must already point at a row. getColumnIndexOrThrow throws
     * IllegalArgumentException if a column is missing from the query.
     */
    public CategoryRow(Cursor cursor) {
        categoryId = cursor.getInt(cursor.getColumnIndexOrThrow("category_id"));
        title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        groupCode = cursor.getInt(cursor.getColumnIndexOrThrow("group_code"));
        position = cursor.getInt(cursor.getColumnIndexOrThrow("position"));
        itemCount = cursor.getInt(cursor.getColumnIndexOrThrow("item_count"));
    }
}
