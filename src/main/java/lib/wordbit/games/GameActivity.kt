/*
 * Base activity for games that loads a GamesConfig from one of several sources and then calls the
 * subclass's initGame(). initConfig chooses by IS_WEB: either a JSON file saved in internal
 * storage, or the Remote Config key "games_config", falling back to the bundled score.json asset.
 * The web download path parses the response, saves it to the same file loadGameConfig reads and
 * calls initGame. It also offers a suspending wait on the config field and a reusable
 * confirm/cancel dialog. gamesConfig is lateinit, so reading it before assignment throws.
 */
package lib.wordbit.games

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.suspendCancellableCoroutine
import lib.page.core.GameConfig
import lib.page.core.GamesConfig
import lib.page.core.util.CLog
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume

abstract class GameActivity : LockScreenActivity2() {
    // ensureConfigInitialized()에서 대기하며 읽음
    @Volatile
    lateinit var config: GameConfig

    /**
     * Only this class can change it; while false, initConfig takes the Remote Config path.
     */
    var IS_WEB = false
        private set

    lateinit var gamesConfig: GamesConfig

    fun initConfig() {
        if (IS_WEB) {
            // initGame runs on this branch only when the saved file exists and parses.
            loadGameConfig()?.let {
                gamesConfig = it
                initGame()
            } ?: loadGameConfig()

        } else {
            val remoteConfig = initRemoteConfig()
            // An empty string for this key sends control to the bundled asset instead.
            val scoreJson = remoteConfig.getString("games_config")
            CLog.d("DEV_GAME", "$scoreJson")

            if (scoreJson.isNotEmpty()) {
                gamesConfig = Gson().fromJson(scoreJson, GamesConfig::class.java)
                CLog.d("DEV_GAME", "Config loaded from RC: $gamesConfig")
                initGame()
            } else {
                loadConfigFromAssets()
            }
        }
    }

    fun loadGameConfig(): GamesConfig?  {
        // Same name saveJsonToFile writes, so a downloaded config is read back here on later runs.
        val file = File(application.filesDir, "downloaded_games_config.json")
        if(!file.exists()) return null
        // Any read or parse exception yields null, the same result as a missing file.
        return try {
            Gson().fromJson(file.readText(Charsets.UTF_8), GamesConfig::class.java)
        } catch (e: Exception) {
            null
        }
    }


    private fun downloadConfigFromWeb() {
        val request = Request.Builder()
            .url("https://app.example/bible/datas/games/score.json")
            .build()

        // enqueue delivers callbacks on an OkHttp background thread, which is why the assignment
        // below is posted to the UI thread.
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                // A network failure falls back to the bundled asset.
                loadConfigFromAssets()
            }

            override fun onResponse(call: Call, response: Response) {
                // A null body ends the callback with nothing loaded.
                response.body?.string()?.let { jsonString ->
                    runOnUiThread {
                        gamesConfig = Gson().fromJson(jsonString, GamesConfig::class.java)
                        CLog.d("DEV_GAME", "Config loaded from web: $gamesConfig")
                        saveJsonToFile(jsonString)

                    }
                    initGame()
                }
            }
        })
    }

    private fun initRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance().also { remoteConfig ->
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            remoteConfig.setConfigSettingsAsync(configSettings)
        }
    }

    private fun loadConfigFromAssets() {
        val filename = "score.json"
        try {
            assets.open(filename).use { inputStream ->
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                val json = String(buffer)
                gamesConfig = Gson().fromJson(json, GamesConfig::class.java)
                CLog.d("DEV_GAME", " Config loaded from assets: $gamesConfig")
                initGame()
            }
        } catch (e: java.io.IOException) {
            // An IO failure is only logged; initGame is not called, so gamesConfig stays
            // unassigned.
            CLog.e("Error loading config from assets", e.message ?: "Unknown error")
        }
    }

    private fun saveJsonToFile(jsonString: String) {
        val filename = "downloaded_games_config.json"
        // MODE_PRIVATE replaces any earlier file and keeps it private to the app.
        openFileOutput(filename, Context.MODE_PRIVATE).use {
            it.write(jsonString.toByteArray())
        }
        CLog.d("DEV_GAME", "Saved config to internal storage")
    }

    /**
     * Loops inside the suspension until config is assigned or the coroutine is cancelled, then
     * resumes the caller.
     */
    suspend fun ensureConfigInitialized() {
        suspendCancellableCoroutine<Unit> { continuation ->
            // config가 설정될 때까지 대기
            while (continuation.isActive && !::config.isInitialized) { }
            continuation.resume(Unit)
            continuation.invokeOnCancellation { }
        }
    }

    abstract fun initGame()
    /**
     * Shows dialog_waddle_dialog with the given text; confirm runs onPositiveClick and then
     * dismisses.
     */
    fun showCustomCorrectAnswerDialog(text: String, onPositiveClick: () -> Unit, onCancelled: (() -> Unit)? = null) {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_waddle_dialog, null)
        val dialog = AlertDialog.Builder(this).setView(dialogView).create()
        // The !! throws if the layout lacks one of these ids.
        dialogView.findViewById<TextView>(R.id.dialog_text)!!.text = text
        val confirmBtn = dialogView.findViewById<Button>(R.id.btn_confirm)!!
        val cancelBtn = dialogView.findViewById<Button>(R.id.btn_cancel)!!
        confirmBtn.setOnClickListener {
            onPositiveClick()
            dialog.dismiss()
        }
        // Without a cancel callback the cancel button is removed, so the dialog offers only
        // confirm.
        if (onCancelled != null) {
            cancelBtn.setOnClickListener {
                onCancelled()
                dialog.dismiss()
            }
        } else {
            cancelBtn.visibility = View.GONE
        }
        dialog.show()
    }

}
