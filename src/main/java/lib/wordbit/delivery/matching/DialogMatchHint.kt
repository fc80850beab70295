/*
 * Reuses the select-list dialog layout to show a fixed list of match entries, one row per entry,
 * under a localized title. The entries come in through the constructor, so onViewCreated builds
 * every row at once and hides the progress bar straight away. Rows call onDismiss at tap time, so
 * a listener set after the view is created still receives the id.
 */
package lib.wordbit.delivery.matching

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.page.core.MatchEntry
import lib.page.core.AppSettings
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogSelectListBinding
import lib.wordbit.databinding.LayoutUnitDialogListItemBinding

/**
 * Dialog listing match entries as plain rows; tapping a row reports its item id and closes. A
 * null list shows an empty container.
 */
internal class DialogMatchHint(var data : List<MatchEntry>?) : BaseCoreDialogFragment() {

    /********************************************************
     * UI
     */
    lateinit var binding : DialogSelectListBinding

    private fun applyTheme() {
        binding.layoutTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        binding.loadingProgressBar.indeterminateTintList = ColorStateList.valueOf(ThemeUtil.getStatusBarColor())
        ThemeUtil.applyDialogButtonStyle(binding.btnClose)
    }

    var onDismiss : ((matchCode : Int)->Unit)? = null
    fun addDismissListener(onDismiss : ((matchCode : Int)->Unit)) { this.onDismiss = onDismiss }

    /**
     * Inflates one row showing the entry's content with its radio button hidden. A click passes
     * itemId to onDismiss, if one is set, and then closes the dialog.
     */
    fun initList(data : MatchEntry) : LayoutUnitDialogListItemBinding {
        return LayoutUnitDialogListItemBinding.inflate(layoutInflater).also { binding ->
            binding.txtTitle.text = data.content
            binding.radioBtn.visibility = View.GONE

            binding.root.setOnClickListener {
                onDismiss?.invoke(data.itemId)
                dismiss()
            }
        }
    }

    /********************************************************
     * Override(Android Lifecycle)
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lib.page.core.NotiSync.applyLocale(requireContext(), AppSettings.getConfig().getLocale())
        binding = DialogSelectListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textTitle.text = resources.getString(R.string.match_hin_title)
        data?.forEach { i ->
            binding.containerSelection.addView(initList(i).root)
        }

        applyTheme()

        // Nothing loads in the background, so the loading state ends as soon as the rows are
        // added.
        this.binding.loadingProgressBar.visibility = View.GONE
        this.binding.containerSelection.visibility = View.VISIBLE

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }
}
