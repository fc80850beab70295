package lib.page.core

import lib.wordbit.data.user.UserSettings

/** Which voice the user chose for reading words aloud (settings, voice type). */
object TTSHelper {
    @JvmStatic
    fun voice2IsSamantha(): Boolean = UserSettings.getVoiceType() == "samantha"

    @JvmStatic
    fun voice2IsVictoria(): Boolean = UserSettings.getVoiceType() == "victoria"
}
