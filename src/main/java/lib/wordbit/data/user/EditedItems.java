/*
 * Keeps the user's edited word lists in an SQLite table named edited, where each row links an item
 * id to a level such as the favorite list (5) or the wrong-answer list (6). Rows are retired
 * rather than deleted: the active column holds 1 while a row is live and the retirement time in
 * milliseconds afterwards, so the count queries can tell what was still live at the end of a
 * period. Creating the table builds the schema and an update_at index, inserts one seed row for
 * each fixed list stamped with seedUpdateAt, and then copies existing folder items from
 * FolderManager. Other methods add, retire and read rows and count rows in the history and
 * learnlevel tables through the same helper. Every method is synchronized on the instance, and
 * each returned Cursor is left open for the caller to close.
 */
package lib.wordbit.data.user;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Locale;

import lib.page.core.AppSettings;
import lib.page.core.FolderManager;
import kotlin.jvm.internal.Intrinsics;
import lib.page.core.util.CLog;
import lib.wordbit.data.data3.Item3;

/**
 * 사용자가 직접 Management에서 편집한 단어 테이블
 */
public final class EditedItems {


    /** 기초 데이터에 대해 쓰이는 타임스탬프*/
    public final long seedUpdateAt = 4118050800000L;

    /**
     * 고정된 레벨 코드
     */
    public interface LevelCodes {
        /**
         * Interface fields are implicitly public static final, so this is one shared instance
         * reached through LevelCodes.constants.
         */
        LevelConstants constants = LevelConstants.INSTANCE;

        static final class LevelConstants {
            public static final LevelConstants INSTANCE = new LevelConstants();

            /**
             * Favorite level; queryRandomReview repeats this value as a literal 5 in its SQL, so
             * the two must change together.
             */
            public static final int favoriteLevel = 5;
            /**
             * Wrong-answer level; resetLevel compares against it to decide which seed row to put
             * back.
             */
            public static final int wrongLevel = 6;

            public final int getFavoriteLevel() {
                return favoriteLevel;
            }

            public final int getWrongLevel() {
                return wrongLevel;
            }
        }

    }

    public interface FlagCodes {
        /**
         * Shared holder for the on/off flag values.
         */
        FlagConstants flags = FlagConstants.INSTANCE;

        /** The category type (category row, data1) while whole categories are studied, not a learn level. */
        static int getCategoryFlag() {
            // Returns the same number as offFlag.
            return 0;
        }

        public static final class FlagConstants {
            public static final FlagConstants INSTANCE = new FlagConstants();

            public static final int onFlag = 1;
            public static final int offFlag = 0;

            public final int getOnFlag() {
                return onFlag;
            }
            public final int getOffFlag() {
                return offFlag;
            }

        }
    }

    /**
     * Keys (mimetype values) of the rows of the info table. The user-choice rows share the prefix
     * "mime_user_choice", so they can be deleted together.
     */
    public interface InfoKeys {
        /**
         * Shared instance through which callers read the info keys.
         */
        InfoKeyNames keys = InfoKeyNames.INSTANCE;

        public static final class InfoKeyNames {
            public static final InfoKeyNames INSTANCE = new InfoKeyNames();

            public static final String categoryKey = "mime_user_choice_category";
            public static final String levelKey = "mime_user_choice_level";
            public static final String quizKey = "mime_user_choice_quiz";
            public static final String flagKey = "mime_user_choice_flag";
            public static final String totalKey = "mime_total";
            public static final String totalLearnedKey = "mime_total_learned";
            public static final String totalReviewedKey = "mime_total_reviewed";
            public static final String extraKey = "mime_extra";
            public static final String studyDayKey = "mime_study_day";
            public static final String learnDayKey = "mime_learn_day";

