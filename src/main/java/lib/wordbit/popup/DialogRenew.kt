/*
 * Shows a full-screen guide dialog that cannot be cancelled, with a title chosen by the
 * MainActivity.mainGuideRenewer preference; both branches load the same image. onStart dismisses
 * it when the host activity is absent, finishing or destroyed, and otherwise sizes and dims the
 * window. Closing logs an event picked by the same preference and stores mainGuideRenewerComplete
 * as true before dismissing.
 */
package lib.wordbit.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.Glide
import lib.page.core.Prefs
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.databinding.DialogMainRenewBinding

class DialogRenew : BaseCoreDialogFragment() {
    lateinit var binding: DialogMainRenewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogMainRenewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {

        // Any exception from super.onStart or the window setup ends in dismiss() instead of
        // propagating.
        runCatching {
            super.onStart()

            // runCatching is inline, so each return here leaves onStart itself and skips the
            // window setup.
            if (activity == null) {
                dismiss()
                return
            } else if (activity?.isFinishing == true) {
                dismiss()
                return
            } else if (activity?.isDestroyed == true) {
                dismiss()
                return
            }

            // Filling Dialog View
            dialog?.window?.apply {
                // Full-screen size with a transparent background leaves all visuals to the layout,
                // and a dim of 0.8 darkens what lies behind.
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setDimAmount(0.8f)
            }
        }.onFailure {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // With back and outside touches disabled, btnClose is the only way to close this dialog.
        dialog?.setCancelable(false)

        binding.btnClose.onThrottleClick {
            // True logs the existing-user event; false or an unset key falls back to the new-user
            // event.
            if (Prefs.getBoolean(MainActivity.mainGuideRenewer, false)) {
                EventLogger.sendEventLog("existing_user_dialog_close")
            } else {
                EventLogger.sendEventLog("new_user_dialog_close")
            }
            // The completion flag is set whichever event was logged.
            Prefs.putBoolean(MainActivity.mainGuideRenewerComplete, true)

            dismiss()
        }

        // Only the title text differs between the branches.
        if (Prefs.getBoolean(MainActivity.mainGuideRenewer, false)) {
            binding.textTitle.setText(getString(R.string.txt_renew_wordbit))
            Glide.with(this).load(R.drawable.bg_renew_guide).into(binding.imgNotice)
        } else {
            binding.textTitle.setText(getString(R.string.txt_welcome_wordbit))
            Glide.with(this).load(R.drawable.bg_renew_guide).into(binding.imgNotice)
        }
    }
}
