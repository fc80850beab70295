package lib.wordbit.delivery.matching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogMatchGamePickerBinding

/**
 * Lets the user choose a matching game from the learning card: the review match (words studied
 * this month) or the preview match (the words coming next). The choice reaches the listener once
 * the dialog closes; closing without a choice gives TYPE_NONE.
 */
class DialogMatchPicker : BaseCoreDialogFragment() {
    enum class PickerType {
        TYPE_NONE,
        TYPE_REVIEW_MATCH,
        TYPE_PREV_MATCH
    }

    lateinit var binding: DialogMatchGamePickerBinding
    private var onDismissIndex: ((PickerType) -> Unit)? = null
    private var picked = PickerType.TYPE_NONE

    fun setOnDismissIndex(listener: (PickerType) -> Unit) {
        onDismissIndex = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMatchGamePickerBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        binding.fieldTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        ThemeUtil.applyDialogButtonStyle(binding.btnClose)

        binding.fieldReviewMatch.setOnClickListener { pick(PickerType.TYPE_REVIEW_MATCH) }
        binding.fieldPrevMatch.setOnClickListener { pick(PickerType.TYPE_PREV_MATCH) }
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        // The info buttons show what each game is in the hint line.
        binding.btnMatchInfo.setOnClickListener {
            binding.textHint.text = binding.textReviewMatch.text
            binding.layoutHintDialog.visibility = View.VISIBLE
        }
        binding.btnPrevMatchInfo.setOnClickListener {
            binding.textHint.text = binding.textPrevMatch.text
            binding.layoutHintDialog.visibility = View.VISIBLE
        }
    }

    private fun pick(type: PickerType) {
        EventLogger.sendEventLog("match_picker_" + type.name.lowercase())
        picked = type
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDismissIndex?.invoke(picked)
        onDismissIndex = null
    }
}
