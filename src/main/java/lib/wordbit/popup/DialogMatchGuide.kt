/*
 * Shows a closable guide dialog with a tutorial image, building its views in the app's configured
 * locale.
 */
package lib.wordbit.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import lib.page.core.AppSettings
import lib.page.core.NotiSync
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogMatchGuideBinding

class DialogMatchGuide : BaseCoreDialogFragment() {
    lateinit var binding: DialogMatchGuideBinding

    /**
     * Styles the close button; onViewCreated calls it once binding exists.
     */
    fun applyTheme() {
        ThemeUtil.applyDialogButtonStyle(binding.btnClose)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The app's language is applied before the view is built.
        NotiSync.applyLocale(
            requireContext(),
            AppSettings.getConfig().getLocale()
        )
        // Inflating after applyLocale lets the layout's strings resolve in that locale.
        binding = DialogMatchGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTheme()

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // Glide ties this image load to the fragment's lifecycle.
        Glide.with(this).load(R.drawable.match_tutorial).into(binding.imgNotice)
    }
}
