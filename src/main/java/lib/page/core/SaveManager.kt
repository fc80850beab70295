/*
 * Stores game progress as gzip-compressed JSON files in the app's files/saves directory, and keeps
 * a few progress values in Prefs. Save methods start a new coroutine on Dispatchers.Default.
 * InfinitySave and SessionData are written to a timestamped temp file that is then renamed; the
 * other formats are written in place. Each save method then sends on a shared channel. Load
 * methods read on the caller's thread and return null when the file is missing or cannot be read.
 * Endless data has a Moshi InfinitySave format and a Gson SessionData format, and loadInfinitySave
 * tries the first before falling back to the second; observeSaveChanges merges the channel with a
 * FileObserver on the same directory.
 */
package lib.page.core

import android.os.Build
import android.os.FileObserver
import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.*
import okio.buffer
import okio.source
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import lib.page.core.util.CLog
import lib.wordbit.games.waddle.WaddleKeyButton

object SaveManager {
    private val isDebug = false

    /**
     * Returns the isDebug constant, which is false, so every caller gets false.
     */
    fun isDebugMode(): Boolean {
        return isDebug
    }


    data class HintHistory(val state: WaddleKeyButton.State, val alphabet: String)

    /**
     * Writes the key that getInfinityCrrLevel reads.
     */
    fun setInfinityCrrLevel(level: Int) {
        Prefs.putInt("WORD_SEARCH_INFINITY_CRR_LEVEL", level)
    }

    /**
     * Reads the stored endless level, with the config's defaultInfinityLevel as the fallback. The
     * takeIf rejects the stored value only when the package string starts with "entr" and the
     * value is in infinityLevels. For example, if infinityLevels contains 7, a stored 7 yields
     * defaultInfinityLevel on such a package, but on any other package the 7 is returned as is.
     */
    fun getInfinityCrrLevel(): Int {
        return (Prefs.getInt(
            "WORD_SEARCH_INFINITY_CRR_LEVEL",
            AppSettings.getConfig().defaultInfinityLevel
        ).takeIf {
            //language별 스테이지 유효성 검사
            !(AppSettings.getConfig().packageString.startsWith("entr")
                    && AppSettings.getConfig().infinityLevels.contains(it))
        } ?: AppSettings.getConfig().defaultInfinityLevel)
    }


    /**
     * Read on every access, with 100 passed as the default for the WADDLE_CRR_LEVEL key.
     */
    val waddleCrrLevel
        get() = Prefs.getInt("WADDLE_CRR_LEVEL", 100)

    /**
     * 저장 및 삭제 작업이 끝났을 때 변경을 알리는 채널입니다.
     */
    private val channel = Channel<Unit>()

    /**
     * Older endless format, read and written with Gson under the SerializedName keys; correctList,
     * for example, is stored as "correct_list". Gson builds it through the no-argument
     * constructor, so any key missing from a file keeps the default shown here, and start then
     * holds the time of loading.
     */
    class SessionData {
        @SerializedName("scoreScale")
        var scoreScale: Double = 1.0

        @SerializedName("combo")
        var combo: Int = 0

        @SerializedName("feverStack")
        var feverStack: Int = 0

        @SerializedName("maxCombo")
        var maxCombo: Int = 0

        @SerializedName("score")
        var score: Int = 0

        @SerializedName("totalScore")
        var totalScore: Int = 0

        @SerializedName("start")
        var start: Long = System.currentTimeMillis()

        @SerializedName("lineCount")
        var lineCount: Int = 0

        @SerializedName("matchCount")
        var matchCount: Int = 0

        @SerializedName("stage")
        var stage: Int = 0

        @SerializedName("hBlock")
        var hBlock: Int = 3

        @SerializedName("vBlock")
        var vBlock: Int = 3

        @SerializedName("limit")
        var limit: Int = 15

        @SerializedName("level")
        var level: Int = 1

        @SerializedName("characterDefSize")
        var characterDefSize: Int = 10

        @SerializedName("duration")
        var duration: Long = 0

        @SerializedName("correct_list")
        val correctList = arrayListOf<Int>()
    }

