/*
 * Stores player scores as documents in one Firestore collection and reads them back for a
 * leaderboard. Most reads filter on leaderBoardVersion 1 and the app's package name, which gives
 * each package its own board, while loadBestScoreByNick, getRankOfNick, updateNickAndPhoto and
 * deleteScoresByNick match on nick across the whole collection. submitScore reads the nick's best
 * through loadBestScoreValue, deletes that nick's versioned documents, then adds one new document.
 * A rank is the count of documents ordered by score descending and time ascending, up to and
 * including the nick's best document. Most failures are caught and become null, an empty list or
 * -1.
 */
package lib.wordbit.games

import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await
import lib.page.core.AppContext
import lib.page.core.AppMode
import lib.page.core.AppSettings
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.wordbit.games.LeaderBoardActivity.ScoreEntry

/**
 * Each method gets the Firestore instance itself, and cachedNick is the only field, so methods can
 * be called in any order.
 */
object ScoreStore {
    /**
     * Every query and write in this object goes through this one collection name.
     */
    fun getCollectionName(): String {
        return "UserScores"
    }

    /**
     * Returns the nick's best entry on this package's version-1 board, with ties broken by
     * earliest time. Missing fields default to 0, stage to -1 and photoUrl to "". Returns null
     * when no document matches or the query throws. Firestore needs a composite index for equality
     * filters plus two orderBy clauses, and without one the query fails and this returns null.
     */
    suspend fun loadBestScore(
        nick: String
    ): ScoreEntry? {
        val db = FirebaseFirestore.getInstance()
        try {
            val collectionRef = db.collection(getCollectionName())

            // 순위와 동일한 기준으로 정렬: score desc, time asc
            val query = collectionRef
                .whereEqualTo("leaderBoardVersion", 1)
                .whereEqualTo("package", AppContext.getContext().packageName)
                .whereEqualTo("nick", nick)
                .orderBy("score", Query.Direction.DESCENDING)
                .orderBy("time", Query.Direction.ASCENDING)
                .limit(1)

            val querySnapshot = query.get().await()

            // 첫 번째 문서 (최고 점수)
            val s = querySnapshot.firstOrNull()?.let { d ->
                val score = (d.getLong("score") ?: 0L).toInt()
                val game = (d.getLong("game") ?: 0L).toInt()
                val stage = (d.getLong("stage") ?: -1L).toInt()
                val combo = (d.getLong("combo") ?: 0L).toInt()
                val time = d.getLong("time") ?: 0L
                val photoUrl = d.getString("photoUrl") ?: ""
                // Left nullable and passed by name. loadBestScoreByNick and loadTopScores leave it
                // out of their ScoreEntry calls.
                val leaderBoardVersion = d.getLong("leaderBoardVersion")
                ScoreEntry(game, score, stage, combo, time, nick, photoUrl, leaderBoardVersion = leaderBoardVersion)
            }
            return s
        } catch (e: Exception) {
            // Failures are only printed, so a caller gets the same null for "no score" and for a
            // failed query.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Uses the same query as loadBestScore but returns only the score. It has no try, so
     * submitScore sees a failure and can stop before writing.
     */
    private suspend fun loadBestScoreValue(nick: String): Int? {
        val d = FirebaseFirestore.getInstance().collection(getCollectionName())
            .whereEqualTo("leaderBoardVersion", 1)
            .whereEqualTo("package", AppContext.getContext().packageName)
            .whereEqualTo("nick", nick)
            .orderBy("score", Query.Direction.DESCENDING)
            .orderBy("time", Query.Direction.ASCENDING)
            .limit(1)
            .get().await().firstOrNull()
        // A document without a score field counts as 0, and no document gives null.
        return d?.let { (it.getLong("score") ?: 0L).toInt() }
    }

    /**
     * Has no package or version filter, so the best score can come from any package or board
     * version that shares the collection.
     */
    suspend fun loadBestScoreByNick(
        nick: String
    ): ScoreEntry? {
        val db = FirebaseFirestore.getInstance()
        try {
            val collectionRef = db.collection(getCollectionName())

            // 해당 닉네임의 문서를 score 기준 내림차순 정렬하여 최고 점수 가져오기
            val query = collectionRef
                .whereEqualTo("nick", nick)
                .orderBy("score", Query.Direction.DESCENDING)
                .orderBy("time", Query.Direction.ASCENDING)
                .limit(1)

            val querySnapshot = query.get().await()

            // 첫 번째 문서 (최고 점수)
            val s = querySnapshot.firstOrNull()?.let { d ->
                val score = (d.getLong("score") ?: 0L).toInt()
                val game = (d.getLong("game") ?: 0L).toInt()
                val stage = (d.getLong("stage") ?: -1L).toInt()
                val combo = (d.getLong("combo") ?: 0L).toInt()
                val time = d.getLong("time") ?: 0L
                val photoUrl = d.getString("photoUrl") ?: ""
                ScoreEntry(game, score, stage, combo, time, nick, photoUrl)
            }
            return s
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmField
    var cachedNick: String = ""

    /**
     * Rewrites every document with this nick across all packages and versions. Each document is
     * copied, its nick and photoUrl are replaced, and it is written back, so its other fields
     * stay. Writes run one at a time, so a failure partway leaves earlier documents renamed and
     * later ones not. Documents whose data is null are skipped.
     */
    suspend fun updateNickAndPhoto(nick: String, newNick: String, photoUrl: String) {
        val db = FirebaseFirestore.getInstance()
        try {
            val collectionRef = db.collection(getCollectionName())

            // nick을 가진 document 찾기
            val querySnapshot = collectionRef
                .whereEqualTo("nick", nick)
                .get()
                .await()

            querySnapshot.documents.forEach { docRef ->
                val map = docRef.data?.toMutableMap()

                map?.set("nick", newNick)
                map?.set("photoUrl", photoUrl)
                if (map != null) {
                    // set replaces the whole document with the edited copy.
                    collectionRef.document(docRef.id).set(map).await()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a 1-based rank across the whole collection, or -1 when the nick has no document or a
     * query fails. The first query orders only by score, so time does not decide between the
     * nick's equal top scores there.
     */
    suspend fun getRankOfNick(nick: String): Int {
        val db = FirebaseFirestore.getInstance()
        val collectionRef = db.collection(getCollectionName())

        // 1. 최고 점수 문서
        val topTask = collectionRef
            .whereEqualTo("nick", nick)
            .orderBy("score", Query.Direction.DESCENDING)
            .limit(1)
            .get()
        // runCatching logs the error and turns it into null, which the next line maps to -1.
        val topSnap = runCatching {
            topTask.await()
        }.onFailure {
            CLog.e(it.stackTraceToString())
        }.getOrNull()


        // endAt is inclusive, so the nick's own document is counted. For example, two higher
        // scores plus one equal score with an earlier time give a count of 4, which is rank 4.
        // Nobody ahead gives rank 1.
        val topDoc = topSnap?.documents?.firstOrNull() ?: return -1

        // 2. 해당 문서보다 위에 있는 문서 수
        val rankTask = collectionRef
            .orderBy("score", Query.Direction.DESCENDING)
            .orderBy("time", Query.Direction.ASCENDING)
            .endAt(topDoc)
            .count()
            .get(AggregateSource.SERVER)
        val rankSnap = runCatching {
            rankTask.await()
        }.onFailure {
            CLog.e(it.stackTraceToString())
        }.getOrNull()

        return rankSnap?.count?.toInt() ?: -1
    }

    /**
     * 현재 패키지 내에서의 순위를 반환
     */
    suspend fun getRankInPackage(nick: String): Int {
        // Uses the same two steps as getRankOfNick, but both queries keep only this package's
        // version-1 documents, so the rank follows loadTopScores' order.
        val db = FirebaseFirestore.getInstance()
        val collectionRef = db.collection(getCollectionName())

        // 1. 최고 점수 문서
        val topTask = collectionRef
            .whereEqualTo("nick", nick)
            .whereEqualTo("package", AppContext.getContext().packageName)
            .whereEqualTo("leaderBoardVersion", 1)
            .orderBy("score", Query.Direction.DESCENDING)
            .limit(1)
            .get()
        val topSnap = runCatching {
            topTask.await()
        }.onFailure {
            CLog.e(it.stackTraceToString())
        }.getOrNull()

        // With no best document there is nothing to count up to, so -1 is returned.
        val topDoc = topSnap?.documents?.firstOrNull() ?: return -1

        // 2. 해당 문서보다 위에 있는 문서 수 (같은 패키지 내에서)
        val rankTask = collectionRef
            .whereEqualTo("package", AppContext.getContext().packageName)
            .whereEqualTo("leaderBoardVersion", 1)
            .orderBy("score", Query.Direction.DESCENDING)
            .orderBy("time", Query.Direction.ASCENDING)
            .endAt(topDoc)
            .count()
            .get(AggregateSource.SERVER)
        val rankSnap = runCatching {
            rankTask.await()
        }.onFailure {
            CLog.e(it.stackTraceToString())
        }.getOrNull()

        return rankSnap?.count?.toInt() ?: -1
    }

    /**
     * Writes only when the score is above 0 and beats the stored best. With a best of 120, an
     * entry of 150 is written, while an entry of 120 or 0 returns at once. If the best-score
     * lookup fails, nothing is written.
     */
    suspend fun submitScore(
        entry: ScoreEntry
    ) {
        val best = try {
            loadBestScoreValue(entry.nick)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        if (!(entry.score > 0 && (best == null || best < entry.score))) return

        val version = AppSettings.getVersionName()
        val context = AppContext.get().applicationContext
        val packageName = context.packageName
        // This blocking Play services call must not run on the main thread. It has no try, so
        // anything it throws leaves submitScore before any delete or write.
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        val adId: String? = adInfo.id

        // Old versioned documents go before the add, so if the add then fails the nick has no
        // version-1 document in this package.
        deleteVersionedScoresByNick(entry.nick)

        val db = FirebaseFirestore.getInstance()
        val collectionRef = db.collection(getCollectionName())

        // Null-prone values fall back to "". timestamp is filled in by the server, and
        // leaderBoardVersion 1 matches the filter every versioned read uses.
        val score = hashMapOf<String, Any?>(
            "score" to entry.score,
            "game" to entry.game,
            "combo" to entry.combo,
            "stage" to entry.stage,
            "time" to entry.time,
            "nick" to entry.nick,
            "photoUrl" to entry.photoUrl,
            "email" to Prefs.getString("SIGNED_EMAIL", ""),
            "adid" to (adId ?: ""),
            "package" to packageName,
            "version" to (version ?: ""),
            "timestamp" to FieldValue.serverTimestamp(),
            "leaderBoardVersion" to 1
        )

        // androidId is added on a best-effort basis. Any Throwable is swallowed and the document
        // is written without it.
        try {
            val context = AppContext.getContext()
            score["androidId"] = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (_: Throwable) {
        }
        collectionRef.add(score).await()

        // Reached only after the add succeeds, so the local best tracks what was stored.
        Prefs.putInt("BEST_SCORE", entry.score)
    }

    // 해당 닉네임의 leaderBoardVersion 1 스코어 삭제
    suspend fun deleteVersionedScoresByNick(
        nick: String
    ) {
        // Deletes only documents that match the nick, version 1 and this package.
        val db = FirebaseFirestore.getInstance()
        try {
            val collectionRef = db.collection(getCollectionName())

            // 특정 nick을 가진 문서 모두 가져오기
            val querySnapshot = collectionRef
                .whereEqualTo("nick", nick)
                .whereEqualTo("leaderBoardVersion", 1)
                .whereEqualTo("package", AppContext.getContext().packageName)
                .get()
                .await()

            // In debug mode all deletes go in one batch. Firestore batches allow at most 500
            // writes, so larger snapshots fail to commit and fall through to single deletes, as
            // does every non-debug run.
            var committed = false
            if (AppMode.isDebug()) {
                val batch = db.batch()
                querySnapshot.documents.forEach { doc ->
                    batch.delete(doc.reference)
                }
                committed = kotlin.runCatching { batch.commit().await() }.isSuccess
            }
            if (!committed) {
                // Deletes are awaited one by one, and a failure jumps to the catch, leaving the
                // remaining documents in place.
                querySnapshot.forEach { doc ->
                    doc.reference.delete().await()
                }
            }
        } catch (e: Exception) {
            // The error is only logged, so submitScore goes on to add its new document anyway.
            CLog.d("DEV_SCORE", "Failed to delete user scores: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Same as deleteVersionedScoresByNick, but removes every document with this nick in any
     * package or version.
     */
    suspend fun deleteScoresByNick(
        nick: String
    ) {
        val db = FirebaseFirestore.getInstance()
        try {
            val collectionRef = db.collection(getCollectionName())

            // 특정 nick을 가진 문서 모두 가져오기
            val querySnapshot = collectionRef
                .whereEqualTo("nick", nick)
                .get()
                .await()

            var committed = false
            if (AppMode.isDebug()) {
                val batch = db.batch()
                querySnapshot.documents.forEach { doc ->
                    batch.delete(doc.reference)
                }
                committed = kotlin.runCatching { batch.commit().await() }.isSuccess
            }
            if (!committed) {
                querySnapshot.forEach { doc ->
                    doc.reference.delete().await()
                }
            }
        } catch (e: Exception) {
            CLog.d("DEV_SCORE", "Failed to delete user scores: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Returns up to 100 entries of this package's version-1 board in rank order. A document
     * without a nick shows as "Unknown". If the query fails, the list is empty. If conversion
     * throws partway, the list holds the entries added so far.
     */
    suspend fun loadTopScores(): MutableList<ScoreEntry> {
        val result = mutableListOf<ScoreEntry>()
        val db = FirebaseFirestore.getInstance()
        try {
            val collectionRef = db.collection(getCollectionName())
            val q = collectionRef
                .whereEqualTo("leaderBoardVersion", 1)
                .whereEqualTo("package", AppContext.getContext().packageName)
                .orderBy("score", Query.Direction.DESCENDING)
                .orderBy("time", Query.Direction.ASCENDING)
                .limit(100)
            val snap = q.get().await()
            snap.forEach { d ->
                val score = (d.getLong("score") ?: 0L).toInt()
                val game = (d.getLong("game") ?: 0L).toInt()
                val stage = (d.getLong("stage") ?: -1L).toInt()
                val combo = (d.getLong("combo") ?: 0L).toInt()
                val time = d.getLong("time") ?: 0L
                val nick = d.getString("nick") ?: "Unknown"
                val photoUrl = d.getString("photoUrl") ?: ""
                result.add(ScoreEntry(game, score, stage, combo, time, nick, photoUrl))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }


}
