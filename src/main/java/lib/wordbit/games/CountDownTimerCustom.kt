/*
 * Makes a platform CountDownTimer pausable: remainingMillis keeps the time left between runs, and
 * each resume starts a fresh timer for that amount.
 */
package lib.wordbit.games

import android.os.CountDownTimer
import lib.page.core.CountDownTimerConfig

class CountDownTimerCustom(private val totalSeconds: Int, private val config: CountDownTimerConfig) {
    private var timer: CountDownTimer? = null
    private var remainingMillis = totalSeconds * 1000L
    private var running = false

    fun start() {
        remainingMillis = totalSeconds * 1000L
        resume()
    }

    fun resume() {
        // Stops a second timer from running alongside the first and keeps a finished countdown
        // stopped until start or addSeconds refills it.
        if (running || remainingMillis <= 0) return
        running = true
        timer = object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                // Reports the time left as a percentage of totalSeconds; with 30 seconds total and
                // 15,000 ms left, it reports 50.
                config.onTick((millisUntilFinished * 100 / (totalSeconds * 1000L)).toInt())
            }

            override fun onFinish() {
                running = false
                remainingMillis = 0
                config.onTick(0)
                config.onFinished()
            }
        }.start()
    }

    /** Gives the countdown [seconds] more, also once it has run out, and lets it run on. */
    fun addSeconds(seconds: Int) {
        remainingMillis += seconds * 1000L
        pause()
        resume()
    }

    fun pause() {
        timer?.cancel()
        running = false
    }

    fun cancel() {
        pause()
    }

    fun reset() {
        pause()
        remainingMillis = totalSeconds * 1000L
    }
}