            public final String getCategoryKey() {
                return categoryKey;
            }
            public final String getLevelKey() {
                return levelKey;
            }
            public final String getQuizKey() {
                return quizKey;
            }
            public final String getFlagKey() {
                return flagKey;
            }
            public final String getTotalKey() {
                return totalKey;
            }
            public final String getTotalLearnedKey() {
                return totalLearnedKey;
            }
            public final String getTotalReviewedKey() {
                return totalReviewedKey;
            }
            public final String getExtraKey() {
                return extraKey;
            }
            public final String getStudyDayKey() {
                return studyDayKey;
            }
            public final String getLearnDayKey() {
                return learnDayKey;
            }
        }
    }

    public interface EditedColumns {
        /**
         * Shared instance used by createTable and the write methods to name columns; several
         * queries and addActiveColumn spell level, item_id, active and update_at as literals, so
         * renaming a constant here does not rename those.
         */
        EditedColumnNames columns = EditedColumnNames.INSTANCE;

        public static final class EditedColumnNames {
            public static final EditedColumnNames INSTANCE = new EditedColumnNames();

            public static final String columnId = "_id";
            public static final String columnItemId = "item_id";
            public static final String columnCategoryId = "category_id";
            public static final String columnLevel = "level";
            public static final String columnWord = "word";
            public static final String columnUpdateAt = "update_at";
            public static final String columnDisplay = "display";
            public static final String columnItemType = "item_type";
            public static final String columnActive = "active";

            public final String getWordColumn() {
                return columnWord;
            }
            public final String getUpdateAtColumn() {
                return columnUpdateAt;
            }
            public final String getLevelColumn() {
                return columnLevel;
            }
            public final String getItemIdColumn() {
                return columnItemId;
            }
            public final String getIdColumn() {
                return columnId;
            }
            public final String getItemTypeColumn() {
                return columnItemType;
            }
            public final String getDisplayColumn() {
                return columnDisplay;
            }
            public final String getCategoryIdColumn() {
                return columnCategoryId;
            }
            public final String getActiveColumn() {
                return columnActive;
            }
        }

    }



    /**
     * Source of every readable and writable database handle used here; set once from the
     * constructor.
     */
    public final UserDatabaseHelper dbHelper;

    public EditedItems(UserDatabaseHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        this.dbHelper = helper;
    }


