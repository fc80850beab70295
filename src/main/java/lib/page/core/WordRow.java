package lib.page.core;

import android.database.Cursor;

import lib.wordbit.data.data3.Item3;

/**
 * A light row of the item list (id, category, content) for lists that show many words at once,
 * read from the same item rows as Item3.
 */
public final class WordRow {
    public final int itemId;
    public final int categoryId;
    public final String content;

    public WordRow(Cursor cursor) {
        itemId = cursor.getInt(cursor.getColumnIndexOrThrow(Item3.itemIdColumn));
        categoryId = cursor.getInt(cursor.getColumnIndexOrThrow(Item3.categoryIdColumn));
        content = cursor.getString(cursor.getColumnIndexOrThrow(Item3.contentColumn));
    }

    public int getItemId() {
        return itemId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getContent() {
        return content;
    }
}
