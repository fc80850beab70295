/*
 * Forwards the quiz screen's repeat controls to AutoRepeatManager's shared instance: the running
 * state, the remaining count and start all read or write that instance, and showRepeat opens its
 * dialog. The listener given to showRepeat is kept on the single RepeatManager instance.
 * startRepeat therefore reports resets to the listener of the screen that called showRepeat last,
 * and with no earlier showRepeat call the reset reaches no one.
 */
package lib.page.core

import android.app.Activity

/** The quiz screen's side of the automatic repeat (AutoRepeatManager). */
class RepeatManager private constructor() {

    interface AccessCallback {
        fun onAccepted()
    }

    interface RepeatListener {
        fun onRepeatCountChanged()
        fun onRepeatStart()
        fun onRepeatReset()
    }

    /**
     * Replaced by each showRepeat call; nothing here clears it.
     */
    private var listener: RepeatListener? = null

    fun isRunning(): Boolean = AutoRepeatManager.getInstance().isRunning()

    fun getCount(): Int = AutoRepeatManager.getInstance().getRemainCount()

    fun setRunning(running: Boolean) {
        AutoRepeatManager.getInstance().setRunning(running)
    }

    /** Each interval the listener sets the quiz up again. */
    fun startRepeat() {
        AutoRepeatManager.getInstance().start { listener?.onRepeatReset() }
    }

    companion object {
        private val instance = RepeatManager()
        private var sessionFlag = false

        @JvmStatic
        fun get(): RepeatManager = instance

        @JvmStatic
        fun isSubscribed(): Boolean = PremiumStatus.isPremium()

        /** Asks to stop the running repeat; the callback hears when it stopped. */
        @JvmStatic
        fun requestAccess(callback: AccessCallback) {
            AutoRepeatManager.showStopDialog { callback.onAccepted() }
        }

        @JvmStatic
        fun showRepeat(activity: Activity, listener: RepeatListener) {
            instance.listener = listener
            AutoRepeatManager.showRepeatDialog(activity, object : AutoRepeatManager.OnRepeatSelectListener {
                // Running is switched off before the listener rereads the count, so the listener
                // sees the stopped state.
                override fun onFinish() {
                    instance.setRunning(false)
                    listener.onRepeatCountChanged()
                }

                override fun onStartRepeat() {
                    // Start is reported before the count, so the listener can set up the run
                    // before showing its count.
                    listener.onRepeatStart()
                    listener.onRepeatCountChanged()
                }

                override fun onUpdate() {
                    listener.onRepeatCountChanged()
                }
            })
        }

        @JvmStatic
        fun setSessionFlag(flag: Boolean) {
            sessionFlag = flag
        }
    }
}
