package lib.page.core

import android.content.Context
import android.view.ViewGroup
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel

/**
 * One ad network's ad inside AdDialog, for the activity that opened it: loadAd() fetches the ad for
 * a keyset and reports to the dialog (its listener), show() puts a loaded ad into a container, and
 * showInContainer() prepares the container for the keyset first. duration is how long the dialog
 * shows the ad, in milliseconds; type is the action that asked for it.
 */
abstract class AdController2(
    val activity: BaseActivity2,
    val dialog: AdDialog,
    private val duration: Long,
    val type: String?
) {
    val listener: AdDialog
        get() = dialog

    val context: Context
        get() = activity

    abstract fun loadAd(adModel: KeysetModel)

    abstract fun isReady(): Boolean

    abstract fun show(container: ViewGroup)

    open fun prepare(adModel: KeysetModel, container: ViewGroup) {
    }

    open fun showInContainer(adModel: KeysetModel, container: ViewGroup) {
        prepare(adModel, container)
        show(container)
    }

    abstract fun destroy()

    fun getDuration(): Long = duration
}
