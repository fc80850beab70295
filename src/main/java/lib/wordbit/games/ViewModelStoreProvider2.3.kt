/*
 * Supplies the activity's ViewModel store when invoked, scoping the view models it holds to that
 * activity.
 */
package lib.wordbit.games

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
