/*
 * Runs the rows of a settings screen through the given view binding. The constructor fills in each
 * row's icon, title and summary, wires its click handlers, registers two activity-result launchers
 * and applies theme colours. The two Google rows first get an account id through Credential
 * Manager and Drive authorization and keep it in Prefs under GOOGLE_ID. They then show a confirm
 * dialog whose action runs backupManager work in an IO coroutine held in syncJob. A LoadingDialog
 * in loadingDialog reports progress through uploadStateListener, and dismissing it cancels
 * syncJob. binding.root.context must be an AppCompatActivity; the backup, sync and reset paths
 * also cast it to SettingActivity or BaseActivity2.
 */
package lib.page.core

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.UserRecoverableAuthException
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import com.google.api.client.googleapis.json.GoogleJsonResponseException
import com.google.api.services.drive.DriveScopes
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItems
import lib.wordbit.data.user.UserRepository
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingBinding
import lib.wordbit.popup.DialogTwoButton
import lib.wordbit.popup.PopupDialogs
import lib.wordbit.setting.SettingActivity

/**
 * Keeps no Activity reference of its own: every UI or lifecycle call reaches the activity by
 * casting binding.root.context, so the binding has to be inflated with the activity as its context
 * or those casts throw ClassCastException.
 */
class SettingController(val binding: ActivitySettingBinding) {

    /**
     * Replaced on every showProgressDialog call. dismissProgress, the exception handler and
     * uploadStateListener all act on the most recently created dialog and do nothing while it is
     * null.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * The running backup or sync coroutine. The progress dialog's dismiss listener cancels and
     * joins it, then sets it back to null.
     */
    var syncJob: Job? = null

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * before exceptionHandler and uploadStateListener are assigned. The methods called here may
     * only refer to those two inside callbacks that fire later, as the click handlers do.
     */
    init {
        setupClickListeners()
        bindFavoriteItem()
        bindWrongAnswersItem()
        bindOffAppItem()
        bindOffForAlarmItem()
        bindDeleteHistoryItem()
        bindPincodeItem()
        bindGoogleBackupItem()
        bindGoogleSyncItem()
        // AndroidX only allows registerForActivityResult before the activity reaches STARTED. This
        // controller must therefore be constructed during the activity's creation, or this call
        // throws IllegalStateException.
        registerSignLaunchers()
        applyThemeColors()
    }


    /**
     * Only sees exceptions that escape the try blocks of the backup and sync coroutines it is
     * attached to. It runs on the failing worker thread, so any UI work is moved onto the
     * activity's lifecycleScope, which dispatches to the main thread.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        val cause = throwable.cause
        // The cause is checked first, so a throwable whose cause is UserRecoverableAuthException
        // takes this branch even if the throwable itself is a GoogleJsonResponseException.
        if (cause is UserRecoverableAuthException) {

            val activity = binding.root.context as AppCompatActivity

            if (!activity.isFinishing) {
                // Only posts an empty task to the UI thread.
                val runner = Runnable {

                }
                activity.runOnUiThread(runner)
            }
        } else if(throwable is GoogleJsonResponseException) {
            val activity = binding.root.context as AppCompatActivity
            activity.lifecycleScope.launch {
                // The safe calls and getOrNull turn a response without details or errors into a
                // null reason. A null reason matches no branch of the when, so nothing is shown.
                // Only a first error with reason storageQuotaExceeded produces the storage
                // message.
                val firstReason = throwable.details?.errors?.getOrNull(0)
                when(firstReason?.reason){
                    "storageQuotaExceeded" -> {

                        PopupDialogs.showMessage( R.string.msg_please_require_storage, null )
                    }
                }
            }
        } else{
            CLog.e(throwable.message)
        }
            // Runs after whichever branch was taken, so every failure that reaches this handler
            // closes the progress dialog on the main thread.
            val activity = binding.root.context as AppCompatActivity
            activity.lifecycleScope.launch {
                loadingDialog?.dismiss()
            }

    }



    /**
     * Assigned in registerSignLaunchers during init. When a Drive call needs user consent, they
     * launch its intent, and on RESULT_OK they reopen the matching dialog for the id stored in
     * Prefs.
     */
    lateinit var backupSignLauncher: ActivityResultLauncher<Intent>
    lateinit var syncSignLauncher: ActivityResultLauncher<Intent>
    val backupRequestCode = 123
    val syncRequestCode = 124


