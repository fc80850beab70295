/*
 * Reads and updates per-level word lists kept in two tables behind one shared database helper: a
 * category table for levels below 5 and a progress table for the rest, which also holds favorites,
 * the wrong list and time-stamped history. Most methods take the object's lock, open a cursor on
 * one of those tables, copy out counts or item ids, and close the cursor before returning. A
 * static id list caches the current level selection: loadItemIds refills it, and getCachedItemIds
 * fills it on first use. Favorite and wrong-list membership are rows at special level numbers from
 * EditedItems.LevelCodes in the progress table.
 */
package lib.wordbit.data.user;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.page.core.HistoryEntry;
import lib.page.core.util.EventLogger;
import lib.wordbit.data.data3.Item3;

public final class UserRepository {
    /**
     * Shared instance whose monitor guards every synchronized method below; deleteSeedRows,
     * clearAll and the two level parsers do not take it.
     */
    public static final UserRepository instance = new UserRepository();
    /**
     * Set once in the static block from UserDatabaseHelper.getInstance(); its progressTable and
     * categoryTable fields are what the methods query.
     */
    public static final UserDatabaseHelper db;
    /**
     * Static and mutable, and handed out by reference from getCachedItemIds and loadItemIds, so a
     * caller's list changes when a later load clears and refills it.
     */
    public static List<Integer> cachedItemIds;

    static {
        UserDatabaseHelper companion = UserDatabaseHelper.getInstance();
        db = companion;
        cachedItemIds = new ArrayList();
    }

    /**
     * One row of the random review query, holding the item id, its category, its level and the
     * word.
     */
    public static final class WordRecord {
        public String word;
        public int itemId;
        public int categoryId;
        public int level;

        public WordRecord(int itemId, int categoryId, int level, String word) {
            this.itemId = itemId;
            this.categoryId = categoryId;
            this.level = level;
            setWord(word);
        }

        public final int getItemId() {
            return this.itemId;
        }

        public final int getLevel() {
            return this.level;
        }

        public final void setWord(String str) {
            this.word = str;
        }
    }

    /** "1,2, 5" gives [1, 2, 5]; parts that are not numbers are skipped. */
    public final List<Integer> parseLevels(String levels) {
        List<Integer> list = new ArrayList<>();
        if (levels != null) {
            // Each comma-separated piece is trimmed before parsing, so "1, 2" works; an empty
            // piece as in "1,,2" fails to parse and is dropped, giving [1, 2].
            for (String part : levels.split(",")) {
                try {
                    list.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException e) {
                }
            }
        }
        return list;
    }

    /** The levels the user chose, as DataManager stores them. */
    public final List<Integer> getSelectedLevels() {
        // The result depends only on the stored string's format; a null value gives an empty list.
        return parseLevels(DataManager.INSTANCE.getEditLevels());
    }

    public final synchronized int deactivateEditedItem(int level, int itemId) {
        return db.progressTable.deactivateItem(level, itemId);
    }

    public final synchronized int countByMode(long startTime, long endTime, String mode) {
        Cursor countHistoryByModeBetween = db.progressTable.countHistoryByModeBetween(startTime, endTime, mode);
        // The query yields one aggregate row, so the first move lands on it and column 0 holds the
        // count.
        countHistoryByModeBetween.moveToNext();
        int i = countHistoryByModeBetween.getInt(0);
        countHistoryByModeBetween.close();
        return i;
    }

    public final synchronized int countByPeriod(long startTime, long endTime) {
        Cursor countHistoryBetween = db.progressTable.countHistoryBetween(startTime, endTime);
        countHistoryBetween.moveToNext();
        int i = countHistoryBetween.getInt(0);
        countHistoryBetween.close();
        return i;
    }

    public final synchronized int resetLevel(int stage) {
        return db.progressTable.resetLevel(stage);
    }

    public final synchronized int countByStage(long startTime, long endTime, String stage) {
        // The stage is wrapped in double quotes before the query, so "review" is passed as
        // "\"review\""; getStageHistory quotes it the same way.
        Cursor countHistoryByStageBetween = db.progressTable.countHistoryByStageBetween(startTime, endTime, "\"" + stage + "\"");
        countHistoryByStageBetween.moveToNext();
        int i = countHistoryByStageBetween.getInt(0);
        countHistoryByStageBetween.close();
        return i;
    }

