/*
 * A full-screen dialog that shows one image loaded from a URL, with a close button. Callers build
 * it with newInstance, which stores the URL in the fragment arguments so it survives recreation.
 * onViewCreated reads the URL back and hands it to Glide. onCreateDialog supplies a title-less
 * dialog with a transparent window background, and onStart stretches the window over the screen
 * and hides the system bars.
 */
package lib.wordbit.utils

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import lib.page.core.R
import lib.wordbit.databinding.FragmentPhotoViewerDialogBinding

class PhotoViewerDialog : DialogFragment() {

    private lateinit var binding: FragmentPhotoViewerDialogBinding

    companion object {
        private const val ARG_IMAGE_URL = "image_url"

        fun newInstance(imageUrl: String): PhotoViewerDialog {
            val dialog = PhotoViewerDialog()
            val args = Bundle()
            args.putString(ARG_IMAGE_URL, imageUrl)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_fullscreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            lib.wordbit.R.layout.fragment_photo_viewer_dialog,
            container,
            false
        )

        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()

        // super.onStart shows the dialog, so its window exists at this point and can be resized to
        // fill the screen.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // From API 30 the dialog window's insets controller hides the status and navigation bars.
        // Older versions use the deprecated immersive flags, set on the host activity's decor view
        // rather than the dialog's.
        if (Build.VERSION.SDK_INT >= 30) {
            dialog?.window?.insetsController?.hide(WindowInsets.Type.systemBars())
        }
        else {
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageUrl = arguments?.getString(ARG_IMAGE_URL)

        // Glide.with(this) binds the request to this fragment's lifecycle, so loading stops along
        // with the fragment.
        Glide.with(this)
            .load(imageUrl)
            .into(binding.imageView)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

    }
}
