/*
 * Shows a dimmed reward dialog and logs its display and each button tap. OK stores the
 * SHOW_THEME_DIALOG flag through AppSettings, finishes the host activity together with those below
 * it in its task, then dismisses; close only logs and dismisses. The view binding is valid from
 * onCreateView until onDestroyView clears it.
 */
package lib.wordbit.popup.congratulation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import lib.page.core.AppSettings
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.databinding.DialogShareRewardBinding

class DialogReward : BaseCoreDialogFragment() {

    companion object {
        fun newInstance() = DialogReward()
    }

    private var _binding: DialogShareRewardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogShareRewardBinding.inflate(inflater, container, false)

        // Same 80% dim and transparent window background as the congratulation dialog.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.8f
        dialog?.window?.attributes = layoutParams
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        EventLogger.sendEventLog("show_congrats_theme")


        setClickListener()
    }


    fun setClickListener() {

        with(ViewExtensions) {
            binding.btnOk.onThrottleClick {
                AppSettings.setFlag(requireContext(), DialogCongratulation.SHOW_THEME_DIALOG)
                // finishAffinity closes the host activity and the activities under it in the same
                // task before the tap is logged and the dialog dismissed.
                activity?.finishAffinity()
                EventLogger.sendEventLog("click_congrats_theme_ok")
                dismissAllowingStateLoss()
            }
        }

        binding.btnClose.setOnClickListener {
            EventLogger.sendEventLog("click_congrats_theme_close")
            dismissAllowingStateLoss()
        }

    }


}
