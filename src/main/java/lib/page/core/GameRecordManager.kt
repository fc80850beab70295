package lib.page.core

/**
 * The common-mistakes game's records: a reset drops the saved play, so the next start is a fresh run.
 */
object GameRecordManager {
    fun resetRecords() {
        GameDataStore.clearCommonMistakes()
    }
}
