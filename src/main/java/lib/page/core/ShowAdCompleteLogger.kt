/*
 * Ad-completion listener whose only effect is a debug log line.
 */
package lib.page.core

import android.util.Log

class ShowAdCompleteLogger : AppContext.OnShowAdCompleteListener {

    override fun onShowAdComplete() {
        Log.d("DEVLOG", "onShowAdComplete")
    }

}
