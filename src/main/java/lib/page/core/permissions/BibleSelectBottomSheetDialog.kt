/*
 * Shows a bottom sheet with two choice buttons whose labels come from the fragment arguments, plus
 * a skip button. A tap on either choice button stores true (catholic-labelled) or false
 * (christian-labelled) in result, and skip sets isClickSkip; every one of these paths then
 * dismisses the sheet. When the sheet is dismissed, onDismiss builds an event name from those two
 * fields, logs it, and hands the raw result to listener. onStart clears the Material sheet
 * container's background once the dialog window exists.
 */
package lib.page.core.permissions

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import lib.page.core.databinding.BottomSheetBibleSelectBinding
import lib.page.core.databinding.LayoutPermissionButtonBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.TextJoiner
import lib.page.core.util.ViewExtensions.onThrottleClick

class BibleSelectBottomSheetDialog: BaseCoreBottomSheetDialog() {
    companion object {
        private const val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
        private const val AUTO_START = "autoStart"
        private const val IS_CATHOLIC_DEFAULT = "catholic_default"
        private const val CATHOLIC_STRING = "catholic_string"
        private const val CHRISTIAN_STRING = "christian_string"
    }

    var _binding: BottomSheetBibleSelectBinding? = null

    /**
     * Non-null view of _binding; reading it before onCreateView has assigned _binding throws a
     * NullPointerException.
     */
    val binding: BottomSheetBibleSelectBinding
        get() = _binding!!

    /**
     * Set only by the skip button; onDismiss then logs "skip" no matter what result holds.
     */
    var isClickSkip = false

    var onDismiss: (() -> Unit)? = null
    /**
     * Tri-state choice: true for the catholic-labelled button, false for the christian-labelled
     * one, null when the sheet closes without either being tapped.
     */
    var result : Boolean? = null
    /**
     * Called from onDismiss with result as is, so a skip or other close delivers null.
     */
    var listener : ((Boolean?) -> Unit)? = null
    var isCatholicDefault = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        CLog.e("DEVLOG_0418","onCreateView")
        _binding = BottomSheetBibleSelectBinding.inflate(inflater, container, false).apply {
            btnSkip.onThrottleClick {
                isClickSkip = true
                dismissAllowingStateLoss()
            }

            // If the arguments or the key are missing, this is false, which puts the
            // christian-labelled button first.
            isCatholicDefault = (arguments?.getBoolean(IS_CATHOLIC_DEFAULT, false) ?: false)

            // Both branches add the same two buttons and only their order differs; the first uses
            // default layout params, and the second gets a 14dp top margin to space it from the
            // first.
            if (isCatholicDefault){
                fieldContent.addView(LayoutPermissionButtonBinding.inflate(inflater, container, false).apply {
                    textTitle.text = arguments?.getString(CATHOLIC_STRING)

                    root.onThrottleClick {
                        result = true
                        dismissAllowingStateLoss()
                    }
                }.root)

                fieldContent.addView(LayoutPermissionButtonBinding.inflate(inflater, container, false).apply {
                    textTitle.text = arguments?.getString(CHRISTIAN_STRING)

                    root.onThrottleClick {
                        result = false
                        dismissAllowingStateLoss()
                    }
                }.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = TextJoiner.dpToPx(14)
                })
            } else {
                fieldContent.addView(LayoutPermissionButtonBinding.inflate(inflater, container, false).apply {
                    textTitle.text = arguments?.getString(CHRISTIAN_STRING)

                    root.onThrottleClick {
                        result = false
                        dismissAllowingStateLoss()
                    }
                }.root)

                fieldContent.addView(LayoutPermissionButtonBinding.inflate(inflater, container, false).apply {
                    textTitle.text = arguments?.getString(CATHOLIC_STRING)

                    root.onThrottleClick {
                        result = true
                        dismissAllowingStateLoss()
                    }
                }.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = TextJoiner.dpToPx(14)
                })
            }
        }

        // Logged on each view creation, so a recreated view logs it again.
        EventLogger.sendEventLog("bible_select_create")

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This local shadows the field and only maps it to a log suffix: null gives "pass", true
        // gives "catholic", false gives "christian".
        val result = when (this.result) {
            null -> "pass"
            true -> "catholic"
            else -> "christian"
        }
        // Skip overrides the mapped choice; for example, a skip with result null logs
        // "click_bottom_bible_select_skip", not "..._pass".
        val _result = if (isClickSkip) "skip" else result
        CLog.e("click_bible_select_$_result")
        EventLogger.sendEventLog("click_bottom_bible_select_$_result")
        listener?.invoke(this.result)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog's sheet container is found only once the window
        // exists; removing its default background leaves just the inflated layout's own look.
        dialog?.apply {
            val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                it.background = null
                it.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
