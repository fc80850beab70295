/*
 * Shows a full-screen dialog where the user picks a percentage size for one Hanja setting key,
 * then saves it and announces the change. newInstance puts the key into the arguments.
 * onViewCreated reads that key and its stored size (default 100), then builds the list, title,
 * button listeners and theme in that order. The adapter writes each tap into the fragment's value,
 * and OK stores that value under the key before posting InfoboxSizeEvent, while Cancel closes
 * without saving.
 */
package lib.wordbit.hanja

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import lib.page.core.HanjaSettingModel
import lib.page.core.InfoboxSizeEvent
import lib.page.core.Prefs
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogHanjaFontSettingBinding

class HanjaFontSetting : BaseCoreDialogFragment() {

	/**
	 * Set in onCreateView, so any use before the view is created throws.
	 */
	lateinit var binding: DialogHanjaFontSettingBinding

	/**
	 * Preference key that also picks the dialog title, read from the arguments.
	 */
	lateinit var type: String
	/**
	 * Pending selection shared with the adapter; it stays 100 unless arguments are present.
	 */
	var value = 100

	// 테마 적용
	private fun applyTheme() {
		binding.layoutTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())

		ThemeUtil.applyDialogButtonStyle(binding.buttonOk)
		ThemeUtil.applyDialogButtonStyle(binding.buttonCancel)
	}

	private var mListAdapter: FontListAdapter? = null

	private fun initRecyclerView() {
		// The adapter reads the fragment's value at bind time, so taps are shown without
		// rebuilding the adapter.
		mListAdapter = FontListAdapter(value)

		binding.listFont.run {
			setAdapter(mListAdapter)
		}
	}

	private fun initValue() {
		initRecyclerView()

		// If type matches none of the three keys, the title keeps its layout text.
		if (type == HanjaSetting.getSizeMeanType()) {
			binding.textTitle.text = getString(R.string.hanja_setting_size_mean)
		} else if (type == HanjaSetting.getSizeStrokeType()) {
			binding.textTitle.text = getString(R.string.hanja_setting_size_stroke)
		} else if (type == HanjaSetting.getSizeSummaryType()) {
			binding.textTitle.text = getString(R.string.hanja_setting_size_summary)
		}
	}

	private fun setListener() {
		binding.buttonOk.setOnClickListener {
			// Writing before posting the event lets subscribers read the new size when they handle
			// it.
			Prefs.putInt(type, value)
			EventBus.getDefault().post(InfoboxSizeEvent())
			dismissAllowingStateLoss()
		}

		binding.buttonCancel.setOnClickListener {
			dismissAllowingStateLoss()
		}
	}

	companion object {

		fun newInstance(type: String): HanjaFontSetting {
			val setting = HanjaFontSetting()
			val bundle = Bundle()
			bundle.putString("TYPE", type)
			setting.arguments = bundle
			return setting
		}

	}

	lateinit var model: HanjaSettingModel

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NO_TITLE, lib.page.core.R.style.dialog_fullscreen)

		model = HanjaSettingModel()
		model.load()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View {
		binding = DialogHanjaFontSettingBinding.bind(inflater.inflate(R.layout.dialog_hanja_font_setting, null))
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val bundle = arguments
		if (bundle != null) {
			// Only newInstance supplies TYPE, and without arguments type is never set before
			// initValue reads it.
			type = bundle.getString("TYPE")!!
			value = Prefs.getInt(type, 100)
		}

		initValue()
		setListener()

		applyTheme()
	}

	inner class FontListAdapter(value: Int): RecyclerView.Adapter<ViewHolder>() {

		lateinit var mList: ArrayList<Int>
		var mHolder: ViewHolder? = null
		var mContext: Context? = null

		private var mDefault = -1
		private var mSelected = -1

		init {
			mList = ArrayList()
			// Yields 16 steps from 50 to 200: i=5 gives 50 and i=20 gives 200.
			for (i in 5..20) {
				mList.add(i * 10)
			}
		}

		override fun getItemCount(): Int {
			return mList.size
		}

		fun getData(): ArrayList<Int> {
			return mList
		}

		fun getSelected(): Int {
			return mSelected
		}

		override fun onBindViewHolder(holder: ViewHolder, i: Int) {
			mHolder = holder
			holder.applyTheme()

			val value = mList[i]
			// 100 is labelled as the default, matching the fallback used when reading Prefs.
			if (value == 100) {
				mHolder!!.checktext_item.text = "${value}% ${getString(R.string.hanja_setting_default)}"
			} else {
				mHolder!!.checktext_item.text = "${value}%"
			}
			// A row is checked only when it equals the fragment's value, so a stored size off the
			// 10-step grid checks no row.
			mHolder!!.checktext_item.isChecked = (mList[i] == this@HanjaFontSetting.value)
			mHolder!!.layout_item.setOnClickListener {
				// Rebinding every row clears the old check mark and sets the new one.
				this@HanjaFontSetting.value = mList[i]
				this@FontListAdapter.notifyDataSetChanged()
			}
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
			val view = LayoutInflater.from(parent.context).inflate(R.layout.item_font_list, parent, false)
			return ViewHolder(view)
		}
	}

	/**
	 * Looks up the row views once per holder, and the !! calls require item_font_list to contain
	 * all three ids.
	 */
	class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

		var layout_item: LinearLayout

		//클래스에 정의된 view 멤버변수 선언
		var checktext_item: CheckedTextView
		var underline : View

		init {

			//멤버변수로 선언한 view들을 findViewById를 해준다.
			layout_item = view.findViewById<LinearLayout>(R.id.layout_item)!!

			checktext_item = view.findViewById<CheckedTextView>(R.id.checktext_item)!!
			underline = view.findViewById<View>(R.id.underline)!!
		}

		/**
		 * Runs on every bind, so recycled rows always get the current theme.
		 */
		fun applyTheme() {
			ThemeUtil.applyItemBackground(layout_item, checktext_item)
			ThemeUtil.getRadioButtonIcon().let { checktext_item.setCheckMarkDrawable(it) }
			ThemeUtil.getDividerListColor().let { underline.setBackgroundColor(it) }
		}

	}

}
