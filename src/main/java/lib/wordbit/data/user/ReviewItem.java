/*
 * Stores which items a dated review record offered and whether each was checked, as rows of the
 * SQLite table review reached through the helper. createTable builds the table and its date index
 * on a database handed in; the other methods open their own database through dbHelper. getItem
 * finds the row for a (record, item) pair or creates an unchecked one, and the Item it returns
 * carries the row _id that update later uses to write the checked status back. getItemIds lists a
 * record's items, and deleteByDateId drops all of a record's rows. Every method except the
 * constructor is synchronized on the instance, so calls through one ReviewItem never interleave.
 */
package lib.wordbit.data.user;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Table "review" of user.db (added in version 14): the items offered in one date_review record,
 * each with its checked status.
 */
public final class ReviewItem {
    /**
     * Supplies the readable or writable database for each query except createTable, which uses the
     * database passed to it.
     */
    public final UserDatabaseHelper dbHelper;

    public ReviewItem(UserDatabaseHelper helper) {
        this.dbHelper = helper;
    }

    /**
     * Column names as constants with getters; the SQL below repeats them as literals, so renaming
     * a column means editing both.
     */
    public interface Columns {
        Companion Companion = new Companion();

        final class Companion {
            public static final String idColumn = "_id";
            public static final String dateIdColumn = "date_review_id";
            public static final String itemIdColumn = "item_id";
            public static final String checkedColumn = "checked";

            public final String getIdColumn() {
                return idColumn;
            }
            public final String getDateIdColumn() {
                return dateIdColumn;
            }
            public final String getItemIdColumn() {
                return itemIdColumn;
            }
            public final String getCheckedColumn() {
                return checkedColumn;
            }
        }
    }

    /** One review row; status 1 means checked. */
    public static final class Item {
        public int id;
        public int dateId;
        public int itemId;
        public int status;

        public Item(int id, int dateId, int itemId, int status) {
            this.id = id;
            this.dateId = dateId;
            this.itemId = itemId;
            this.status = status;
        }

        public final int getId() {
            return id;
        }
        public final int getDateId() {
            return dateId;
        }
        public final int getItemId() {
            return itemId;
        }
        public final int getStatus() {
            return status;
        }
        public final void setStatus(int status) {
            this.status = status;
        }

        public String toString() {
            return "Item(id=" + id + ", dateId=" + dateId + ", itemId=" + itemId + ", status=" + status + ")";
        }
    }

    public final synchronized void createTable(SQLiteDatabase db) {
        // checked defaults to 0, so a row inserted without it counts as unchecked; AUTOINCREMENT
        // keeps deleted _id values from being reused.
        db.execSQL("CREATE TABLE review ( _id INTEGER PRIMARY KEY AUTOINCREMENT, date_review_id INTEGER, item_id INTEGER, checked INTEGER DEFAULT 0 );");
        // Serves the date_review_id lookups in deleteByDateId, getItemIds and getItem.
        db.execSQL("CREATE INDEX index_review_date_review_id on review(date_review_id)");
    }

    public final synchronized int deleteByDateId(int dateId) {
        // Returns the number of rows removed, 0 when the record has none.
        return dbHelper.getWritableDatabase().delete("review", "date_review_id = ?", new String[]{String.valueOf(dateId)});
    }

    /**
     * Returns the ids in the order SQLite yields them, keeping duplicates; the list is empty when
     * the record has no rows.
     */
    public final synchronized List<Integer> getItemIds(int dateId) {
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT item_id FROM review WHERE date_review_id = ?", new String[]{String.valueOf(dateId)});
        List<Integer> ids = new ArrayList<>();
        while (cursor.moveToNext()) {
            ids.add(cursor.getInt(0));
        }
        cursor.close();
        return ids;
    }

    /** The row of the item in the date record; a new unchecked row is inserted when there is none. */
    public final synchronized Item getItem(int dateId, int itemId) {
        // Writable rather than readable because the miss branch inserts.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // LIMIT 1 takes a single row even if the same pair was stored more than once.
        Cursor cursor = db.rawQuery("SELECT _id, checked FROM review WHERE date_review_id = ? AND item_id = ? LIMIT 1",
                new String[]{String.valueOf(dateId), String.valueOf(itemId)});
        Item item;
        if (cursor.moveToFirst()) {
            item = new Item(cursor.getInt(0), dateId, itemId, cursor.getInt(1));
        } else {
            ContentValues values = new ContentValues();
            values.put("date_review_id", dateId);
            values.put("item_id", itemId);
            values.put("checked", 0);
            // insert returns the new row id, or -1 if the insert fails, narrowed here to int.
            item = new Item((int) db.insert("review", null, values), dateId, itemId, 0);
        }
        cursor.close();
        return item;
    }

    public final synchronized int update(Item item) {
        ContentValues values = new ContentValues();
        values.put("checked", item.getStatus());
        // Only checked is written, so changes to other Item fields are not stored; returns 1 when
        // a row has that _id, 0 when none does.
        return dbHelper.getWritableDatabase().update("review", values, "_id = ?", new String[]{String.valueOf(item.getId())});
    }
}
