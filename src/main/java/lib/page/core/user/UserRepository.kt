package lib.page.core.user

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.UserContent

/**
 * The store of the user's own memos (goal, todo, wish, note), a table in the app's database
 * "user_content.db".
 */
class UserRepository private constructor(context: Context) {

    companion object {
        private const val DB_NAME = "user_content.db"
        private const val DB_VERSION = 1
        private const val TABLE = "user_content"

        @Volatile
        private var instance: UserRepository? = null

        @JvmStatic
        fun getInstance(): UserRepository {
            return instance ?: synchronized(this) {
                instance ?: UserRepository(AppContext.getContext()).also { instance = it }
            }
        }
    }

    private class Helper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE ( _id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, content TEXT, " +
                    "image_url TEXT, count INTEGER DEFAULT 0, active INTEGER DEFAULT 1, hidden INTEGER DEFAULT 0, " +
                    "created_at INTEGER, updated_at INTEGER, last_shown_at INTEGER DEFAULT 0 )"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    private val helper = Helper(context.applicationContext)

    private fun toContent(c: Cursor): UserContent = UserContent(
        id = c.getInt(c.getColumnIndexOrThrow("_id")),
        type = c.getString(c.getColumnIndexOrThrow("type")) ?: "goal",
        content = c.getString(c.getColumnIndexOrThrow("content")) ?: "",
        imageUrl = c.getString(c.getColumnIndexOrThrow("image_url")) ?: "",
        count = c.getInt(c.getColumnIndexOrThrow("count")),
        isActive = c.getInt(c.getColumnIndexOrThrow("active")) == 1,
        isHidden = c.getInt(c.getColumnIndexOrThrow("hidden")) == 1,
        createdAt = c.getLong(c.getColumnIndexOrThrow("created_at")),
        updatedAt = c.getLong(c.getColumnIndexOrThrow("updated_at")),
        last_shownAt = c.getLong(c.getColumnIndexOrThrow("last_shown_at"))
    )

    private fun toValues(item: UserContent): ContentValues = ContentValues().apply {
        put("type", item.type)
        put("content", item.content)
        put("image_url", item.imageUrl)
        put("count", item.count)
        put("active", if (item.isActive) 1 else 0)
        put("hidden", if (item.isHidden) 1 else 0)
        put("created_at", item.createdAt)
        put("updated_at", item.updatedAt)
        put("last_shown_at", item.last_shownAt)
    }

    private fun query(selection: String?, args: Array<String>?, orderBy: String?, limit: String? = null): List<UserContent> {
        val list = arrayListOf<UserContent>()
        helper.readableDatabase.query(TABLE, null, selection, args, null, null, orderBy, limit).use { c ->
            while (c.moveToNext()) list.add(toContent(c))
        }
        return list
    }

    suspend fun insertContent(item: UserContent): Long = withContext(Dispatchers.IO) {
        helper.writableDatabase.insert(TABLE, null, toValues(item))
    }

    suspend fun updateContent(item: UserContent?) = withContext(Dispatchers.IO) {
        if (item != null) {
            helper.writableDatabase.update(TABLE, toValues(item), "_id = ?", arrayOf(item.id.toString()))
        }
    }

    suspend fun deleteContent(item: UserContent) = withContext(Dispatchers.IO) {
        helper.writableDatabase.delete(TABLE, "_id = ?", arrayOf(item.id.toString()))
    }

    /** Removes the finished (inactive) memos of a type. */
    suspend fun deleteDone(type: String) = withContext(Dispatchers.IO) {
        helper.writableDatabase.delete(TABLE, "type = ? AND active = 0", arrayOf(type))
    }

    suspend fun getContent(id: Int): UserContent? = withContext(Dispatchers.IO) {
        query("_id = ?", arrayOf(id.toString()), null).firstOrNull()
    }

    /** Every memo of a type, by creation time. */
    suspend fun getContents(type: String, order: UserSort.Order): List<UserContent> = withContext(Dispatchers.IO) {
        query("type = ?", arrayOf(type), "created_at " + order.sql)
    }

    /** The memos of a type that are delivered: not hidden, newest first. */
    suspend fun getDeliveryContents(type: String): List<UserContent> = withContext(Dispatchers.IO) {
        query("type = ? AND hidden = 0", arrayOf(type), "created_at DESC")
    }

    suspend fun countContents(type: String): Int = withContext(Dispatchers.IO) {
        helper.readableDatabase.rawQuery("SELECT COUNT(*) FROM $TABLE WHERE type = ?", arrayOf(type)).use { c ->
            if (c.moveToFirst()) c.getInt(0) else 0
        }
    }

    /** The memos of a type that are still going (active). */
    suspend fun countPending(type: String): Int = withContext(Dispatchers.IO) {
        helper.readableDatabase.rawQuery("SELECT COUNT(*) FROM $TABLE WHERE type = ? AND active = 1", arrayOf(type)).use { c ->
            if (c.moveToFirst()) c.getInt(0) else 0
        }
    }

    suspend fun countSaved(type: String): Int = countContents(type)

    /** The type of every memo, one entry a memo. */
    suspend fun getDeliveryTypes(): List<String> = withContext(Dispatchers.IO) {
        query(null, null, null).map { it.type }
    }

    /** The type of every memo that has been shown, one entry a memo. */
    suspend fun getDeliveryTypesSecond(): List<String> = withContext(Dispatchers.IO) {
        query("last_shown_at > 0", null, null).map { it.type }
    }

    /**
     * The memo to show beside the learning screens: the shown, still active memo that was shown
     * least recently; its shown time is updated. Null when there is none.
     */
    fun getUserContent(): UserContent? {
        val item = query("hidden = 0 AND active = 1", null, "last_shown_at ASC", "1").firstOrNull() ?: return null
        item.last_shownAt = System.currentTimeMillis()
        helper.writableDatabase.update(TABLE, ContentValues().apply { put("last_shown_at", item.last_shownAt) },
            "_id = ?", arrayOf(item.id.toString()))
        return item
    }

    /** The memo shown while an ad loads. */
    fun getMemoContent(): UserContent? = getUserContent()

    fun release() {
        helper.close()
    }

    /** After a data reset: the database is opened again on the next query. */
    fun reload() {
        helper.close()
    }
}
