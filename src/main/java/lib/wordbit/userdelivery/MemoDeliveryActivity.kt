package lib.wordbit.userdelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AdInit
import lib.page.core.AppSettings
import androidx.core.content.IntentCompat
import lib.page.core.GameButtonState
import lib.page.core.LottieAnimator
import lib.page.core.Prefs
import lib.page.core.NewSeasonNotifier
import lib.page.core.UserContent
import lib.page.core.launchIfReady
import lib.page.core.user.UserSort
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.PinchZoomActivity
import lib.page.core.util.ToastUtil2
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.databinding.ActivityMemoDeliveryBinding
import lib.wordbit.delivery.others.DeliveryOthersActivity
import lib.wordbit.games.AlphaCrossActivity

class MemoDeliveryActivity : LockScreenActivity2() {
    companion object {
        /**
         * These Prefs keys mark tutorial steps the user has done: the long-click key is set by
         * actionLongClick, the add key by the add button and the heart key by tapping the sample
         * card. Each guide reads them to decide whether to show.
         */
        private val KEY_EXP_LONG_CLICK = "KEY_LONG_CLICK"
        private val KEY_EXP_ADD_CLICK = "KEY_ADD_CLICK"
        private val KEY_EXP_HEART_CLICK = "KEY_HAS_HEART_CLICK"

        /**
         * Exposes the heart-click key so code outside this class can read or set the same flag
         * that startClickAnim checks.
         */
        fun getItemClickKey(): String {
            return KEY_EXP_HEART_CLICK
        }

        /**
         * Exposes the long-click key, which gates the add guide, the tutorial text in
         * startClickAnim and taps on the empty sample card.
         */
        fun getItemEditKey(): String {
            return KEY_EXP_LONG_CLICK
        }
    }
    /**
     * Assigned in onCreate by DataBindingUtil; the event handler and tooltip task reach views
     * through it, so they must not run before onCreate sets it.
     */
    lateinit var binding: ActivityMemoDeliveryBinding
    /**
     * Built on first access with the activity's userRepository; the first access happens in
     * initListener, and the adapters' view-holder lambdas only reach it later, when rows are
     * created.
     */
    val viewModel: UserContentViewModel by lazy {
        val userRepository = this.userRepository
        ViewModelFactory(userRepository).create(UserContentViewModel::class.java)
    }

    /**
     * Adapter for active items shown in rcView. Identity is whole-object equality, so an edited
     * item is not the same item as its old copy, and DiffUtil handles it as a removal plus an
     * insertion rather than a change.
     */
    var adapter = GeneralAdapter<UserContent>(
        diffUtil = object : DiffUtil.ItemCallback<UserContent>() {
            override fun areItemsTheSame(
                oldItem: UserContent,
                newItem: UserContent
            ): Boolean {
                CLog.w("areItemsTheSame old : $oldItem")
                CLog.w("areItemsTheSame new : $newItem")
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: UserContent,
                newItem: UserContent
            ): Boolean {
                CLog.e("old : $oldItem")
                CLog.e("new : $newItem")
                // Content equality compares the string forms, so two items count as unchanged only
                // when every field printed by toString matches.
                return oldItem.toString() == newItem.toString()
            }

        },
        viewHolder = { viewType, viewGroup ->
            GeneralViewHolder.create(viewGroup, viewType, viewModel)
        },
        layoutIdFor = { item -> R.layout.layout_user_delivery }
    )

    /**
     * Same setup as adapter, but fed the inactive items and attached to rcDoneView, which only
     * shows in the full-list state.
     */
    var doneAdapter: GeneralAdapter<UserContent> = GeneralAdapter(
        diffUtil = object : DiffUtil.ItemCallback<UserContent>() {
            override fun areItemsTheSame(
                oldItem: UserContent,
                newItem: UserContent
            ): Boolean {
                CLog.w("areItemsTheSame old : $oldItem")
                CLog.w("areItemsTheSame new : $newItem")
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: UserContent,
                newItem: UserContent
            ): Boolean {
                CLog.e("old : $oldItem")
                CLog.e("new : $newItem")
                return oldItem.toString() == newItem.toString()
            }

        },
        viewHolder = { viewType, viewGroup ->
            GeneralViewHolder.create(viewGroup, viewType, viewModel)
        },
        layoutIdFor = { item -> R.layout.layout_user_delivery }
    )


