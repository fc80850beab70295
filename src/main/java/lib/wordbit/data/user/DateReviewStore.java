/*
 * Stores one row per review date and type in the date_review SQLite table, reached through the
 * UserDatabaseHelper it is given. createTable defines the schema. findOrInsert returns the
 * existing row for a date and type or creates one, and updateRecord writes a record back by id,
 * first clearing the linked review rows for type 5. ReviewRecord is the in-memory row, and
 * ReviewData pairs a record with a list. The nested column-name class and Companion expose the
 * column names and the type codes 0 to 6. createTable, queryAll, insert and findOrInsert
 * synchronize on the store instance.
 */
package lib.wordbit.data.user;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class DateReviewStore {
    public final UserDatabaseHelper dbHelper;
    public static final Companion companion = new Companion();

    /**
     * The names are static constants; the single instance and its getters let callers read them
     * through ReviewColumns.columns.
     */
    public interface ReviewColumns {
        final class ReviewColumnNames {
            public static final ReviewColumnNames instance = new ReviewColumnNames();
            public final static String idColumn = "_id";
            public final static String dateColumn = "date";
            public final static String typeColumn = "type";
            public final static String isCompleteColumn = "is_complete";
            public final static String circleCountColumn = "circle_count";

            public String getIdColumn() {
                return ReviewColumnNames.idColumn;
            }
            public String getDateColumn() {
                return ReviewColumnNames.dateColumn;
            }
            public String getTypeColumn() {
                return ReviewColumnNames.typeColumn;
            }
            public String getIsCompleteColumn() {
                return ReviewColumnNames.isCompleteColumn;
            }
            public String getCircleCountColumn() {
                return ReviewColumnNames.circleCountColumn;
            }
        }
        final static ReviewColumnNames columns = ReviewColumnNames.instance;
    }

    /**
     * Mirrors one date_review row; recordId stays null until the row is inserted, and sessionCount
     * maps to the circle_count column.
     */
    public static final class ReviewRecord {
        public String date;
        public Integer recordId = null;
        public int type;
        public int isComplete;
        public int sessionCount;
        public ReviewRecord(Integer recordId, String date, int type, int complete, int sessionCount) {
            this.recordId = recordId;
            this.date = date;
            this.type = type;
            this.isComplete = complete;
            this.sessionCount = sessionCount;
        }
        /**
         * All five fields must match, with recordId and date compared null-safely.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof DateReviewStore.ReviewRecord)) {
                return false;
            } else {
                DateReviewStore.ReviewRecord other = (DateReviewStore.ReviewRecord) obj;
                if (!Objects.equals(this.recordId, other.recordId)) {
                    return false;
                } else if (!Objects.equals(this.date, other.date)) {
                    return false;
                } else if (this.type != other.type) {
                    return false;
                } else if (this.isComplete != other.isComplete) {
                    return false;
                } else {
                    return this.sessionCount == other.sessionCount;
                }
            }
        }

        /**
         * date must be non-null here, while a null recordId contributes 0.
         */
        public final int hashCode() {
            Integer id = this.recordId;
            int idHash;
            if (id != null) {
                idHash = id.hashCode();
            } else {
                idHash = 0;
            }

            return (((idHash * 31 + this.date.hashCode()) * 31 + this.type) * 31 + this.isComplete) * 31 + this.sessionCount;
        }
        /**
         * The text uses the labels Item and sessionCnt, so log searches must use those words
         * rather than the class and field names.
         */
        public String toString() {
            Integer id = this.recordId;
            String recordDate = this.date;
            int recordType = this.type;
            int complete = this.isComplete;
            int sessions = this.sessionCount;
            return "Item(id=" + id + ", date='" + recordDate + "', type=" + recordType + ", isComplete=" + complete + ", sessionCnt=" + sessions + ")";
        }
        public final String getDate() {
            return this.date;
        }

        public final Integer getRecordId() {
            return this.recordId;
        }

        public final int getSessionCount() {
            return this.sessionCount;
        }

        public final int getType() {
            return this.type;
        }


        public final int getIsComplete() {
            return this.isComplete;
        }

        public final void setIsComplete(int isComplete) {
            this.isComplete = isComplete;
        }

        public final void setRecordId(Integer recordId) {
            this.recordId = recordId;
        }

        public final void setSessionCount(int sessionCount) {
            this.sessionCount = sessionCount;
        }
    }

    public DateReviewStore(UserDatabaseHelper dbHelper) {
        super();
        this.dbHelper = dbHelper;
    }

    /**
     * The id auto-increments, and is_complete and circle_count default to 0 when an insert omits
     * them; execSQL throws if the table already exists.
     */
    public final synchronized void createTable(SQLiteDatabase db) {
        DateReviewStore.ReviewColumns.ReviewColumnNames columnName = DateReviewStore.ReviewColumns.columns;
        String query = "CREATE TABLE date_review ( " +
                columnName.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                columnName.getDateColumn() + " TEXT, " +
                columnName.getTypeColumn() + " INTEGER, " +
                columnName.getIsCompleteColumn() + " INTEGER DEFAULT 0, " +
                columnName.getCircleCountColumn() + " INTEGER DEFAULT 0 );";

        db.execSQL(query);
    }

    /**
     * Returns the open cursor over every row, which the caller must close.
     */
    public final synchronized Cursor queryAll(SQLiteDatabase db) {
        Object[] args = new Object[]{"date_review"};
        Locale locale = Locale.US;
        String query = String.format(locale, "SELECT * FROM %s", Arrays.copyOf(args, args.length));
        return db.rawQuery(query, null);
    }

    /**
     * recordId is not written, so SQLite assigns _id; the result is the new row id, or -1 if
     * SQLiteDatabase.insert fails.
     */
    public final synchronized long insert(ReviewRecord item) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        DateReviewStore.ReviewColumns.ReviewColumnNames columnNames = DateReviewStore.ReviewColumns.columns;
        values.put(columnNames.getDateColumn(), item.getDate());
        values.put(columnNames.getTypeColumn(), item.getType());
        values.put(columnNames.getIsCompleteColumn(), item.getIsComplete());
        values.put(columnNames.getCircleCountColumn(), item.getSessionCount());
        return db.insert("date_review", null, values);
    }

    // Returns the record for the date and type, inserting a new one when none exists.
    public final synchronized DateReviewStore.ReviewRecord findOrInsert(String testDateTxt, int type) {
        // The lookup uses the readable database and the insert below opens the writable one;
        // synchronized keeps two callers of this instance from both inserting the same date and
        // type.
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Object[] args = new Object[]{"date_review", type};
        // The type is formatted into the SQL as a decimal while the date is bound as a parameter;
        // type 3 gives "SELECT * FROM date_review WHERE date = ? and type = 3".
        String query = String.format(Locale.US, "SELECT * FROM %s WHERE date = ? and type = %d", Arrays.copyOf(args, args.length));
        Cursor ret = db.rawQuery(query, new String[]{testDateTxt});
        // If duplicates exist only the first row is used; the cursor is closed on both paths
        // before returning.
        if(ret.getCount() > 0) {
            ret.moveToFirst();
            DateReviewStore.ReviewColumns.ReviewColumnNames columnNames = DateReviewStore.ReviewColumns.columns;
            Integer recordId = ret.getInt(ret.getColumnIndexOrThrow(columnNames.getIdColumn()));
            String date = ret.getString(ret.getColumnIndexOrThrow(columnNames.getDateColumn()));

            int recordType = ret.getInt(ret.getColumnIndexOrThrow(columnNames.getTypeColumn()));
            int isComplet = ret.getInt(ret.getColumnIndexOrThrow(columnNames.getIsCompleteColumn()));
            int sessionCnt = ret.getInt(ret.getColumnIndexOrThrow(columnNames.getCircleCountColumn()));
            ReviewRecord reviewItem = new ReviewRecord(recordId, date, recordType, isComplet, sessionCnt);
            ret.close();
            return reviewItem;
        }
        ret.close();
        // A new record starts incomplete with one session. The long row id is narrowed to int, so
        // a failed insert leaves recordId at -1.
        ReviewRecord newItem = new ReviewRecord(null, testDateTxt, type, 0, 1);
        newItem.setRecordId((int) this.insert(newItem));
        return newItem;
    }



    /**
     * Writes date, type, is_complete and circle_count back to the row whose _id equals recordId.
     * With a null recordId the argument is the string "null", which matches no integer id, so
     * nothing is updated.
     */
    public final void updateRecord(ReviewRecord item) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        // For type 5, the review rows tied to this record through their date-id column are deleted
        // before the update; other types leave them in place.
        if(item.getType() == DateReviewStore.typeFifth) {
            //-- delete words list
            String table = "review";
            String column = ReviewItem.Columns.Companion.getDateIdColumn();
            String whereCluase = "" + column + " = ?";
            String[] values = new String[] { String.valueOf(item.getRecordId())};
            db.delete(table, whereCluase, values);
        }
        ContentValues values = new ContentValues();
        DateReviewStore.ReviewColumns.ReviewColumnNames columnNames = DateReviewStore.ReviewColumns.columns;
        values.put(columnNames.getDateColumn(), item.getDate());
        values.put(columnNames.getTypeColumn(), item.getType());
        values.put(columnNames.getIsCompleteColumn(), item.getIsComplete());
        values.put(columnNames.getCircleCountColumn(), item.getSessionCount());
        db.update("date_review", values, "_id = ?", new String[]{String.valueOf(item.getRecordId())});
    }

    /**
     * Instance getters for the static type codes, reached through DateReviewStore.companion.
     */
    public static final class Companion {
        public Companion() {
            super();
        }
        public final int getTypeNone() {
            return typeNone;
        }
        public final int getTypeFirst() {
            return typeFirst;
        }
        public final int getTypeSecond() {
            return typeSecond;
        }
        public final int getTypeThird() {
            return typeThird;
        }
        public final int getTypeFourth() {
            return typeFourth;
        }
        public final int getTypeFifth() {
            return typeFifth;
        }
        public final int getTypeSixth() {
            return typeSixth;
        }
    }
    /**
     * Pairs a record with a raw list whose element type is not fixed here; equals is null-safe,
     * but hashCode needs both fields non-null.
     */
    public static final class ReviewData {
        public DateReviewStore.ReviewRecord item;
        public List reviews;

        public ReviewData(DateReviewStore.ReviewRecord item, List reviews) {
            super();
            this.item = item;
            this.reviews = reviews;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof DateReviewStore.ReviewData)) {
                return false;
            } else {
                DateReviewStore.ReviewData other = (DateReviewStore.ReviewData) obj;
                if (!Objects.equals(this.item, other.item)) {
                    return false;
                } else {
                    return Objects.equals(this.reviews, other.reviews);
                }
            }
        }

        public int hashCode() {
            byte factor = 31;
            return this.item.hashCode() * factor + this.reviews.hashCode();
        }

        public String toString() {
            DateReviewStore.ReviewRecord record = this.item;
            List reviewList = this.reviews;
            return "ReviewData(item=" + record + ", reviews=" + reviewList + ")";
        }
        public final DateReviewStore.ReviewRecord getItem() {
            return this.item;
        }
    }
    /**
     * Type codes compared against ReviewRecord.type; typeFifth is the one that changes what
     * updateRecord does.
     */
    public static final int typeNone = 0;
    public static final int typeFirst = 1;
    public static final int typeSecond = 2;
    public static final int typeThird = 3;
    public static final int typeFourth = 4;
    public static final int typeFifth = 5;
    public static final int typeSixth = 6;

}
