/*
 * Shows a non-cancelable dialog promoting the word search infinity game. The view binding lives
 * from onCreateView to onDestroyView, and the binding getter throws if used outside that window.
 * Both buttons store true under the popup preference key before dismissing, and the start button
 * also opens AlphaCrossInfinityActivity, with each action logged. The companion hands out the
 * preference key names so other code can read the same entries.
 */
package lib.wordbit.games.popup

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.page.core.Prefs
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.databinding.FragmentNewsGameDialogBinding
import lib.wordbit.games.AlphaCrossInfinityActivity

class GameNewsPopupDialogFragment : BaseCoreDialogFragment() {
    private var nullableBinding: FragmentNewsGameDialogBinding? = null
    /**
     * Non-null access for use only while the view exists; after onDestroyView the !! fails with a
     * NullPointerException.
     */
    private val binding get() = nullableBinding!!

    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // 빈바닥 터치로 취소되지 않게
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        nullableBinding = FragmentNewsGameDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks back-press cancellation as well, adding to the outside-touch rule set in
        // onCreateDialog, so the user closes the dialog through its buttons.
        if (dialog != null) {
            dialog!!.setCancelable(false)
        }

        EventLogger.sendEventLog("word_search_infinity_popup")

        // 이동 버튼
        binding.goEvent.setOnClickListener {
            // The flag is written before leaving, whichever of the two buttons is pressed.
            Prefs.putBoolean(ENABLE_WORD_SEARCH_INFINITY_POPUP, true)
            EventLogger.sendEventLog("word_search_infinity_popup_start")
            this.startActivity(Intent(requireContext(), AlphaCrossInfinityActivity::class.java))
            this.dismiss()
        }

        // 닫기 버튼
        binding.closeBtn.setOnClickListener {
            Prefs.putBoolean(ENABLE_WORD_SEARCH_INFINITY_POPUP, true)
            EventLogger.sendEventLog("word_search_infinity_popup_close")
            this.dismiss()
        }
    }

    /**
     * Key strings stay private constants; the getters expose them read-only.
     */
    companion object {
        private const val ENABLE_WORD_SEARCH_INFINITY_POPUP = "ENABLE_WORD_SEARCH_INFINITY_POPUP"
        private const val ENABLE_WORD_SEARCH_INFINITY_POPUP_COUNT =
            "ENABLE_WORD_SEARCH_INFINITY_POPUP_COUNT"

        val enableWordSearchInfinityPopup: String
            get() = ENABLE_WORD_SEARCH_INFINITY_POPUP

        val enableWordSearchInfinityPopupCount: String
            get() = ENABLE_WORD_SEARCH_INFINITY_POPUP_COUNT
    }
}
