/*
 * Forwards messages to android.util.Log at each level, under the fixed tag CLog or a given tag.
 */
package lib.page.core.util

import android.util.Log

/**
 * The app's log: d/e/w/i/v with a message, or with a tag and a message, to android.util.Log.
 */
object CLog {
    /**
     * Used by every one-argument overload.
     */
    private const val TAG = "CLog"

    @JvmStatic
    fun d(msg: Any?) {
        // A null message is logged as the text null, since toString on a nullable receiver does
        // not throw.
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun d(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun e(msg: Any?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: Any?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun w(msg: Any?) {
        Log.w(TAG, msg.toString())
    }

    @JvmStatic
    fun w(tag: String, msg: Any?) {
        Log.w(tag, msg.toString())
    }

    @JvmStatic
    fun i(msg: Any?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun i(tag: String, msg: Any?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun v(msg: Any?) {
        Log.v(TAG, msg.toString())
    }

    @JvmStatic
    fun v(tag: String, msg: Any?) {
        Log.v(tag, msg.toString())
    }
}