    /**
     * Cold flow that emits once when collected and then on every listed FileObserver event in the
     * saves directory. The directory is created first so that there is a path to watch. catch
     * swallows any error, which ends the flow without notice, and the work runs on
     * Dispatchers.Default.
     */
    private val saveFileChanges: Flow<Unit> = callbackFlow {
        val fileChangeDir = File(AppContext.get().filesDir, "saves")
        if (fileChangeDir.exists().not()) {
            fileChangeDir.mkdirs()
        }
        // The File-based FileObserver constructor exists only from API 29; older versions use the
        // String path constructor with the same event mask.
        val observer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            object : FileObserver(
                fileChangeDir,
                FileObserver.MODIFY or FileObserver.MOVED_FROM or FileObserver.MOVED_TO or FileObserver.CREATE or
                        FileObserver.DELETE or FileObserver.DELETE_SELF or FileObserver.MOVE_SELF
            ) {
                /**
                 * Runs on the observer's own thread, where trySend can be called because it never
                 * suspends. The event type and path are ignored, so every event becomes one Unit.
                 */
                override fun onEvent(event: Int, path: String?) {
                    trySend(Unit)
                }
            }
        } else {
            object : FileObserver(
                fileChangeDir.path,
                FileObserver.MODIFY or FileObserver.MOVED_FROM or FileObserver.MOVED_TO or FileObserver.CREATE or
                        FileObserver.DELETE or FileObserver.DELETE_SELF or FileObserver.MOVE_SELF
            ) {
                override fun onEvent(event: Int, path: String?) {
                    trySend(Unit)
                }
            }
        }
        // Gives combine in observeSaveChanges a first value from this side before any file
        // changes.
        trySend(Unit)
        observer.startWatching()
        // Keeps the flow open until the collector cancels, then stops watching the directory.
        awaitClose { observer.stopWatching() }
    }.catch { }.flowOn(Dispatchers.Default)

    /**
     * Converts the Gson SessionData format into an InfinitySave so that loadInfinitySave can
     * return one type for both formats. finished keeps its default of false. correctList receives
     * a new read-only list from toList instead of the source's mutable list.
     */
    fun toInfinitySave(tempData: SessionData): InfinitySave {
        return InfinitySave().apply {
            this.scoreScale = tempData.scoreScale
            this.score = tempData.combo
            this.maxCombo = tempData.feverStack
            this.stage = tempData.maxCombo
            this.combo = tempData.score
            this.lineCount = tempData.totalScore
            this.startTime = tempData.start
            this.matchCount = tempData.lineCount
            this.feverStack = tempData.matchCount
            this.hBlock = tempData.stage
            this.vBlock = tempData.hBlock
            this.limit = tempData.vBlock
            this.difficulty = tempData.limit
            this.level = tempData.level
            this.characterDefSize = tempData.characterDefSize
            this.duration = tempData.duration
            this.correctList = tempData.correctList.toList()
        }
    }


    /**
     * True only when WORD_SEARCH_INFINITY_SHOW_INFO_START holds a time less than an hour ago. When
     * nothing is stored, the default 0 makes the elapsed time the full epoch millis, so the result
     * is false. Any exception also gives false.
     */
    fun isInfinityInfoShownRecently(): Boolean {
        return try {
            val elapsedTime =
                System.currentTimeMillis() - Prefs.getPreferences()
                    .getLong("WORD_SEARCH_INFINITY_SHOW_INFO_START", 0)
            CLog.d(
                "DEV_R_AD",
                "time :: ${elapsedTime} :: ${
                    Prefs.getPreferences()
                        .getLong("WORD_SEARCH_INFINITY_SHOW_INFO_START", 0)
                }"
            )
            // For example, marked at 10:00 and checked at 10:30: 1,800,000 ms is below 1000*60*60
            // = 3,600,000 ms, so the result is true.
            elapsedTime < 1000L * 60 * 60 // Check if less than an hour has elapsed
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Uses commit, so the timestamp is written to disk before this returns, on the calling thread.
     */
    fun markInfinityInfoShown() {
        // Save the current time with the key "WORD_SEARCH_INFINITY_SHOW_INFO_START"
        Prefs.getPreferences().edit()
            .putLong("WORD_SEARCH_INFINITY_SHOW_INFO_START", System.currentTimeMillis())
            .commit()
    }

    /**
     * 지정된 경로의 저장된 데이터를 읽어들여 `InfinitySave` 객체로 역직렬화합니다.
     * 이때의 데이터는 이전에 저장 되어있던 최신 데이터를 의미합니다.
     *
     * @param fileName 읽을 데이터 파일의 경로입니다.
     * @return `InfinitySave` 객체, 여기에는 게임의 상태와 관련된 정보가 포함됩니다.
     */
    fun getInfinitySave(fileName: String): InfinitySave? {
        // Same result as loadInfinitySave, including its fallback to the SessionData reader and
        // the deletion of unreadable files.
        return loadInfinitySave(fileName)
    }


    /**
     * `SessionData`를 지정된 파일에 Gson으로 압축 저장합니다.
     *
     * @param fileName 저장할 데이터 파일의 이름입니다.
     * @param data 저장할 세션 데이터입니다.
     * @param complete 저장 시도 후 호출되는 콜백입니다.
     */
    fun saveSessionData(
        fileName: String,
        data: SessionData,
        complete: (() -> Unit)? = null,
    ) {
        // Starts on a new scope that has no parent job, so the method returns before anything is
        // written; complete is the only signal that the attempt has ended.
        CoroutineScope(Dispatchers.Default).launch {
            if (getInfinityCrrLevel() == data.level) {
                setInfinityCrrLevel(data.level)
            }
            CLog.d("DEV_SAVE", "SAVE :: \n${Gson().toJson(data)}")
            // Directory to save the file
            val directory = File(AppContext.get().filesDir, "saves")
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val file = File(directory, fileName)
            // Writing to a temp file first means that the target is replaced only after a complete
            // gzip stream has been closed, and a failed write leaves the previous save in place.
            val tempFile = File(directory, "temp_fs_i_${System.currentTimeMillis()}.bin")

            try {
                // The nested use blocks close JsonWriter, writer, gzip stream and file stream from
                // the inside out, which flushes the gzip trailer before the rename below.
                FileOutputStream(tempFile).use { fos ->
                    GZIPOutputStream(fos).use { gos ->
                        OutputStreamWriter(gos).use { writer ->
                            JsonWriter(writer).use { jsonWriter ->
                                Gson().toJson(data, SessionData::class.java, jsonWriter)
                            }
                        }
                    }
                }
                // The old target is removed only after the temp file is complete, and the temp
                // file then takes its name.
                if (file.exists()) {
                    file.delete()
                }
                tempFile.renameTo(file)


                CLog.d("DEV_SAVE", "Data saved successfully to ${file.absolutePath}")
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.IO) {
                    CLog.e("DEV_SAVE", "Error saving data: ${e.message}")
                }
            }
            // Called after both success and failure, on the Default dispatcher thread, and before
            // the channel notification.
            complete?.invoke()
            // The channel is a rendezvous Channel, so this suspends until an observeSaveChanges
            // collector takes the value; with no collector, the coroutine stays suspended here.
            channel.send(Unit)
        }
    }

    /**
     * 특정 경로에 있는 End-Less 게임 데이터를 삭제합니다.
     *
     * @param crrLevel 삭제할 데이터의 레벨입니다.
     */
    fun deleteInfinitySave(crrLevel: String) {
        // Same name pattern that callers pass to saveInfinitySave and loadInfinitySave for a
        // level. No channel signal is sent, so observeSaveChanges reacts only through the
        // FileObserver.
        val fileName = "word_search_infinity_${crrLevel}.bin"
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, fileName)
        // File.delete returns false without throwing when the file is absent.
        file.delete()
    }

    /**
     * Deletes any named file in saves; a missing file is skipped without a log.
     */
    fun deleteSaveFile(fileName: String) {
        val file = File(File(AppContext.get().filesDir, "saves"), fileName)
        if (file.exists()) {
            file.delete()
            CLog.d("DEV_SAVE", "File deleted successfully")
        }
    }

    /**
     * 특정 경로에 있는 Waddle 게임 데이터를 삭제합니다.
     *
     * @param crrLevel 삭제할 데이터의 레벨입니다.
     */
    fun deleteWaddleSave(crrLevel: String) {
        // This name matches the WADDLE_<remainedGame>_<level>.bin pattern of saveWaddleSave only
        // for level 5, the WaddleSave default. For example, saveWaddleSave(3, data) with
        // data.level 5 writes WADDLE_3_5.bin, which deleteWaddleSave("3") removes.
        val fileName = "WADDLE_${crrLevel}_5.bin"
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, fileName)
        file.delete()
    }

    /**
     * 특정 경로에 저장된 End-Less 게임 데이터를 가져옵니다.
     *
     * @param fileName 읽을 데이터 파일의 이름입니다.
     * @return 저장된 `InfinitySave` 객체 또는 null, 저장된 데이터가 없거나 문제 발생 시 반환됩니다.
     */
    fun loadInfinitySave(fileName: String): InfinitySave? {
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, fileName)

        if (!file.exists()) {
            return null
        }

        return try {

            val dataSend = let {
                val moshi: Moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                // Moshi skips unknown keys, so a SessionData file can also parse here. Fields
                // missing from it keep the InfinitySave defaults, finished = false among them.
                val adapter = moshi.adapter(InfinitySave::class.java)
                // Reading the JSON from the file
                FileInputStream(file).use { fis ->
                    BufferedInputStream(fis).use { bis ->
                        GZIPInputStream(bis).use { gis ->
                            adapter.fromJson(JsonReader.of(gis.source().buffer()))
                        }
                    }
                }
            }

            // saveInfinitySave sets finished to true before writing, so only true counts as proof
            // of the Moshi format. A null result or a false flag sends the same file through the
            // Gson reader; a file written by saveSessionData has no finished key and takes the
            // else branch.
            if (dataSend?.finished == true) {
                dataSend
            } else {
                // If Gson also fails, loadSessionData deletes the file, so a file that neither
                // reader can read is removed and null is returned.
                loadSessionData(fileName)?.let { tempData ->
                    toInfinitySave(tempData)
                }
            }
        } catch (e: Exception) {
            // Fall back to the older Gson-based session format
            loadSessionData(fileName)?.let { tempData ->
                toInfinitySave(tempData)
            }
        }
    }


    /**
     * Reads the Gson format by decompressing the gzip stream as UTF-8 JSON. A missing file returns
     * null and is left alone.
     */
    fun loadSessionData(fileName: String): SessionData? {
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, fileName)

        if (!file.exists()) {
            return null
        }

        return try {
            FileInputStream(file).use { fis ->
                BufferedInputStream(fis).use { bis ->
                    GZIPInputStream(bis).use { gis ->
                        InputStreamReader(gis, Charsets.UTF_8).use { isr ->
                            Gson().fromJson(isr, SessionData::class.java)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any read or parse failure, such as a bad gzip header or malformed JSON, removes the
            // file before null is returned, so the next load finds nothing.
            file.delete()
            null
        }
    }

    /**
     * Moshi reader for Waddle files; unlike loadSessionData, a failure returns null and keeps the
     * file.
     */
    fun loadWaddleSave(fileName: String): WaddleSave? {
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, fileName)

        if (!file.exists()) {
            return null
        }

        return try {
            val moshi: Moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
            val adapter = moshi.adapter(WaddleSave::class.java)
            // Reading the JSON from the file
            FileInputStream(file).use { fis ->
                BufferedInputStream(fis).use { bis ->
                    GZIPInputStream(bis).use { gis ->
                        adapter.fromJson(JsonReader.of(gis.source().buffer()))
                    }
                }
            }
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Grammar Mistakes의 데이터를 가져옵니다.
     * @return GrammarMistakesSave 데이터 객체, 없을 경우 null을 반환합니다.
     */
    fun loadGrammarMistakesSave(): GrammarMistakesSave? {
        // Directory where the save files are stored
        val directory = File(AppContext.get().filesDir, "saves")
        // Must match the literal file name used by saveGrammarMistakesSave and
        // deleteGrammarMistakesSave.
        val file = File(directory, "GRAMMER_MISTAKES.bin")

        // File does not exist - return null
        if (!file.exists()) {
            return null
        }

        return try {
            val moshi: Moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
            val adapter = moshi.adapter(GrammarMistakesSave::class.java)
            // Reading the JSON from the file
            FileInputStream(file).use { fis ->
                BufferedInputStream(fis).use { bis ->
                    GZIPInputStream(bis).use { gis ->
                        adapter.fromJson(JsonReader.of(gis.source().buffer()))
                    }
                }
            }
        } catch (e: Exception) {
            // Handle exceptions such as IO errors or parsing issues
            null
        }
    }

    /**
     * Same read path as loadGrammarMistakesSave, but for GRAMMER_HUNTER.bin; a missing file or any
     * exception gives null.
     */
    fun loadGrammarHunterSave(): GrammarHunterSave? {
        // Directory where the save files are stored
        val directory = File(AppContext.get().filesDir, "saves")
        val file = File(directory, "GRAMMER_HUNTER.bin")

        // File does not exist - return null
        if (!file.exists()) {
            return null
        }

        return try {
            val moshi: Moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
            val adapter = moshi.adapter(GrammarHunterSave::class.java)
            // Reading the JSON from the file
            FileInputStream(file).use { fis ->
                BufferedInputStream(fis).use { bis ->
                    GZIPInputStream(bis).use { gis ->
                        adapter.fromJson(JsonReader.of(gis.source().buffer()))
                    }
                }
            }
        } catch (e: Exception) {
            // Handle exceptions such as IO errors or parsing issues
            null
        }
    }


    /**
     * Waddle state serialized with Moshi. The List<Any?> fields carry no element type, so Moshi
     * decodes JSON numbers in them as Double and JSON objects as maps, and callers must convert
     * elements back themselves.
     */
    class WaddleSave {
        var startTime = 0L

        //[MS]
        var duration = 0L

        /**
         * Part of the file name that saveWaddleSave builds, which ties it to deleteWaddleSave's
         * fixed 5.
         */
        var level = 5

        var wordList: List<Any?>? = null

        var found: List<Any?>? = null

        var hints: List<Any?>? = null

        var solved: List<Any?>? = null

        var mistakes = 0


        var marked: List<Any?>? = null
    }

    /**
     * Current endless format, written by saveInfinitySave with Moshi. Every field has a default,
     * so keys missing from the JSON keep these values.
     */
    class InfinitySave {

        /**
         * Format marker: saveInfinitySave sets it, and loadInfinitySave accepts the Moshi result
         * only when it is true.
         */
        public var finished = false

        /**
         * 점수 계산을 위한 scale 값입니다.
         */
        public var scoreScale: Double = 1.0

        var score = 0

        /**
         * 플레이어가 달성한 최대 콤보입니다.
         */
        var maxCombo = 0

        /**
         * 플레이어가 획득한 현재 스테이지입니다.
         */
        var stage = 0

        var combo = 0

        var lineCount = 0

        /**
         * 게임 시작 시간입니다. (Epoch 타임스탬프 형식으로, 1970년 1월 1일 이후 밀리초 단위)
         */
        var startTime = System.currentTimeMillis()

        /**
         * 스테이지 당 플레이어가 달성해야 하는 매칭 횟수입니다.
         * 게임 진행에 따라 변화할 수 있습니다.
         */
        var matchCount = 0

        var feverStack = 0

        var hBlock = 0

        var vBlock = 3

        var limit = 3

        /**
         * 게임의 난이도입니다. 스테이지 진행에 따라 난이도가 변화할 수 있습니다.
         */
        var difficulty = 15

        var level = 1

        var characterDefSize = 10

        var duration = 0L

        /**
         * Empty read-only list by default; toInfinitySave replaces it with a copy of
         * SessionData.correctList.
         */
        var correctList: List<Int> = arrayListOf<Int>().toList()
    }


    /**
     * Grammar mistakes state serialized with Moshi; its untyped lists decode the same way as those
     * in WaddleSave.
     */
    class GrammarMistakesSave {

        var startTime = 0L

        //[MS]
        var duration = 0L

        var words: List<Any?>? = null

        var hints: List<Any?>? = null

        var solved: List<Any?>? = null

        var mistakes = 0

        var marked: List<Any?>? = null

        var hintCount = 0


        var level = 0
    }

    /**
     * Read by loadGrammarHunterSave with Moshi; its untyped lists decode as in WaddleSave.
     */
    class GrammarHunterSave {

        var startTime = 0L

        //[MS]
        var duration = 0L

        var words: List<Any?>? = null

        var hints: List<Any?>? = null

        var solved: List<Any?>? = null

        var mistakes = 0


        var marked: List<Any?>? = null
    }

    /**
     * Sends a channel signal from a new coroutine only when a file existed and delete was called;
     * when the file is absent, nothing is sent.
     */
    fun deleteGrammarMistakesSave() {
        val file = File(File(AppContext.get().filesDir, "saves"), "GRAMMER_MISTAKES.bin")
        if (!file.exists()) {
            return
        }
        file.delete()
        CoroutineScope(Dispatchers.Default).launch {
            channel.send(Unit)
        }
    }

    /**
     * The old file is deleted and the new JSON is written directly into it, with no temp file, so
     * loadGrammarMistakesSave returns null if it runs during the write.
     */
    fun saveGrammarMistakesSave(data: GrammarMistakesSave) {
        CoroutineScope(Dispatchers.Default).launch {
            val directory = File(AppContext.get().filesDir, "saves")
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val file = File(directory, "GRAMMER_MISTAKES.bin")
            if (file.exists()) {
                file.delete()
            }


            val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
            val adapter = moshi.adapter(GrammarMistakesSave::class.java)

            try {
                FileOutputStream(file).use { fos ->
                    GZIPOutputStream(fos).use { gos ->
                        OutputStreamWriter(gos).use { writer ->
                            val jsonRepresentation = adapter.toJson(data)

                            // Writing data to file
                            writer.write(jsonRepresentation)
                        }
                    }
                }

                // Confirm save
                withContext(Dispatchers.IO) {
                    CLog.d("DEV_SAVE", "Data saved successfully to ${file.absolutePath}")
                }

            } catch (e: Exception) {
                // Handle exceptions, such as IOException
                e.printStackTrace()
                withContext(Dispatchers.IO) {
                    CLog.e("DEV_SAVE", "Error saving data: ${e.message}")
                }
            }

            // Sent after both success and failure, and suspends this coroutine until a collector
            // receives it.
            channel.send(Unit)  // Notify channel
        }
    }


    /**
     * remainedGame and data.level form the file name; for example, remainedGame 2 with level 5
     * gives WADDLE_2_5.bin. Like saveGrammarMistakesSave, it deletes the old file and writes in
     * place.
     */
    fun saveWaddleSave(remainedGame: Int, data: WaddleSave) {

        CoroutineScope(Dispatchers.Default).launch {
            val currentLevel = remainedGame

            val fileName = "WADDLE_${currentLevel}_${data.level}.bin"
            // Directory to save the file
            val directory = File(AppContext.get().filesDir, "saves")
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val file = File(directory, fileName)
            if (file.exists()) {
                file.delete()
            }


            val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
            val adapter: JsonAdapter<WaddleSave> = moshi.adapter(WaddleSave::class.java)

            try {
                FileOutputStream(file).use { fos ->
                    GZIPOutputStream(fos).use { gos ->
                        OutputStreamWriter(gos).use { writer ->
                            val jsonRepresentation = adapter.toJson(data)

                            // Writing data to file
                            writer.write(jsonRepresentation)
                        }
                    }
                }

                // Confirm save
                withContext(Dispatchers.IO) {
                    CLog.d("DEV_SAVE", "Data saved successfully to ${file.absolutePath}")
                }

            } catch (e: Exception) {
                // Handle exceptions, such as IOException
                e.printStackTrace()
                withContext(Dispatchers.IO) {
                    CLog.e("DEV_SAVE", "Error saving data: ${e.message}")
                }
            }

            channel.send(Unit)  // Notify channel
        }
    }

    /**
     * `InfinitySave`를 임시 파일에 Moshi로 압축 저장한 뒤 지정된 파일로 교체합니다.
     *
     * @param fileName 저장할 데이터 파일의 이름입니다.
     * @param data 저장할 `InfinitySave` 객체입니다.
     * @param complete 저장 시도 후 호출되는 콜백입니다.
     */
    fun saveInfinitySave(fileName: String, data: InfinitySave, complete: (() -> Unit)? = null) {


        CoroutineScope(Dispatchers.Default).launch {
            if (getInfinityCrrLevel() == data.level) {
                setInfinityCrrLevel(data.level)
            }
            // Changes the caller's object; this flag is what lets loadInfinitySave choose the
            // Moshi format over the SessionData reader.
            data.finished = true
            val directory = File(AppContext.get().filesDir, "saves")
            if (!directory.exists()) {
                directory.mkdirs()
            }


            val file = File(directory, fileName)
            // Temp file and rename as in saveSessionData, so if serialization or writing throws,
            // the previous save is kept.
            val tempFile = File(directory, "temp_fs_i_${System.currentTimeMillis()}.bin")

            val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
            val adapter: JsonAdapter<InfinitySave> = moshi.adapter(InfinitySave::class.java)

            try {
                FileOutputStream(tempFile).use { fos ->
                    GZIPOutputStream(fos).use { gos ->
                        OutputStreamWriter(gos).use { writer ->
                            val jsonRepresentation = adapter.toJson(data)
                            // Logs the full JSON through android.util.Log rather than CLog.
                            Log.d("DEV_SAVE", "JSON :: ${jsonRepresentation}")

                            // Writing data to file
                            writer.write(jsonRepresentation)
                        }
                    }
                }

                // Confirm save
                if (file.exists()) {
                    file.delete()
                }
                tempFile.renameTo(file)

                CLog.d("DEV_SAVE", "Data saved successfully to ${file.absolutePath}")

            } catch (e: Exception) {
                // Handle exceptions, such as IOException
                e.printStackTrace()
                withContext(Dispatchers.IO) {
                    CLog.e("DEV_SAVE", "Error saving data: ${e.message}")
                }
            }
            // complete runs whether or not the write succeeded; the channel send then suspends
            // until a collector takes it.
            complete?.invoke()
            channel.send(Unit)  // Notify channel
        }


    }

    /**
     * Depth-first: children are deleted before their directory, because File.delete fails on a
     * directory that is not empty. If listFiles returns null, the directory's contents are
     * skipped, but its own delete is still attempted.
     */
    private fun deleteRecursively(dir: File) {
        if (dir.exists() && dir.isDirectory) {
            dir.listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    deleteRecursively(file)
                } else {
                    file.delete()
                }
            }
            dir.delete()
        }
    }

    /**
     * Removes the saves directory itself, not only its files; the save methods recreate it with
     * mkdirs. SupervisorJob and runCatching stop a failure from spreading, and the channel is
     * signalled only if deletion finished without throwing.
     */
    fun clearSavesDirectory() {
        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
            // Get the saves directory
            runCatching {
                val savesDir = File(AppContext.get().filesDir, "saves")
                // Delete the directory and everything inside it
                deleteRecursively(savesDir)
                channel.send(Unit)  // Notify channel
            }
        }
    }

    /**
     * combine emits only after both sources have produced a value, so onStart provides the first
     * one here while saveFileChanges sends its own. Collectors therefore get Unit at once, then
     * one more emission for each channel signal or file event; a single save can cause several.
     * receiveAsFlow gives each channel signal to only one collector, so several collectors share
     * those signals among themselves.
     */
    fun observeSaveChanges() = combine(channel.receiveAsFlow().onStart {
        emit(Unit)
    }, saveFileChanges) { _, _ ->
    }
}
