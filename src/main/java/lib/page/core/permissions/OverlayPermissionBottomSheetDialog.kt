package lib.page.core.permissions

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.R
import lib.page.core.databinding.BottomSheetOverlayBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.AppContext

class OverlayPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {
    var _binding: BottomSheetOverlayBinding? = null
    /**
     * Only valid once onCreateView has set it; any earlier access throws.
     */
    val binding: BottomSheetOverlayBinding get() = _binding!!

    var onDismiss: (() -> Unit)? = null

    companion object {
        val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
        val AUTO_START = "autoStart"

        fun createInstance(): OverlayPermissionBottomSheetDialog {
            val args = Bundle()
            val fragment = OverlayPermissionBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetOverlayBinding.inflate(inflater, container, false)

        // Neither the back key nor an outside touch closes the sheet, so only the dismiss calls
        // close it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        binding.appName.text = getString(R.string.app_name)
        binding.imgLauncher.setImageResource(R.drawable.ic_launcher)

        // 스타일 설정
        try {
            val packageName = requireActivity().packageName
            // The first matching substring wins, so a package name that matches several branches
            // gets the earlier style. Names that match nothing get the default button.
            when {
                packageName.contains("wordbit") -> {
                    binding.btnDone.setBackgroundResource(R.drawable.theme_wordbit)
                }
                packageName.contains("bitbible") || packageName.contains("dydbook") || packageName.contains("quicktanakh") -> {
                    binding.btnDone.setBackgroundResource(R.drawable.theme_bible)
                }
                packageName.contains("quickquran") -> {
                    binding.textTitle.text = getString(R.string.txt_mo_overlay_title)
                    binding.textTitle3.text = getString(R.string.txt_use_for_overlay)
                    binding.btnDone.setBackgroundResource(R.drawable.theme_bible)
                }
                packageName.contains("feelbit") -> {
                    binding.textTitle.setTextColor(Color.parseColor("#8c87fb"))
                    binding.textTitle.text = getString(R.string.txt_yessi_overlay_title)
                    binding.textTop.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.last_permission_yessi_bg) }
                    binding.btnDone.setBackgroundResource(R.drawable.theme_yessi)
                }
                packageName.contains("wellbit") -> {
                    binding.textTitle.setTextColor(Color.parseColor("#27cbd7"))
                    binding.textTitle.text = getString(R.string.txt_common_overlay_title, getString(R.string.app_name))
                    context?.let {
                        // The cast lets the background be recoloured. If the drawable is not a
                        // GradientDrawable, the exception is caught below and the remaining style
                        // steps are skipped.
                        val shape = AppCompatResources.getDrawable(it, R.drawable.last_permission_yessi_bg) as GradientDrawable
                        shape.setColor(Color.parseColor("#27cbd7"))
                        binding.textTop.background = shape
                    }
                    binding.btnDone.setBackgroundResource(R.drawable.theme_wellbit)
                }
                packageName.contains("tmtm") || packageName.contains("tesbit") || packageName.contains("examebit") -> {
                    binding.textTitle.setTextColor(Color.parseColor("#1789fd"))
                    binding.textTitle3.text = getString(R.string.txt_use_for_overlay)
                    binding.textTop.background = context?.let { AppCompatResources.getDrawable(it, R.drawable.last_permission_pink_bg) }
                    binding.imgLauncher.setImageResource(R.mipmap.ic_launcher)
                    binding.btnDone.setBackgroundResource(R.drawable.theme_tmtm)
                }
                packageName.contains("weather") -> {
                    binding.textTitle.setTextColor(Color.parseColor("#424242"))
                    binding.textTitle.text = getString(R.string.txt_weather_overlay_title)

                    binding.textTitle2.visibility = View.GONE
                    binding.textTitle3.text = getString(R.string.txt_use_for_overlay)
                    binding.textTop.setBackgroundResource(R.drawable.bg_rounded_weather_accent_30)

                    // 앱 아이콘 추가
                    binding.imgLauncher.setImageResource(R.mipmap.ic_launcher)
                    binding.btnDone.setBackgroundResource(R.drawable.theme_weather)
                }
                packageName.contains("joymemory") -> {
                    binding.btnDone.setBackgroundResource(R.drawable.theme_hanja)
                }
                else -> {
                    binding.btnDone.setBackgroundResource(R.drawable.theme_wordbit)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // A tap anywhere in the field behaves like the confirm button.
        binding.fieldAll.onThrottleClick {
            binding.btnDone.callOnClick()
        }

        // 확인 버튼 클릭
        binding.btnDone.onThrottleClick {
            EventLogger.sendEventLog("overlay_permission_click")
            val myIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireContext().packageName))
            startActivity(myIntent)
            // With no current activity there is nothing to return to, so the sheet only closes
            // after settings is opened.
            if(AppContext.getTopActivity() != null) {
                try {
                    lifecycleScope.launch(Dispatchers.IO) {
                        var checkCount = 0
                        // Poll once a second, at most 20 times, so the wait for a grant made in
                        // system settings stops after about 20 seconds whether or not it was
                        // granted.
                        while (!Settings.canDrawOverlays(activity) && checkCount < 20) {
                            CLog.d("Loop Loop")
                            delay(1000)
                            checkCount++
                        }

                        // Checked again because the loop may have stopped on the count limit; when
                        // still not granted, nothing further happens and the sheet stays open.
                        if (Settings.canDrawOverlays(activity)) {
                            // Dismissing and starting an activity are UI work, so this switches
                            // from the IO dispatcher back to the main thread.
                            withContext(Dispatchers.Main) {
                                EventLogger.sendEventLog("overlay_permission_grante")
                                // The state-loss variant is used because the host may already have
                                // saved its state while the settings screen is in front.
                                dismissAllowingStateLoss()
                                // Reopens the current activity's class. CLEAR_TOP brings an
                                // existing instance forward and removes activities above it, and
                                // the extra marks that the request has been handled.
                                val openApp =
                                    Intent(
                                        activity,
                                        AppContext.getTopActivity().javaClass
                                    ).apply {
                                        putExtra("NOTI_REQUEST_PASS", true)
                                        addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        )
                                    }

                                startActivity(openApp)
                            }
                        }
                    }

                } catch (e: Exception) {

                }
            } else {
                dismissAllowingStateLoss()
            }

        }
        EventLogger.sendEventLog("overlay_permission_create")
        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        EventLogger.sendEventLog("overlay_permission_dismiss")
        super.onDismiss(dialog)
        // Runs after the base dismissal, on every close path, including dismissAllowingStateLoss.
        onDismiss?.invoke()
    }

    override fun onStart() {
        super.onStart()

        // BottomSheet 배경 투명화
        dialog?.let { dialogInstance ->
            val bottomSheet =
                dialogInstance.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Clearing the container's background lets the layout's own background show through.
            bottomSheet?.background = null
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
