/*
 * Confirmation dialog with a title and description taken from its arguments, a cancel button and a
 * done button. newInstance stores the texts in a Bundle. addListener and addExtraSpan put the
 * callback and extra text into plain fields, and onViewCreated reads them once, so they must be
 * set before the view is created. Done runs the callback and then dismisses, while cancel only
 * dismisses. Theme colours are applied last, after the content is set.
 */
package lib.wordbit.popup

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import lib.page.core.AppSettings
import lib.page.core.NotiSync
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.DialogTwoButtonWordbitBinding

class DialogTwoButton : BaseCoreDialogFragment() {
    lateinit var binding: DialogTwoButtonWordbitBinding
    /**
     * Run by btnDone before dismiss; when null, Done only dismisses.
     */
    var mOkListener: (() -> Unit)? = null
    /**
     * Shown in textExtra only when it holds at least one character.
     */
    var mSpanable: SpannableStringBuilder? = null

    companion object {
        /**
         * Keys "title" and "desc" must match the ones read in onViewCreated.
         */
        fun newInstance(title: String, desc: String): DialogTwoButton {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("desc", desc)

            val dailog = DialogTwoButton()
            dailog.arguments = bundle
            return dailog
        }
    }

    /**
     * Both buttons get the same dialog button style, and the root and title bar take the theme's
     * background and status bar colours.
     */
    private fun applyTheme() {
        binding.fieldRoot.setBackgroundColor(ThemeUtil.getBgColor())
        binding.fieldTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        binding.textDes.setTextColor(ThemeUtil.getTextColorStateList())
        binding.textExtra.setTextColor(ThemeUtil.getTextColorStateList())

        ThemeUtil.applyDialogButtonStyle(binding.btnDone)
        ThemeUtil.applyDialogButtonStyle(binding.btnCancel)
    }

    fun addExtraSpan(spannableBuilder: SpannableStringBuilder) {
        mSpanable = spannableBuilder
    }

    fun addListener(okListener: () -> Unit) {
        mOkListener = okListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogTwoButtonWordbitBinding.inflate(inflater, container, false)
        // Applies the locale from AppSettings to the fragment's context.
        NotiSync.applyLocale(requireContext(), AppSettings.getConfig().getLocale())

        // A fresh LayoutParams replaces the window's whole attribute set, keeping only dim-behind
        // at 0.8.
        val params = WindowManager.LayoutParams().apply {
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dimAmount = 0.8f
        }
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Width spans the screen while height follows the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // Without arguments, the title and description keep the layout's texts.
        arguments?.let {
            binding.textTitle.text = it.getString("title")
            binding.textDes.text = it.getString("desc")
        }

        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnDone.setOnClickListener {
            mOkListener?.invoke()
            dismiss()
        }
        // A null or empty builder counts as length 0, leaving textExtra as the layout set it.
        if ((mSpanable?.length ?: 0) > 0) {
            // SpannableStringBuilder 을 사용하면, 특정 링크에 대한 색을 지정할 수 있다.
            binding.textExtra.text = mSpanable
        }

        applyTheme()
    }
}
