package lib.wordbit.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lib.page.core.AppSettings
import lib.page.core.NotiSync
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogReviewGuideBinding

/**
 * Guide dialog in the app's language that closes from a single themed button.
 */
class DialogReviewGuide : BaseCoreDialogFragment() {
    lateinit var binding: DialogReviewGuideBinding

    fun applyTheme() {
        ThemeUtil.applyDialogButtonStyle(binding.btnClose)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The app's language is applied before inflation, each time the guide opens.
        NotiSync.applyLocale(requireContext(), AppSettings.getConfig().getLocale())

        binding = DialogReviewGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Theming needs the bound button, so it must follow inflation.
        applyTheme()

        binding.btnClose.setOnClickListener { dismiss() }
    }
}