    public final synchronized int countEditedAndLearned() {
        SQLiteDatabase readableDatabase = db.getReadableDatabase();
        // String.format gets no arguments here and only builds the text; UNION merges the edited
        // and learnlevel rows and drops rows identical in every column, so an item in both with
        // equal values counts once.
        String format = String.format(Locale.US, "SELECT * FROM edited UNION SELECT * FROM learnlevel ORDER BY " + EditedItems.EditedColumns.columns.getUpdateAtColumn() + " DESC", Arrays.copyOf(new Object[0], 0));
        Cursor rawQuery = readableDatabase.rawQuery(format, null);
        // Any count that is not positive is reported as 0.
        int count = rawQuery.getCount() > 0 ? rawQuery.getCount() : 0;
        rawQuery.close();
        return count;
    }

    public final synchronized int deactivateLearnLevelItem(int level, int itemId) {
        return db.categoryTable.deactivateItem(level, itemId);
    }

    public final synchronized int deactivateLearnLevel(int level) {
        return db.categoryTable.deactivateLevel(level);
    }

    public final synchronized int countRows(int level) {
        Cursor queryLevel;
        // Levels below 5 are kept in the category table, the rest in the edited table
        if (level < 5) {
            queryLevel = db.categoryTable.queryLevel(level);
        } else {
            queryLevel = db.progressTable.queryLevel(level);
        }
        // getCount gives the row count directly without stepping through the cursor.
        int count = queryLevel.getCount();
        queryLevel.close();
        return count;
    }

    public final synchronized int countSince(long startTime, long endTime, int level) {
        // Same single-row read as countByMode, filtered by a time window and a level.
        Cursor countLearnLevelBetween = db.progressTable.countLearnLevelBetween(startTime, endTime, level);
        countLearnLevelBetween.moveToNext();
        int i = countLearnLevelBetween.getInt(0);
        countLearnLevelBetween.close();
        return i;
    }

    public final synchronized int countTimed(long startTime, long endTime, int level) {
        // Like countSince but calls countLevelUpdatedBetween, so which rows match is decided by
        // that table method.
        Cursor countLevelUpdatedBetween = db.progressTable.countLevelUpdatedBetween(startTime, endTime, level);
        countLevelUpdatedBetween.moveToNext();
        int i = countLevelUpdatedBetween.getInt(0);
        countLevelUpdatedBetween.close();
        return i;
    }

    public final synchronized int firstItemId(String levelSelection) {
        int i;
        // The selection is a numeric string; "3" reads the category table and "7" the progress
        // table, while a non-numeric string makes parseInt throw before any query runs.
        int parseInt = Integer.parseInt(levelSelection);
        Cursor queryLevel = parseInt < 5 ? db.categoryTable.queryLevel(parseInt) : db.progressTable.queryLevel(parseInt);
        // An empty level gives 0 instead of reading a missing row.
        if (queryLevel.getCount() > 0) {
            queryLevel.moveToFirst();
            i = queryLevel.getInt(queryLevel.getColumnIndex("item_id"));
        } else {
            i = 0;
        }
        queryLevel.close();
        return i;
    }

    /**
     * Each row becomes its own one-entry map of item id to word, so cursor order and repeated ids
     * survive where a single shared map would collapse them.
     */
    public final synchronized List<Map<Integer, String>> getItemWords(String levelSelection) {
        List<Map<Integer, String>> arrayList = new ArrayList<>();
        int parseInt = Integer.parseInt(levelSelection);
        Cursor queryLevel = parseInt < 5 ? db.categoryTable.queryLevel(parseInt) : db.progressTable.queryLevel(parseInt);
        if (queryLevel.getCount() > 0) {
            while (queryLevel.moveToNext()) {
                Map hashMap = new HashMap();
                int i = queryLevel.getInt(queryLevel.getColumnIndex("item_id"));
                String string = queryLevel.getString(queryLevel.getColumnIndex("word"));
                Integer valueOf = Integer.valueOf(i);
                hashMap.put(valueOf, string);
                arrayList.add(hashMap);
            }
        }
        queryLevel.close();
        return arrayList;
    }