    /**
     * Adds the active column to a table built by createTableWithoutActive; DEFAULT 1 makes every
     * existing row live. If the column already exists SQLite rejects the ALTER, and the exception
     * is caught and printed instead of propagating.
     */
    public final synchronized void addActiveColumn(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        try {
            db.execSQL("ALTER TABLE edited ADD 'active' INTEGER DEFAULT 1;");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inserts a live row for the item at the given level unless one already exists, which keeps
     * one live row per level and item id.
     */
    public final synchronized void saveEditedItem(int level, Item3 item) {
        Intrinsics.checkNotNullParameter(item, "item");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The lookup only sees live rows (active = 1), so a retired row for the same item and
        // level leads to a fresh insert.
        Cursor c = db.rawQuery(String.format(Locale.US, "SELECT * FROM edited WHERE level = " + level +
                " AND " + EditedColumns.columns.getItemIdColumn() + " = '" + item.getItemId() + "' " +
                "AND active = 1 ", new Object[0]), null);
        Log.d("JDOE","c count -> " +c.getCount());
        // Zero live matches: build a new row with the current time as update_at; active is not
        // set, so the column default of 1 applies.
        if (c.getCount() == 0) {
            ContentValues items = new ContentValues();
            items.put(EditedColumns.columns.getItemIdColumn(), item.getItemId());
            items.put(EditedColumns.columns.getCategoryIdColumn(), item.getCategoryId());
            items.put(EditedColumns.columns.getWordColumn(), item.getContent());
            items.put(EditedColumns.columns.getLevelColumn(), level);
            items.put(EditedColumns.columns.getUpdateAtColumn(), System.currentTimeMillis());
            items.put(EditedColumns.columns.getItemTypeColumn(), item.getMimetypeId());
            db.insert("edited", null, items);
        } else {
            ContentValues values = new ContentValues();
            values.put(EditedColumns.columns.getLevelColumn(), level);
            // The update's condition has no active filter, so it also reaches retired rows with
            // the same level and item id; it writes the same level value those rows already hold.
            db.update("edited", values, "level = " + level + " AND " + EditedColumns.columns.getItemIdColumn() + "=" + item.getItemId(), null);
        }
        // The cursor is closed on both branches before the method returns.
        c.close();
    }


    /**
     * 테이블을 제작
     */
    public final synchronized void createTable(SQLiteDatabase db) {
        // Meant for a fresh database: CREATE TABLE has no IF NOT EXISTS, so calling it on a
        // database that already has the table throws.
        Intrinsics.checkNotNullParameter(db, "db");
        EditedColumns.EditedColumnNames columns = EditedColumns.columns;
        db.execSQL("CREATE TABLE edited ( " +
                columns.getIdColumn() + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                columns.getItemIdColumn() + " INTEGER, " +
                columns.getCategoryIdColumn() + " INTEGER, " +
                columns.getLevelColumn() + " INTEGER, " +
                columns.getWordColumn() + " TEXT, " +
                columns.getUpdateAtColumn() + " INTEGER, " +
                columns.getDisplayColumn() + " TEXT, " +
                columns.getItemTypeColumn() + " INTEGER, " +
                columns.getActiveColumn() + " INTEGER DEFAULT 1);");

        // Indexes update_at, which the period counts filter on and the level queries sort by.
        db.execSQL("CREATE INDEX index_edited_items_update_at on edited(update_at)");
        // Seeds go in before the migration; the migration skips the seed item ids so the folder
        // copies don't produce a second seed row per list.
        insertFavoriteSeed(db);
        insertWrongSeed(db);
        migrateFavoriteAndWrong(db);
    }

    /**
     * Same schema and seeding as createTable but without the active column; queries that filter on
     * active fail until addActiveColumn has run on this table.
     */
    public final synchronized void createTableWithoutActive(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");

        EditedColumns.EditedColumnNames columns = EditedColumns.columns;
        db.execSQL("CREATE TABLE edited ( " +
                columns.getIdColumn() +  " INTEGER PRIMARY KEY AUTOINCREMENT," +
                columns.getItemIdColumn() + " INTEGER, " +
                columns.getCategoryIdColumn() + " INTEGER, " +
                columns.getLevelColumn() + " INTEGER, " +
                columns.getWordColumn() + " TEXT, " +
                columns.getUpdateAtColumn() + " INTEGER, " +
                columns.getDisplayColumn() + " TEXT, " +
                columns.getItemTypeColumn() + " INTEGER );");
        db.execSQL("CREATE INDEX index_edited_items_update_at on edited(update_at)");
        insertFavoriteSeed(db);
        insertWrongSeed(db);
        migrateFavoriteAndWrong(db);
    }


    /**
     * 모든 객체 삭제
     */
    public final synchronized int deleteAll() {
        // Deletes rows of the edited table, seed rows included, and returns the count the database
        // reports.
        return dbHelper.getWritableDatabase().delete("edited", "", null);
    }

    /**
     * 항목 종료 처리
     * @param itemId  항목 번호
     * @param level 편집된 레벨
     */
    public final synchronized int deactivateItem(int level, int itemId) {
        // Retires at most the live rows for this level and item: active receives the current
        // millis, so later queries with active = 1 skip them while period counts still find them.
        // Returns how many rows changed, 0 when nothing live matched.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        EditedColumns.EditedColumnNames columns = EditedColumns.columns;
        values.put(columns.getActiveColumn(), System.currentTimeMillis());
        return db.update("edited", values, "level = " + level + " AND item_id=" + itemId + " AND active=1", null);
    }

    /**
     * Retires every live row at the level and then restores the seed row for the favorite or wrong
     * list. Example: favorite level 5 with the seed plus two words live returns 3, and one new
     * seed row is left live.
     */
    public final synchronized int resetLevel(int level) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        EditedColumns.EditedColumnNames columns = EditedColumns.columns;
        values.put(columns.getActiveColumn(), System.currentTimeMillis());
        int result = db.update("edited", values, "level = " + level + " AND active=1", null);

        LevelCodes.LevelConstants levels = LevelCodes.constants;
        // 기본 데이터 삽입
        if (level == levels.getFavoriteLevel()) {
            // The new seed row carries seedUpdateAt and default active 1, and it is not counted in
            // result.
            insertFavoriteSeed(db);
        } else if (level == levels.getWrongLevel()) {
            insertWrongSeed(db);
        }

        return result;
    }

    /**
     * 지정된 기간 내에서 몇개의 항목이 편집됐는지 반환해주는 함수.
     * @param beginAt 시작 시간
     * @param endAt 끝 시간
     * @param level 편집된 레벨 정보
     */
    public final synchronized Cursor countLevelUpdatedBetween(long beginAt, long endAt, int level) {
        // Counts rows at the level whose update_at lies in [beginAt, endAt] inclusive and that
        // were live at endAt: either still live (1) or retired at or after endAt. Example: endAt
        // 1500 counts a row retired at 2000 but not one retired at 1200. The cursor has one row
        // with the count in column 0.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = String.format(Locale.US, "SELECT count(*) " +
                "FROM edited WHERE level = " + level + " AND update_at BETWEEN " + beginAt + " AND " + endAt + " AND (active >= " + endAt + " OR active = 1) ", new Object[0]);
        return db.rawQuery(query, null);
    }

