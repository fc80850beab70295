/*
 * Shows a dimmed congratulation dialog with a gradient-coloured title, a pulsing share button and
 * a close button, and hands off to DialogReward once a share is reported. Tapping share writes a
 * preference, cancels a notification and opens the system chooser, whose picked target is
 * broadcast to AppChooserReceiver. If building that chooser throws, the plain send intent goes
 * through shareLauncher instead. A ShareAppEvent arriving on the default EventBus, or the
 * launcher's result, adds DialogReward to the activity and dismisses this dialog. The binding, the
 * bus registration and the endless pulse animator are set up in onCreateView and onViewCreated and
 * released together in onDestroyView.
 */
package lib.wordbit.popup.congratulation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import lib.page.core.Prefs
import lib.page.core.ShareAppEvent
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.databinding.DialogCongratulationBinding
import lib.wordbit.lockservice.AppChooserReceiver
import lib.wordbit.lockservice.CongratulationReceiver
import org.greenrobot.eventbus.ThreadMode

class DialogCongratulation : BaseCoreDialogFragment() {

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment reaches STARTED. The
     * callback ignores the result code and always shows DialogReward, then closes this dialog.
     */
    var shareLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        activity?.supportFragmentManager?.beginTransaction()?.add(DialogReward.newInstance(), "DialogReward")?.commitAllowingStateLoss()

