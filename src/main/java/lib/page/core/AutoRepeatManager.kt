/*
 * Runs one repeat timer for the learning card on the main thread, and offers dialogs to choose its
 * interval and to stop it. The picked interval is stored, and the listener's onStartRepeat is
 * called; the timer itself starts only when start(move) is called. From then on, tick counts
 * remain down once a second, runs the move callback each time remain reaches zero, and calls the
 * listener's onUpdate after every change. stop() cancels any pending tick and drops the move
 * callback. All state sits in one lazily made instance, and both dialogs and the callers share it.
 */
package lib.page.core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import lib.wordbit.R

/**
 * Automatic repeat of the learning card: every few seconds the card moves on to the next item.
 * The repeat button shows the seconds left until the next move.
 */
class AutoRepeatManager private constructor() {

    /**
     * Callbacks from the dialogs and the timer: onStartRepeat after an interval is picked,
     * onFinish on cancel, onUpdate whenever remain or running changes.
     */
    interface OnRepeatSelectListener {
        fun onFinish()
        fun onStartRepeat()
        fun onUpdate()
    }

    /**
     * Bound to the main looper, so tick and every listener callback run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    /**
     * Seconds between moves, one of INTERVALS; 3 until the user picks another in the dialog.
     */
    private var intervalSec = INTERVALS[0]
    /**
     * Seconds left until the next move, shown on the button and read through getRemainCount.
     */
    private var remain = 0
    /**
     * Set by start and cleared by stop, so a tick that is still queued cannot move the card after
     * a stop.
     */
    private var onMove: Runnable? = null
    private var listener: OnRepeatSelectListener? = null

    /**
     * Posts itself again every 1000 ms while running. With an interval of 3, start sets remain to
     * 3, and the ticks give 2, then 1, then 0; at 0 remain goes back to 3 and the card moves, so a
     * move comes every 3 seconds.
     */
    private val tick = object : Runnable {
        override fun run() {
            // Guards against a tick that was already dispatched when stop ran; returning here ends
            // the chain, because nothing is posted again.
            if (!running) return
            remain--
            if (remain <= 0) {
                // Reads intervalSec at each reset, so an interval picked while the timer runs
                // applies from the next cycle.
                remain = intervalSec
                onMove?.run()
            }
            listener?.onUpdate()
            handler.postDelayed(this, 1000)
        }
    }

    fun isRunning(): Boolean = running

    /**
     * Only false has an effect (it stops the timer); setRunning(true) does nothing, and start is
     * the only way to run.
     */
    fun setRunning(running: Boolean) {
        if (!running) stop()
    }

    fun getRemainCount(): Int = remain

    /** Starts moving: [move] runs once per interval until stop(). */
    fun start(move: Runnable) {
        // Removes any earlier tick first, so a second start does not leave two chains ticking at
        // double speed.
        handler.removeCallbacks(tick)
        onMove = move
        running = true
        // The countdown always restarts from the full interval.
        remain = intervalSec
        listener?.onUpdate()
        handler.postDelayed(tick, 1000)
    }

    /**
     * Listeners still get onUpdate, so the button can drop the countdown.
     */
    fun stop() {
        running = false
        handler.removeCallbacks(tick)
        onMove = null
        listener?.onUpdate()
    }

    companion object {
        /**
         * Choices offered in the dialog, in seconds; the dialog's item index picks the entry.
         */
        private val INTERVALS = intArrayOf(3, 5, 10)
        private var instance: AutoRepeatManager? = null

        /**
         * Makes the shared instance on first use; every later call returns that same instance.
         */
        @JvmStatic
        fun getInstance(): AutoRepeatManager = instance ?: AutoRepeatManager().also { instance = it }

        /** Lets the user pick the interval and starts the repeat. */
        @JvmStatic
        fun showRepeatDialog(activity: Activity, listener: OnRepeatSelectListener) {
            val manager = getInstance()
            // Replaces any earlier listener, so only the last dialog's listener gets onUpdate.
            manager.listener = listener
            // One label per interval, built from the auto_repeat_seconds string with the number of
            // seconds filled in.
            val labels = INTERVALS.map { activity.getString(R.string.auto_repeat_seconds, it.toString()) }.toTypedArray()
            AlertDialog.Builder(activity)
                .setTitle(R.string.auto_repeat_title)
                .setItems(labels) { _, which ->
                    manager.intervalSec = INTERVALS[which]
                    // Only stores the choice and tells the listener; the listener must call
                    // start(move) to begin moving.
                    listener.onStartRepeat()
                }
                .setNegativeButton(R.string.cancel) { _, _ -> listener.onFinish() }
                .show()
        }

        /** Asks before stopping a running repeat; the listener hears of the stop. */
        @JvmStatic
        fun showStopDialog(listener: DialogDismissListener) {
            // Shows nothing, and calls no listener, when there is no activity on top.
            val activity = AppContext.getTopActivity() ?: return
            AlertDialog.Builder(activity)
                .setMessage(R.string.auto_repeat_stop)
                .setPositiveButton(R.string.ok) { _, _ ->
                    getInstance().stop()
                    // Called after stop, so the listener already sees isRunning() as false; the
                    // cancel button neither stops nor notifies.
                    listener.onDismiss()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }
}
