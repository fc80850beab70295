package lib.page.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts a coroutine in the lifecycle scope of an activity or fragment, so it is cancelled when
 * that owner is destroyed.
 */
object LifecycleRunner {
    fun launch(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job {
        return owner.lifecycleScope.launch(block = block)
    }
}
