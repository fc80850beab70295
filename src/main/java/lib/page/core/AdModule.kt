package lib.page.core

import android.app.Activity
import android.view.ViewGroup
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * One ad network's full-screen ad inside AdFullDialog: load() fetches the ad for a keyset and
 * reports to the dialog, attach() puts the loaded ad into the dialog's layout, destroy() releases it.
 */
abstract class AdModule {

    /** True once an ad has loaded; modules that keep no flag answer through isAdReady(). */
    open val isLoaded: Boolean
        get() = isAdReady()

    open fun isAdReady(): Boolean = false

    abstract fun load(adModel: KeysetModel)

    abstract fun show(container: ViewGroup, activity: Activity?)

    abstract fun destroy()

    fun attach(container: ViewGroup, activity: Activity?) {
        show(container, activity)
    }
}
