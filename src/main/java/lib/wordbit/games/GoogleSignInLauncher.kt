/*
 * Logs an analytics event, then sends the repository's sign-in Intent through the view model's
 * event channel. With signOut set, the signout event is logged only while the state reports not
 * signed in; otherwise the login click is logged.
 */
package lib.wordbit.games

import lib.page.core.util.EventLogger

class GoogleSignInLauncher(private val signOut: Boolean, private val model: GameSettingsViewModel) {
    suspend fun launch()
            {
                val model = model
                if (signOut) {
                    if (!model.stateFlow.value.isSignedIn) {
                        EventLogger.sendEventLog("game_main_setting_click_profile_signout")
                    }
                } else {
                    EventLogger.sendEventLog("game_main_settings_click_google_login")
                }
                model.eventChannel.send(
                    GameSettingsViewModel.Event.GoogleSignIn(model.googleSignInRepository.getSignInIntent())
                )
            }
}
