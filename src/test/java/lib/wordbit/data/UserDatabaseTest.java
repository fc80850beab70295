/*
 * Writes to user.db through DataManager, UserRepository and UserDatabaseHelper and reads the
 * results back. The settings test clears DataManager's static fields before it reloads, so the
 * values must come back from storage. The favourite test toggles the favourite twice from whatever
 * state it finds. The last test seeds folder rows through FolderManager and creates the progress
 * table on a separate database. It then expects those items in the edited table at the favourite
 * and wrong-answer levels.
 */
package lib.wordbit.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lib.page.core.FolderManager;
import lib.page.core.ImageSizeHelper;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.EditedItems;
import lib.wordbit.data.user.UserDatabaseHelper;
import lib.wordbit.data.user.UserRepository;
import lib.wordbit.quiz.QuizLevel;

/**
 * user.db through DataManager and UserRepository: what is written is read back from the tables.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDatabaseTest {

    @Test
    public void settingsAndCountsAreStored() {
        DataManager manager = DataManager.INSTANCE;
        manager.setDailyTargetSeconds(1200);
        manager.setQuizLevel(QuizLevel.Difficulty.HARD);
        // The statics are reset after the setters, so the assertions can only pass if loadFlags
        // reads 1200 and HARD back from storage and not from the fields the setters filled.
        DataManager.dailyTargetSeconds = 0;
        DataManager.quizLevel = QuizLevel.Difficulty.NON;
        manager.loadFlags();
        assertEquals(1200, manager.getDailyTargetSeconds());
        assertEquals(QuizLevel.Difficulty.HARD, manager.getQuizLevel());

        // The total is a String and may already be above zero, so only the increment is checked: a
        // total of "10" must become "12".
        int total = Integer.parseInt(manager.getTotalCount());
        manager.addStudyCount(2);
        assertEquals(String.valueOf(total + 2), manager.getTotalCount());
    }

    @Test
    public void learnLevelAndFavoriteAreStored() {
        Item3 item = ImageSizeHelper.getItem(2);
        assertNotNull(item);
        UserRepository repository = UserRepository.instance;

        // Both the id list for level 2 and the level-and-item lookup must see item 2 after this
        // one insert.
        repository.insertLevelItem(2, item);
        assertTrue(repository.getItemIds(2).contains(2));
        assertTrue(repository.hasRecord(2, 2));

        int favorite = EditedItems.LevelCodes.constants.getFavoriteLevel();
        // The favourite may already be set, so the state is read first. Each toggle returns the
        // new state, and two toggles must restore it: false, then true, then false.
        boolean before = repository.hasRecord(favorite, 2);
        assertEquals(!before, repository.toggleFavorite(item));
        assertEquals(!before, repository.hasRecord(favorite, 2));
        assertEquals(before, repository.toggleFavorite(item));
        assertEquals(before, repository.hasRecord(favorite, 2));
    }

    /**
     * Takes alternating column names and values. Every value is stored as its String form, so 1
     * goes in as "1". An odd argument count throws ArrayIndexOutOfBoundsException. The result is
     * the new row id, or -1 on failure.
     */
    private static long insert(SQLiteDatabase db, String table, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        return db.insert(table, null, values);
    }

    @Test
    public void theEarlierFavoriteAndWrongAnswerFoldersMoveInAtTheirOwnLevels() {
        UserDatabaseHelper users = UserDatabaseHelper.getInstance();
        users.getWritableDatabase();
        FolderManager folders = FolderManager.getInstance();
        SQLiteDatabase old = folders.getWritableDatabase();
        // The row id of the new folder becomes the folder_id of item 4 below.
        long wrongFolder = insert(old, "folder", "name", "wrong", "created_at", 1);
        // Item 3 goes into the favourite folder and item 4 into the new folder, so the two
        // expected levels can be told apart.
        insert(old, "folder_item", "folder_id", folders.getFavoriteFolderId(), "item_id", 3, "word", "three", "item_type", 0, "created_at", 1);
        insert(old, "folder_item", "folder_id", wrongFolder, "item_id", 4, "word", "four", "item_type", 0, "created_at", 2);

        // A null path gives an in-memory database, so createTable starts from an empty schema.
        SQLiteDatabase edited = SQLiteDatabase.create(null);
        users.progressTable.createTable(edited);
        // The seeded rows are deleted before the query, so the rows found in edited must have been
        // copied while the table was created.
        old.delete("folder_item", "item_id IN (3, 4)", null);
        old.delete("folder", "_id = ?", new String[]{String.valueOf(wrongFolder)});

        StringBuilder rows = new StringBuilder();
        // Ordering by item and level makes the string deterministic, and any extra level for
        // either item breaks the exact match below.
        try (Cursor c = edited.rawQuery("SELECT item_id, level FROM edited WHERE item_id IN (3, 4) ORDER BY item_id, level", null)) {
            while (c.moveToNext()) rows.append(c.getInt(0)).append('@').append(c.getInt(1)).append(' ');
        }
        EditedItems.LevelCodes.LevelConstants levels = EditedItems.LevelCodes.constants;
        assertEquals("3@" + levels.getFavoriteLevel() + " 4@" + levels.getWrongLevel() + " ", rows.toString());
    }
}
