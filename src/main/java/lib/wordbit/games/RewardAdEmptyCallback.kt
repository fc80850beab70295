/*
 * Load listener with an empty body, for callers that ignore ad load results.
 */
package lib.wordbit.games

import lib.page.core.BaseActivity2

private val rewardAdEmptyCallback = BaseActivity2.LoadListener { }
