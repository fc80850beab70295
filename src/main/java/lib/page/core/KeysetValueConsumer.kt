package lib.page.core

import lib.page.core.util.FirebaseOpenAdConfig

// Accepts each keyset entry and ignores it.
object KeysetValueConsumer : (String, FirebaseOpenAdConfig.KeysetModel) -> Unit {
    /**
     * Does nothing on purpose, for callers that need a consumer but have no use for the entries.
     */
    override fun invoke(key: String, value: FirebaseOpenAdConfig.KeysetModel) {
    }
}
