package lib.page.core

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A job on the activity's main-thread lifecycle scope: it ends with the activity. */
object ActivityJobs {
    fun start(activity: AppCompatActivity, block: suspend CoroutineScope.() -> Unit): Job {
        return activity.lifecycleScope.launch(block = block)
    }
}
