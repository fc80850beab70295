package lib.page.core

import com.google.gson.annotations.SerializedName

/**
 * The games' config: remote config key `games_config`, else the shipped asset `score.json`.
 * [games] are the games the hub lists; [currentGame] is the game type of the running season.
 */
data class GamesConfig(
    @SerializedName("current") val currentGame: Int = GameConfig.TYPE_TIME_ATTACK,
    @SerializedName("games") val games: List<GameConfig> = listOf()
) {
    fun current(): GameConfig = games.first { it.gameType() == currentGame }

    fun getCommonMistakes(): GameConfig = games.first { it.gameType() == GameConfig.TYPE_COMMON_MISTAKES }

    fun getGrammar(): GameConfig = games.first { it.gameType() == GameConfig.TYPE_GRAMMAR }
}

/**
 * One game of [GamesConfig].
 */
data class GameConfig(
    @SerializedName("game_type") private val type: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("reward_ad_unit_id") private val rewardAdUnitId: String? = null,
    @SerializedName("ad_type") private val rewardAdType: String = "reward",
    @SerializedName("continue_bonus_second") private val continueBonus: Int = 30,
    @SerializedName("fever_enabled") private val feverEnabled: Boolean = true,
    @SerializedName("stage_list") val stageList: List<Stage> = listOf()
) {
    data class Stage(
        @SerializedName("level_range") val levelRange: String = "1-1",
        @SerializedName("block_size") val blockSize: String = "3x3"
    )

    fun continueBonusSecond(): Int = continueBonus

    fun isFeverEnabled(): Boolean = feverEnabled

    fun gameType(): Int = type

    /** "reward" for a rewarded ad, anything else for a rewarded interstitial. */
    fun adType(): String = rewardAdType

    fun getRewardAdUnitId(): String? = rewardAdUnitId

    companion object {
        const val TYPE_TIME_ATTACK = 0
        const val TYPE_INFINITE = 1
        const val TYPE_WADDLE = 2
        const val TYPE_COMMON_MISTAKES = 3
        const val TYPE_GRAMMAR = 4
    }
}
