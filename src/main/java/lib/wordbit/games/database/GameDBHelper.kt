/*
 * Gives the app one shared, encrypted SQLite connection to a game database that ships in the app's
 * assets, and reads grammar questions, mistake entries and waddle hints from it. When the single
 * instance is first built, it copies the asset file into the app's files directory if the file is
 * missing, if the version saved in shared preferences is below 3, or if a required table can't be
 * found. After that, every query goes through getDatabase, which opens the file on first use and
 * reopens it if it was closed. The query methods turn cursor rows into MistakeData, GrammerData
 * and WaddleHint objects, and MistakeData can be passed between components as a Parcelable.
 */
package lib.wordbit.games.database

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import lib.page.core.AppContext
import lib.page.core.AppSettings
import lib.page.core.WaddleHint
import lib.wordbit.games.grammer.GrammerActivity
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteOpenHelper
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale

class GameDBHelper private constructor (context : Context)
    : SQLiteOpenHelper(context, "game_data.db", null, 3) {

    companion object {
        @Volatile private var instance: GameDBHelper? = null
        private val requiredTables = listOf("GAME_MISTAKES", "waddle_hint_table")
        /**
         * Double-checked locking: the volatile field lets a second thread see an instance already
         * published, and the lock keeps two threads from both building one and copying the asset
         * at the same time.
         */
        fun getInstance(): GameDBHelper = instance ?: synchronized(this) {
            instance ?: GameDBHelper(AppContext.get()).also { instance = it }
        }
    }

    /**
     * Declared above init, so this null initializer runs first; below init it would wipe out the
     * connection that hasRequiredTables opens, leaving it unclosed.
     */
    @Volatile private var database: SQLiteDatabase? = null
    private val dbPath: String

    init {
        // The native libraries must be loaded before any open, including the one inside
        // hasRequiredTables.
        SQLiteDatabase.loadLibs(context)
        // Assigned before the check below because getDatabase, called by hasRequiredTables, opens
        // this path.
        dbPath = context.filesDir.toString() + "/databases/game_data.db"
        val prefs = context.getSharedPreferences("game_db_prefs", Context.MODE_PRIVATE)
        // Defaults to 0 on a fresh install, which alone forces the copy.
        val savedVersion = prefs.getInt("db_version", 0)
        // DB 파일이 없거나 구버전이거나 필수 테이블이 없으면 assets에서 재복사
        if (!File(dbPath).exists()
            || savedVersion < 3
            || !hasRequiredTables()) {
            // Because the conditions short-circuit, a connection is open here only when
            // hasRequiredTables ran; it is closed before the file is overwritten, and the next
            // getDatabase opens the fresh copy.
            database?.close()
            database = null
            copyDatabaseFromAssets(context)
            // Saved only after the copy succeeds; a failed copy throws first, so the next start
            // tries again.
            prefs.edit().putInt("db_version", 3).apply()
        }
    }

    fun copyDatabaseFromAssets(context : Context) {
        try {
            val dir = File(context.filesDir.toString() + "/databases")
            // FileOutputStream does not create parent folders, so the databases folder must exist
            // first.
            if (!dir.exists()) dir.mkdirs()
            context.assets.open("databases/game_data.db").use { input ->
                FileOutputStream(dbPath).use { output ->
                    copyStream(input, output)
                }
            }

        } catch (ex : Exception) {
            // The exception leaves the constructor, so getInstance stores no instance and a later
            // call builds the helper again.
            throw RuntimeException("Error copying database from assets", ex)
        }
    }

    fun copyStream(input : InputStream, output : FileOutputStream) {
        val buffer = ByteArray(1024)
        var bytesRead: Int
        // read returns -1 at end of stream, and any count that isn't positive ends the loop; a
        // 2500-byte asset is written as 1024, 1024 and 452 bytes.
        while (input.read(buffer).also { bytesRead = it } > 0) {
            output.write(buffer, 0, bytesRead) }
    }

    override fun onCreate(db: SQLiteDatabase?) {
        // 인스턴스 생성시 처리되므로 코드상 불필요.
    }
    /**
     * getDatabase opens the file directly, not through getWritableDatabase, so the code here never
     * reaches these callbacks; the asset copy in init refreshes the schema instead.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) { }

    @Synchronized
    fun getDatabase(): SQLiteDatabase {
        // Also covers a connection closed elsewhere, such as the one closed in init.
        if (database == null || !database!!.isOpen) {
            database = SQLiteDatabase.openDatabase(
                dbPath,
                AppSettings.getConfig().dbKey,
                null,SQLiteDatabase.OPEN_READWRITE)
        }
        return database!!
    }

    // 필수 테이블이 모두 있는지 확인 (업그레이드 여부 판단)
    private fun hasRequiredTables(): Boolean {
        val tables = mutableListOf<String>()
        try {
            getDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table'", null
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(cursor.getColumnIndexOrThrow("name")))
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a missing file, a wrong key or a corrupt file, counts as
            // missing tables and triggers a copy; a database holding only GAME_MISTAKES also
            // returns false.
            return false
        }
        return requiredTables.all { it in tables }
    }

    /**
     * The getter runs the query again on every access; an empty table gives an empty list.
     */
    val grammarIds: List<Int> get() {
        val resultIds = mutableListOf<Int>()
        val selectQuery = "SELECT _id FROM GAME_GRAMMER_DATA;"
        getDatabase().rawQuery(selectQuery, null).use { cursor ->
            if (cursor.moveToFirst()) {
                do { resultIds.add(cursor.getInt(0))
                } while (cursor.moveToNext())
            }
        }
        return resultIds.toList()
    }

    fun getMistakeIdList(): List<Int> {
        val resultIds = mutableListOf<Int>()
        val query = "SELECT _id FROM GAME_MISTAKES;"
        getDatabase().rawQuery(query, null).use { cursor ->
            if (cursor.moveToFirst()) {
                do { resultIds.add(cursor.getInt(0))
                } while (cursor.moveToNext())
            }
        }
        return resultIds.toList()
    }

    /**
     * The id is a bound argument, and returning inside use still closes the cursor; an unknown id
     * gives null, and a missing column throws IllegalArgumentException.
     */
    fun getMistakeData(mistakeId: Int): MistakeData? {
        val query = """SELECT *
FROM GAME_MISTAKES 
WHERE _id = ?""".trimIndent()
        getDatabase().rawQuery(query, arrayOf(mistakeId.toString())).use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndexId = cursor.getColumnIndexOrThrow("_id")
                val columnIndexSubject = cursor.getColumnIndexOrThrow("subject")
                val columnIndexQuestion = cursor.getColumnIndexOrThrow("question")
                val columnIndexCorrect = cursor.getColumnIndexOrThrow("correct")
                val columnIndexWrong = cursor.getColumnIndexOrThrow("wrong")
                val columnIndexExplanation = cursor.getColumnIndexOrThrow("explanation")
                val columnIndexExamples = cursor.getColumnIndexOrThrow("examples")
                val columnIndexConfusion = cursor.getColumnIndexOrThrow("confusion")
                val columnIndexSimilar = cursor.getColumnIndexOrThrow("similar")

                return MistakeData(
                    cursor.getInt(columnIndexId),
                    cursor.getString(columnIndexSubject),
                    cursor.getString(columnIndexQuestion),
                    cursor.getString(columnIndexCorrect),
                    cursor.getString(columnIndexWrong),
                    cursor.getString(columnIndexExplanation),
                    cursor.getString(columnIndexExamples),
                    cursor.getString(columnIndexConfusion),
                    cursor.getString(columnIndexSimilar),
                )
            }
        }
        return null
    }

    /**
     * Unlike getMistakeData, this does not check moveToFirst; an unknown id leaves the cursor on no
     * row, and the getters then throw.
     */
    fun queryGrammar(grammarId: Int): GrammerActivity.GrammerData {
        // The explicit column list fixes positions 0 to 6 read below, in the same order as the
        // GrammerData arguments.
        val query = String.format(
            Locale.US,
            "SELECT _id, question, correct, example1, example2, example3, comment " +
                    " FROM GAME_GRAMMER_DATA WHERE _id=" + grammarId + ";")
        getDatabase().rawQuery(query, null).use { cursor ->
            cursor.moveToFirst()
            return GrammerActivity.GrammerData(
                cursor.getInt(0),
                cursor.getString(1),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4),
                cursor.getString(5),
                cursor.getString(6)
            )
        }
    }

    /** Ids (new_id) of every waddle word. */
    fun getWaddleHintIdList(): List<Int> {
        val resultIds = mutableListOf<Int>()
        // moveToNext from the start position visits every row and simply does nothing on an empty
        // result.
        getDatabase().rawQuery("SELECT new_id FROM waddle_hint_table;", null).use { cursor ->
            while (cursor.moveToNext()) resultIds.add(cursor.getInt(0))
        }
        return resultIds.toList()
    }

    /**
     * LIMIT 1 makes the loop run at most once; an unknown id returns null, and null columns become
     * empty strings.
     */
    fun queryHint(hintId: Int): WaddleHint? {
        val buffer = String.format(Locale.US, """
                SELECT *
                FROM waddle_hint_table
                WHERE new_id = $hintId
                LIMIT 1;
            """.trimIndent()
        )
        getDatabase().rawQuery(buffer, null).use { cursor ->
            if (cursor.moveToFirst()) {
                var hint: WaddleHint? = null
                do {
                    val newId = cursor.getInt(cursor.getColumnIndexOrThrow("new_id"))
                    val word = cursor.getString(cursor.getColumnIndexOrThrow("word")) ?: ""
                    val hint1 = cursor.getString(cursor.getColumnIndexOrThrow("hint1")) ?: ""
                    val hint2 = cursor.getString(cursor.getColumnIndexOrThrow("hint2")) ?: ""
                    val hint3 = cursor.getString(cursor.getColumnIndexOrThrow("hint3")) ?: ""
                    hint = WaddleHint(newId, word, hint1, hint2, hint3)
                } while (cursor.moveToNext())
                return hint
            }
        }
        return null
    }

    /**
     * Fields are nullable because cursor.getString can return null for a column.
     */
    data class MistakeData(
        val id: Int, val subject: String?, val question: String?,
        val correct: String?, val wrong: String?, val explanation: String?,
        val examples: String?, val confusion: String?, val similar: String?) : Parcelable {
        override fun describeContents(): Int { return 0 }

        /**
         * The write order, one int and then eight strings in declaration order, must match the
         * reads in createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(this.id)
            out.writeString(this.subject)
            out.writeString(this.question)
            out.writeString(this.correct)
            out.writeString(this.wrong)
            out.writeString(this.explanation)
            out.writeString(this.examples)
            out.writeString(this.confusion)
            out.writeString(this.similar)
        }

        class MistakeDataCreator : Parcelable.Creator<MistakeData> {
            override fun createFromParcel(parcel: Parcel): MistakeData
                    = MistakeData(
                parcel.readInt(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString())
            override fun newArray(size: Int): Array<MistakeData?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField makes CREATOR a static field, which the Android Parcelable mechanism looks
             * up when it rebuilds objects.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<MistakeData> = MistakeDataCreator()
        }
    }
}
