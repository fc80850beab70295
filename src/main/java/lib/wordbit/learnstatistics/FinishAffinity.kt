/*
 * Marks the statistics screen's result as canceled, then finishes it and the activities below it
 * that share its affinity.
 */
package lib.wordbit.learnstatistics

import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * Finish affinity
 */
fun finishAffinity(activity: LearnStatisticsActivity) {
    activity.setResult(Activity.RESULT_CANCELED)
    ActivityCompat.finishAffinity(activity)
}