    /**
     * Passed into the backupManager calls that run on Dispatchers.IO. It may be invoked off the
     * main thread, so it posts the dialog update through lifecycleScope instead of touching the
     * view directly.
     */
    val uploadStateListener: (String, Boolean) -> Unit = { stateText: String, isError: Boolean ->
        CLog.w("uploadStateListener : " + stateText )
        val activity = binding.root.context as AppCompatActivity
        activity.lifecycleScope.launch {
            loadingDialog?.updateState(stateText , isError)
        }
    }

    /**
     * Returns an empty string when the alarm is disabled. Callers test for that and hide the
     * summary view instead of showing the stored time.
     */
    private fun getAlarmSummary() : String {
        val us = UserSettings
        val alarmText = us.getAlarmTime()
        return if (!us.getAlarmEnabled()) "" else alarmText
    }

    /**
     * Three cases: an expire time of 0 or less gives the first entry of the titles array, a future
     * time gives a relative sentence, and a past time gives an empty string.
     */
    private fun getExpireTimeText() : String {
        val expireTime = UserSettings.offExpireTime()
        val currentTime = System.currentTimeMillis()
        val text = if(expireTime > 0){
            if(expireTime > currentTime){
                // Example: with the expire time 90 minutes ahead, the result is a relative
                // date-time string at minute resolution that includes the time of day. It is then
                // wrapped in the guide-message format.
                val timeText = DateUtils.getRelativeDateTimeString(AppContext.get(), expireTime, DateUtils.MINUTE_IN_MILLIS, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_SHOW_TIME).toString()
                binding.root.context.resources.getString(R.string.format_guide_message_for_relative_time, timeText)
            } else ""
        } else binding.root.context.resources.getStringArray(R.array.setting_onscreen_expire_time_titles)[0]
        return text
    }

    /**
     * Only the Google ID token branch does any work. It parses the token, asks the Identity
     * authorization client for the Drive file scope, and on success stores the account id and
     * passes it to afterAction. The other credential types are accepted without further action or
     * only logged.
     */
    fun handleCredentialResponse(result: GetCredentialResponse , afterAction : (String)-> Unit) {
        val credential = result.credential

        when (credential) {

            // Passkey credential
            is PublicKeyCredential -> {
            }

            // Password credential
            is PasswordCredential -> {
                val username = credential.id
                val password = credential.password
            }

            // GoogleIdToken credential
            is CustomCredential -> {
                // A CustomCredential is only treated as a Google ID token when its type string
                // matches. Any other custom type is logged and dropped, and afterAction is never
                // called.
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        val googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)

                        // DRIVE_FILE is the only scope requested. The authorization result's
                        // access token is not read here; later Drive calls go through the backup
                        // manager built from the account id.
                        val scope = Scope(DriveScopes.DRIVE_FILE)
                        val requestedScopes = listOf(scope)
                        val authorizationRequest = AuthorizationRequest.builder()
                            .setRequestedScopes(requestedScopes)
                            .build()
                        val context  = binding.root.context

                        // Saving GOOGLE_ID here is what lets later clicks on the backup and sync
                        // rows skip the whole credential flow and open their dialogs directly.
                        val  callback = OnSuccessListener<AuthorizationResult> { authorizationResult ->

                            Prefs.putString("GOOGLE_ID", googleIdTokenCredential.id)
                            if (authorizationResult.hasResolution()) {
                                afterAction(googleIdTokenCredential.id)
                            } else {
                                afterAction(googleIdTokenCredential.id)
                            }


                        }
                        val failureCallback = OnFailureListener { e ->
                        }

                        // authorize is asynchronous. afterAction therefore runs later in the
                        // success listener, not before handleCredentialResponse returns.
                        Identity.getAuthorizationClient(context).authorize(authorizationRequest)
                            .addOnSuccessListener(callback)
                            .addOnFailureListener(failureCallback)

                    } catch (e: GoogleIdTokenParsingException) {
                        // A token that cannot be parsed is only logged. No id is stored and
                        // afterAction is not called, so the next click starts the credential
                        // request again.
                        e.printStackTrace()
                        CLog.e("Received an invalid google id token response ${Unit}")
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    CLog.e("Unexpected type of credential")
                }
            }