    /**
     * The binding must exist before initListener, because the listeners and observers touch views.
     * initListener also runs before loadDeliveryItems, so the event collector and the LiveData
     * observer are in place when results arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_memo_delivery)
        initListener()

        // Both lines read the same extra with the same default, so the view model's type and the
        // loaded list always match; an unknown type string is kept as is.
        viewModel.type = intent.getStringExtra("type") ?: "goal" // 기본값을 "goal"로 설정
        viewModel.loadDeliveryItems(intent.getStringExtra("type") ?: "goal")


        // 설정 가이드 노출 여부 판별
        if(viewModel.type == "goal") {
            // The open count is read before it is incremented, so the guide first appears on the
            // fourth open. For example, opens one to three read 0, 1 and 2 and show nothing; opens
            // four to six read 3 or more and raise the guide count from 0 to 3; the seventh open
            // reads 3 and skips. Tapping the settings button while the guide is visible stops it
            // for good.
            if(!Prefs.getBoolean(MyMemoDeliverySettingActivity.guideShownKey(), false)) {
                // 열린 횟수 불러옴
                val openCount = Prefs.getInt(MyMemoDeliverySettingActivity.openCountKey(), 0)
                Prefs.putInt(MyMemoDeliverySettingActivity.openCountKey(), openCount + 1)

                if(openCount >= 3) {
                    // 가이드 보여준 카운트 불러옴
                    var guideFingerCount = Prefs.getInt(MyMemoDeliverySettingActivity.guideCountKey(), 0)
                    if(guideFingerCount < 3) {
                        // Moves the finger text between 10 px above its place and its place,
                        // reversing every 500 ms with no end, until the guide is hidden.
                        val translateAnimation = TranslateAnimation(0f, 0f, -10f, 0f).apply {
                            duration = 500L // 애니메이션 지속 시간 (밀리초)
                            repeatMode = Animation.REVERSE // 애니메이션 반복 모드
                            repeatCount = Animation.INFINITE // 무한 반복
                        }

                        // TextView에 애니메이션 적용
                        binding.textFingerUp.startAnimation(translateAnimation)
                        binding.fieldDeliverySettingGuide.visibility = View.VISIBLE
                        Prefs.putInt(MyMemoDeliverySettingActivity.guideCountKey(), ++guideFingerCount)
                    }
                }
            }
        }

        // There is no else branch, so an unknown type keeps whatever title the layout sets.
        when(viewModel.type) {
            "goal" -> {
                binding.textTitle.text = getString(R.string.my_delivery_main_mylist_title)
            }
            "note" -> {
                binding.textTitle.text = getString(R.string.my_delivery_main_mynote_title)
            }

            "todo" -> {
                binding.textTitle.text = getString(R.string.my_delivery_main_mytodo_title)
            }

            "wish" -> {
                binding.textTitle.text = getString(R.string.my_delivery_main_mywish_title)
            }
        }

        applyTheme()

        // Preloads an ad under the same placement string that the done button later passes to
        // showNativeAd.
        preloadAd("delivery_my_${viewModel.type}")

        // Runs on the main thread through lifecycleScope. The pulse is always hidden. The tooltip
        // shows only when the stored counter is 3, 4 or 5, which is the fourth to sixth time
        // through here; it stays for the 5 second wait on the Default dispatcher, and the finally
        // block then hides it on the main thread. The counter is raised only after the tooltip
        // step is done.
        lifecycleScope.launch {
            var openCount = Prefs.getInt(DeliveryOthersActivity.key(), 0)
            binding.containerBottom.pulse.visibility = View.GONE

            if (openCount in 3..5) {
                binding.containerBottom.tooltip.visibility = View.VISIBLE

                try {
                    withContext(Dispatchers.Default) {
                        TooltipDelayTask().run()
                    }
                } catch (e: CancellationException) {
                    // 취소는 무시
                } finally {
                    // UI 정리는 메인에서
                    withContext(Dispatchers.Main) {
                        TooltipHideTask(this@MemoDeliveryActivity).run()
                    }
                }
            }

            Prefs.putInt(DeliveryOthersActivity.key(), openCount + 1)
        }


        AdInit.init()
        checkPhoneCallPermission()

        // The notifier decides when the new-season banner shows; these callbacks only toggle its
        // visibility and set its click handlers.
        NewSeasonNotifier.observeBanner(
            lifecycleScope = lifecycleScope,
            activity = this,
            onBannerVisible = { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.VISIBLE },
            onBannerInvisible = { binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE },
            onSetCloseClickListener = {
                ViewExtensions.onThrottleClick(binding.gameTimeAttackNewSeasonBanner.close) {
                    EventLogger.sendEventLog("time_attack_new_season_banner_close")

                    // Writing the banner pref uses a synchronous commit, so it runs on the IO
                    // dispatcher, while the banner is hidden at once on the main thread without
                    // waiting for the write.
                    lifecycleScope.launch(Dispatchers.IO) {
                        SeasonBannerHideTask().run()
                    }

                    binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
                }
            },
            onSetBannerClickListener = {
                ViewExtensions.onThrottleClick(binding.gameTimeAttackNewSeasonBanner.root) {
                    EventLogger.sendEventLog("time_attack_new_season_banner_click")

                    lifecycleScope.launch(Dispatchers.IO) {
                        SeasonBannerSeenTask().run()
                    }

                    binding.gameTimeAttackNewSeasonBanner.root.visibility = View.GONE
                    // A banner tap also clears the same pref and then opens the game screen.
                    startActivity(Intent(this, AlphaCrossActivity::class.java))
                }

            }
        )
    }

    /**
     * Runs on every return to the screen, so the restriction panel and the interval text are
     * rebuilt after visits to the settings or permission screens.
     */
    override fun onResume() {
        super.onResume()

        // With the overlay permission granted, the restriction panel is hidden. Without it, a
        // stored free pass is spent: it is cleared and the panel is skipped for this one resume
        // only.
        if(Utils.hasOverlay(this)){
            binding.fieldRestrictMode.root.visibility = View.GONE
        }else{
            if(Prefs.getBoolean("ONETIME_FREE_PASS", false)){
                Prefs.putBoolean("ONETIME_FREE_PASS", false)
            } else {
                EventLogger.sendEventLog("show_restrict")
                binding.fieldRestrictMode.root.visibility = View.VISIBLE

                // A count of exactly 1 picks the single-permission text; any other value picks the
                // two-permission text.
                val remainPermissionCount = Utils.remainPermissionCount(this)
                binding.fieldRestrictMode.textDesc.text = getString(
                    if(remainPermissionCount == 1) {
                        R.string.txt_limit_mode_desc
                    }else{
                        R.string.txt_limit_mode_two_desc
                    }
                )

                ViewExtensions.onThrottleClick(binding.fieldRestrictMode.root) {
                    EventLogger.sendEventLog("click_restrict")
                    val prefName = MemoDeliveryActivity::class.java.name
                    startPermissionRequest(prefName)
                }

                // Closing sets the free pass before starting the permission request, so the next
                // onResume, such as the return from the request, skips the panel once.
                ViewExtensions.onThrottleClick(binding.fieldRestrictMode.btnClose) {
                    Prefs.putBoolean("ONETIME_FREE_PASS", true)
                    EventLogger.sendEventLog("click_restrict_close")
                    binding.fieldRestrictMode.root.visibility = View.GONE
                    val prefName = MemoDeliveryActivity::class.java.name
                    startPermissionRequest(prefName)
                }
            }
        }

        binding.textUserDelivery.text = when(viewModel.type) {
            "goal" -> {
                parseTime(Prefs.getLong(MyMemoDeliverySettingActivity.goalIntervalKey(), 86400000L))
            }
            "note" -> {
                parseTime(Prefs.getLong(MyMemoDeliverySettingActivity.noteIntervalKey(), 86400000L))
            }

            "todo" -> {
                parseTime(Prefs.getLong(MyMemoDeliverySettingActivity.todoIntervalKey(), 43200000L))
            }

            "wish" -> {
                parseTime(Prefs.getLong(MyMemoDeliverySettingActivity.wishIntervalKey(), 86400000L))
            }
            else -> {
                parseTime(Prefs.getLong(MyMemoDeliverySettingActivity.goalIntervalKey(), 86400000L))
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * built, before it is STARTED, as registerForActivityResult requires. The handler runs for any
     * result code, including a cancel.
     */
    private val activityResultLauncherForSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            handleSettingResult(activityResult)
        }

    /**
     * Public because UserContentEventHandler launches the editor through it; the add button, long
     * presses, the edit-list button and Edit events all share it, so handleEditResult must cope
     * with each screen's results.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            handleEditResult(activityResult)
        }

    /**
     * Marks the long-click tutorial step as done before opening the editor. Only the type is
     * passed, with no "user_content" extra, unlike the Edit event path.
     */
    private fun actionLongClick() {
        Prefs.putBoolean(KEY_EXP_LONG_CLICK, true)

        val intent = Intent(this, UserEditActivity::class.java)
        intent.putExtra("type", viewModel.type)
        activityResultLauncher.launch(intent)
    }

    private fun initListener() {
        lifecycleScope.launch {
            // collect suspends for as long as the activity's scope lives, so each event is handled
            // on the main thread in the order it is emitted.
            viewModel.flowEvent.collect(UserContentEventHandler(this@MemoDeliveryActivity))
        }

        // Each emission is split into active and inactive items. For example, five items with two
        // inactive give 3 in the continue label and 2 in the done label.
        viewModel.userItem.observe(this) {
            CLog.w("UserItem Observe : ${it.size}")
            val itemSize = it.filter { it.isActive }.size
            val hiddenSize = it.filter { !it.isActive }.size
            // The sample card shows only when the list is empty in the delivery state; in the
            // full-list state an empty list just shows empty lists.
            if(it.isEmpty() && viewModel.uiState == UserContentViewModel.UiState.STATE_DELIVERY) {
                initEmptyView()
            } else {
                binding.rcView.visibility = View.VISIBLE
                binding.fieldEmptyItem.root.visibility = View.GONE
                binding.textEmptyComment.visibility = View.GONE


            binding.textContinue.text = if (viewModel.type == "note") {
                resources.getString(R.string.txt_note_continue, itemSize)
            } else {
                resources.getString(R.string.memo_continue_txt, itemSize) // memo 전용 문자열 리소스
            }

            binding.textDone.text = if (viewModel.type == "note") {
                getString(R.string.txt_note_done, hiddenSize)
            } else {
                getString(R.string.memo_done_txt,hiddenSize) // memo 전용 문자열 리소스
            }

            CLog.e("List Size : ${it.size}, itemSize: $itemSize, hiddenSize: $hiddenSize")

            binding.rcView.adapter = adapter.apply {
                // The commit callback runs after the diff is applied, so startClickAnim can find
                // and measure the first row.
                this.submitList(it.filter { it.isActive }) {
                    CLog.e("after Submit Size : $itemCount")

                    startClickAnim()
                }
            }

            binding.rcDoneView.adapter = doneAdapter.apply {
                submitList(it.filter { !it.isActive }) {

                }
            }
            }
        }

        binding.fieldExpandContinue.setOnClickListener {
            // scaleY of -1 marks the section as expanded with its arrow flipped; each tap flips
            // the arrow and shows or hides the list together.
            if(binding.imgContinue.scaleY == -1f) {
                binding.imgContinue.scaleY = 1f
                binding.rcView.visibility = View.GONE
            } else {
                binding.imgContinue.scaleY = -1f
                binding.rcView.visibility = View.VISIBLE
            }
        }

        binding.fieldExpandDone.setOnClickListener {
            if(binding.imgDone.scaleY == -1f) {
                binding.imgDone.scaleY = 1f
                binding.rcDoneView.visibility = View.GONE
            } else {
                binding.imgDone.scaleY = -1f
                binding.rcDoneView.visibility = View.VISIBLE
            }
        }

        binding.btnDeliverySetting.setOnClickListener {
            // The guide is marked as shown only if it was visible at the time of the tap, so a tap
            // before the fourth open leaves the guide schedule in place.
            if(!Prefs.getBoolean(MyMemoDeliverySettingActivity.guideShownKey(), false) && binding.fieldDeliverySettingGuide.visibility == View.VISIBLE) {
                binding.fieldDeliverySettingGuide.visibility = View.GONE
                Prefs.putBoolean(MyMemoDeliverySettingActivity.guideShownKey(), true)
            }
            val intent = Intent(this, MyMemoDeliverySettingActivity::class.java)
            activityResultLauncherForSetting.launch(intent)
        }

        binding.btnAdd.setOnClickListener {
            // Setting the add flag means startAddEmojiAnim never shows the add guide again.
            Prefs.putBoolean(KEY_EXP_ADD_CLICK, true)
            binding.fieldAddEmojiGuide.visibility = View.GONE

            val intent = Intent(this, UserEditActivity::class.java)
            intent.putExtra("type", viewModel.type)
            activityResultLauncher.launch(intent)
        }

        binding.imgShuffle.setOnClickListener {

            // Reloads the delivery items for the intent's type, using the same "goal" default as
            // onCreate.
            viewModel.loadDeliveryItems(intent.getStringExtra("type") ?: "goal")
        }

        binding.btnShowList.setOnClickListener {
            EventLogger.sendEventLog("my_delivery_show_all")
            binding.fieldAddEmojiGuide.visibility = View.GONE
            lifecycleScope.launch {
                // Runs in lifecycleScope because the task suspends while it counts the items.
                ShowAllItemsTask(this@MemoDeliveryActivity, intent.getStringExtra("type") ?: "goal").run()
            }
        }

        binding.fieldEdit.setOnClickListener {
            val intent = Intent(this, UserListActivity::class.java)
            intent.putExtra("type", viewModel.type)
            activityResultLauncher.launch(intent)
        }
        binding.btnBack.setOnClickListener {
            viewModel.loadDeliveryItems(intent.getStringExtra("type") ?: "goal")
        }

        binding.containerBottom.txtBtnDone.setOnClickListener {
            EventLogger.sendEventLog("my_delivery_${viewModel.type}_complete")
            // The screen closes from the ad callback, so finish(), with its delivery-time
            // bookkeeping, runs only after the ad step.
            showNativeAd("delivery_my_${viewModel.type}") {
                finish()
            }
        }

        ViewExtensions.onThrottleClick(binding.containerBottom.sliderThumb) {
            EventLogger.sendEventLog("memo_bottom_close")
            setResult(Activity.RESULT_CANCELED)
            // Sets a cancel result, then closes this activity together with the activities below
            // it in the same task.
            finishAffinity()
        }

        // The game button shows only when the config's game link is non-null and non-empty.
        binding.containerBottom.btnPlayGame.visibility = (if(AppSettings.getConfig().gameLink?.isNotEmpty() == true) {
            View.VISIBLE
        }else{
            View.GONE
        })
        ViewExtensions.onThrottleClick(binding.containerBottom.btnPlayGame) {
            launchIfReady()
            EventLogger.sendEventLog("start_game_from_memo")
        }

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED, and
            // collectLatest drops the handling of an older count once a newer one arrives.
            GameButtonState.flow()
                .flowWithLifecycle(lifecycle)
                .collectLatest { count ->
                    LottieAnimator.play(
                        binding.containerBottom.btnPlayGame,
                        count
                    )
                }
        }
    }

    /**
     * RESULT_OK from the editor carries one item plus flags: "is_new" adds it, "is_remove" removes
     * it, and otherwise it replaces the item with the same id. UserListActivity's updatedCode
     * instead reloads the list with the stored sort order.
     */
    private fun handleEditResult(result: ActivityResult) {
        if(result.resultCode == Activity.RESULT_OK) {
            try {
                result.data?.let {
                    // Runs for any OK result with data, before the flags are read, so the add
                    // guide can appear after any successful edit.
                    startAddEmojiAnim()

                    val editedItem = IntentCompat.getParcelableExtra(
                        it,
                        "user_content",
                        UserContent::class.java
                    )

                    // 새 Item 추가
                    if(it.getBooleanExtra("is_new", false)) {
                        // 저장된 데이터 추가해서 DB 리스트만 업데이트
                        editedItem?.let {
                            // The new item is added to a copy only while the list is under the
                            // stored maximum. For example, with a maximum of 10 and 10 items the
                            // item is not added, yet the save toast still shows.
                            viewModel.userItem.value?.toMutableList()?.let { items ->
                                var count = items.size
                                if (count < Prefs.getInt(MyMemoDeliverySettingActivity.maxCountKey(), MyMemoDeliverySettingActivity.defaultMaxCount())) {
                                    items.add(it)
                                    viewModel.updateList(items)
                                }

                                ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, 0)

                            }
                        }

                    } else if (it.getBooleanExtra("is_remove", false)) {
                        // 삭제
                        editedItem?.let {
                            // remove matches by equals, so only an item equal to the returned one
                            // goes; when the LiveData holds no value, updateList gets null.
                            viewModel.updateList(viewModel.userItem.value?.toMutableList()?.apply {
                                this.remove(it)
                            })
                            ToastUtil2.messageTop(R.string.my_delivery_edit_remove_toast, 0)
                        }

                    } else {
                        // Replaces the first item whose id matches. The return exits
                        // handleEditResult itself, because forEachIndexed is inline; with no
                        // match, nothing is updated and no toast shows.
                        viewModel.userItem.value?.toMutableList()?.let { items ->
                            items.forEachIndexed { idx, item ->
                                if (editedItem != null && editedItem.id == item.id) {
                                    items.set(idx, editedItem)
                                    viewModel.updateList(items)
                                    ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, 0)
                                    return
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while reading extras or changing the list is only printed; the list
                // is left as it was before the failing step.
                e.printStackTrace()
            }

        } else if(result.resultCode == UserListActivity.updatedCode) {
            // Stored sort 0 means descending; any other value means ascending.
            val newOrder = Prefs.getInt(SortSpinnerAdapter.SORT_DATA_KEY, 0)
            val type = intent.getStringExtra("type") ?: "goal"

            viewModel.loadItems(type, true,newOrder.let {
                if(it == 0) {
                    UserSort.Order.DESC
                }else {
                    UserSort.Order.ASC
                }
            })
        }
    }

    /**
     * Called for every result from the settings screen. Collects the ids of all current items and
     * asks for a refresh only when there is at least one, so an empty or not yet loaded list
     * triggers nothing.
     */
    private fun handleSettingResult(result: ActivityResult) {
            try {
                val ids: MutableList<Int> = mutableListOf()
                viewModel.userItem.value?.forEach { ids.add(it.id) }

                if(!ids.isNullOrEmpty()) {
                    startAddEmojiAnim()
                    viewModel.refreshDeliveryItem(ids)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


    }

    private fun startAddEmojiAnim() {
        // Shows only between the two tutorial steps: after the long-click step is done and before
        // the add button has been tapped.
        if(Prefs.getBoolean(KEY_EXP_LONG_CLICK, false) && !Prefs.getBoolean(KEY_EXP_ADD_CLICK, false)) {
            binding.fieldAddEmojiGuide.visibility = View.VISIBLE

            // Bobs the add guide text 10 px downward and back, reversing every 500 ms with no end.
            val translateAnimation = TranslateAnimation(0f, 0f, 0f, 10f).apply {
                duration = 500L // 애니메이션 지속 시간 (밀리초)
                repeatMode = Animation.REVERSE // 애니메이션 반복 모드
                repeatCount = Animation.INFINITE // 무한 반복
            }


            // TextView에 애니메이션 적용
            binding.textEmojiGuide.startAnimation(translateAnimation)
        }
    }

    /**
     * Picks the next tutorial text: the long-touch hint until a long press is done, then the
     * favorite hint until the heart key is set, then nothing. A blank text leaves the guide as it
     * is.
     */
    private fun startClickAnim() {
        startAddEmojiAnim()

        val comment = if(!Prefs.getBoolean(KEY_EXP_LONG_CLICK, false)) {
            resources.getString(R.string.memo_long_touch_tutorial)
        } else if(!Prefs.getBoolean(KEY_EXP_HEART_CLICK, false)) {
            resources.getString(R.string.memo_favorite_touch_tutorial)
        } else {
            ""
        }

        binding.textClickEmojiComment.text = comment

        if(comment.isNotBlank()) {
            if(adapter.itemCount > 0) {
                CLog.e("111111")

                // Posted so the first row has been laid out and measured before its height is
                // read.
                binding.rcView.post {
                    val firstItemViewHolder = binding.rcView.findViewHolderForAdapterPosition(0)

                    if(firstItemViewHolder != null) {
                        CLog.e("22222")
                        // The guide is pushed down by the first row's height, plus 200 when that
                        // item has an image; for example, a 300 px row with an image gives a top
                        // margin of 500.
                        var height = firstItemViewHolder.itemView.measuredHeight
                        CLog.e("height: $height")

                        val layoutParams = binding.fieldClickEmojiGuide.layoutParams as ConstraintLayout.LayoutParams
                        CLog.e("33333")
                        // 이미지가 있는 메모는 가이드를 더 아래로 내림
                        if (adapter.currentList[0].imageUrl.isNotBlank()) {
                            height += 200
                            layoutParams.topMargin = height
                        } else {
                            layoutParams.topMargin = height
                        }
                        binding.fieldClickEmojiGuide.layoutParams = layoutParams
                    }

                    // Shown even when the first row is not found, in which case the guide keeps
                    // its previous margin.
                    binding.fieldClickEmojiGuide.visibility = View.VISIBLE

                    val translateAnimation = TranslateAnimation(0f, 0f, 0f, -10f).apply {
                        duration = 500L // 애니메이션 지속 시간 (밀리초)
                        repeatMode = Animation.REVERSE // 애니메이션 반복 모드
                        repeatCount = Animation.INFINITE // 무한 반복
                    }

                    // TextView에 애니메이션 적용
                    binding.textClickEmojiGuide.startAnimation(translateAnimation)
                }
            } else {
                // With no rows, as on the empty sample card, the guide shows at its layout
                // position without repositioning.
                binding.fieldClickEmojiGuide.visibility = View.VISIBLE

                val translateAnimation = TranslateAnimation(0f, 0f, 0f, -10f).apply {
                    duration = 500L // 애니메이션 지속 시간 (밀리초)
                    repeatMode = Animation.REVERSE // 애니메이션 반복 모드
                    repeatCount = Animation.INFINITE // 무한 반복
                }

            // TextView에 애니메이션 적용
            binding.textClickEmojiGuide.startAnimation(translateAnimation)
            }
        }
    }

    /** 딜레이 반환 시 string으로 반환 */
    fun convertMinToText(min: Long) : String {
        // The argument is compared with the intervals stored in Prefs. 900000 and 1800000 give the
        // minute text with 15 and 30, 3600000 gives the singular hour text, and any other value is
        // divided by msPerHour and cut to an Int for the plural hour text.
        CLog.d("DEVTAG", "covert " + min)
        val minute = resources.getString(R.string.minute)
        val hour = resources.getString(R.string.hour)
        return when {
            min == 900000L -> {
                resources.getString(R.string.noti_permission_sub_every_minute, 15)
            }
            min == 1800000L -> {
                resources.getString(R.string.noti_permission_sub_every_minute, 30)
            }
            min == 3600000L -> {
                val hours = (min/MyMemoDeliverySettingActivity.msPerHour()).toInt()
                resources.getString(R.string.noti_permission_sub_every_hour, hours)
            }
            else -> {
                val hours = (min/MyMemoDeliverySettingActivity.msPerHour()).toInt()
                resources.getString(R.string.noti_permission_sub_every_hours, hours)
            }
        }
    }

    class TooltipDelayTask {
        suspend fun run() {
            // A cancellable suspension; when the coroutine is cancelled, it ends early with a
            // CancellationException.
            delay(5000)
        }
    }

    class TooltipHideTask(val activity: MemoDeliveryActivity) {
        fun run() {
            // Touches a view, so the caller switches to the main dispatcher before calling run.
            activity.binding.containerBottom.tooltip.setVisibility(View.GONE)
        }
    }

    /**
     * When opened as a delivery, stores the next delivery time as now plus the type's interval;
     * for example, an interval of 43200000 read at time T stores T + 43200000. An unknown type
     * stores nothing. A RESULT_OK with "delivery_done" is set on every call.
     */
    override fun finish() {
        if(intent.getBooleanExtra("isDelivery", false)) {
            when(viewModel.type) {
                "goal" -> {
                    Prefs.putLong(MyMemoDeliverySettingActivity.GOAL_TIME_KEY,
                        System.currentTimeMillis() + Prefs.getLong(MyMemoDeliverySettingActivity.goalIntervalKey(), MyMemoDeliverySettingActivity.goalIntervalDefault())
                    )
                }
                "note" -> {
                    Prefs.putLong(MyMemoDeliverySettingActivity.NOTE_TIME_KEY,
                        System.currentTimeMillis() + Prefs.getLong(MyMemoDeliverySettingActivity.noteIntervalKey(), MyMemoDeliverySettingActivity.noteIntervalDefault())
                    )
                }

                "todo" -> {
                    Prefs.putLong(MyMemoDeliverySettingActivity.TODO_TIME_KEY,
                        System.currentTimeMillis() + Prefs.getLong(MyMemoDeliverySettingActivity.todoIntervalKey(), MyMemoDeliverySettingActivity.todoIntervalDefault())
                    )
                }

                "wish" -> {
                    Prefs.putLong(MyMemoDeliverySettingActivity.WISH_TIME_KEY,
                        System.currentTimeMillis() + Prefs.getLong(MyMemoDeliverySettingActivity.wishIntervalKey(), MyMemoDeliverySettingActivity.wishIntervalDefault())
                    )
                }
            }
        }
        val returnIntent = Intent()
        returnIntent.putExtra("delivery_done", true)
        setResult(Activity.RESULT_OK, returnIntent)

        super.finish()
    }


    // 메모가 비어 있는 상태일 때
    fun initEmptyView() {
        // Shows a sample card in place of the list. clickCount is local to this call, so the tap
        // counter starts from zero each time the empty view is rebuilt.
        binding.rcView.visibility = View.GONE

        CLog.d("DEVTAG", "실행됨 비어서")
        var clickCount = 0

        binding.fieldEmptyItem.imgTextExpand.visibility = View.GONE
        binding.fieldEmptyItem.executePendingBindings()
        binding.fieldEmptyItem.root.visibility = View.VISIBLE

        binding.fieldEmptyItem.fieldFlowAnim.setOnClickListener {
            if (!Prefs.getBoolean(KEY_EXP_LONG_CLICK, false)) {
                return@setOnClickListener
            }
            if(viewModel.type == "todo") return@setOnClickListener
            binding.fieldEmptyItem.textCount.text = (++clickCount).toString()
            binding.fieldEmptyItem.fieldFlowAnim.addLottieItem()

            Prefs.putBoolean(KEY_EXP_HEART_CLICK, true)
            binding.fieldClickEmojiGuide.visibility = View.GONE
        }

        binding.fieldEmptyItem.fieldFlowAnim.setOnLongClickListener { view ->
            actionLongClick()
            // Returning false leaves the press unconsumed after the editor is opened.
            false
        }
        binding.fieldEmptyItem.imgUserPhoto.setOnLongClickListener { view ->
            actionLongClick()
            false
        }

        // 첫 번째 체크박스 세팅
        binding.fieldEmptyItem.checkUse.isChecked = false
        binding.fieldEmptyItem.checkUse.isClickable = true
        CLog.d("DEVTAG", "222222222")

        // type별 안내 문구와 샘플 내용 설정
        binding.textEmptyComment.visibility = View.VISIBLE
        // Each type sets its own hint, card color, sample text and sample photo; a tap on the
        // photo opens it in the pinch-zoom screen.
        when (viewModel.type) {
            "goal" -> {
                binding.textEmptyComment.text = getString(R.string.txt_user_content_pray_comment)
                binding.fieldEmptyItem.fieldFlowAnim.setBackgroundResource(R.drawable.bg_user_memo_yellow)
                binding.fieldEmptyItem.textContent.text =
                    getString(R.string.txt_user_content_pray_sample)
                binding.fieldEmptyItem.imgUserPhoto.setImageResource(R.drawable.goals_sample)
                binding.fieldEmptyItem.imgUserPhoto.setOnClickListener {
                    val intent = Intent(this, PinchZoomActivity::class.java).apply {
                        putExtra(PinchZoomActivity.DRAWABLE_RES, R.drawable.goals_sample)
                    }
                    startActivity(intent)
                }
            }

            "note" -> {
                binding.textEmptyComment.text = getString(R.string.txt_user_content_note_comment)
                binding.fieldEmptyItem.fieldFlowAnim.setBackgroundResource(R.drawable.bg_user_memo_purple)
                binding.fieldEmptyItem.textContent.text =
                    getString(R.string.txt_user_content_note_sample)
                binding.fieldEmptyItem.imgUserPhoto.setImageResource(R.drawable.note_sample)
                binding.fieldEmptyItem.imgUserPhoto.setOnClickListener {
                    val intent = Intent(this, PinchZoomActivity::class.java).apply {
                        putExtra(PinchZoomActivity.DRAWABLE_RES, R.drawable.note_sample)
                    }
                    startActivity(intent)
                }
            }

            "todo" -> {
                binding.textEmptyComment.text = getString(R.string.txt_user_content_todo_comment)
                binding.fieldEmptyItem.fieldFlowAnim.setBackgroundResource(R.drawable.bg_user_memo_sky)
                binding.fieldEmptyItem.textContent.text =
                    getString(R.string.txt_user_content_todo_sample)
                binding.fieldEmptyItem.imgUserPhoto.setImageResource(R.drawable.todo_sample)
                binding.fieldEmptyItem.imgUserPhoto.setOnClickListener {
                    val intent = Intent(this, PinchZoomActivity::class.java).apply {
                        putExtra(PinchZoomActivity.DRAWABLE_RES, R.drawable.todo_sample)
                    }
                    startActivity(intent)
                }
                binding.fieldEmptyItem.textContent.gravity = Gravity.START
                binding.fieldEmptyItem.textCount.visibility = View.GONE
                binding.fieldEmptyItem.checkUse.visibility = View.VISIBLE
            }

            "wish" -> {
                binding.textEmptyComment.text = getString(R.string.txt_user_content_wish_comment)
                binding.fieldEmptyItem.fieldFlowAnim.setBackgroundResource(R.drawable.bg_user_memo_pink)
                binding.fieldEmptyItem.textContent.text =
                    getString(R.string.txt_user_content_wish_sample)
                binding.fieldEmptyItem.imgUserPhoto.setImageResource(R.drawable.wishlist_sample)
                binding.fieldEmptyItem.imgUserPhoto.setOnClickListener {
                    val intent = Intent(this, PinchZoomActivity::class.java).apply {
                        putExtra(PinchZoomActivity.DRAWABLE_RES, R.drawable.wishlist_sample)
                    }
                    startActivity(intent)
                }
            }
        }

        // Run last so the guide text reflects the tutorial flags and the card is already visible.
        startClickAnim()
    }

    /**
     * super is not called, so a back press does not close this screen; it closes through the done
     * button or the slider.
     */
    override fun onBackPressed() {
    }

    fun parseTime(time: Long): String {
        // Delegates to convertMinToText, so the same three special values and hour division apply.
        return convertMinToText(time).toString()
    }

    fun applyTheme() {
    }

    class UserContentEventHandler(private val activity: MemoDeliveryActivity) :
        FlowCollector<UserContentViewModel.Event> {
        /**
         * STATE_DELIVERY hides the list-management controls and shows the extra buttons;
         * STATE_ALL_LIST does the reverse and shows the done list; any other state changes
         * nothing. Reset hides the click guide, and Edit opens the editor with the item to change.
         */
        override suspend fun emit(value: UserContentViewModel.Event) {
            when (value) {
                is UserContentViewModel.Event.State -> {
                    when (value.state) {
                        UserContentViewModel.UiState.STATE_DELIVERY -> {
                            activity.binding.fieldExtraButtons.visibility = View.VISIBLE
                            activity.binding.fieldExpandContinue.visibility = View.GONE
                            activity.binding.fieldExpandDone.visibility = View.GONE
                            activity.binding.rcDoneView.visibility = View.GONE
                            activity.binding.fieldEdit.visibility = View.GONE
                            activity.binding.btnBack.visibility = View.GONE
                        }

                        UserContentViewModel.UiState.STATE_ALL_LIST -> {
                            activity.binding.fieldExtraButtons.visibility = View.GONE
                            activity.binding.fieldExpandContinue.visibility = View.VISIBLE
                            activity.binding.fieldExpandDone.visibility = View.VISIBLE
                            activity.binding.rcDoneView.visibility = View.VISIBLE
                            activity.binding.fieldEdit.visibility = View.VISIBLE
                            activity.binding.btnBack.visibility = View.VISIBLE

                        }

                        else -> {

                        }
                    }
                }
                is UserContentViewModel.Event.Reset -> {
                    activity.binding.fieldClickEmojiGuide.visibility = View.GONE
                }
                is UserContentViewModel.Event.Edit -> {
                    val intent = Intent(activity, UserEditActivity::class.java)
                    intent.putExtra("type", activity.viewModel.type)
                    intent.putExtra("user_content", value.content)
                    activity.activityResultLauncher.launch(intent)
                }
            }
        }
    }

    class ShowAllItemsTask(private val activity: MemoDeliveryActivity, val type: String) {
        suspend fun run() {
            // A total of 0 shows an empty-list toast and keeps the current view; otherwise it
            // loads all items with the stored sort order, where 0 means descending.
            val allCount = activity.viewModel.getAllItemCount(type)
            if(allCount == 0) {
                ToastUtil2.message(activity.getString(R.string.empty_msg))
            } else {
                val newOrder = Prefs.getInt(SortSpinnerAdapter.SORT_DATA_KEY, 0)
                activity.viewModel.loadItems(type, true,newOrder.let {
                    if(it == 0) {
                        UserSort.Order.DESC
                    }else {
                        UserSort.Order.ASC
                    }
                })
            }
        }
    }

    class SeasonBannerHideTask {
        suspend fun run() {
            // Sets the banner's until-time pref to 0 with commit, which writes synchronously, so
            // it is run off the main thread.
            val prefs = Prefs.getPreferences()
            val editor = prefs.edit()
            editor.putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L)
            editor.commit()
        }
    }

    class SeasonBannerSeenTask {
        suspend fun run() {
            // Writes the same pref and value as SeasonBannerHideTask, also with a synchronous
            // commit.
            val prefs = Prefs.getPreferences()
            val editor = prefs.edit()
            editor.putLong("SHOW_NEW_SEASON_BANNER_UNTIL", 0L)
            editor.commit()
        }
    }
}
