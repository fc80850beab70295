/*
 * Runs the main study screen. It swaps a learn or a quiz fragment into one container, runs a side
 * search drawer, and after the lock-screen permission checks opens automatic "delivery" screens
 * one at a time. Control enters through onCreate, onResume and onNewIntent; onNewIntent merges new
 * extras into the activity intent. nextStep then routes notification extras or, when there are
 * none, runs the guide check, the match nudge and checkDailyPopup. The field deliveryEnable is the
 * shared gate: routing code and the result callback clear it, while the "delivery_reset" extra and
 * the floating delivery button set it again. Screens opened through activityResultLauncher report
 * back to its callback, which can show the interval-review banner or the floating next-delivery
 * flag.
 */
package lib.wordbit

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.AppSettings
import lib.page.core.AppContext
import lib.page.core.CategoryDelivery
import lib.page.core.GuideEvent
import lib.page.core.ColorSizeSpan
import lib.page.core.BaseDialog
import lib.page.core.LifecycleRunner
import lib.page.core.CoverSlideEvent
import lib.page.core.NotiToggles
import lib.page.core.DeliveryQueue
import lib.page.core.ImageSizeHelper
import lib.page.core.LocalDatabase
import lib.page.core.LockScreenLauncher
import lib.page.core.MatchNudgeEvent
import lib.page.core.NewSeasonNotifier
import lib.page.core.NudgeFloatingEvent
import lib.page.core.Prefs
import lib.page.core.PreviewMatchEvent
import lib.page.core.RefreshEvent
import lib.page.core.StudyModeEvent
import lib.page.core.TimeRange
import lib.page.core.TimeUtil
import lib.page.core.TutorialAdChecker
import lib.page.core.ad.AdListWorker
import lib.page.core.permissions.CommonPermissionBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions
import lib.page.core.weather.WeatherActivity
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewStore
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivityMainBinding
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.delivery.preview.PreviewMatchingActivity
import lib.wordbit.delivery.review.ReviewActivity
import lib.wordbit.games.ChooseGameActivity
import lib.wordbit.learning.LearnFragment
import lib.wordbit.learnstatistics.LearnStatisticsActivity
import lib.wordbit.lockservice.ScreenService
import lib.wordbit.overlay.OverlaySettings
import lib.wordbit.popup.PopupDialogs
import lib.wordbit.quiz.ExampleGameActivity
import lib.wordbit.quiz.QuizFragment
import lib.wordbit.search.SearchDrawerFragment
import lib.wordbit.setting.noti.NotiReviewSettingActivity
import lib.wordbit.userdelivery.MemoDeliveryActivity
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity
import lib.wordbit.utils.MatchGameNotiWorker
import lib.wordbit.utils.PeriodWorker
import lib.wordbit.utils.RecordWorker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : LockScreenActivity2(), MainPresenter.MainView {
    /**
     * onNewIntent sets this to the merged activity intent. onIntent, called from onStart, uses it
     * once and then nulls it, so the start-source log reads the newest extras only once.
     */
    var crrIntent: Intent? = null
    var fromIcon = false
    /**
     * Session gate for automatic deliveries. While it is false, checkDailyPopup and
     * suspendCheckDailyPopup return without opening anything, unless the "delivery_queue_enable"
     * pref is false, which lets every call through.
     */
    var deliveryEnable = true
    /**
     * format and dayformat together build "today at HH:mm". dayformat prints the current date, a
     * fixed time is appended, and format parses the result; for example, today's date plus "
     * 21:30" becomes the epoch milliseconds of 21:30 local time today.
     */
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    val dayformat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Shared by both floating match nudges. Each nudge cancels the previous timer before starting
     * its own, so only one countdown label updates at a time.
     */
    var countDown: CountDownTimer? = null
    private var mNotiDialog: BaseDialog? = null
    var USE_GO_NOTI_DIALOG = false
        private set
    private var mWordbitLockDialog: BaseDialog? = null
    /**
     * Result code from the legacy onActivityResult path. onResume reads it to decide whether the
     * search drawer may stay open, and onPause resets it to 0 so an old code does not carry over
     * to a later resume.
     */
    private var mActivityResultCode : Int = 0
    /**
     * Non-null while the permission bottom sheet is showing. onResume creates a sheet only when
     * this is null, and the dismiss listener clears it, so repeated resumes never stack sheets.
     */
    var permissionDialog: CommonPermissionBottomSheetDialog? = null
    var showNotiPermissionDialog = false
    /**
     * Set when any permission screen or guide has been shown. The STATUS_COMPLETE branch uses it
     * to log "permission_complete" once per request cycle and then clears it.
     */
    var permissionRequested = false
    /**
     * Set to true when either floating match nudge is shown. After that, checkAndShowMatchNudge
     * stops posting new nudge events for the rest of this activity instance.
     */
    var isMatchFinisih: Boolean = false
    lateinit var binding: ActivityMainBinding

    lateinit var mSearhDrawer: SearchDrawerFragment
    private var mDrawerListener: DrawerLayout.DrawerListener? = null

    lateinit var mPresenter: MainPresenter

    lateinit  var mLearnFragment: LearnFragment
    lateinit  var mQuizFragment: QuizFragment
    lateinit var mActionBar: ActionBarView
    /**
     * Cached from UserSettings by applyStudyMode; startFragment reads it to choose between the
     * quiz and learn fragments.
     */
    private var mStudyMode: String? = null
    val ACTIVITYNAME = "MainActivity2"
    val REQUEST_WRITE = 43
    /**
     * Every screen started through this launcher returns here. A RESULT_OK result can carry
     * "end_game_id", which is forwarded to the fragment that is added, and "delivery_done", which
     * ends the current delivery round. The launcher is registered in a property initializer
     * because the Activity Result API needs registration before the activity reaches the started
     * state.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            CLog.i("ActivityResult 111")
            if (result.resultCode == Activity.RESULT_OK) {
                CLog.i("ActivityResult 222")
                val data = result.data
                if (data != null) {
                    val endItemId = data.getIntExtra("end_game_id", 0)
                    CLog.i("ActivityResult 333 $endItemId")
                    // IDs of 0 or less are ignored, and so is the default when the extra is
                    // missing. The learn fragment is checked before the quiz fragment; if neither
                    // is added, the ID is dropped.
                    if (endItemId > 0) {
                        when {
                            mLearnFragment.isAdded -> {
                                mLearnFragment.mItemController.onGameEnd(endItemId)
                            }
                            mQuizFragment.isAdded -> {
                                mQuizFragment.mItemContoller.onGameEnd(endItemId)
                            }
                        }
                    }
                }

                // Read once so that both the interval banner and the floating flag below use the
                // same permission state.
                val bRequirePermissionOK = Utils.isRequirePermissionOK(this)

                if (result.data != null && result.data!!.getBooleanExtra("delivery_done", false)) {
                    // A finished delivery closes the session gate, so the nextStep that runs on
                    // the following resume does not open another delivery at once.
                    deliveryEnable = false
                    // The interval banner shows once the current count has reached the target. For
                    // example, with a target of 5 and a current count of 5, showIntervalReview
                    // runs and resets the current count to 0. The ready flag is written after that
                    // call, so it ends true here whatever showIntervalReview set. Both this branch
                    // and the floating flag need Utils.isRequirePermissionOK to return false.
                    if (AppSettings.getIntervalCurrentCount() >= AppSettings.getIntervalCount() && !bRequirePermissionOK) {
                        showIntervalReview()
                        AppSettings.setIntervalReviewReady(true)
                    }
                    if(!AppSettings.isDeliveryPaused() && !bRequirePermissionOK) {
                        // startFloatingNextDelivery returns without showing anything when the
                        // delivery bundle is empty.
                        startFloatingNextDelivery()
                    }
                }
            }
        }


    /**
     * Returns true when the guide has already been shown. If it has not, the method logs the event
     * and starts the tutorial as a side effect, and nextStep's coroutine then stops before any
     * delivery check.
     */
    private fun checkShowGuide(): Boolean {
        val isGuideShown = DataManager.isGuideShown()
        if (!isGuideShown) {
            EventLogger.sendEventLog("click_tutorial_guide")
            AppSettings.startTutorial()
        }

        return isGuideShown
    }




    private fun initSearchDrawer() {
        // The drawer is locked closed, so a swipe cannot open it; only the openDrawer call in
        // showSearch can. commitAllowingStateLoss lets the add go through even after the activity
        // state is saved.
        binding.layoutDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.container_search, mSearhDrawer).commitAllowingStateLoss()
    }


    private fun removeLearnFragment() {
        if (mLearnFragment.isAdded)
            supportFragmentManager.beginTransaction().remove(mLearnFragment).commitAllowingStateLoss()
    }

    /**
     * Removes whichever fragment is present, so the container holds at most one fragment before a
     * new one is added.
     */
    private fun removePreFragment() {
        removeLearnFragment()
        removeQuizFragment()
    }

    private fun removeQuizFragment() {
        if (mQuizFragment.isAdded)
            supportFragmentManager.beginTransaction().remove(mQuizFragment).commitAllowingStateLoss()
    }

    /**
     * Creates the search fragment and runs the injection. onCreate calls this before initView,
     * because initView adds mSearhDrawer, and reading that lateinit field before it is assigned
     * would throw UninitializedPropertyAccessException.
     */
    private fun setComponent() {
        mSearhDrawer = SearchDrawerFragment()

        MainComponent.builder()
            .mainActivityModule(MainActivityModule(this))
            .build()
            .inject(this)
    }

    /**
     * showSearch calls this on every use. The null check adds the listener only once, so repeated
     * calls do not stack listeners.
     */
    private fun setDrawerListener() {
        if(mDrawerListener == null) {
            mDrawerListener = object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

                }

                override fun onDrawerOpened(drawerView: View) {
                    CLog.d("DEV_A", "SEARCH OPEN!!")
                    // Opening the drawer preloads the native ad that is shown when the drawer
                    // closes, and pauses the ad controller while the drawer covers the screen.
                    preloadAd("close_search_field")
                    adController?.pause()
                }

                override fun onDrawerClosed(drawerView: View) {
                    CLog.d("DEV_A", "SEARCH CLOSE!!")
                    // resume is called immediately and again from the ad callback, so the
                    // controller resumes even if the ad callback never runs.
                    showNativeAd("close_search_field", null, null,null,  false) {
                        adController?.resume(this@MainActivity)
                    }
                    adController?.resume(this@MainActivity)
                }

                override fun onDrawerStateChanged(newState: Int) {

                }

            }
            binding.layoutDrawerLayout.addDrawerListener(mDrawerListener!!)
        }
    }

    /**
     * Serializes the daily deliveries to JSON with Gson and passes them to DeliveryOthersActivity
     * in one extra. It returns false without launching anything when the list is empty. SINGLE_TOP
     * with CLEAR_TOP reuses a DeliveryOthersActivity already in the task and clears the screens
     * above it, instead of stacking a new copy.
     */
    internal fun showDailyDelivery(): Boolean {
        //데일리문제
        val deliveries = DataManager.getDailyDeliveries()
        if (deliveries.isNotEmpty()) {
            val intent = Intent(this, DeliveryOthersActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val deliverygroup = Gson().toJson(deliveries)
            intent.putExtra(DeliveryOthersActivity.EXTRA_DELIVERY_GROUP, deliverygroup)
            activityResultLauncher.launch(intent)
            return true
        }
        return false
    }


    /**
     * If the learn fragment is already added, only setCover is called. Otherwise the quiz
     * fragment, if present, is removed first and then the learn fragment is added.
     */
    private fun showLearnFragment() {
        if (!mLearnFragment.isAdded) {
            removePreFragment()
            val fragmentTransaction = supportFragmentManager.beginTransaction()

            fragmentTransaction.add(R.id.fragment_container, mLearnFragment).commitAllowingStateLoss()
        } else {
            mLearnFragment.setCover()
        }
    }

    internal fun showMyMemoDelivery(): Boolean {
        CLog.i("DEV_C_0830", "666" )
        if(checkMyDeliveryGoal()) return true
        if(checkMyDeliveryTodo()) return true
        if(checkMyDeliveryWish()) return true
        if(checkMyDeliveryNote()) return true

        return false
    }


    private fun showQuizFragment() {

        // Unlike showLearnFragment, this does nothing when the quiz fragment is already added.
        if (!mQuizFragment.isAdded) {
            removePreFragment()
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fragment_container, mQuizFragment).commitAllowingStateLoss()
        }
    }

    /**
     * Re-reads the mode on every call, so a StudyModeEvent switches fragments at once without
     * recreating the activity.
     */
    fun applyStudyMode() {
        mStudyMode = UserSettings.getStudyMode()
        startFragment()
    }

    fun applyTheme() {

        ThemeUtil.applyStatusBarTheme(this)
        binding.bgMain.setBackgroundColor(ThemeUtil.getActionBarColor())
        // Locales are compared with equals, so only a Locale exactly equal to Locale.KOREAN takes
        // the action-bar color; every other value gets the background color.
        if (AppSettings.getConfig().getLocale() == Locale.KOREAN) {
            binding.adLayout.root.setBackgroundColor(ThemeUtil.getActionBarColor())
        }else {
            binding.adLayout.root.setBackgroundColor(ThemeUtil.getBgColor())
        }

    }

    fun areNotificationsEnabled(notificationManager: NotificationManagerCompat) : Boolean{
        return notificationManager.areNotificationsEnabled()
    }

    /**
     * The no-argument Handler binds to the calling thread's looper, which is the main thread when
     * called from onResume. Each resume posts one more start 5000 ms later, and nothing here
     * removes the pending posts when the activity pauses.
     */
    fun callLockScreenService() {

        Handler().postDelayed(
            {
                LockScreenLauncher.start(this, "main")
            }, 5000
        )
    }
     /**
      * Expects an 11-character range such as "08:00-22:00": characters 0 to 4 give the start
      * "08:00", characters 6 to 10 give the end "22:00", and the separator at index 5 is skipped.
      * It returns true only when the alarm is enabled and the current time lies within both
      * bounds, inclusive. A string of any other length returns false.
      */
     fun checkAlarmTime(): Boolean {
        val userSettings = UserSettings
        val isUseNoti = userSettings.getAlarmEnabled()
        val timeString = userSettings.getAlarmTime()
        if( timeString.length== 11 ) {
            val timeStartString = timeString.substring(0, 5)
            val timeEndString = timeString.substring(6, 11)
            val now = TimeUtil.getCurrentTime()
            val timeStart = TimeUtil.parseTime(timeStartString, true)
            val timeEnd = TimeUtil.parseTime(timeEndString, false)
            return if (isUseNoti) {
                now >= timeStart && now <= timeEnd
            } else {
                false
            }
        }else {
            return false
        }

    }

    /**
     * Runs only after the "SHOW_GAME_DIALOG_POPUP_COUNT" pref reaches 15. The stored nudge time
     * acts as a cooldown. After a nudge is posted, the next one is allowed no sooner than now plus
     * the default gap; for example, a gap of 3,600,000 ms allows the next nudge one hour later.
     * Exceptions inside the block are swallowed.
     */
    fun checkAndShowMatchNudge() {
        if (mStudyMode != null) {
            CLog.d("DEV_B", "mStudyMode -> $mStudyMode")
        }

        if (Prefs.getInt("SHOW_GAME_DIALOG_POPUP_COUNT", 0) >= 15) {
            LifecycleRunner.launch(this) {
                val longTime = AppSettings.getNudgeGameTime()
                if (System.currentTimeMillis() < longTime) {
                    return@launch
                }
                try {
                    withContext(Dispatchers.IO) {
                    }
                    if (isMatchFinisih == false) {
                        EventBus.getDefault().post(MatchNudgeEvent("match"))
                        val currentDate = System.currentTimeMillis()
                        AppSettings.setNudgeGameTime(
                            currentDate + AppSettings.getNudgeDefalutGameTime().toLong()
                        )
                    }
                } catch (e: java.lang.Exception) {

                }
            }
        }
    }

    fun checkDailyPopup(): Boolean {
        var popupCheck = false

        // With "delivery_queue_enable" false the gate is ignored, so deliveries can be checked
        // again even after one has run in this session.
        if(!deliveryEnable && Prefs.getBoolean("delivery_queue_enable", true)) {
            return popupCheck
        }
        // deliveryEnable stays set for the coroutine, which repeats the gate and clears it.

        // 틀린 단어가 있는 경우
        if(UserSettings.isIntervalReviewEnabled() && AppSettings.isIntervalReviewReady()) {
            // Interval review takes priority over the whole configured queue. It also closes the
            // gate and launches directly, without going through suspendCheckDailyPopup.
            deliveryEnable = false
            val nLastId = DataManager.getLastReviewItemId()
            val intent = Intent(this, ReviewActivity::class.java)
            intent.putExtra("type", DateReviewStore.typeFifth)
            val curItem = ImageSizeHelper.getCurrentItem()
            // "interval_auto" is added only when the current item differs from the last reviewed
            // item ID. A null current item gives a null ID, which differs from any non-null last
            // ID.
            if(curItem?.itemId != nLastId) {
                intent.putExtra("interval_auto", true)
            }
            activityResultLauncher.launch(intent)
            return true
        }

        // Unless deliveries are paused, the rest of the queue runs in suspendCheckDailyPopup on
        // lifecycleScope. The floating delivery button calls this method after setting
        // deliveryEnable back to true.
        if(!AppSettings.isDeliveryPaused()) {
            lifecycleScope.launch {
                popupCheck = suspendCheckDailyPopup()
            }
        }

        return  popupCheck
    }


    /**
     * Goal memo delivery. With no stored time, the first call seeds 21:30 today and saves it, so a
     * first call at 22:00 finds that time already past and launches at once. This method never
     * moves the stored time forward; once due, it keeps returning true until the pref value
     * changes.
     */
    fun checkMyDeliveryGoal(): Boolean {
       if(Prefs.getBoolean(MyMemoDeliverySettingActivity.GOAL_ENABLED_KEY, MyMemoDeliverySettingActivity.GOAL_ENABLED_DEFAULT)) {
           var time = Prefs.getLong(MyMemoDeliverySettingActivity.GOAL_TIME_KEY, 0L)
           if(time == 0L) {
               time = (format.parse(dayformat.format(Date()) + " 21:30")  as Date).time
               Prefs.putLong(MyMemoDeliverySettingActivity.GOAL_TIME_KEY, time)
           }
           CLog.i("DEV_C_0830", "888 : $time, ${System.currentTimeMillis()}" )
           CLog.d("DEV_B", "delifery time $time")
           if (time < System.currentTimeMillis()) {
               EventLogger.sendEventLog( "my_delivery_goal_auto")
               CLog.i("DEV_C_0830", "999" )
               val intent = Intent(this, MemoDeliveryActivity::class.java)
               intent.putExtra("type", "goal")
               intent.putExtra("isDelivery", true)
               activityResultLauncher.launch(intent)
               return true
           }
       }
        return false
    }

    /**
     * Note memo delivery. It follows the same seed-then-compare steps as the goal check, with a
     * default of 14:00 today and its own pref keys. It is checked last in showMyMemoDelivery.
     */
    fun checkMyDeliveryNote(): Boolean {
        if( Prefs.getBoolean(MyMemoDeliverySettingActivity.NOTE_ENABLED_KEY, MyMemoDeliverySettingActivity.NOTE_ENABLED_DEFAULT) ) {
            var time = Prefs.getLong(MyMemoDeliverySettingActivity.NOTE_TIME_KEY, 0L)
            if(time == 0L) {
                time = (format.parse(dayformat.format(Date()) + " 14:00")  as Date).time
                Prefs.putLong(MyMemoDeliverySettingActivity.NOTE_TIME_KEY, time)
            }
            if (time < System.currentTimeMillis()) {
                EventLogger.sendEventLog( "my_delivery_note_auto")
                val intent = Intent(this, MemoDeliveryActivity::class.java)
                intent.putExtra("type", "note")
                intent.putExtra("isDelivery", true)
                activityResultLauncher.launch(intent)
                return true
            }
        }
        return false
    }

    fun checkMyDeliveryTodo(): Boolean {
        if( Prefs.getBoolean(MyMemoDeliverySettingActivity.TODO_ENABLED_KEY, MyMemoDeliverySettingActivity.TODO_ENABLED_DEFAULT) ) {
            var time = Prefs.getLong(MyMemoDeliverySettingActivity.TODO_TIME_KEY, 0L)
            if(time == 0L) {
                time = (format.parse(dayformat.format(Date()) + " 09:00")  as Date).time
                Prefs.putLong(MyMemoDeliverySettingActivity.TODO_TIME_KEY, time)
            }
            if (time < System.currentTimeMillis()) {
                EventLogger.sendEventLog( "my_delivery_todo_auto")
                val intent = Intent(this, MemoDeliveryActivity::class.java)
                intent.putExtra("type", "todo")
                intent.putExtra("isDelivery", true)
                activityResultLauncher.launch(intent)
                return true
            }
        }
        return false
    }

    /**
     * Wish memo delivery, with a seeded default of 19:30 today. It uses the same compare against
     * System.currentTimeMillis as the other memo checks.
     */
    fun checkMyDeliveryWish(): Boolean {
        if( Prefs.getBoolean(MyMemoDeliverySettingActivity.WISH_ENABLED_KEY, MyMemoDeliverySettingActivity.WISH_ENABLED_DEFAULT) ) {
            var time = Prefs.getLong(MyMemoDeliverySettingActivity.WISH_TIME_KEY, 0L)
            if(time == 0L) {
                EventLogger.sendEventLog( "my_delivery_wish_auto")
                time = (format.parse(dayformat.format(Date()) + " 19:30")  as Date).time
                Prefs.putLong(MyMemoDeliverySettingActivity.WISH_TIME_KEY, time)
            }
            if (time < System.currentTimeMillis()) {
                val intent = Intent(this, MemoDeliveryActivity::class.java)
                intent.putExtra("type", "wish")
                intent.putExtra("isDelivery", true)
                activityResultLauncher.launch(intent)
                return true
            }
        }
        return false
    }

    /**
     * INVISIBLE rather than GONE keeps both flags' layout space, so the views around them do not
     * shift.
     */
    fun clearFloatButtons() {
        findViewById<RelativeLayout>(R.id.interval_field)!!.visibility = View.INVISIBLE
        findViewById<RelativeLayout>(R.id.floating_delivery)!!.visibility = View.INVISIBLE
    }

    private fun loadPreloadAds() {
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coverEvent(event: CoverSlideEvent) {
        // Opens the example game only for a downward slide and only while a current item exists.
        // It uses startActivity, so no result reaches activityResultLauncher.
        if (event.isDown()) {
            val curItem = ImageSizeHelper.getCurrentItem()
            if (curItem != null) {
                val intent = Intent(this, ExampleGameActivity::class.java)
                startActivity(intent)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StudyModeEvent) {
            applyStudyMode()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        // Pushes the current item to whichever fragment is added; see updateContent.
        updateContent(ImageSizeHelper.getCurrentItem())
    }

    /**
     * When returning from a launched screen this runs before onResume, so onResume sees the code
     * that was just delivered.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intent)
        mActivityResultCode = resultCode
    }

    /**
     * Only closes the search drawer. super is not called, so back has no other effect on this
     * screen.
     */
    override fun onBackPressed() {
        if (mSearhDrawer.isVisible) {
            showSearch(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        AppContext.init(this)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The intent from onCreate is the launch intent, so these flags reflect how the activity
        // was first started.
        if (intent.getBooleanExtra("start_from_icon", false)) {
            fromIcon = true
        }
        if (intent.getBooleanExtra("lockscreen_noti", false)) {
                EventLogger.sendEventLog("main_from_lockscreen_noti")
        }

        CLog.e("onCreate : " + intent.getBooleanExtra("delivery_pass", false) )
        // "delivery_pass" turns off automatic deliveries for this instance and is removed from the
        // activity intent. In this branch the daily open counter is not updated.
        if (intent.getBooleanExtra("delivery_pass", false)) {
            deliveryEnable = false
            intent.removeExtra("delivery_pass")
        } else {
            val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
            val lastDate = Prefs.getString(RecordWorker.FIELD_TODAY_YYYYMMDD, "")

            // Daily open counter. On the first open ever, today's count becomes 1. Another open on
            // the same day raises it to 2. On a later day, the yesterday count takes the last
            // recorded day's total, which need not be the previous calendar day, and today's count
            // restarts at 1.
            if (lastDate.isEmpty()) {
                Prefs.putString(RecordWorker.FIELD_TODAY_YYYYMMDD, today)
                Prefs.putInt(RecordWorker.TODAY_MAIN_COUNT, 1)
            } else {
                if (today == lastDate) {
                    val todayCount = Prefs.getInt(RecordWorker.TODAY_MAIN_COUNT, 0)
                    Prefs.putInt(RecordWorker.TODAY_MAIN_COUNT, todayCount + 1)
                } else {
                    val todayCount = Prefs.getInt(RecordWorker.TODAY_MAIN_COUNT, 0)
                    Prefs.putInt(RecordWorker.YESTERDAY_MAIN_COUNT, todayCount)
                    Prefs.putInt(RecordWorker.TODAY_MAIN_COUNT, 1)
                    Prefs.putString(RecordWorker.FIELD_TODAY_YYYYMMDD, today)
                }
            }

            CLog.w("TODAY YYYYMMDD : ${Prefs.getString(RecordWorker.FIELD_TODAY_YYYYMMDD, "")}")
            CLog.e("TODAY COUNT : ${Prefs.getInt(RecordWorker.TODAY_MAIN_COUNT, 0)}")
            CLog.e("YESTERDAY COUNT : ${Prefs.getInt(RecordWorker.YESTERDAY_MAIN_COUNT, 0)}")
        }

        PopupDialogs.setCallback(null)

        // Order matters here. setComponent must come before initView, which adds the search
        // fragment created in setComponent. showCongratulation comes after the views exist.
        setComponent()
        callUMPGDPR()
        EventLogger.checkInstallLog(this)
        initView()
        showCongratulation(intent)

        // 타임어택 새 시즌 배너 표시/숨김 및 클릭 처리
        NewSeasonNotifier.observeBanner(
            lifecycleScope,
            this,
            {
                // The first two lambdas show or hide the season banner. The third wires the close
                // button and the fourth makes a tap on the banner open ChooseGameActivity; when
                // each one runs depends on NewSeasonNotifier.
                binding.gameTimeAttackNewSeasonBanner.root.visibility = View.VISIBLE
            },
            {
                binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
            },
            {
                ViewExtensions.onThrottleClick(binding.gameTimeAttackNewSeasonBanner.close) {
                    binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
                }
            },
            {
                ViewExtensions.onThrottleClick(binding.gameTimeAttackNewSeasonBanner.root) {
                    startActivity(Intent(this, ChooseGameActivity::class.java))
                }
            }
        )
    }

    /**
     * Returns the app-wide mode and state to their defaults and hides the overlay, so nothing
     * keeps showing after this screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        CLog.d("onDestroy!!")
        AppContext.appMode = AppContext.AppMode.APP_MODE
        AppContext.activityState = AppContext.ActivityState.DESTROY
        OverlaySettings.hideOverlay()
    }

    /**
     * The pattern contains a literal "00:00:00", so formatting and then parsing truncates a date
     * to local midnight. The result runs from yesterday 00:00 to today 00:00. It throws
     * ParseException only if the round trip fails.
     */
    @Throws(ParseException::class)
    fun getDate(): TimeRange {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, -1)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.ENGLISH)
        val startDate: Date = dateFormat.parse(dateFormat.format(calendar.time))
        val endDate = dateFormat.parse(dateFormat.format(Calendar.getInstance().time))
        return TimeRange(startDate.time, endDate.time)
    }

    /**
     * The LearnStatisticsActivity extra carries the day after time, formatted "yyyy-MM-dd HH:mm".
     * For example, a time of today at 22:00 becomes tomorrow at 22:00. btnTime is passed through
     * unchanged, and fromNoti picks the event name and adds "from_noti". The screen starts through
     * the launcher, so a "delivery_done" result ends the round.
     */
    fun goStatistic(time: Date, btnTime: Int, fromNoti: Boolean = false) {
        EventLogger.sendEventLog(if (fromNoti) "daily_report_by_noti" else "daily_report_by_auto")
        EventLogger.sendAddEventLog("daily_report", true)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val calendar = Calendar.getInstance()
        calendar.time = time
        calendar.add(Calendar.DATE, 1)
        val intent = Intent(this, LearnStatisticsActivity::class.java)
        Prefs.getString("KEY_STATISTICS_LEARNED", "")
        intent.putExtra("PASS_THROUGH_NAIN", true)
        intent.putExtra("PASS_THROUGH_NAIN_DATE", dateFormat.format(calendar.time))
        intent.putExtra("btntime", btnTime)
        if (fromNoti) {
            intent.putExtra("from_noti", true)
        }
        activityResultLauncher.launch(intent)
    }

    override fun initView() {
        // The database setup runs on IO at the same time as the rest of initView; nothing here
        // waits for it to finish.
        lifecycleScope.launch(Dispatchers.IO) {
            mPresenter.initDatabase()
        }
        initSearchDrawer()
        AppSettings.updateLaunchInfo()
        // updateLaunchInfo runs first, so the count checked here already includes this launch;
        // defaults are applied only while that count is below 2.
        if (AppSettings.getLaunchCount() < 2) {
            AppSettings.initDefaults()
        }
        // The clicked key is stored so that TutorialAdChecker can report later whether the
        // tutorial banner was tapped. The tap also swaps the banner back to the regular ad area
        // and starts the tutorial.
        binding.tutorialAdView.root.setOnClickListener {
            if (binding.tutorialAdView.root.visibility == View.VISIBLE) {
                Prefs.putBoolean(TutorialAdChecker.getClickedKey(), true)
                binding.tutorialAdView.root.visibility = View.GONE
                binding.adLayout.root.visibility = View.VISIBLE
                binding.adLayout.adContainer.visibility = View.VISIBLE
                EventLogger.sendEventLog("click_tutorial_button")
                Prefs.putBoolean(TutorialAdChecker.getClickedKey(), true)
                AppSettings.startTutorial()
            }
        }
        // The tutorial banner and the ad layout are mutually exclusive: exactly one of them is
        // visible after this block.
        if (TutorialAdChecker.isAvailable(packageManager, packageName)) {
            binding.tutorialAdView.root.visibility = View.VISIBLE
            binding.adLayout.root.visibility = View.GONE
            binding.adLayout.adContainer.visibility = View.GONE
        } else {
            binding.tutorialAdView.root.visibility = View.GONE
            binding.adLayout.root.visibility = View.VISIBLE
            binding.adLayout.adContainer.visibility = View.VISIBLE
        }
        applyTheme()
        applyStudyMode()
        // workStart is called on every initView. Its unique-work names and the KEEP policy stop
        // these calls from restarting schedules that already exist.
        workStart()
    }

    /**
     * The same due test as showMatchGame, without clearing any flags and without launching the
     * game.
     */
    fun isMatchDeliveryEnable(): Boolean {
        if (AppSettings.isMatchingGameActivated()) {
            if (System.currentTimeMillis() >= AppSettings.getMatchingGameTime().toLong()) {
                return true
            }
        }
        return false
    }

    /**
     * The same checks as showPreviewMatchGame: a due time, a WORD or ELEMENTRY current item and a
     * study mode other than "random". This version only reports the result.
     */
    fun isPreviewMatchDeliveryEnable(): Boolean {
        if (AppSettings.isPreviewMatchingGameActivated()) {
            if (System.currentTimeMillis() >= AppSettings.getPreviewMatchingGameTime().toLong()) {
                val curItem = ImageSizeHelper.getCurrentItem()
                if (curItem != null && (curItem.itemType == Item3.WordItemType.WORD || curItem.itemType == Item3.WordItemType.ELEMENTRY)
                    && UserSettings.getStudyMode() != "random") {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Uses the same rule as showDailyReport without launching anything. An empty stored time
     * returns false but may seed today at 22:00 into both prefs, so the next call compares against
     * that seeded value.
     */
    @Throws(ParseException::class)
    fun isReportEnable(): Boolean {
        val statisticsTime = Prefs.getString("KEY_STATISTICS_LEARNED", "")
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dummyTime = Prefs.getString("KEY_STATISTICS_LEARNED_DUMMY", "")
        CLog.d("DEV_B", "StatisticsTime - > $statisticsTime")

        val tie: Date
        if (statisticsTime.isNullOrEmpty()) {
            tie = simpleDateFormat.parse(simpleDateFormat2.format(Date()) + " 22:00")
            if (dummyTime.isNullOrEmpty()) {
                Prefs.putString("KEY_STATISTICS_LEARNED", simpleDateFormat.format(tie))
                Prefs.putString("KEY_STATISTICS_LEARNED_DUMMY", simpleDateFormat.format(tie))
            }
        } else {
            tie = simpleDateFormat.parse(statisticsTime)
        }
        val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
        val currentTime = System.currentTimeMillis()
        val pasetime: Date =
            simpleDateFormat.parse(simpleDateFormat2.format(currentTime) + " " + timeFormat.format(tie))
        CLog.d("DEV_B", "tie - > $tie")
        CLog.d("DEV_B", "dummy - > $dummyTime")
        CLog.d("DEV_B", "pasetime - > $pasetime")
        return tie.time <= currentTime && statisticsTime != ""
    }

    /**
     * Falls back to the activity intent when onNewIntent has not set crrIntent. A missing extra
     * defaults to START_FROM_ICON and logs as "icon"; any unknown value logs as "ICON".
     */
    fun onIntent() {
        val intent =  this.crrIntent ?: intent
        val intentFrom = intent.getIntExtra(ScreenService.EXTRA_START_FROM, ScreenService.START_FROM_ICON)
        val screenFrom = when (intentFrom) {
            ScreenService.START_FROM_NOTI    -> "noty"
            ScreenService.START_FROM_SERVICE -> "service"
            ScreenService.START_FROM_ICON    -> "icon"
            else                             -> "ICON"
        }
        EventLogger.sendEventLog("view_from_${screenFrom}")
        CLog.d("DEV_A", "1. START FROM ${screenFrom}")
        this.crrIntent = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        CLog.d("DEV_C_0417", "onNewIntent : $this" )

        // Each new intent counts as another open today. Unlike onCreate, this does no date
        // roll-over.
        val todayCount = Prefs.getInt(RecordWorker.TODAY_MAIN_COUNT, 0)
        Prefs.putInt(RecordWorker.TODAY_MAIN_COUNT, todayCount + 1)

        if (intent != null) {
            val extra = intent.extras
            if (extra != null) {
                // The extras are merged into the activity intent, not stored apart from it,
                // because nextStep and onResume read getIntent() when routing notification
                // launches.
                getIntent().putExtras(extra)

                // "delivery_reset" reopens the session gate, so the next nextStep can run the
                // delivery queue again.
                if (intent.getBooleanExtra("delivery_reset", false)) {
                    CLog.e("onNewIntent")
                    deliveryEnable = true
                }
            }
        }
        crrIntent = getIntent()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the code here means a result that arrived before an earlier pause does not keep
        // the search drawer open on a later resume.
        mActivityResultCode = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreviewMatch(event: PreviewMatchEvent) {
        // The preview screen opens only for WORD or ELEMENTRY items outside "random" mode; every
        // other case shows a toast instead. With no current item, nothing happens.
        val intent = Intent(this, PreviewMatchingActivity::class.java)
        val curItem = ImageSizeHelper.getCurrentItem()
        if (curItem != null) {
            when {
                curItem.itemType == Item3.WordItemType.WORD || curItem.itemType == Item3.WordItemType.ELEMENTRY -> {
                    if(UserSettings.getStudyMode() != "random") {
                        intent.putExtra("cur_idx", curItem.itemId)
                        intent.putExtra("from_icon", event.fromIcon)
                        activityResultLauncher.launch(intent)
                    }else {
                        ToastUtil2.message(getString(R.string.desc_preview_match_not_allow))
                    }
                }
                else -> {
                    ToastUtil2.message(getString(R.string.desc_preview_match_not_allow))
                }
            }
        }
    }



    override fun onResume() {
        super.onResume()
        // adController comes from the parent class; the non-null assertion throws if it has not
        // been set by this point.
        adController!!.setBgColor(ThemeUtil.getActionBarColor())
        AppContext.activityState = AppContext.ActivityState.RESUME
        val ss = AppSettings
        ss.attach(this)

        // Any result code other than 1020 closes the search drawer when the screen comes back.
        if (mActivityResultCode != 1020) {
            showSearch(false)
        }

        callLockScreenService()

        // Lock-screen status decides what happens next. The tutorial status finishes this
        // activity. The permission and vendor-OS statuses show a guide or sheet and defer the
        // delivery flow. Only the complete status, or a confirmed vendor guide, calls nextStep.
        when (Utils.getLockScreenStatus(this)) {
            Utils.LockPermissionStatus.STATUS_TUTORIAL -> {
                ss.startTutorial()
                finish()
            }
            Utils.LockPermissionStatus.STATUS_PERMISSION -> {
                permissionRequested = true
                if(permissionDialog == null) {
                    // PERMISSION_AUTO_START is removed after it is read, so later resumes do not
                    // start the permission flow automatically again.
                    val isAutoStart = intent.getBooleanExtra("PERMISSION_AUTO_START", false)
                    val isCategory = intent.getBooleanExtra("SHOW_CATEGORY_REQUEST", false)
                    CLog.e("CommonPermissionBottomSheetDialog Start in AutoStart: $isAutoStart, categoryReq: $isCategory")
                    if(isAutoStart) {
                        intent.removeExtra("PERMISSION_AUTO_START")
                    }

                    permissionDialog = CommonPermissionBottomSheetDialog.newInstance(MainActivity::class.java.name, isAutoStart, true, isCategory)
                    permissionDialog?.addDismissListener {
                        permissionDialog = null
                    }
                    permissionDialog?.show(supportFragmentManager, "PermissionDialog", this)
                }
            }
            Utils.LockPermissionStatus.STATUS_XIAOMI_OS -> {
                permissionRequested = true

                PopupDialogs.showLockPermissionGuide(
                    supportFragmentManager,
                    Utils.LockPermissionStatus.STATUS_XIAOMI_OS,
                    object: PopupDialogs.PopupCallback{
                        override fun onConfirm() {
                            // The confirmation is saved in the vendor lock-screen pref before the
                            // lock screen starts. nextStep then runs the same flow as the complete
                            // status.
                            Prefs.putBoolean(Utils.CONST_CHINA_LOCKSCREEN_PERMISSION, true)
                            LockScreenLauncher.start(this@MainActivity)
                            nextStep()

                        }
                    }
                )


            }
            Utils.LockPermissionStatus.STATUS_HUAWEI_OS -> {
                permissionRequested = true

                PopupDialogs.showLockPermissionGuide(
                    supportFragmentManager,
                    Utils.LockPermissionStatus.STATUS_HUAWEI_OS,
                    object: PopupDialogs.PopupCallback {
                        override fun onConfirm() {
                            Prefs.putBoolean(Utils.CONST_CHINA_LOCKSCREEN_PERMISSION, true)
                            LockScreenLauncher.start(this@MainActivity)
                            nextStep()
                        }
                    }
                )

            }
            Utils.LockPermissionStatus.STATUS_COMPLETE -> {
                if (permissionRequested) {
                    permissionRequested = false
                    EventLogger.sendEventLog("permission_complete")
                }
                // This branch runs on every resume once permissions are complete. Repeat
                // deliveries are held back only by deliveryEnable and by the extras that routing
                // removes.
                nextStep()
            }
            else-> {
            }
        }

        val application = application as AppContext
        // The application object is cast to AppContext and re-registers this activity on every
        // resume.
        application.registerMainActivity(this)

         if(!AppSettings.isIntervalReviewReady()) {
            findViewById<RelativeLayout>(R.id.interval_field)!!.visibility = View.INVISIBLE
        }

        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // This notification is also cancelled in onStart, so it is cleared whenever the screen
        // becomes visible.
        mNotificationManager.cancel(33)


    }
    /**
     * Runs after the permission checks. First it decides whether to show the restrict panel for a
     * missing overlay permission. Then it routes intent extras from notifications to their
     * screens. When no such extra is present, it runs the guide check, the match nudge and the
     * delivery queue.
     */
    fun nextStep() {

        EventBus.getDefault().post(GuideEvent("category_show"))
        val bHasOverlay = Utils.hasOverlay(this)



        CLog.e("nextStep : " + !bHasOverlay + ", oneTimePass : " + Prefs.getBoolean("ONETIME_FREE_PASS", false))
        if (!bHasOverlay) {
            // The one-time pass, set by the restrict panel's close button, skips the panel once.
            // It is used up only when no permission request is running, so a resume during the
            // request keeps it.
            if(Prefs.getBoolean("ONETIME_FREE_PASS", false)) {
                if(!isRunningReqPermission) {
                    Prefs.putBoolean("ONETIME_FREE_PASS", false)
                }
            } else {
                // fieldRestrictMode 제한모드
                EventLogger.sendEventLog("show_restrict")
                val contentView = binding.fieldRestrictMode.root
                contentView.visibility = View.VISIBLE

                val remainCount = Utils.remainPermissionCount(this)
                // A remaining count of exactly 1 selects the single-step description; every other
                // count uses the two-step text.
                binding.fieldRestrictMode.textDesc.text = getString(if(remainCount == 1) R.string.txt_limit_mode_desc else R.string.txt_limit_mode_two_desc)

                ViewExtensions.onThrottleClick(binding.fieldRestrictMode.root) {
                    EventLogger.sendEventLog("click_restrict")
                    startPermissionRequest(MainActivity::class.java.name)
                }

                // Closing the panel sets the one-time pass, so the next nextStep skips the panel,
                // and it still starts the permission request.
                ViewExtensions.onThrottleClick(binding.fieldRestrictMode.btnClose) {
                    // fieldRestrictMode 제한모드 닫기
                    Prefs.putBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")

                    binding.fieldRestrictMode.root.visibility = View.GONE
                    startPermissionRequest(MainActivity::class.java.name)
                }
            }
        } else {
            val contentView = binding.fieldRestrictMode.root
            contentView.visibility = View.GONE
        }

        if(intent.getBooleanExtra("SHOW_CATEGORY_REQUEST", false)) {
            // This extra is read earlier in onResume; here it is only removed so later resumes do
            // not pass it to the permission sheet again.
            intent.removeExtra("SHOW_CATEGORY_REQUEST")

        }
        CLog.e("noti_setting : " + intent.getBooleanExtra("noti_setting", false))
        // Each routing branch closes the delivery gate and removes its extras, so the same
        // notification is not replayed on the next resume.
        if (intent.getBooleanExtra("noti_setting", false)) {
            deliveryEnable = false

            startActivity(
                Intent(
                    this,
                    NotiReviewSettingActivity::class.java
                )
            )
            intent.removeExtra("noti_setting")
        } else if (!intent.getStringExtra("type").isNullOrEmpty()) {
            val typeString = intent.getStringExtra("type")
            if (typeString != null) {
                // toInt throws NumberFormatException for text that is not a number, and nothing in
                // this method catches it.
                val type = typeString.toInt()
                deliveryEnable = false
                CLog.d("111 type : $type")
                if (intent.getStringExtra("is_review") == "1") {
                    CLog.d("222 review")
                    // This local intent shadows the activity intent only inside this block. The
                    // removeExtra calls further down act on the activity intent.
                    val intent = Intent(this, ReviewActivity::class.java)
                    intent.putExtra("type", type)
                    intent.putExtra("from_noti", true)
                    startActivity(intent)
                } else if (intent.getStringExtra("is_statistic") == "1") {
                    val calendar = Calendar.getInstance()
                    val nowDate = calendar.time
                    goStatistic(nowDate, 0, true)
                } else {
                    CLog.d("333 else")
                    val category_code = intent.getStringExtra("category_code")
                    if (category_code != null) {
                        // category_code is converted with toInt and sent with the type as a JSON
                        // CategoryDelivery. When category_code is missing, this branch opens
                        // nothing.
                        val code = category_code.toInt()
                        CLog.d("333 else $code")
                        val intent = Intent(this, DeliveryOthersActivity::class.java)
                        intent.putExtra(
                            DeliveryOthersActivity.EXTRA_DELIVERY_ITEM,
                            Gson().toJson(CategoryDelivery(code, type))
                        )
                        intent.putExtra("from_noti", true)
                        startActivity(intent)
                    }
                }
                // All four routing extras are cleared, whichever branch ran, so the next nextStep
                // falls through to the delivery queue.
                intent.removeExtra("type")
                intent.removeExtra("is_review")
                intent.removeExtra("is_statistic")
                intent.removeExtra("category_code")
            }
        } else {
            if(intent.getBooleanExtra("from_match", false) ) {
                // A match launch needs a non-empty "data" string; without one, the flow falls
                // through to the normal guide and delivery path. This branch returns early, so the
                // queue is skipped for this call.
                if((intent.getStringExtra("data")?.length ?: 0) > 0) {
                    deliveryEnable = false
                    val intentmatch = Intent(this, MatchingGameActivity::class.java)
                    intentmatch.putExtra("from_noti", true)
                    intentmatch.putExtra("data", getIntent().getStringExtra("data"))
                    startActivity(intentmatch)
                    getIntent().removeExtra("from_match")
                    getIntent().removeExtra("data")
                    return
                }
            }
            // The empty CoroutineExceptionHandler swallows any failure in the guide, nudge or
            // queue steps. The guide check runs on IO, and the UI steps are switched back to Main.
            lifecycleScope.launch(Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }) {
                val isGuideStarted = withContext(Dispatchers.IO) {
                    !checkShowGuide()
                }
                // When the guide was just started, the nudge and delivery checks wait for a later
                // nextStep.
                if (isGuideStarted) {
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    checkAndShowMatchNudge()
                }
                // Runs on the Default dispatcher, between the nudge and the popup check.
                DeliveryQueue.reset()
                withContext(Dispatchers.Main) {
                    checkDailyPopup()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Intent 유무 검사.
        onIntent()

        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.cancel(33)

    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * Called when the user leaves with Home or a similar action: the state switches to BACKGROUND
     * and the overlay is hidden right away.
     */
    override fun onUserLeaveHint() {
        CLog.d("onUserLeaveHint")
        AppContext.activityState = AppContext.ActivityState.BACKGROUND
        OverlaySettings.hideOverlay()
    }


    fun resetQuizMode() {
        if (mQuizFragment.isAdded) {
            // Only the quiz fragment has a mode to reset; with the learn fragment shown, this does
            // nothing.
            mQuizFragment.subscribeCurrent()
        }
    }


    fun showCongratulation(intent: Intent) {
        // The extra is removed before the dialog shows, so a later call with the same intent goes
        // to tryCongratulation instead of showing the dialog again.
        if (intent.getBooleanExtra("congratulation", false)) {
            intent.removeExtra("congratulation")
            showDialogCongratulation(true)
        } else {
            tryCongratulation()
        }
    }

    /**
     * Opens the daily report once the stored report time has passed, and returns whether it did.
     * An empty stored time returns false, but on the first call it seeds today at 22:00 into both
     * prefs. pasetime is today at the stored time's HH:mm.
     */
    fun showDailyReport(): Boolean {
        val statisticsTime = Prefs.getString("KEY_STATISTICS_LEARNED", "")
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dummyTime = Prefs.getString("KEY_STATISTICS_LEARNED_DUMMY", "")

        val tie: Date
        CLog.d("DEV_B", "StatisticsTime - > $statisticsTime")

        if (statisticsTime.isNullOrEmpty()) {
            val defaultTime = simpleDateFormat2.format(Date()) + " 22:00"
            tie = simpleDateFormat.parse(defaultTime)

            if(dummyTime.isNullOrEmpty()) {
                Prefs.putString("KEY_STATISTICS_LEARNED", simpleDateFormat.format(tie))
                Prefs.putString("KEY_STATISTICS_LEARNED_DUMMY", simpleDateFormat.format(tie))
            }


        } else {
            tie = simpleDateFormat.parse(statisticsTime)
        }

        val timeFormat = SimpleDateFormat("HH:mm", Locale.US)
        val currentTime = System.currentTimeMillis()

        val pasetime: Date =
            simpleDateFormat.parse(simpleDateFormat2.format(currentTime) + " " + timeFormat.format(tie))
        CLog.d("DEV_B", "tie - > $tie")

        CLog.d("DEV_B", "dummy - > $dummyTime")
        CLog.d("DEV_B", "pasetime - > $pasetime")

        // For example, with a stored time of 22:00 and the clock at 23:00, the distance to
        // yesterday 22:00 is 25 hours, alrmDay is 1 and btnTime is 0. At 10:00 the distance is 12
        // hours, alrmDay is 0 and btnTime is -1.
        if (tie.time <= currentTime && statisticsTime != "") {

            val calendar = Calendar.getInstance()
            calendar.time = pasetime
            calendar.add(Calendar.DATE, -1)
            val alramTime = currentTime - calendar.time.time
            // Whole days in milliseconds: 60 * 60 * 24 * 1000 = 86,400,000. Integer division drops
            // the remainder.
            val alrmDay = alramTime / (60 * 60 * 24 * 1000)
            CLog.d("DEV_B", "alramtime -> $alrmDay")

            if (alrmDay >= 1) {
                goStatistic(pasetime, 0)
            } else {
                goStatistic(pasetime, -1)
            }
            return true
        }else {
            return false
        }
    }

    /**
     * The items are fetched on IO only to test whether any exist; ReviewActivity gets no extras
     * from here. SINGLE_TOP with CLEAR_TOP reuses an open ReviewActivity instead of stacking
     * another one.
     */
    suspend fun showDailyReview(): Boolean {
        val reViewGroup = withContext(Dispatchers.IO) {
            DataManager.getTodayReviewItems()
        }
        if (reViewGroup.isNotEmpty()) {
            val intent = Intent(this, ReviewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activityResultLauncher.launch(intent)
            return true
        }
        return false
    }

    fun showDeliveryWeather(): Boolean {
        // Weather delivery is on by default. The first call with no stored time seeds today at
        // DEFAULT_WEATHER_TIME, 09:00 when that pref is missing. The stored time is not moved
        // forward here.
        if(Prefs.getBoolean("WEATHER_DELIVERY_ENABLED", true)) {
            var time = Prefs.getLong("WEATHER_DELIVERY_ARRIVE_TIME", 0L)
            if(time == 0L) {
                val stime = Prefs.getString("DEFAULT_WEATHER_TIME", "09:00")
                time = (format.parse(dayformat.format(Date()) + " " + stime)  as Date).time
                Prefs.putLong("WEATHER_DELIVERY_ARRIVE_TIME", time)
            }
            if (time < System.currentTimeMillis()) {

                val date = Date()
                date.time = time
                CLog.d("DEV_B_WE", "date $date")

                // The theme colors and resources are passed as extras, so WeatherActivity can
                // match this app's look without reading ThemeUtil.
                val intent = Intent(this, WeatherActivity::class.java)
                intent.putExtra("isDelivery", true)
                intent.putExtra("bg_color", Color.parseColor("#1d2125"))
                intent.putExtra("btn_bg_res",ThemeUtil.getDefaultRoundButtonId())
                intent.putExtra("theme_color",ThemeUtil.getStatusBarColor())
                intent.putExtra("checkbox_res",ThemeUtil.getCheckboxThemeId())
                intent.putExtra("chooseGameClass", ChooseGameActivity::class.java.name)
                activityResultLauncher.launch(intent)
                return true
            }
        }
        return false
    }

    /**
     * Resets the wrong-answer counter and shows the interval banner with its animations. The ready
     * flag is cleared here only when interval review is disabled in user settings.
     */
    fun showIntervalReview() {
        AppSettings.setIntervalCurrentCount(0)
        if(UserSettings.isIntervalReviewEnabled() == false)
        {
            AppSettings.setIntervalReviewReady(false)
        }
        val Interval = findViewById<RelativeLayout>(R.id.interval_field)!!
        Interval.visibility = View.VISIBLE
        val bg = findViewById<View>(R.id.bg_field)!!
        val layout = findViewById<LinearLayout>(R.id.text_field)!!
        val comment = findViewById<TextView>(R.id.txt_flag_comment)!!
        val commensyt1 = getString(R.string.interval_comment_review) + " "
        val commensyt2 = getString(R.string.txt_count, AppSettings.getIntervalCount().toString())
        val commensyt3 = " " + getString(R.string.interval_cards)
        // The colored span covers only the count text. For example, a 7-character first part
        // followed by a 3-character count gives the range [7, 10), and SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge uncolored.
        val span1 = commensyt1.length
        val span2 = span1 + commensyt2.length
        val commentSpannableBuilder = SpannableStringBuilder()
        commentSpannableBuilder.append(commensyt1 + commensyt2 + commensyt3)

        commentSpannableBuilder.setSpan( ColorSizeSpan(Color.parseColor("#b3d2042d"), 16.0f), span1, span2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        comment.text = commentSpannableBuilder

        val nextDelivery = findViewById<ImageButton>(R.id.btn_main_interval)!!
        // The button and its count badge stay hidden until the widening animation ends, so they
        // cannot be tapped mid-animation.
        nextDelivery.visibility = View.GONE
        val nextDeliveryFlagRed = findViewById<TextView>(R.id.txt_interval_count)!!
        nextDeliveryFlagRed.visibility = View.GONE
        nextDeliveryFlagRed.text = AppSettings.getIntervalCount().toString()

        val flagWideAni = AnimationUtils.loadAnimation(this, R.anim.ani_flag_wide1)
        val flagAlpha1Ani = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha1)
        val flagAlpha2Ani = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha2)
        nextDelivery.setOnClickListener {

            // This starts with startActivity, not the launcher, so returning from this review does
            // not run the delivery_done handling.
            val intent = Intent(this, ReviewActivity::class.java)
            intent.putExtra("type", DateReviewStore.typeFifth)
            startActivity(intent)
            Interval.visibility = View.GONE
        }

        flagWideAni.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                nextDelivery.visibility = View.VISIBLE
                nextDeliveryFlagRed.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        bg.startAnimation(flagWideAni)
        layout.startAnimation(flagAlpha1Ani)
        nextDelivery.startAnimation(flagAlpha2Ani)

    }

    /**
     * If the one-time four-hour flag is set, it is cleared. When the stored matching value is
     * exactly 14,400,000, four hours in milliseconds, it is reset to the default. The game then
     * launches if it is activated, due, and this month's category has items.
     */
    fun showMatchGame(): Boolean {
        val dayPrintChangedDelivery = AppSettings.isUserSetMatchIntervalFourHourAtFirst()
        if(dayPrintChangedDelivery) {
            AppSettings.clearUserSetMatchIntervalFourHourAtFirst()
            val getTimesDelivery = AppSettings.getMatchingGameTime()
            if (getTimesDelivery != null && getTimesDelivery.toLong() == 14400000L) {
                AppSettings.setMatchingGameTime(AppSettings.DEFAULT_MATCHING_GAME_TIME)
            }
        }

        val getDeliveryEnable = AppSettings.isMatchingGameActivated()
        if (getDeliveryEnable) {
            val currentDate = System.currentTimeMillis()
            val deliveryTimes = AppSettings.getMatchingGameTime()
            if (currentDate >= deliveryTimes.toLong()) {

                val curMonthData = DataManager.getMonthCategoryItems()
                if(curMonthData != null && curMonthData.isNotEmpty()) {
                    // Started with startActivity, so no result reaches activityResultLauncher from
                    // this game.
                    val intent =Intent(this, MatchingGameActivity::class.java)
                    intent.putExtra("from_delivery", true)
                    startActivity(intent)
                    return true
                }
            }
        }
        return false
    }
    /**
     * Shows the match nudge flag with a short countdown and cancels any nudge event still pending.
     * It also marks the match as finished, so checkAndShowMatchNudge stops posting new nudges.
     */
    fun showMatchNudgeFloating() {

        val Interval = findViewById<RelativeLayout>(R.id.match_field)!!
        Interval.visibility = View.VISIBLE
        val bg = findViewById<View>(R.id.bg_match_field)!!
        val layout = findViewById<LinearLayout>(R.id.text_match_field)!!
        val comment = findViewById<TextView>(R.id.txt_time_comment)!!
        val img = findViewById<ImageView>(R.id.img_dog)!!
        val matchimg = findViewById<ImageView>(R.id.img_match)!!
        comment.text = "3"
        val flagWideAni = AnimationUtils.loadAnimation(this, R.anim.ani_flag_wide_match)
        val flagAlpha1Ani = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha_match)
        val flagAlpha2Ani = AnimationUtils.loadAnimation(this, R.anim.ani_img_alpha_match)
        EventBus.getDefault().post(MatchNudgeEvent("cancel"))

        Interval.setOnClickListener {
            EventLogger.sendEventLog("user_click_match_floating")
            val intent = Intent(this, MatchingGameActivity::class.java)
            startActivity(intent)
            Interval.visibility = View.GONE
        }
        isMatchFinisih = true

        flagWideAni.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                Interval.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        // startTime begins at 4 because onTick decrements before writing, so the first tick writes
        // 3, matching the starting text. When the timer finishes, the number is swapped for the
        // match image.
        var startTime = 4
        countDown?.cancel()

        countDown = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                startTime--
                comment.text = startTime.toString()
            }

            override fun onFinish() {
                comment.visibility = View.GONE
                matchimg.visibility = View.VISIBLE
            }
        }.start()

        bg.startAnimation(flagWideAni)
        layout.startAnimation(flagAlpha1Ani)
        img.startAnimation(flagAlpha2Ani)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showNudgeFloating(event: NudgeFloatingEvent) {
        CLog.d("DEV_B", "받음")
        // Nudges are shown only when Utils.isRequirePermissionOK is true; any type other than
        // "match" or "prev_match" is ignored.
        if(Utils.isRequirePermissionOK(this)) {
            if (event.type == "match") {
                showMatchNudgeFloating()
            } else if (event.type == "prev_match") { // delivery 단계 단어 매칭
                showPrevMatchNudgeFloating()
            }
        }
    }

    /**
     * The same flag-and-countdown steps as showMatchNudgeFloating, on the preview-match views and
     * sharing the countDown field.
     */
    fun showPrevMatchNudgeFloating() {

        val Interval = findViewById<RelativeLayout>(R.id.prev_match_field)!!
        Interval.visibility = View.VISIBLE
        val bg = findViewById<View>(R.id.bg_prev_match_field)!!
        val layout = findViewById<LinearLayout>(R.id.text_prev_match_field)!!
        val comment = findViewById<TextView>(R.id.txt_prev_time_comment)!!
        val img = findViewById<ImageView>(R.id.img_prev_dog)!!
        val matchimg = findViewById<ImageView>(R.id.prev_img_match)!!
        comment.text = "3"
        val flagWideAni = AnimationUtils.loadAnimation(this, R.anim.ani_flag_wide_match)
        val flagAlpha1Ani = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha_match)
        val flagAlpha2Ani = AnimationUtils.loadAnimation(this, R.anim.ani_img_alpha_match)
        EventBus.getDefault().post(MatchNudgeEvent("cancel"))

        Interval.setOnClickListener {
            EventLogger.sendEventLog("user_click_prev_match_floating")
            val intent = Intent(this, PreviewMatchingActivity::class.java)
            val curItem = ImageSizeHelper.getCurrentItem()
            // A tap always hides the flag, but launches the preview only for a WORD or ELEMENTRY
            // current item outside "random" mode.
            if (curItem != null && (curItem.itemType == Item3.WordItemType.WORD || curItem.itemType == Item3.WordItemType.ELEMENTRY)) {
                if(UserSettings.getStudyMode() != "random") {
                    intent.putExtra("from_delivery", true)
                    intent.putExtra("cur_idx", curItem.itemId)
                    activityResultLauncher.launch(intent)
                }
            }
            Interval.visibility = View.GONE
        }
        isMatchFinisih = true

        flagWideAni.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                Interval.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        var startTime = 4
        countDown?.cancel()

        countDown = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                startTime--
                comment.text = startTime.toString()
            }

            override fun onFinish() {
                comment.visibility = View.GONE
                matchimg.visibility = View.VISIBLE
            }
        }.start()

        bg.startAnimation(flagWideAni)
        layout.startAnimation(flagAlpha1Ani)
        img.startAnimation(flagAlpha2Ani)

    }

    /**
     * Returns true only when it has launched the preview. Any exception while building or
     * launching is recorded to Crashlytics and the method returns false, so the queue moves on to
     * later items.
     */
    fun showPreviewMatchGame(): Boolean {
        val getPreviewDeliveryEnable = AppSettings.isPreviewMatchingGameActivated()
        if (getPreviewDeliveryEnable) {
            val currentDate = System.currentTimeMillis()
            val deliveryTimes = AppSettings.getPreviewMatchingGameTime()
            if (currentDate >= deliveryTimes.toLong()) {
                try {
                    val curItem = ImageSizeHelper.getCurrentItem()
                    val intent = Intent(this, PreviewMatchingActivity::class.java)
                    if (curItem != null && (curItem.itemType == Item3.WordItemType.WORD || curItem.itemType == Item3.WordItemType.ELEMENTRY)) {
                        if(UserSettings.getStudyMode() != "random") {
                            intent.putExtra("from_delivery", true)
                            intent.putExtra("cur_idx", curItem.itemId)
                            activityResultLauncher.launch(intent)
                            return true
                        }
                    }
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * Opening rebuilds the drawer's content each time before the locked drawer is opened
     * programmatically. Closing acts only while the fragment is visible.
     */
    fun showSearch(show: Boolean) {
        setDrawerListener()
        if (show) {
            mSearhDrawer.initSearchDrawer()
            binding.layoutDrawerLayout.setDrawerShadow(R.drawable.nav_shadow, GravityCompat.START)
            binding.layoutDrawerLayout.openDrawer(binding.drawerInset)
        } else if (mSearhDrawer.isVisible) {
            binding.layoutDrawerLayout.closeDrawers()
        }
    }



    /**
     * Shows the floating flag for the next delivery bundle. It does nothing when the bundle is
     * empty.
     */
    fun startFloatingNextDelivery() {

        CLog.d( "1111111" )


        val deliveryBundle = DataManager.getDeliveryBundle(this)
        // "count" defaults to 0 when the bundle has no such key.
        val resId = deliveryBundle.getInt("count", 0)
        if(deliveryBundle.isEmpty) {
            return
        }
        CLog.d( "2222222" )

        val floatingDelivery = findViewById<RelativeLayout>(R.id.floating_delivery)!!
        floatingDelivery.visibility = View.VISIBLE
        val bg = floatingDelivery.findViewById<View>(R.id.bg_field)!!
        val layout = floatingDelivery.findViewById<RelativeLayout>(R.id.text_field)!!
        val comment = floatingDelivery.findViewById<TextView>(R.id.flag_comment)!!
        val commentsSub = floatingDelivery.findViewById<TextView>(R.id.flag_sub_comment)!!
        val nextDeliveryFlagWight = floatingDelivery.findViewById<TextView>(R.id.text_delivery_count)!!
        val nextDeliveryFlagYellow = floatingDelivery.findViewById<TextView>(R.id.text_delivery_count2)!!
        nextDeliveryFlagWight.visibility = View.VISIBLE
        nextDeliveryFlagWight.text = "$resId"
        nextDeliveryFlagYellow.text = "$resId"
        comment.text = getString(R.string.txt_show_delivery)
        commentsSub.visibility = View.VISIBLE
        // Bundle.get returns null for a missing "name", which would show as "(null)".
        val strTitle = "(" + deliveryBundle.get("name") + ")"
        commentsSub.text = strTitle

        val quiz = floatingDelivery.findViewById<ConstraintLayout>(R.id.quiz_flag_btn)!!
        val flagWideAni = AnimationUtils.loadAnimation(this, R.anim.ani_flag_wide1)
        val flagAlpha1Ani = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha1)
        val flagAlpha2Ani = AnimationUtils.loadAnimation(this, R.anim.ani_flag_alpha2)

        val countText = nextDeliveryFlagWight.getText()
        val isFinish = nextDeliveryFlagYellow.visibility

        CLog.d( "333333333 : $resId, ${countText}, visibility : $isFinish")


        // Tapping the flag reopens the session gate and runs the delivery check at once, which is
        // how a user starts the next delivery by hand.
        quiz.setOnClickListener {
            deliveryEnable = true
            checkDailyPopup()
            floatingDelivery.visibility = View.GONE
        }

        flagWideAni.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The white counter is shown only during the widening animation; the yellow
                // counter stays afterwards.
                nextDeliveryFlagWight.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        CLog.d( "444444444" )
        bg.startAnimation(flagWideAni)
        layout.startAnimation(flagAlpha1Ani)
        quiz.startAnimation(flagAlpha2Ani)

        CLog.d( "5555555555" )
    }

    /**
     * Only "quiz" selects the quiz fragment. "cover", null and any other value all show the learn
     * fragment.
     */
    internal fun startFragment() {
        if (mStudyMode == "quiz") {
            showQuizFragment()
        } else if (mStudyMode == "cover") {
            showLearnFragment()
        } else {
            showLearnFragment()
        }
    }

    /**
     * Forwards the move to whichever fragment is added, checking the quiz fragment first; with
     * neither added, the move is dropped.
     */
    fun subscribeCategory(move: ItemController.MoveType) {
        if (mQuizFragment.isAdded) {
            mQuizFragment.subscribeCategory(move)
        } else if (mLearnFragment.isAdded) {
            mLearnFragment.subscribeCategory(move)
        }
    }

    /**
     * Suspend twin of checkDailyPopup, run inside lifecycleScope. It returns early when a delivery
     * already ran this session, unless the "delivery_queue_enable" pref is false, which lets every
     * call through. deliveryEnable is cleared before any screen is chosen, so a second call in the
     * same session returns false until something sets it true again.
     */
    suspend  fun suspendCheckDailyPopup() : Boolean{

        if (!deliveryEnable && Prefs.getBoolean("delivery_queue_enable", true)) {
            return false
        }

        deliveryEnable = false

        if (UserSettings.isIntervalReviewEnabled() && AppSettings.isIntervalReviewReady()) {
            // 틀린 단어가 있는 경우
            val nLastId = DataManager.getLastReviewItemId()
            val intent = Intent(this, ReviewActivity::class.java)
            intent.putExtra("type", DateReviewStore.typeFifth)
            val curItem = ImageSizeHelper.getCurrentItem()
            if(curItem?.itemId != nLastId) {
                intent.putExtra("interval_auto", true)
            }
            activityResultLauncher.launch(intent)
            return true
        }

        if(AppSettings.isDeliveryPaused()) {
            return false
        }


        // The pref holds the queue order as comma-separated method names, and the default string
        // lists all seven. An empty pref splits into one empty item, which hits the else branch as
        // the last index and returns false without logging "main_with_delivery_done".
        val configure = Prefs.getString("new_delivery_configure", "showDailyDelivery,showDailyReport,showDailyReview,showDeliveryWeather,showMyMemoDelivery,showMatchGame,showPreviewMatchGame")
        val items = configure.split("," )
        // forEachIndexed is inline, so each return true exits suspendCheckDailyPopup itself, and
        // the first screen launched ends the queue.
        items.forEachIndexed { index, item ->
            when (item) {
                "showDailyDelivery" -> if (LocalDatabase.companion.hasDatabaseName()) {
                    // The daily delivery is tried only when LocalDatabase reports a database name;
                    // otherwise this item is skipped.
                    CLog.i("DEV_C_0830", "666 : item = $item" )
                    if (showDailyDelivery() == true) {
                        EventLogger.sendEventLog("main_with_delivery_level_up")
                        return true
                    }
                }
                "showDailyReport" -> {
                    CLog.i("DEV_C_0830", "666 : item = $item" )
                    if (showDailyReport()) {
                        EventLogger.sendEventLog("main_with_delivery_report")
                        return true
                    }
                }
                "showDailyReview" -> {
                    CLog.i("DEV_C_0830", "666 : item = $item" )
                    // 오늘의 리뷰
                    val goDailyReview = withContext(Dispatchers.IO) {
                        // showDailyReview is called inside an IO context, so its intent and
                        // launcher call are made from that context rather than Main.
                        showDailyReview()
                    }
                    if(goDailyReview) {
                        EventLogger.sendEventLog("main_with_delivery_review")
                        return true
                    }
                }
                "showDeliveryWeather" -> {
                    if (showDeliveryWeather() == true) {
                        EventLogger.sendEventLog("main_with_delivery_weather")
                        return true
                    }
                }
                "showMyMemoDelivery" -> if (showMyMemoDelivery()) {
                    EventLogger.sendEventLog("main_with_delivery_memo")
                    return true
                }

                "showMatchGame" -> {
                    CLog.i("DEV_C_0830", "666 : item = $item" )
                    if (showMatchGame()) {
                        EventLogger.sendEventLog("delivery_match_from_auto")
                        EventLogger.sendEventLog("main_with_delivery_match")
                        return true
                    }
                }

                "showPreviewMatchGame" -> {
                    CLog.i("DEV_C_0830", "666 : item = $item" )
                    if (showPreviewMatchGame()) {
                        EventLogger.sendEventLog("delivery_preview_match_from_auto")
                        EventLogger.sendEventLog("main_with_delivery_prev_match")
                        return true
                    }
                }
                else -> {
                    // An unknown name in the middle of the list is skipped. An unknown name in the
                    // last position returns false at once, skipping the final "done" log.
                    if (index == items.lastIndex) {
                        // 목록의 마지막 항목이면 종료
                        CLog.i("DEV_C_0830", "666 : item end = $item" )
                        return false
                    } else {
                        CLog.i("DEV_C_0830", "555 : item end = $item" )

                    }
                }
            }
        }
        // Reached only when every known item declined and the last item was a known name.
        EventLogger.sendEventLog("main_with_delivery_done")
        return false
    }

    /**
     * Passes a possibly null item to the quiz fragment's controller or the learn fragment; with
     * neither added, nothing is updated.
     */
    fun updateContent(curItem: Item3?) {
        if (mQuizFragment.isAdded) {
            mQuizFragment.mItemContoller.setItem(curItem)
        } else if (mLearnFragment.isAdded) {
            mLearnFragment.updateContent(curItem)
        }
    }

    /**
     * Schedules four kinds of periodic background work, with the match notification work added
     * only when its pref is on. Any exception is recorded to Crashlytics, and the rest of the
     * schedule is skipped.
     */
    fun workStart() {
        try {
            val alarmUpdateRequest = PeriodicWorkRequest.Builder(
                RecordWorker::class.java,
                10,
                TimeUnit.HOURS
            ).setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            ).build()

            // KEEP leaves an existing job with the same unique name untouched. Calling this on
            // every initView therefore does not reset the 10-hour period, and the recording job
            // also waits for a connected network.
            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                packageName +"_dailyRecord",
                ExistingPeriodicWorkPolicy.KEEP,
                alarmUpdateRequest
            )

            // 업데이트 6시간 후
            val updateRequest = PeriodicWorkRequest.Builder(
                PeriodWorker::class.java,
                6,
                TimeUnit.HOURS
            ).setInitialDelay(
                6,
                TimeUnit.HOURS
            ).build()

            // Unique name packageName alone; runs every 6 hours, first after a 6-hour delay.
            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                packageName,
                ExistingPeriodicWorkPolicy.KEEP,
                updateRequest
            )

            // The match notification job is scheduled only while its toggle pref is true; nothing
            // in this method cancels it when the pref is off.
            val enabledDeliveryMatch = Prefs.getBoolean(NotiToggles.matchingGame(), false)
            if(enabledDeliveryMatch) {
                val updateRequestMatch = PeriodicWorkRequest.Builder(
                    MatchGameNotiWorker::class.java,
                    6,
                    TimeUnit.HOURS
                ).setInitialDelay(
                    6,
                    TimeUnit.HOURS
                ).build()

                WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                    packageName + "_matchNoti",
                    ExistingPeriodicWorkPolicy.KEEP,
                    updateRequestMatch
                )
            }


            // Runs every 30 minutes after an initial 30-minute delay, under its own unique name.
            val adRequest = PeriodicWorkRequest.Builder(
                AdListWorker::class.java,
                30,
                TimeUnit.MINUTES
            ).setInitialDelay(
                30,
                TimeUnit.MINUTES
            ).build()

            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                packageName + "_bannerReq",
                ExistingPeriodicWorkPolicy.KEEP,
                adRequest
            )


        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * categoryGuideCount, mainGuideRenewer and mainGuideRenewerComplete are public string keys
     * that other code can read through the companion.
     */
    companion object {
        private val COVER_SLIDE_ACTION = "cover_slide_down"
        private val QUIZ_SUBMIT_ACTION = "quiz_submit_result"
        val categoryGuideCount = "CATEGORY_GUIDE_COUNT"
        val mainGuideRenewer = "main_guide_renewer"
        val mainGuideRenewerComplete = "main_guide_renewer_complete"
    }

}
