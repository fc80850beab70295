package lib.wordbit.games

import lib.page.core.BaseActivity2

/**
 * 빈 광고 콜백 구현체
 */
class EmptyAdCallback : BaseActivity2.LoadListener {
    /**
     * Nothing needs to happen after the ad loads.
     */
    override fun onLoaded() {
        // No-op
    }
}
