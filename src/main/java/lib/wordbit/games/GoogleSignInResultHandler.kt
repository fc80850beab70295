/*
 * Reads the Google account from a sign-in result Intent, saves its photo URL, name and email to
 * Prefs, and resets BEST_SCORE to 0. On success it refreshes isSignedIn from the repository and
 * sends a LoginResult event. Any exception inside runCatching skips the success steps, and nothing
 * else is reported.
 */
package lib.wordbit.games

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await
import lib.page.core.Prefs
import lib.page.core.util.EventLogger

class GoogleSignInResultHandler(
    private val intent: Intent,
    private val model: GameSettingsViewModel,
) {
    suspend fun handleResult() {
        runCatching {
            val account = GoogleSignIn.getSignedInAccountFromIntent(intent).await()
            // This is read before GAME_NICK is overwritten below, so ScoreStore gets the previous
            // nickname as its first argument.
            val nick = Prefs.getString("GAME_NICK", "")
            val photo = account.photoUrl
            Prefs.putString("PROFILE_PHOTO_URL", photo?.toString())
            Prefs.putString("GAME_NICK", account.displayName)
            Prefs.putString("SIGNED_EMAIL", account.email)
            // A player who already had a nickname gets the account's name and photo.
            if (!nick.isNullOrEmpty()) {
                ScoreStore.updateNickAndPhoto(
                    nick,
                    account.displayName ?: "",
                    photo?.toString() ?: ""
                )
            }
            // This runs whether or not a nickname existed.
            Prefs.putInt("BEST_SCORE", 0)
        }.onSuccess {
            model.mutableStateFlow.update { state ->
                state.copy(isSignedIn = model.googleSignInRepository.getSignedInAccount() != null)
            }
            val channel = model.eventChannel
            channel.send(GameSettingsViewModel.Event.LoginResult(GameSettingsViewModel.Event.LoginResult.LoginAction.Login))
            EventLogger.sendEventLog("game_main_setting_google_logout_complete")
        }
    }
}