            else -> {
                // Catch any unrecognized credential type here.
                CLog.e("Unexpected type of credential")
            }
        }

    }


    /**
     * Uses close() on the current dialog. The dismiss listener's cancel and reset steps in
     * showProgressDialog are tied to dismissal, not to this call directly.
     */
    fun dismissProgress() {
        loadingDialog?.close()
    }

    private fun bindDeleteHistoryItem() {
        binding.itemDeleteHistory.apply {
            imageItemSettingIcon.setImageResource(R.drawable.setting_delete)
            textItemSettingTitle.setText(R.string.setting_reset_progress_title)
            textItemSettingSummary.setText(R.string.setting_reset_progress_description)
        }

    }




        private fun bindFavoriteItem() {
            binding.itemFavorite.apply {
                    imageItemSettingIcon.setImageResource(R.drawable.setting_bookmark)
                    textItemSettingTitle.setText(R.string.setting_favorite_setting_title)
                    textItemSettingSummary.visibility = View.GONE
            }
        }

        private fun bindGoogleBackupItem() {
            binding.itemGoogleBackup.apply {
                imageItemSettingIcon.setImageResource(R.drawable.setting_backup)
                textItemSettingTitle.setText(R.string.title_google_backup)

                // An empty lastBackup string means no backup is recorded yet, and the summary row
                // is hidden. Otherwise the stored text is shown as is.
                if(BackupInfo.lastBackup() != ""){
                    textItemSettingSummary.text = "" + BackupInfo.lastBackup()
                    textItemSettingSummary.visibility = View.VISIBLE
                } else
                    textItemSettingSummary.visibility = View.GONE
            }
        }

        private fun bindGoogleSyncItem() {
            binding.itemGoogleSync.apply {
                imageItemSettingIcon.setImageResource(R.drawable.ic_backup_download)

                textItemSettingTitle.setText(R.string.title_google_backup_import)

                // Hidden first and only made visible below when a sync time is recorded. The row
                // starts hidden whatever the layout declares.
                textItemSettingSummary.visibility = View.GONE

                if(BackupInfo.lastSync() != ""){
                    textItemSettingSummary.text = "" + BackupInfo.lastSync()
                    textItemSettingSummary.visibility = View.VISIBLE
                } else
                    textItemSettingSummary.visibility = View.GONE
            }
        }

        /**
         * Registers every row's handlers once, from init. onThrottleClick is used for actions that
         * open dialogs or start work, so fast repeated taps on a row do not stack them.
         */
        private fun setupClickListeners() {

            binding.itemFavorite.root.onThrottleClick {
                // openEditLevel ignores a level of -1, so a missing favorite level makes this tap
                // do nothing.
                openEditLevel(EditedItems.LevelCodes.constants.getFavoriteLevel())
            }

            // 틀린 단어장
            binding.itemWrongAnswers.root.onThrottleClick {
                openEditLevel(EditedItems.LevelCodes.constants.getWrongLevel())
            }

            // A long press on the reset row flips a boolean stored in Prefs under AdController's
            // debug key. Each long press inverts the current value, with false assumed when it is
            // unset.
            binding.itemDeleteHistory.root.setOnLongClickListener {
                val key = AdController.getDebugKey()
                val has = Prefs.getBoolean(key, false)
                Prefs.putBoolean(key, !has)
                // Returning false leaves the long press unconsumed, so the view can still deliver
                // its normal click when the finger lifts.
                false
            }

            binding.itemOffApp.root.onThrottleClick {
                val dialog = OffAppTimeDialog()
                dialog.setListener(object : OffAppTimeDialog.Listener{
                    override fun onSelected(expiredTime: Long?, message: String?) {
                        // The dialog's listener must pass a non-null time, because the !! throws
                        // otherwise. After storing it, the summary is rebuilt through
                        // getExpireTimeText so it matches the new value.
                        UserSettings.setOffExpireTime(expiredTime!!)
                        binding.itemOffApp.textItemSettingSummary.setText(getExpireTimeText())
                    }
                })
                dialog.show()
            }

            binding.itemOffForAlarm.root.onThrottleClick {
                val dialog = OffAlarmDialog()
                dialog.setListener(object : OffAlarmDialog.Listener{
                    override fun onChanged() {
                        val summaryText = getAlarmSummary()

                        // Same visibility rule as bindOffForAlarmItem: an empty summary means the
                        // alarm is disabled, and the line is hidden.
                        if(!TextUtils.isEmpty(summaryText)){
                            binding.itemOffForAlarm.textItemSettingSummary.visibility = View.VISIBLE
                            binding.itemOffForAlarm.textItemSettingSummary.text = summaryText
                        } else {
                            binding.itemOffForAlarm.textItemSettingSummary.visibility = View.GONE
                        }
                    }
                })

                dialog.show()
            }

            binding.itemGoogleBackup.root.onThrottleClick {

                // Flow with no stored id: request a credential, then handleCredentialResponse,
                // then showBackupDialog. The nested lambdas each shadow it, so the outer one is
                // the clicked View, the middle one the credential response and the inner one the
                // account id string.
                val currentGoogleId = Prefs.getString("GOOGLE_ID", "")

                if (currentGoogleId.isNullOrEmpty()) {
                    requestGoogleCredential(it) {
                        handleCredentialResponse(it) {
                            showBackupDialog(it)
                        }
                    }
                } else {
                    showBackupDialog(currentGoogleId)
                }
            }

            binding.itemGoogleSync.root.onThrottleClick {
                val currentGoogleId = Prefs.getString("GOOGLE_ID", "")
                if (currentGoogleId.isNullOrEmpty()) {
                    requestGoogleCredential(it) {
                        // Same chain as the backup row, ending in showSyncDialog.
                        handleCredentialResponse(it, afterAction = { showSyncDialog(it) })
                    }
                } else {
                    showSyncDialog(currentGoogleId)
                }
            }

            binding.itemDeleteHistory.root.onThrottleClick {

                PopupDialogs.showConfirm(
                    R.drawable.setting_delete,
                    R.string.setting_reset_progress_dialog_title,
                    R.string.setting_reset_progress_dialog_description,
                    object :  PopupDialogs.Callback {
                        override fun onConfirmed() {
                            this@SettingController.resetUserData()
                        }
                    }
                )
            }

            binding.itemPincodeSetting.root.onThrottleClick {
                // Turning the pin off clears the stored pin and the flag and unchecks the toggle
                // right away. Turning it on does not set a pin here; it only starts the overlay
                // permission flow.
                if (UserSettings.isPincodeOn()) {
                    UserSettings.setPincode("")
                    UserSettings.setPincodeOn(false)
                    binding.itemPincodeSetting.checkItemSettingToggle.isChecked = false
                } else {
                    // The toggle stays unchecked at this point. Nothing in this class re-checks it
                    // after the permission flow returns.
                    requestOverlayPermission()
                }
            }



        }


        private fun bindOffAppItem() {
            binding.itemOffApp.apply {
                imageItemSettingIcon.setImageResource(R.drawable.setting_off_icon)
                textItemSettingTitle.setText(R.string.setting_onscreen_expire_time_title)
                textItemSettingSummary.text = getExpireTimeText()
            }
        }

        private fun bindOffForAlarmItem() {
            binding.itemOffForAlarm.apply {
                imageItemSettingIcon.setImageResource(R.drawable.setting_clock_icon)
                textItemSettingTitle.setText(R.string.setting_turn_off_alarm_title)
                val summaryText = getAlarmSummary()
                if(!TextUtils.isEmpty(summaryText)){
                    binding.itemOffForAlarm.textItemSettingSummary.visibility = View.VISIBLE
                    binding.itemOffForAlarm.textItemSettingSummary.text = summaryText
                } else {
                    binding.itemOffForAlarm.textItemSettingSummary.visibility = View.GONE
                }
            }
        }



    private fun bindPincodeItem() {
        // The row is shown and bound only when the app config allows a pin. Otherwise its whole
        // root is hidden, and themePincodeItem skips it under the same check.
        if (AppSettings.getConfig().isPinSet()) {
            binding.itemPincodeSetting.apply {
                imageItemSettingIcon.setImageResource(R.drawable.setting_passcode)
                textItemSettingTitle.setText(R.string.title_set_pincode)
                textItemSettingSummary.setText(R.string.des_set_pincode)

                checkItemSettingToggle.visibility = View.VISIBLE
                // The toggle state comes from UserSettings at bind time, not from the layout.
                checkItemSettingToggle.isChecked = isPincodeEnabled()
            }

        } else
            binding.itemPincodeSetting.root.visibility = View.GONE
    }

    /**
     * Both launchers are built the same way and differ only in which dialog they reopen. The
     * isNotBlank check means a consent result arriving with no stored id does nothing.
     */
    private fun registerSignLaunchers() {
        val activity = binding.root.context as AppCompatActivity
        this@SettingController.backupSignLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Prefs.getString is given a non-null default, and the !! assumes it returns
                // non-null.
                val currentGoogleId = Prefs.getString("GOOGLE_ID", "")!!
                if (currentGoogleId.isNotBlank()) {
                    showBackupDialog(currentGoogleId)
                }
            }
        }

        val activity2 = binding.root.context as AppCompatActivity

        this@SettingController.syncSignLauncher = activity2.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val currentGoogleId = Prefs.getString("GOOGLE_ID", "")!!
                if (currentGoogleId.isNotBlank()) {
                    showSyncDialog(currentGoogleId)
                }
            }
        }
    }

        private fun bindWrongAnswersItem() {
            binding.itemWrongAnswers.apply {
                imageItemSettingIcon.setImageResource(R.drawable.setting_wronganswers)
                textItemSettingTitle.setText(R.string.setting_done_setting_title)
                textItemSettingSummary.visibility = View.GONE
            }
        }

        fun isPincodeEnabled(): Boolean = UserSettings.isPincodeOn()

    /**
     * -1 is the sentinel for a missing level. Any other value is passed under the key edit_level
     * to the edit screen started by AppSettings.
     */
    private fun openEditLevel(level: Int) {
        if(level != -1){
            val bundle = Bundle()
            bundle.putInt("edit_level" ,level)
            AppSettings.startEditLevel(bundle)
        }
    }

    /**
     * Creates a new LoadingDialog on each call and overwrites loadingDialog. isFinishActivity
     * decides whether closing it also resets the SettingActivity UI.
     */
    fun showProgressDialog(ment : String, source: Int, isFinishActivity : Boolean = false) {
        loadingDialog = LoadingDialog()
        loadingDialog?.setText(ment , source)
        loadingDialog?.show()
        loadingDialog?.setOnDismissListener { dialog ->
            CLog.e("onDismiss" )
            val activity = binding.root.context as AppCompatActivity
            activity.lifecycleScope.launch {
                // Cancelling from the dismiss listener means closing the progress dialog also
                // stops any backup or sync still running. cancelAndJoin suspends until the job has
                // finished.
                syncJob?.cancelAndJoin()
                syncJob = null
            }
            // Needs the context to be a SettingActivity. This is used by the reset and sync paths
            // so the screen reflects the changed data.
            if (isFinishActivity) {
                val activity2 = binding.root.context as SettingActivity
                activity2.resetUi()
            }
        }
    }


        /**
         * Theme calls mirror the bind calls from init, one per row, after the header background.
         * The pin row is themed only when it is shown.
         */
        private fun applyThemeColors() {
            // 헤더 텍스트뷰 배경색
            ThemeUtil.applyTextViewBg(binding.headerOthers)

            // 각 아이템별 테마 적용
               themeFavoriteItem()

             themeWrongAnswersItem()
            themeOffAppItem()
            themeOffForAlarmItem()
            themeDeleteHistoryItem()
            themePincodeItem()

            themeGoogleBackupItem()
            themeGoogleSyncItem()
        }


        private fun themeDeleteHistoryItem() {
            binding.itemDeleteHistory.apply {
                ThemeUtil.applyItemSettingBg(root, textItemSettingTitle)
                textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
                val underCol = ThemeUtil.getDividerListColor()
                underline.setBackgroundColor(underCol)
            }
        }

        private fun themeFavoriteItem() {
            binding.itemFavorite.apply {
                ThemeUtil.applyItemSettingBg(root, textItemSettingTitle)
                textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
                val underCol = ThemeUtil.getDividerListColor()
                underline.setBackgroundColor(underCol)
            }
        }




        private fun themeGoogleBackupItem() {
            binding.itemGoogleBackup.apply {
                ThemeUtil.applyItemSettingBg(root, textItemSettingTitle)
                textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
                val underCol = ThemeUtil.getDividerListColor()
                underline.setBackgroundColor(underCol)
            }
        }

        private fun themeGoogleSyncItem() {
            binding.itemGoogleSync.apply {
                ThemeUtil.applyItemSettingBg(root, textItemSettingTitle)
                textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
                val underCol = ThemeUtil.getDividerListColor()
                underline.setBackgroundColor(underCol)
            }
        }




        private fun themeOffAppItem() {
            binding.itemOffApp.apply {
                ThemeUtil.applyItemSettingBg(root, textItemSettingTitle)
                textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
                underline.setBackgroundColor(ThemeUtil.getDividerListColor())
            }
        }

        private fun themeOffForAlarmItem() {
            binding.itemOffForAlarm.apply {
                ThemeUtil.applyItemSettingBg(root, textItemSettingTitle)
                textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
                underline.setBackgroundColor(ThemeUtil.getDividerListColor())
            }
        }

        private fun themePincodeItem() {
            // Same condition as bindPincodeItem, so a hidden pin row is never themed.
            if (AppSettings.getConfig().isPinSet()) {
                binding.itemPincodeSetting.apply {
                    ThemeUtil.applyItemSettingBg(root, textItemSettingTitle)
                    textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
                    checkItemSettingToggle.setButtonDrawable(ThemeUtil.getCheckboxThemeId())
                    underline.setBackgroundColor(ThemeUtil.getDividerListColor())
                }
            }
            // 없을 경우에는 테마 적용할 필요 없음
        }

        private fun themeWrongAnswersItem() {
            binding.itemWrongAnswers.apply {
                ThemeUtil.applyItemSettingBg(root, textItemSettingTitle)
                textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor())
                underline.setBackgroundColor(ThemeUtil.getDividerListColor())
            }
        }

        private fun requestOverlayPermission() {
            // Without overlay permission, the request is started with 10001. With it already
            // granted, the overlay settings screen is opened directly.
            if (!Settings.canDrawOverlays(AppContext.get())) {
                AppSettings.startOverlayRequest(10001)
            } else {
                AppSettings.openOverlaySettings()
            }
        }

        /**
         * Requires the context to be a BaseActivity2. The work runs on Dispatchers.IO and switches
         * to Main only for the dialog calls.
         */
        fun resetUserData() {
            val activity = binding.root.context as BaseActivity2
            activity.lifecycleScope.launch(Dispatchers.IO)  {
                withContext(Dispatchers.Main) {
                    // isFinishActivity is true, so when this progress dialog is dismissed the
                    // SettingActivity UI is reset to the cleared data.
                    showProgressDialog("" , 0, true)
                }
                // Order matters: stored choices and the repository are cleared and the skip flags
                // reset before the activity's repository reloads, so the reload and refresh read
                // the emptied state.
                DataManager.resetUserChoice()
                UserRepository.instance.clearAll()
                ImageSizeHelper.resetSkipFlags()



                // This is the activity's own repository, which is reloaded after
                // UserRepository.instance has been cleared.
                val userRepository = (binding.root.context as BaseActivity2).userRepository

                userRepository.reload()

                RefreshHelper.get().refresh()

                withContext(Dispatchers.Main) {
                    dismissProgress()
                }

            }
        }

    /**
     * Builds the confirm dialog from string resources; the work starts only when its listener
     * fires. The extra line shows the account id in bold, followed by the last backup text.
     */
    fun showBackupDialog(id: String) {
        val info = binding.root.context.getString(R.string.txt_data_backup)
        val content = binding.root.context.getString(R.string.txt_backup_google) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_1) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_2) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_3) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_4) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_5) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_6) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_7)

        val dialog = DialogTwoButton.newInstance(info, content)

        val spannableStringBuilder = SpannableStringBuilder(  id + "\n" +  binding.root.context.getString(R.string.txt_last_backup)+" - " + BackupInfo.lastBackup() )
        // The bold span covers indexes 0 to id.length, which is exactly the id on the first line.
        // For a 12-character id, characters 0 to 11 are bold and the rest stays normal.
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, id.length , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog.addExtraSpan(spannableStringBuilder)

        dialog.addListener {
            val progressText = binding.root.context.getString(R.string.txt_organizing_data)
            // Uses the default isFinishActivity of false, so closing this dialog cancels the job
            // but does not reset the activity UI.
            showProgressDialog(progressText , 3)

            // A null backup manager means the confirm action does nothing beyond opening the
            // progress dialog.
            val backupManager = UserSettings.createBackupManager(binding.root.context.applicationContext , id)
            if (backupManager != null) {
                if (binding.root.context is AppCompatActivity)
                    binding.root.context.let {
                        // The job is stored in syncJob so that dismissing the progress dialog
                        // cancels it. exceptionHandler receives any exception other than
                        // UserRecoverableAuthIOException.
                        syncJob = (it as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
                            try {
                                val isSucceess = backupManager.downloadBackup(binding.root.context as SettingActivity, uploadStateListener)
                                // Only a true result shows the toast, refreshes the backup summary
                                // and closes the progress dialog.
                                if (isSucceess) {
                                    withContext(Dispatchers.Main) {
                                        Toast.makeText(binding.root.context.applicationContext, binding.root.context.resources.getString(R.string.done), Toast.LENGTH_LONG).show()
                                        binding.itemGoogleBackup.textItemSettingSummary.text = "" + BackupInfo.lastBackup()
                                        dismissProgress()
                                    }
                                }
                            } catch ( e : UserRecoverableAuthIOException ) {
                                CLog.v("UserRecoverableAuthIOExceptionUserRecoverableAuthIOExceptionUserRecoverableAuthIOException");
                                withContext(Dispatchers.Main) {
                                    dismissProgress()
                                }

                                // Starts the consent screen from the exception's intent. On
                                // RESULT_OK, backupSignLauncher reopens this dialog for the stored
                                // id, so the user confirms the backup again.
                                backupSignLauncher.launch(e.intent)
                            }
                        }
                    }
            }
        }

        // The dialog is only shown when the context is an AppCompatActivity, since its fragment
        // manager hosts the dialog.
        if (binding.root.context is AppCompatActivity)
            binding.root.context.let { (it as AppCompatActivity).supportFragmentManager}?.let {
                dialog.show(it, null)
            }
    }
    /**
     * Mirrors showBackupDialog, but its action restores instead of backing up. The extra line
     * reuses the last backup label and BackupInfo.lastBackup.
     */
    private fun showSyncDialog(id: String) {
        val info = binding.root.context.getString(R.string.txt_sync_data)
        val content = binding.root.context.getString(R.string.txt_sync_google) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_1) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_2) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_3) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_4) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_5) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_6) + "\n" +
                "- "+  binding.root.context.getString(R.string.txt_backup_google_7)


        val dialog = DialogTwoButton.newInstance(
           info,
            content
        )

        val spannableStringBuilder = SpannableStringBuilder(  id + "\n" +  binding.root.context.getString(R.string.txt_last_backup)+" - " + BackupInfo.lastBackup() )
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, id.length , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog.addExtraSpan(spannableStringBuilder)

        dialog.addListener {
            val progressText = binding.root.context.getString(R.string.txt_prepare_data)
            // isFinishActivity is true, so dismissing the progress dialog after a sync also resets
            // the SettingActivity UI.
            showProgressDialog(progressText , 3 , true)

            val backupManager = UserSettings.createBackupManager(binding.root.context.applicationContext , id)
            if (backupManager != null) {
                syncJob = (binding.root.context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
                    try {
                        // The backup file is restored only when findBackupFileId returns an id. A
                        // null result skips this step without error and moves on to the sync file.
                        val mediaId = backupManager.findBackupFileId()
                        mediaId?.let{
                            it.let {
                                it.let {
                                    backupManager.restoreBackupFile(
                                        it,
                                        binding.root.context as SettingActivity,
                                        uploadStateListener
                                    )
                                }
                            }
                        }

                        // The sync file step is independent of the backup step: it downloads only
                        // when its own id is found.
                        val syncId = backupManager.findSyncFileId()
                        syncId?.let{

                            it.let {
                                Log.e("devuser_sync","Drive File Exist startDownload")
                                backupManager.downloadSyncFile(it, binding.root.context as SettingActivity, uploadStateListener)
                            }
                        }


                        // Reached whenever neither step throws, even if no backup file and no sync
                        // file were found.
                        BackupInfo.markRestored()
                        withContext(Dispatchers.Main) {
                            Toast.makeText(binding.root.context.applicationContext, binding.root.context.resources.getString(R.string.done), Toast.LENGTH_LONG).show()
                            dismissProgress()
                        }
                    } catch ( e : UserRecoverableAuthIOException ) {
                        withContext(Dispatchers.Main) {
                            dismissProgress()
                        }
                        // On RESULT_OK, syncSignLauncher reopens the sync dialog for the stored id
                        // so the user can confirm again.
                        syncSignLauncher.launch(e.intent)
                    }
                }
            }
        }
        (binding.root.context as SettingActivity).supportFragmentManager.let {
            dialog.show(it, null)
        }
    }

    /**
     * Asks Credential Manager for a Google ID token and passes the response to afterAction. The
     * request runs in the view's lifecycle scope, so it is tied to the host's lifecycle.
     */
    fun requestGoogleCredential(view: View, afterAction : (GetCredentialResponse)-> Unit) {

        // Not limiting the request to authorized accounts lets any Google account on the device be
        // offered. Auto-select lets a single eligible account be chosen without a prompt.
        val googleIdOption: GetGoogleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId( AdTracker.instance.webClientId() )
            .setAutoSelectEnabled(true)
            .build()

// Create the Credential Manager request
        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()


        val credentialManager = CredentialManager.create(view.context)

            // If the view has no lifecycle owner in its tree, the safe calls skip the launch and
            // nothing happens.
            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                try {
                    val result = credentialManager.getCredential(
                        context = view.context,
                        request = request
                    )

                   afterAction(result)
                } catch (e: GetCredentialException) {
                    // On GetCredentialException, afterAction is never called; only a short toast
                    // is shown.
                    e.printStackTrace()
                    Toast.makeText(view.context, "Failed to get credential",     Toast.LENGTH_SHORT).show()
                }
            }

    }
    }
