package lib.page.core;

import android.database.Cursor;

/**
 * The stored columns of one items row (id, category, position, type, content, data, skip flag),
 * as ImageSizeHelper.getItemRecord reads it.
 */
public final class ItemRecord {
    public final int itemId;
    public final int categoryId;
    public final int position;
    public final int mimetypeId;
    public final String content;
    public final String data;
    public final int skipFlag;

    public ItemRecord(Cursor cursor) {
        itemId = cursor.getInt(cursor.getColumnIndexOrThrow("item_id"));
        categoryId = cursor.getInt(cursor.getColumnIndexOrThrow("category_id"));
        position = cursor.getInt(cursor.getColumnIndexOrThrow("pos"));
        mimetypeId = cursor.getInt(cursor.getColumnIndexOrThrow("mimetype_id"));
        content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
        data = cursor.getString(cursor.getColumnIndexOrThrow("data"));
        skipFlag = cursor.getInt(cursor.getColumnIndexOrThrow("skip_flag"));
    }
}
