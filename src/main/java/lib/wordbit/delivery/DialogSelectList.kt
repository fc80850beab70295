/*
 * Shows a dialog that lists the units of one category, read from the local database, as
 * radio-button rows. The row whose unit code equals the constructor's unitCode starts out checked.
 * onCreateView applies the locale and inflates the layout. onViewCreated then sets the title,
 * tints the views and calls initList, which builds every row before swapping the progress bar for
 * the list. Tapping a row checks it and sends its unit code to onDismiss only if it is not the row
 * checked on open, then closes the dialog.
 */
package lib.wordbit.delivery

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lib.page.core.LocalDatabase
import lib.page.core.AppSettings
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogSelectListBinding
import lib.wordbit.databinding.LayoutUnitDialogListItemBinding

internal class DialogSelectList(val categoryCode : Int, val categoryName : String, val unitCode : Int) : BaseCoreDialogFragment() {

    /********************************************************
     * UI
     */
    val RUNIO : CoroutineDispatcher = Dispatchers.IO
    lateinit var binding : DialogSelectListBinding

    private fun applyTheme() {
        binding.layoutTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        binding.loadingProgressBar.indeterminateTintList = ColorStateList.valueOf(ThemeUtil.getStatusBarColor())
        ThemeUtil.applyDialogButtonStyle(binding.btnClose)
    }

    var onDismiss : ((unitCode : Int)->Unit)? = null
    fun addDismissListener(onDismiss : ((unitCode : Int)->Unit)) { this.onDismiss = onDismiss }

    /**
     * Index of the row checked on open. It stays 0 if no unit matches, so a tap on the first row
     * then sends no code.
     */
    var startIndex : Int = 0

    fun initList() {
        // Each item is read as a string map keyed by "unit_code", "unit_name" and "unit_count". A
        // null result adds no rows, but the list still replaces the progress bar.
        val list = LocalDatabase.getInstance().getUnitsByCategory(categoryCode)

        list?.forEachIndexed { index, item ->
            val binding = LayoutUnitDialogListItemBinding.inflate(layoutInflater)
            list.getOrNull(index)?.let { itemData ->
                binding.root.setOnClickListener {
                    if (!binding.radioBtn.isChecked) {
                        binding.radioBtn.isChecked = true
                    }
                    // A tap on the unit that was checked on open does not fire the callback, but
                    // the dialog still closes.
                    if (startIndex != index) {
                        list.getOrNull(index)?.get("unit_code")?.toIntOrNull()?.let { newUnitCode ->
                            onDismiss?.invoke(newUnitCode)
                        }
                    }
                    dismiss()
                }

                // The span starts right after the name and covers the count suffix. For example,
                // name "Verbs" and count 12 give "Verbs  (12)", colored from index 5 to 11.
                val count = "  (${itemData["unit_count"]})"
                val trimIdx = itemData["unit_name"]?.length ?: 1
                val trimLength = count.length

                // 문자열을 합치고 개수 부분만 다른 색으로 표시
                val finalText = SpannableStringBuilder("${itemData["unit_name"]}$count")
                // If setting the span throws, the exception is swallowed and txtTitle keeps its
                // layout text.
                try {
                    finalText.setSpan(ForegroundColorSpan(resources.getColor(R.color.search_background_search_icon_pre, null)), trimIdx, trimIdx+trimLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.txtTitle.text = finalText
                } catch (e : Exception) { }

                // The buttons sit in separate inflated rows, so single selection comes from this
                // list: checking any button unchecks every other one collected so far.
                radioGroup.add(binding.radioBtn)
                binding.radioBtn.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        radioGroup.forEach { otherRadioBtn ->
                            if (otherRadioBtn != binding.radioBtn) {
                                otherRadioBtn.isChecked = false
                            }
                        }
                    }
                }
                // The checked-change listener is attached before this check, so the matching
                // button runs it when the row is built.
                itemData["unit_code"]?.toInt()?.let { newUnitCode ->
                    if(newUnitCode == unitCode) {
                        startIndex = index
                        binding.radioBtn.isChecked = true
                    }
                }

            }
            this@DialogSelectList.binding.containerSelection.addView(binding.root)
            // The last row has no divider.
            if (index == list.size - 1) {
                binding.underline.visibility = View.GONE
            }
        }

        this.binding.loadingProgressBar.visibility = View.GONE
        this.binding.containerSelection.visibility = View.VISIBLE
    }

    /**
     * Filled by initList as rows are built and never cleared.
     */
    val radioGroup = arrayListOf<RadioButton>()

    /********************************************************
     * Override(Android Lifecycle)
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is applied before inflation so the layout's resources resolve in the
        // configured locale.
        lib.page.core.NotiSync.applyLocale(requireContext(), AppSettings.getConfig().getLocale())
        binding = DialogSelectListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textTitle.text = categoryName

        applyTheme()
        initList()

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