    public final synchronized Cursor countHistoryBetween(long beginAt, long endAt) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Counts history rows in the inclusive time range, leaving out rows whose stage is
        // 'dummy'.
        String query = String.format(Locale.US, "SELECT count(*) " +
                "FROM history WHERE update_at BETWEEN " + beginAt + " AND " + endAt + " AND stage != 'dummy'", new Object[0]);
        return db.rawQuery(query, null);
    }

    public final synchronized Cursor countHistoryByModeBetween(long beginAt, long endAt, String mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Here the mode value is bound through the ? placeholder, while the time bounds are joined
        // into the SQL text.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = String.format(Locale.US, "SELECT count(*) " +
                "FROM history WHERE mode = ? AND update_at BETWEEN " + beginAt + " AND " + endAt + " " +
                "", new Object[0]);
        return db.rawQuery(query, new String[]{mode});
    }

    public final synchronized Cursor countLearnLevelBetween(long beginAt, long endAt,  int level) {
        // Same live-at-endAt rule as countLevelUpdatedBetween, applied to the learnlevel table.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = String.format(Locale.US, "SELECT count(*) " +
                "FROM learnlevel WHERE  level = " + level + " AND update_at BETWEEN " + beginAt + " AND " + endAt + " AND (active >= " + endAt + " OR active = 1)", new Object[0]);
        return db.rawQuery(query, null);
    }

    public final synchronized Cursor countHistoryByStageBetween(long beginAt, long endAt, String stagemode) {
        Intrinsics.checkNotNullParameter(stagemode, "stagemode");
        // stagemode is joined into the SQL without quotes, so the caller must pass something that
        // is valid SQL at that spot, such as a quoted string or a number.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = String.format(Locale.US, "SELECT count(*) " +
                "FROM history WHERE stage = " + stagemode + " AND update_at BETWEEN " + beginAt + " AND " + endAt, new Object[0]);
        return db.rawQuery(query, null);
    }

    public final synchronized Cursor queryHistoryByStageBetween(long beginAt, long endAt, String stagemode) {
        Intrinsics.checkNotNullParameter(stagemode, "stagemode");
        // Returns item_id and word for history rows of the stage in the inclusive range; stagemode
        // has the same quoting rule as countHistoryByStageBetween.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = String.format(Locale.US, "SELECT item_id, word " +
                "FROM history WHERE  stage = " + stagemode + " AND update_at BETWEEN " + beginAt + " AND " + endAt, new Object[0]);
        return db.rawQuery(query, null);
    }

    /**
     * Favorite 단어 세트를 삽입
     */
    public final synchronized void insertFavoriteSeed(SQLiteDatabase db) {
        // The seed row uses the favorite seed item id from AppSettings, item_type 1 and
        // seedUpdateAt; category_id is left null, so the category-filtered queries never return
        // it.
        Intrinsics.checkNotNullParameter(db, "db");

        ContentValues value = new ContentValues();
        EditedColumns.EditedColumnNames columns = EditedColumns.columns;
        value.put(columns.getItemIdColumn(), AppSettings.getFavoriteSeedItemId());
        value.put(columns.getWordColumn(), "favorite");
        value.put(columns.getLevelColumn(), LevelCodes.constants.getFavoriteLevel());
        value.put(columns.getItemTypeColumn(), 1);
        value.put(columns.getUpdateAtColumn(), seedUpdateAt);
        db.insert("edited", null, value);
    }

    /**
     Wrong Answer 단어 세트를 삽입.
     */
    public final synchronized void insertWrongSeed(SQLiteDatabase db) {
        // Mirrors insertFavoriteSeed for the wrong-answer list, with the wrong seed item id and
        // level 6.
        Intrinsics.checkNotNullParameter(db, "db");
        ContentValues wrong = new ContentValues();
        EditedColumns.EditedColumnNames columns = EditedColumns.columns;
        wrong.put(columns.getItemIdColumn(), AppSettings.getWrongSeedItemId());
        wrong.put(columns.getWordColumn(), "wrong answer");
        wrong.put(columns.getLevelColumn(), LevelCodes.constants.getWrongLevel());
        wrong.put(columns.getItemTypeColumn(), 1);
        wrong.put(columns.getUpdateAtColumn(), seedUpdateAt);
        db.insert("edited", null, wrong);
    }

    /**
     * 조건에 맞는 편집된 레벨을 반환
     */
    public final synchronized Cursor queryLevel(int level) {
        // Live rows at the level, newest update_at first; seed rows sort by their fixed
        // seedUpdateAt value.
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String query = String.format(Locale.US, "SELECT * FROM edited WHERE level = " + level + " AND active = 1 ORDER BY " +
                EditedColumns.columns.getUpdateAtColumn() + " DESC", new Object[0]);
        return db.rawQuery(query, null);
    }

    /**
     * Returns true if at least one live row matches. The cursor is closed before returning.
     */
    public final synchronized boolean hasItemAtLevel(int itemId, int level) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        // Only whether the count is zero matters; the ORDER BY does not affect the answer.
        String query = String.format(Locale.US, "SELECT * FROM edited WHERE level = " + level + " and item_id = " + itemId + " and active = 1 ORDER BY " +
                EditedColumns.columns.getUpdateAtColumn() + " DESC", new Object[0]);
        Cursor c = db.rawQuery(query, null);
        c.moveToFirst();
        int count = c.getCount();
        c.close();
        if (count > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 카테고리화 되어 있는 편집된 레벨만 반환
     */
    public final synchronized Cursor queryCategorizedLevel(int level) {
        // Requiring category_id excludes the seed rows and rows copied by migrateFavoriteAndWrong,
        // since neither path writes a category.
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        String query = String.format(Locale.US, "SELECT * FROM edited WHERE level = " + level + " AND category_id is not null AND active = 1 ORDER BY " +
                EditedColumns.columns.getUpdateAtColumn() + " DESC", new Object[0]);
        return db.rawQuery(query, null);
    }

    public final synchronized Cursor queryItemAtLevel(int level, int itemId) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        // The item id is written as a quoted literal; SQLite applies the INTEGER affinity of
        // item_id to it, so '42' still matches 42. LIMIT 1 returns at most one row.
        String query = String.format(Locale.US, "SELECT * FROM edited WHERE level = " + level +
                " AND " + EditedColumns.columns.getItemIdColumn() + " = '" + itemId + "' AND active = 1 LIMIT 1", new Object[0]);
        return db.rawQuery(query, null);
    }

    public final synchronized Cursor queryRandomReview(int limit) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        // Combines learnlevel rows with categorized favorite rows from edited, drops exact
        // duplicates with DISTINCT, and returns up to limit of them in random order. The edited
        // half has no active filter, so retired favorites are included too.
        String query = String.format(Locale.US, "SELECT " +
                " DISTINCT * FROM \n" +
                "(SELECT item_id, category_id, level, word FROM learnlevel\n" +
                "UNION ALL\n" +
                "SELECT item_id, category_id, level, word FROM edited WHERE category_id IS NOT NULL AND level = 5) \n" +
                "ORDER BY RANDOM() LIMIT " + limit, new Object[0]);
        return db.rawQuery(query, null);
    }

    /**
     * 기본 집합의 삭제
     */
    public final synchronized int deleteSeedRows() {
        // Matches rows by the shared seed timestamp, so it removes both seed rows and any other
        // row stamped with seedUpdateAt.
        String seedColumn = "update_at = " + seedUpdateAt;
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        return db.delete("edited", seedColumn, null);
    }


    /**
     * Favorite과 Wrong 폴더의 자료를 edited 테이블로 이관하기
     */
    public final synchronized void migrateFavoriteAndWrong(SQLiteDatabase database) {
        // Reads folder contents through FolderManager; the passed database is used only for the
        // inserts, which lets this run inside table creation on the handle being built.
        CLog.d("EditedItems upgradeVer6()");
        FolderManager favoriteStore = FolderManager.getInstance();
        Number favoriteFolderId = favoriteStore.getFavoriteFolderId();
        Cursor favorites = favoriteStore.queryFolderItems(favoriteFolderId.intValue());
        CLog.d("upgradeVer6() Favorite count : " + favorites.getCount());
        int iItemId;
        String iWord;
        int iItemType;
        // Each favorite folder item becomes a favorite-level row stamped with the current time;
        // category_id is not written.
        while (favorites.moveToNext()) {
            iItemId = favorites.getInt(favorites.getColumnIndex("item_id"));
            iWord = favorites.getString(favorites.getColumnIndex("word"));
            iItemType = favorites.getInt(favorites.getColumnIndex("item_type"));
            // The seed id is skipped because insertFavoriteSeed has already written that row.
            if (iItemId == AppSettings.getFavoriteSeedItemId()) {
                continue;
            }
            ContentValues values = new ContentValues();
            EditedColumns.EditedColumnNames columns = EditedColumns.columns;
            values.put(columns.getItemIdColumn(), iItemId);
            values.put(columns.getWordColumn(), iWord);
            values.put(columns.getLevelColumn(), LevelCodes.constants.getFavoriteLevel());
            values.put(columns.getItemTypeColumn(), iItemType);
            values.put(columns.getUpdateAtColumn(), System.currentTimeMillis());
            database.insert("edited", null, values);
        }
        // Closed before the second cursor is opened, so only one folder cursor is open at a time.
        favorites.close();

        FolderManager wrongStore = FolderManager.getInstance();
        Number wrongFolderId = wrongStore.getWrongFolderId();
        Cursor wrongs = wrongStore.queryFolderItems(wrongFolderId.intValue());
        CLog.d("upgradeVer6() Wrong count : " + wrongs.getCount());
        // Same copy for the wrong folder, with wrong level 6 and the wrong seed id skipped.
        while (wrongs.moveToNext()) {
            iItemId = wrongs.getInt(wrongs.getColumnIndex("item_id"));
            iWord = wrongs.getString(wrongs.getColumnIndex("word"));
            iItemType = wrongs.getInt(wrongs.getColumnIndex("item_type"));
            if (iItemId == AppSettings.getWrongSeedItemId()) {
                continue;
            }
            ContentValues values = new ContentValues();
            EditedColumns.EditedColumnNames columns = EditedColumns.columns;
            values.put(columns.getItemIdColumn(), iItemId);
            values.put(columns.getWordColumn(), iWord);
            values.put(columns.getLevelColumn(), LevelCodes.constants.getWrongLevel());
            values.put(columns.getItemTypeColumn(), iItemType);
            values.put(columns.getUpdateAtColumn(), System.currentTimeMillis());
            database.insert("edited", null, values);
        }
        wrongs.close();

    }
}
