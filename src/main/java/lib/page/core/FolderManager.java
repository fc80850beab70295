package lib.page.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The word folders of the earlier versions ("folder.db"): a folder table and the items filed in
 * each folder. user.db copies the favorite folder's items into its learnlevel and edited tables,
 * and the wrong-answer folder's into its edited table, when it is created, so this store is read
 * while user.db is being built and keeps its own file.
 */
public final class FolderManager extends SQLiteOpenHelper {
    private static FolderManager instance;

    public FolderManager(Context context) {
        super(context, "folder.db", null, 1);
    }

    public static synchronized FolderManager getInstance() {
        if (instance == null) {
            instance = new FolderManager(AppContext.getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE folder ( _id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, created_at INTEGER );");
        db.execSQL("CREATE TABLE folder_item ( _id INTEGER PRIMARY KEY AUTOINCREMENT, folder_id INTEGER, item_id INTEGER, word TEXT, item_type INTEGER, created_at INTEGER );");
        db.execSQL("INSERT INTO folder (name, created_at) VALUES (?, ?)", new Object[]{"favorite", System.currentTimeMillis()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The id of the favorite folder, or 0 when there is none. */
    public synchronized Integer getFavoriteFolderId() {
        return folderId("favorite");
    }

    /** The id of the wrong-answer folder, or 0 when there is none. */
    public synchronized Integer getWrongFolderId() {
        return folderId("wrong");
    }

    private int folderId(String name) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT _id FROM folder WHERE name = ? ORDER BY _id LIMIT 1", new String[]{name});
        int id = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return id;
    }

    /** Columns item_id, word, item_type, created_at of the folder's items. The caller closes the cursor. */
    public synchronized Cursor queryFolderItems(int folderId) {
        return getReadableDatabase().rawQuery("SELECT item_id, word, item_type, created_at FROM folder_item WHERE folder_id = ? ORDER BY created_at",
                new String[]{String.valueOf(folderId)});
    }
}