        dismissAllowingStateLoss()

    }

    companion object {

        /**
         * Flag name that DialogReward stores through AppSettings when its OK button is tapped.
         */
        const val SHOW_THEME_DIALOG = "SHOW_THEME_DIALOG"

        const val KEY_IS_SHOW_ENABLE_SHARE = "KEY_IS_SHOW_ENABLE_SHARE"
        /**
         * Set to true by both the share and the close button, so either button writes the same
         * value.
         */
        const val KEY_IS_SHOW_ALREADY_SHARE = "KEY_IS_SHOW_ALREADY_SHARE"
        const val KEY_IS_CLICK_SHARE = "KEY_IS_CLICK_SHARE"

        fun newInstance(): DialogCongratulation =
            DialogCongratulation()
    }

    private var _binding: DialogCongratulationBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Held so onDestroyView can cancel the infinite pulse driver; otherwise it would keep ticking
     * and restarting animations on views of a destroyed layout.
     */
    private var pulseAnimator: ValueAnimator? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogCongratulationBinding.inflate(inflater, container, false)

        // Dims everything behind the dialog to 80% and makes the window background transparent, so
        // only the inflated layout is drawn.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.8f
        dialog?.window?.attributes = layoutParams
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pulseAnimator?.cancel()
        pulseAnimator = null
        // Pairs with the register call in onViewCreated; EventBus throws if the same object
        // registers twice, so each view creation must be matched by this unregister.
        EventBus.getDefault().unregister(this)
        _binding = null
    }

    /**
     * Delivered on the main thread, so the fragment transaction and dismissal run where they are
     * allowed; commitAllowingStateLoss keeps them from throwing after state is saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareAppClick(event: ShareAppEvent) {

        CLog.d("JDOE", "onShareAppClick = ${event.message}")
        activity?.supportFragmentManager?.beginTransaction()?.add(DialogReward.newInstance(), "DialogReward")?.commitAllowingStateLoss()
        dismissAllowingStateLoss()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)


        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setClickListener()
        setAnimation()
        setGradientShader()

        // Fills the description with the count held by the CongratulationReceiver instance.
        binding.textTop2.text = this.resources.getString(R.string.str_congratulation_des, CongratulationReceiver.instance.count)


    }

    fun setAnimation() {

        // Each scale step runs 300 ms on both axes, so X and Y stay in step when played together.
        val scaleXUpAnimator = ObjectAnimator.ofFloat(binding.btnShare, View.SCALE_X, 1.0f, 0.9f).setDuration(300)
        val scaleYUpAnimator = ObjectAnimator.ofFloat(binding.btnShare, View.SCALE_Y, 1.0f, 0.9f).setDuration(300)
        val scaleXDownAnimator = ObjectAnimator.ofFloat(binding.btnShare, View.SCALE_X, 0.9f, 1.0f).setDuration(300)
        val scaleYDownAnimator = ObjectAnimator.ofFloat(binding.btnShare, View.SCALE_Y, 0.9f, 1.0f).setDuration(300)

        val upSetAnimator = AnimatorSet()
        upSetAnimator.playTogether(scaleXUpAnimator, scaleYUpAnimator)

        val outSetAnimator = AnimatorSet()
        outSetAnimator.playTogether(scaleXDownAnimator, scaleYDownAnimator)

        // With one target value the animator starts from the button's current alpha, so if it is
        // already 1 this step is only a 500 ms pause after its 500 ms delay.
        val fadeAlphaAnimator = ObjectAnimator.ofFloat(binding.btnShare, View.ALPHA, 1f).setDuration(500)
        fadeAlphaAnimator.startDelay = 500


        val outAnimator = AnimatorSet()
        // One pulse: shrink to 90% in 300 ms, 500 ms delay plus 500 ms alpha step, grow back in
        // 300 ms, 1600 ms in total.
        outAnimator.playSequentially(upSetAnimator, fadeAlphaAnimator, outSetAnimator)



        // The endless value animator starts the pulse again on a frame update once the previous
        // pulse has finished, since starting a running AnimatorSet restarts it.
        val valueAni = ValueAnimator.ofInt(0, 1)
        // The 0-to-1 value is never read; the animator serves only as a per-frame tick, and
        // INFINITE with RESTART keeps it ticking until cancelled.
        valueAni.repeatCount = ValueAnimator.INFINITE
        valueAni.repeatMode = ValueAnimator.RESTART

        valueAni.addUpdateListener {
            // Checked on every tick, so a new pulse begins on the first frame after the previous
            // one ends, giving back-to-back 1600 ms pulses.
            if (!outAnimator.isRunning) outAnimator.start()
        }
        // Started at once, so the pulse loop runs from view creation regardless of the lottie
        // listener below.
        valueAni.start()
        pulseAnimator = valueAni


        // When the lottie animation starts, outAnimator is started again 1.5 s later, which may
        // cut into a pulse already in progress.
        binding.lottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

                // Wait in the background, then start the share button pulse on the main thread
                lifecycleScope.launch(Dispatchers.IO) {
                    // lifecycleScope follows the fragment, so the delayed start is cancelled if
                    // the fragment is destroyed first.
                    kotlinx.coroutines.delay(1500)
                    withContext(Dispatchers.Main) {
                        outAnimator.start()
                    }
                }

            }

            // The remaining callbacks are required by the interface and do nothing.
            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })



    }


    fun setClickListener() {

        with(ViewExtensions) {
            binding.btnShare.onThrottleClick {

                EventLogger.sendEventLog("click_congrats_dialog_share")
                Prefs.putBoolean(KEY_IS_SHOW_ALREADY_SHARE, true)




                val notificationManager =
                    requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Cancels notification id 100001; does nothing if it is not showing.
                notificationManager.cancel(100001)


                // The same plain-text send intent is used by the chooser path and by the fallback.
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    resources.getString(R.string.str_congratulation_share)
                )

                // Anything thrown while building the PendingIntent or starting the chooser falls
                // back to launching the bare send intent through shareLauncher.
                try {


                    // FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE from Android 12 on
                    val defFlag = PendingIntent.FLAG_UPDATE_CURRENT
                    // The two flags are distinct bits, so adding them equals OR-ing them; from
                    // Android 12 getBroadcast rejects a PendingIntent with neither mutability
                    // flag, and a mutable one lets the system fill in the chosen component.
                    val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) defFlag + PendingIntent.FLAG_MUTABLE else defFlag

                    // The chosen target is reported to AppChooserReceiver
                    val broadcastIntent = Intent(requireContext(), AppChooserReceiver::class.java)
                    // Request code 0 with FLAG_UPDATE_CURRENT means every tap reuses the same
                    // PendingIntent and replaces its extras.
                    val pendingIntent: PendingIntent = PendingIntent.getBroadcast(requireContext(),0, broadcastIntent, flag)



                    val intentSender = pendingIntent.intentSender
                    // A null title keeps the chooser's default heading; this path adds no
                    // DialogReward itself, only onShareAppClick or shareLauncher's callback do.
                    startActivity(Intent.createChooser(intent, null, intentSender))

                } catch (e: Exception) {
                    shareLauncher.launch(intent)
                }


            }
        }

        // Close uses a plain click listener and writes the same preference as share before
        // dismissing.
        binding.btnClose.setOnClickListener {
            EventLogger.sendEventLog("click_congrats_dialog_close")
            Prefs.putBoolean(KEY_IS_SHOW_ALREADY_SHARE, true)
            dismissAllowingStateLoss()
        }

    }


    fun setGradientShader() {
        val paint = binding.textTitle.paint
        val width = paint.measureText(binding.textTitle.text.toString())
        // The gradient runs diagonally from the text origin to (text width, text size), e.g. (300,
        // 60) for 300 px wide 60 px text, with the three colours spread evenly because positions
        // are null; CLAMP extends the edge colours beyond. Width comes from the text present at
        // call time.
        val shader = LinearGradient(
            0f, 0f, width, binding.textTitle.textSize, intArrayOf(
                -0x449b01, -0xb02d0a, -0xf03140
            ), null,
            Shader.TileMode.CLAMP
        )
        binding.textTitle.paint.shader = shader
    }


}
