/*
 * Shows a bottom-sheet dialog that logs an event when its view is created and closes when its
 * textView36 is tapped. When the dialog is shown, it replaces the sheet's default background with
 * a drawable from the app. The view binding is held only while the view exists. It is set in
 * onCreateView and cleared in onDestroyView.
 */
package lib.wordbit.games

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.databinding.FragmentGameShareSuccessDialogBinding

class ShareGameSuccessDialogFragment: BaseCoreBottomSheetDialog() {
    private var nullableBinding: FragmentGameShareSuccessDialogBinding? = null
    /**
     * Reading this outside the window between onCreateView and onDestroyView throws
     * IllegalStateException from checkNotNull.
     */
    private val binding get() = checkNotNull(nullableBinding)

    override fun
            onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // The sheet's container view only exists once the dialog is showing, so the background is
        // swapped here and not when the dialog is built.
        setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            bottomSheet.background =
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.game_setting_reset_confirm_dialog_background,
                    requireContext().theme)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentGameShareSuccessDialogBinding.inflate(inflater, container, false)
        .also { b->
            nullableBinding = b
            // Ties data-binding updates to the view's lifecycle rather than the fragment's, so
            // they stop when the view is destroyed.
            b.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        nullableBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.sendEventLog("game_Leader_board_share_gift")
        with(ViewExtensions) {
            // Tapping dismisses first and then logs the close event.
            binding.textView36.onThrottleClick {
                dismiss()
                EventLogger.sendEventLog("game_Leader_board_share_gift_close")
            }
        }
    }

}