    public final synchronized List<Integer> getCachedItemIds() {
        // The cache is filled lazily from the saved level selection; if that level has no rows the
        // list stays empty and every call queries again.
        if (cachedItemIds.size() == 0) {
            loadItemIds(UserSettings.INSTANCE.getLevelSelection());
        }
        return cachedItemIds;
    }

    /**
     * Same table choice as countRows, returning the item_id column of every row in cursor order.
     */
    public final synchronized List<Integer> getItemIds(int level) {
        Cursor queryLevel;
        if (level < 5) {
            queryLevel = db.categoryTable.queryLevel(level);
        } else {
            queryLevel = db.progressTable.queryLevel(level);
        }
        ArrayList<Integer> itemIds = new ArrayList<>();
        while (queryLevel.moveToNext()) {
            itemIds.add(Integer.valueOf(queryLevel.getInt(queryLevel.getColumnIndex("item_id"))));
        }
        queryLevel.close();
        return itemIds;
    }

    public final synchronized List<Integer> getCategoryItemIds(int level) {
        // Always reads the category table, even for levels 5 and up.
        Cursor queryLevel = db.categoryTable.queryLevel(level);
        ArrayList<Integer> itemIds = new ArrayList<>();
        while (queryLevel.moveToNext()) {
            itemIds.add(Integer.valueOf(queryLevel.getInt(queryLevel.getColumnIndex("item_id"))));
        }
        queryLevel.close();
        return itemIds;
    }

    public final synchronized boolean isFavorite(int itemId) {
        // Favorites are stored as progress-table rows at the level code for favorites.
        return db.progressTable.hasItemAtLevel(itemId, EditedItems.LevelCodes.constants.getFavoriteLevel());
    }

    public final synchronized boolean hasRecord(int level, int id) {
        Cursor queryItemAtLevel;
        // The category path passes the level as a string to queryItemsAtLevels, while the progress
        // path takes the int directly.
        if (level < 5) {
            queryItemAtLevel = db.categoryTable.queryItemsAtLevels(String.valueOf(level), id);
        } else {
            queryItemAtLevel = db.progressTable.queryItemAtLevel(level, id);
        }
        boolean found = queryItemAtLevel.getCount() > 0;
        queryItemAtLevel.close();
        return found;
    }

    public final synchronized List<Integer> loadItemIds(String levelSelection) {
        List<Integer> ids;
        // Clearing first keeps ids from an earlier selection out of the refilled list.
        cachedItemIds.clear();
        int parseInt = Integer.parseInt(levelSelection);
        Cursor queryLevel = parseInt < 5 ? db.categoryTable.queryLevel(parseInt) : db.progressTable.queryLevel(parseInt);
        if (queryLevel.getCount() > 0) {
            while (queryLevel.moveToNext()) {
                int i = queryLevel.getInt(queryLevel.getColumnIndex("item_id"));
                ids = cachedItemIds;
                ids.add(Integer.valueOf(i));
            }
        }
        queryLevel.close();
        // The static list itself is returned, not a copy.
        ids = cachedItemIds;
        return ids;
    }

    public final synchronized void insertLevelItem(int level, Item3 item) {
        // Writes the item at the given level through the category table's updateLevel.
        db.categoryTable.updateLevel(level, item);
    }

