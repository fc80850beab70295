/*
 * Shows one type of user content as two lists: items still going and finished ones. It also
 * handles sorting, an edit mode, adding, deleting done items, and collapsing each section. The
 * type comes from the "type" extra and defaults to "goal"; it is copied into the view model before
 * the views are set up. Each emission of viewModel.userItem is split by isActive and fed to the
 * two adapters. Add, remove and edit results from UserEditActivity are merged into the current
 * list and passed back through viewModel.updateList. The sort position and the open or closed
 * state of each section are kept in Prefs, so they carry over to the next launch.
 */
package lib.wordbit.userdelivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import androidx.core.content.IntentCompat
import lib.page.core.Prefs
import lib.page.core.UserContent
import lib.page.core.user.UserSort
import lib.page.core.util.CLog
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.ActivityUserListBinding
import lib.wordbit.popup.PopupDialogs

class UserListActivity : BaseActivity2() {

    /**
     * Built on first use from ViewModelFactory over userRepository; the first use is in
     * initListener, which runs after super.onCreate.
     */
    val viewModel by lazy { ViewModelFactory(userRepository).create(UserContentViewModel::class.java) }
    lateinit var binding: ActivityUserListBinding
    /**
     * Null until onCreate reads the "type" extra, after which it is never null because "goal"
     * replaces a missing value; the later ?: fallbacks repeat that default.
     */
    var deliveryType : String? = null
    companion object{
        /**
         * Result code the activity sets when the cancel button closes it outside edit mode;
         * callers read it through updatedCode.
         */
        private val CODE_UESR_LIST_UPDATED = 1000
        val updatedCode : Int get() = CODE_UESR_LIST_UPDATED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_user_list)
        binding.rcView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rcDoneView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // Registers the event collector, the userItem observer and the button handlers before any
        // load is triggered, so the first list emission already has an observer.
        initListener()
        deliveryType = intent.getStringExtra("type")
        if(deliveryType == null){
            deliveryType = "goal"
        }
        // The cast cannot fail here because the lines above replace null with "goal"; the type
        // must be set before initView, whose spinner selection starts the load.
        viewModel.type = deliveryType as String
        applyTheme()
        initView()
    }

    fun applyTheme(){
        binding.layoutSettingTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        binding.btnAdd.setBackgroundResource(ThemeUtil.getRippleRoundId())
    }


    /**
     * Builds the two sort choices, wires the spinner, sets the title for the type and restores the
     * collapsed state of both sections.
     */
    fun initView() {
        val sortList: ArrayList<String> = arrayListOf()
        sortList.add(resources.getString(R.string.my_delivery_near))
        sortList.add(resources.getString(R.string.my_delivery_far))

        binding.spinnerUser.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                CLog.d("JDOE", "spinner click "+position)
                // Saving the position lets initView restore it next time, and lets
                // activityResultLauncher decide whether a new item goes first or last.
                Prefs.putInt(SortSpinnerAdapter.SORT_DATA_KEY, position)
                // Position 0, the first entry (my_delivery_near), loads in DESC order; any other
                // position loads in ASC order, e.g. position 1 gives ASC.
                if(position == 0){
                    viewModel.loadItems(deliveryType ?: "goal", true, UserSort.Order.DESC)
                }else{
                    viewModel.loadItems(deliveryType ?: "goal", true, UserSort.Order.ASC)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })
        binding.spinnerUser.setAdapter(SortSpinnerAdapter(this, sortList))
        // Restores the saved sort position, 0 if none was saved; the item-selected listener above
        // handles the resulting selection.
        binding.spinnerUser.setSelection(Prefs.getInt(SortSpinnerAdapter.SORT_DATA_KEY, 0))
        // A tap anywhere on the sort field opens the spinner's dropdown.
        binding.fieldSort.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                binding.spinnerUser.performClick()
            }

        })

        when(deliveryType){
            "goal" -> {
                binding.textTitle.setText(resources.getString(R.string.my_delivery_main_mylist_title))
                binding.imgTitle.setImageResource(R.drawable.ic_goals_list)
            }
            "todo" -> {
                binding.textTitle.setText(resources.getString(R.string.my_delivery_main_mytodo_title))
                binding.imgTitle.setImageResource(R.drawable.ic_todo_list)
            }
            "wish" -> {
                binding.textTitle.setText(resources.getString(R.string.my_delivery_main_mywish_title))
                binding.imgTitle.setImageResource(R.drawable.ic_wish_list)
            }
        }

        // A stored false means the section was collapsed. The arrow scaleY 1.0 is the collapsed
        // look and -1.0 the expanded look. Both keys default to true, meaning expanded.
        if(!Prefs.getBoolean(MyMemoDeliverySettingActivity.getDoneNotifyKey(), true)){
            binding.imgExpand.scaleY = 1.0f
            binding.rcDoneView.visibility = View.GONE
        }

        if(!Prefs.getBoolean(MyMemoDeliverySettingActivity.getContinueNotifyKey(), true)){
            binding.imgContinue.scaleY = 1.0f
            binding.rcView.visibility = View.GONE
        }
    }

    private fun initListener() {
        // Collects view-model events in lifecycleScope. Only Edit events act: they open
        // UserEditActivity with the type and the chosen item under "user_content". Any other event
        // type is ignored.
        lifecycleScope.launch {
            viewModel.flowEvent
                .collect {
                    if(it is UserContentViewModel.Event.Edit){
                        val intent = Intent(this@UserListActivity,UserEditActivity::class.java)
                        intent.putExtra("type", deliveryType)
                        intent.putExtra("user_content", it.content)
                        activityResultLauncher.launch(intent)
                    }
                }
        }
        viewModel.userItem.observe(this, Observer {
            // An empty list hides both section headers, both list containers and the sort field,
            // and shows the no-item view instead.
            binding.fieldExpandDone.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
            binding.fieldExpandContinue.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
            binding.fieldRcContinue.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
            binding.fieldRcDone.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
            if(it.isEmpty()){
                binding.fieldSort.visibility = View.GONE
                binding.fieldNoItem.visibility = View.VISIBLE
            }else{
                binding.fieldSort.visibility = View.VISIBLE
                binding.fieldNoItem.visibility = View.GONE
            }
            // Continuing items go to rcView, finished ones to rcDoneView
            val rc = binding.rcView
            CLog.e("List Size : " + it.size)
            // Items still going (isActive) go to rcView; all others go to rcDoneView, so every item
            // appears in exactly one list.
            adapter.submitList(it.filter { it.isActive })
            // The "note" type gets its own counter text; every other type uses the memo text. The
            // count is the number of active items, e.g. 5 items with 3 active shows 3.
            if(viewModel.type == "note"){
                binding.textContinue.text = resources.getString(R.string.txt_note_continue, it.filter { it.isActive }.size)
            }else{
                binding.textContinue.text = resources.getString(R.string.memo_continue_txt, it.filter { it.isActive }.size)
            }
            if(it.filter { it.isActive }.isEmpty()){
                binding.textContinueNoItem.visibility = View.VISIBLE
            }else{
                binding.textContinueNoItem.visibility = View.GONE
            }
            // The adapter is reattached on every emission, which is harmless when it is already
            // set.
            rc.adapter = adapter
            val doneRc = binding.rcDoneView
            val doneList = it.filter { !it.isActive }
            if(doneList.isEmpty()){
                binding.textDoneNoItem.visibility = View.VISIBLE
            }else{
                binding.textDoneNoItem.visibility = View.GONE
            }
            // The header text is set in the commit callback, after the done list is applied. It
            // uses a per-type string with the done count, and unknown types fall back to the goal
            // string.
            doneAdapter.submitList(doneList){
                binding.textExpand.text = when(viewModel.type){
                    "goal" -> getString(R.string.hide_pray_count, doneList.size)
                    "note" -> getString(R.string.txt_note_done, doneList.size)
                    "todo" -> getString(R.string.hide_todo_count, doneList.size)
                    "wish" -> getString(R.string.hide_wish_count, doneList.size)
                    else -> getString(R.string.hide_pray_count, doneList.size)
                }
            }
            doneRc.adapter = doneAdapter
        })

        // Enters edit mode. It sets the view-model flag, which the view holders can reach because
        // they are created with viewModel. It then resubmits each adapter's current items as a
        // fresh list copy and hides this button.
        binding.btnDone.setOnClickListener {
            viewModel.isEditMode = true
            val rc = binding.rcView
            adapter.submitList(adapter.currentList.toMutableList())
            rc.adapter = adapter
            val doneRc = binding.rcDoneView
            doneAdapter.submitList(doneAdapter.currentList.toMutableList())
            doneRc.adapter = doneAdapter
            binding.btnDone.visibility = View.GONE
        }

        // In edit mode this only leaves edit mode and brings the done button back; otherwise it
        // closes the screen with updatedCode as the result.
        binding.btnCancel.setOnClickListener {
            if(viewModel.isEditMode){
                viewModel.isEditMode = false
                val rc = binding.rcView
                adapter.submitList(adapter.currentList.toMutableList())
                rc.adapter = adapter
                val doneRc = binding.rcDoneView
                doneAdapter.submitList(doneAdapter.currentList.toMutableList())
                doneRc.adapter = doneAdapter
                binding.btnDone.visibility = View.VISIBLE
            }else{
                setResult(updatedCode)
                finish()
            }
        }

        binding.btnAdd.setOnClickListener {
            val intent = Intent(this,UserEditActivity::class.java)
            intent.putExtra("type", deliveryType)
            activityResultLauncher.launch(intent)
        }

        // Asks for confirmation first. Only a confirmed dialog calls deleteDone for the current
        // type, with "" if the type were somehow null.
        binding.btnDelete.setOnClickListener {
            PopupDialogs.popup(R.drawable.warning,
                R.string.setting_reset_all_dialog_title,
                R.string.setting_reset_all_dialog_description) {
                viewModel.deleteDone(deliveryType ?: "")
            }
        }

        // Uses the stored flag as the current state: open becomes collapsed, and collapsed becomes
        // open. The new state is saved so initView restores it on the next launch.
        binding.fieldExpandDone.setOnClickListener {
            if(Prefs.getBoolean(MyMemoDeliverySettingActivity.getDoneNotifyKey(), true)){
                binding.imgExpand.scaleY = 1.0f
                binding.rcDoneView.visibility = View.GONE
                Prefs.putBoolean(MyMemoDeliverySettingActivity.getDoneNotifyKey(), false)
            }else{
                binding.imgExpand.scaleY = -1.0f
                binding.rcDoneView.visibility = View.VISIBLE
                Prefs.putBoolean(MyMemoDeliverySettingActivity.getDoneNotifyKey(), true)
            }
        }

        // Same toggle as the done section, applied to the continuing list and its own preference
        // key.
        binding.fieldExpandContinue.setOnClickListener {
            if(Prefs.getBoolean(MyMemoDeliverySettingActivity.getContinueNotifyKey(), true)){
                binding.imgContinue.scaleY = 1.0f
                binding.rcView.visibility = View.GONE
                Prefs.putBoolean(MyMemoDeliverySettingActivity.getContinueNotifyKey(), false)
            }else{
                binding.imgContinue.scaleY = -1.0f
                binding.rcView.visibility = View.VISIBLE
                Prefs.putBoolean(MyMemoDeliverySettingActivity.getContinueNotifyKey(), true)
            }
        }
    }



    /**
     * Adapter for active items. Items count as the same when they are equal, and their contents
     * match when their toString output matches, so a change to any field shown in toString redraws
     * the row. The holder lambda builds every view type with viewModel and the same item layout.
     */
    var adapter = GeneralAdapter<UserContent>(
        object : DiffUtil.ItemCallback<UserContent>() {
            override fun areItemsTheSame(oldItem: UserContent, newItem: UserContent): Boolean {
                CLog.w("areItemsTheSame old : ${oldItem}")
                CLog.w("areItemsTheSame new : ${newItem}")
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: UserContent, newItem: UserContent): Boolean {
                CLog.e("old : ${oldItem}")
                CLog.e("new : ${newItem}")
                return oldItem.toString() == newItem.toString()
            }
        },
        { viewType: Int, parent: ViewGroup ->
            GeneralViewHolder.create(parent, viewType, viewModel)
        },
        { R.layout.layout_user_item_wordbit }
    )

    /**
     * Adapter for finished items, configured exactly like adapter.
     */
    var doneAdapter = GeneralAdapter<UserContent>(
        object : DiffUtil.ItemCallback<UserContent>() {
            override fun areItemsTheSame(oldItem: UserContent, newItem: UserContent): Boolean {
                CLog.w("areItemsTheSame old : ${oldItem}")
                CLog.w("areItemsTheSame new : ${newItem}")
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: UserContent, newItem: UserContent): Boolean {
                CLog.e("old : ${oldItem}")
                CLog.e("new : ${newItem}")
                return oldItem.toString() == newItem.toString()
            }
        },
        { viewType: Int, parent: ViewGroup ->
            GeneralViewHolder.create(parent, viewType, viewModel)
        },
        { R.layout.layout_user_item_wordbit }
    )

    // Applies an item added, removed or edited in UserEditActivity to the shown list
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK is handled; any other result code leaves the shown list untouched.
        if (it.resultCode == Activity.RESULT_OK) {
            // Any exception while reading or merging the result is printed and swallowed, so the
            // list simply stays as it was.
            try{
                val data = it?.data
                if(data != null){
                    val item: UserContent? = IntentCompat.getParcelableExtra(data, "user_content", UserContent::class.java)
                    // "is_new" means add. Otherwise "is_remove" means remove, and anything else is
                    // treated as an edit of an existing item.
                    val isNew = data.getBooleanExtra("is_new", false)
                    if(isNew){
                        if(item != null){
                            // With sort position 0 the new item goes first, otherwise last
                            if(Prefs.getInt(SortSpinnerAdapter.SORT_DATA_KEY, 0) == 0){
                                // If userItem has no value yet, the list is null and updateList
                                // receives null.
                                val list = viewModel.userItem.value?.toMutableList()?.apply { add(0,item) }
                                viewModel.updateList(list)
                            }else{
                                val list = viewModel.userItem.value?.toMutableList()?.apply { add(item) }
                                viewModel.updateList(list)
                            }
                            // The save toast is shown only when an item actually came back with
                            // the result.
                            ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, 0)
                        }
                    }else{
                        // Removal depends on UserContent equality and drops the first equal
                        // element. If none is equal, the list is unchanged but still passed to
                        // updateList, and the toast still shows.
                        if(data.getBooleanExtra("is_remove", false)){
                            if(item != null){
                                val list = viewModel.userItem.value?.toMutableList()?.apply { remove(item) }
                                viewModel.updateList(list)
                                ToastUtil2.messageTop(R.string.my_delivery_edit_remove_toast, 0)
                            }
                        }else{
                            // Replaces the first entry whose id matches the returned item, updates
                            // the list, shows the toast and returns from the callback so later
                            // entries are not scanned. For example, with [A id 1, B id 2] and an
                            // edited B with id 2, index 1 is replaced. If no id matches, nothing
                            // is updated and no toast appears.
                            val list = viewModel.userItem.value?.toMutableList()
                            if(list != null){
                                list.forEachIndexed { index, item_data ->
                                    if(item != null && item.id == item_data.id){
                                        list.set(index, item)
                                        viewModel.updateList(list)
                                        ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, 0)
                                        return@registerForActivityResult
                                    }
                                }
                            }
                        }
                    }

                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}
