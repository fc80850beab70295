/*
 * Delegates to the activity's own sortMeanList as a top-level function.
 */
package lib.wordbit.games

fun sortMeanList(activity: AlphaCrossInfinityActivity) {
    activity.sortMeanList()
}