    public final synchronized int maxLevel(int itemId) {
        // Reads every level row stored for this item in the category table.
        Cursor cursor = db.categoryTable.queryItemLevels(itemId);
        int i = 0;
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // This keeps overwriting, so the result is the level of the last row in cursor
                // order, not a computed maximum. It is 0 when the item has no rows.
                i = cursor.getInt(cursor.getColumnIndex("level"));
            }
        }
        cursor.close();
        return i;
    }

    public final synchronized ArrayList<HistoryEntry> getStageHistory(long startTime, long endTime, String stage) {
        ArrayList<HistoryEntry> arrayList;
        Cursor queryHistoryByStageBetween = db.progressTable.queryHistoryByStageBetween(startTime, endTime, "\"" + stage + "\"");
        arrayList = new ArrayList();
        while (queryHistoryByStageBetween.moveToNext()) {
            // Column 0 is read as an int and column 1 as a string to build each HistoryEntry.
            int i = queryHistoryByStageBetween.getInt(0);
            String string = queryHistoryByStageBetween.getString(1);
            arrayList.add(new HistoryEntry(i, string));
        }
        queryHistoryByStageBetween.close();
        return arrayList;
    }

    public final synchronized ArrayList<Integer> filterItemIds(int level, ArrayList<Integer> ids) {
        ArrayList<Integer> itemIds = new ArrayList<>();
        Cursor cursor = db.categoryTable.queryCategoryItems(level, ids);
        // A null cursor yields an empty list rather than an exception.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                itemIds.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndex("item_id"))));
            }
            cursor.close();
        }
        return itemIds;
    }

    /**
     * maxLevel is passed straight to queryRandomReview; the rows come back in the order that query
     * gives them, each copied into a WordRecord.
     */
    public final synchronized ArrayList<WordRecord> getRandomReviewWords(int maxLevel) {
        ArrayList<WordRecord> arrayList;
        Cursor queryRandomReview = db.progressTable.queryRandomReview(maxLevel);
        arrayList = new ArrayList<>();
        while (queryRandomReview.moveToNext()) {
            int itemId = queryRandomReview.getInt(queryRandomReview.getColumnIndex("item_id"));
            int categoryId = queryRandomReview.getInt(queryRandomReview.getColumnIndex("category_id"));
            int level = queryRandomReview.getInt(queryRandomReview.getColumnIndex("level"));
            String string = queryRandomReview.getString(queryRandomReview.getColumnIndex("word"));
            arrayList.add(new WordRecord(itemId, categoryId, level, string));
        }
        queryRandomReview.close();
        return arrayList;
    }

    /**
     * Not synchronized, so it can run while another thread is inside a locked method.
     */
    public final void deleteSeedRows() {
        db.progressTable.deleteSeedRows();
    }

    /**
     * Empties both tables without the lock and leaves cachedItemIds untouched, so cached ids stay
     * until loadItemIds is called again.
     */
    public final void clearAll() {
        db.progressTable.deleteAll();
        db.categoryTable.deleteAll();
    }

    /** Adds the item to the favorites, or removes it if it is already there; returns true when added. */
    public final synchronized boolean toggleFavorite(Item3 item) {
        boolean added;
        int itemId = item.getItemId();
        // Presence at the favorite level decides the branch: a present item is deactivated and
        // logged as a delete, a missing one is saved and logged as an add.
        Cursor queryItemAtLevel = db.progressTable.queryItemAtLevel(EditedItems.LevelCodes.constants.getFavoriteLevel(), itemId);
        if (queryItemAtLevel.getCount() > 0) {
            db.progressTable.deactivateItem(EditedItems.LevelCodes.constants.getFavoriteLevel(), itemId);
            EventLogger.sendEventLog("action_click_delete_favorite");
            added = false;
        } else {
            db.progressTable.saveEditedItem(EditedItems.LevelCodes.constants.getFavoriteLevel(), item);
            EventLogger.sendEventLog("action_click_add_favorite");
            added = true;
        }
        queryItemAtLevel.close();
        return added;
    }

    /** Adds the item to the favorites unless it is there already. */
    public final synchronized void checkAndAddFavorite(Item3 item) {
        // Goes through hasRecord, which picks its table by the level number, before saving to the
        // progress table.
        int level = EditedItems.LevelCodes.constants.getFavoriteLevel();
        if (!hasRecord(level, item.getItemId())) {
            db.progressTable.saveEditedItem(level, item);
        }
    }

    /** Stores the item in the wrong list unless present; returns true when it was already there. */
    public final synchronized boolean addToWrongList(Item3 item) {
        boolean exists;
        int itemId = item.getItemId();
        // The return value is the reverse of toggleFavorite's: true here means the item was
        // already listed and nothing was written.
        Cursor queryItemAtLevel = db.progressTable.queryItemAtLevel(EditedItems.LevelCodes.constants.getWrongLevel(), itemId);
        if (queryItemAtLevel.getCount() > 0) {
            exists = true;
        } else {
            db.progressTable.saveEditedItem(EditedItems.LevelCodes.constants.getWrongLevel(), item);
            exists = false;
        }
        queryItemAtLevel.close();
        return exists;
    }
}
