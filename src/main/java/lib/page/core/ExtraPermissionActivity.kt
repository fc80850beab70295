/*
 * Shows a full-screen guide for one extra permission step, picked by the "type" string in the
 * launching intent. onCreate inflates the data-bound layout, shows or hides parts of it and sets
 * images and text for that type, then wires every close control to finish() and styles the close
 * button by package name. Unknown or missing types skip the per-type setup entirely. The overlay
 * type logs an event when shown, and onDestroy logs another for every type.
 */
package lib.page.core

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import lib.page.core.databinding.ActivityExtraPermissionBinding
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick

class ExtraPermissionActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any other use; every view lookup below goes through it.
     */
    lateinit var binding: ActivityExtraPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout, sets it as content and returns the generated binding in one step.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_extra_permission)

        // Stretches the window to match the screen in both directions, so the layout fills the
        // screen whatever size the window would otherwise get.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Each branch only adjusts the layout's defaults. A type not listed here, or no extra at
        // all, keeps the default layout with only the close handlers and theme below applied.
        when(intent.getStringExtra("type")){
            "permission_overlay" -> {

                // Any exception in this branch is only printed, so the code after the when block
                // still runs.
                try {
                    EventLogger.sendEventLog("show_overlay_extra_permission")
                    binding.fieldOverlayGuide.visibility = View.VISIBLE

                    // Picks the launcher icon resource by a substring of the package name.
                    if (packageName.contains("tmtm")){
                        binding.imgAppIcon.setImageResource(R.mipmap.ic_launcher)
                    }else{
                        binding.imgAppIcon.setImageResource(R.drawable.ic_launcher)
                    }


                    // Any tap on the root view closes the guide; the throttled listener is meant
                    // to absorb repeated taps.
                    binding.root.onThrottleClick {
                        finish()
                    }
                    // Hides the default permission image, close icon and title so only the overlay
                    // guide shows.
                    binding.imgPermission.visibility = View.GONE
                    binding.imgClose.visibility = View.GONE
                    binding.txtTitle.visibility = View.GONE

                    // The final-step note appears only when exactly one permission remains; at
                    // zero, two or more it stays in its layout default state.
                    if(Utils.remainPermissionCount(this) == 1){
                        binding.textGuideComment.visibility = View.VISIBLE
                        binding.textGuideComment.text = getString(R.string.final_step)

                        if (packageName.contains("bitbible")){
                            val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.bg_overlay_guide_comment)
                            // The tint is applied only when the loaded drawable is a
                            // GradientDrawable; otherwise the comment keeps its layout background.
                            if (drawable is GradientDrawable) {
                                drawable.setColor(Color.parseColor("#7658f0"))
                                binding.textGuideComment.background = drawable
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "permission_notification" -> {
                binding.fieldOverlayGuide.visibility = View.VISIBLE
                // Reuses the overlay guide container but hides its top part and shows the
                // notification section instead.
                binding.fieldOverlayTop.visibility = View.GONE
                binding.fieldNotification.visibility = View.VISIBLE

                binding.root.onThrottleClick {
                    finish()
                }
                binding.imgPermission.visibility = View.GONE
                binding.imgClose.visibility = View.GONE
                binding.txtTitle.visibility = View.GONE

                if(Utils.remainPermissionCount(this) == 1){
                    binding.textGuideComment.visibility = View.VISIBLE
                    binding.textGuideComment.text = getString(R.string.final_step)
                }
            }
            "show_lockscreen" -> {

                // Unlike the guide types, this keeps the title and permission image visible and
                // only fills them in.
                binding.txtTitle.text = getString(R.string.txt_all)
                binding.imgPermission.setImageResource(R.drawable.ic_lockscreen_permission)
            }
            "battery" ->{
                binding.imgPermission.setImageResource(R.drawable.ic_battery_permission)
            }
            "app_launch" -> {

                try{
                    // Compares the second dot-separated segment of the package name, e.g.
                    // "bitbible" for a.bitbible.b. A name with no dot throws an index error, which
                    // falls back to the default image.
                    if (application.packageName.split(".")[1] == "bitbible"){
                        binding.imgPermission.setImageResource(R.drawable.ic_app_launch_detail_bb)
                    }else{
                        binding.imgPermission.setImageResource(R.drawable.ic_app_launch_detail_01)
                    }

                }catch (e: java.lang.Exception){
                    binding.imgPermission.setImageResource(R.drawable.ic_app_launch_detail_01)
                }

                // Swaps the single title for a second title and adds a second image, giving a
                // two-image guide.
                binding.txtTitle.visibility = View.GONE
                binding.txtTitle2.visibility = View.VISIBLE
                binding.txtTitle2.text = getString(R.string.txt_all)
                binding.imgPermission2.visibility = View.VISIBLE
                binding.imgPermission2.setImageResource(R.drawable.ic_app_launch_detail_02)

            }
            "autostart" -> {
                try{
                    // Same second-segment check and fallback as the app_launch branch.
                    if (application.packageName.split(".")[1] == "bitbible"){
                        binding.imgPermission.setImageResource(R.drawable.ic_autostart_permission_bb)
                    }else{
                        binding.imgPermission.setImageResource(R.drawable.ic_autostart_permission)
                    }

                }catch (e: java.lang.Exception){
                    binding.imgPermission.setImageResource(R.drawable.ic_autostart_permission)
                }

            }
        }

        // The close icon, the close button and, for the guide types, the root view all just finish
        // the activity.
        binding.imgClose.onThrottleClick{
            finish()
        }

        binding.btnPermissionClose.onThrottleClick {
            finish()
        }

        try {
            // Conditions are checked in order, so the first matching substring wins: a name
            // containing both "wordbit" and "tmtm" gets theme_wordbit. Names matching none also
            // get theme_wordbit.
            val theme = when {
                packageName.contains("wordbit") -> R.drawable.theme_wordbit
                packageName.contains("bitbible") -> R.drawable.theme_bible
                packageName.contains("dydbook") -> R.drawable.theme_bible
                packageName.contains("quickquran") -> R.drawable.theme_bible
                packageName.contains("quicktanakh") -> R.drawable.theme_bible
                packageName.contains("yessi") -> R.drawable.theme_yessi
                packageName.contains("tmtm") -> R.drawable.theme_tmtm
                packageName.contains("tesbit") -> R.drawable.theme_tmtm
                packageName.contains("examebit") -> R.drawable.theme_tmtm
                packageName.contains("joymemory") -> R.drawable.theme_hanja

                else -> R.drawable.theme_wordbit
            }

            binding.btnPermissionClose.setBackgroundResource(theme)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Logged for every type, while the show event is logged only for permission_overlay.
        EventLogger.sendEventLog("destroy_overlay_extra_permission")
    }
}
