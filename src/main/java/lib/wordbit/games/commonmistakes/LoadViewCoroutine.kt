/*
 * Calls the activity's loadView and returns whatever it returns.
 */
package lib.wordbit.games.commonmistakes

fun loadViewCoroutine(activity: CommonMistakesActivity) = activity.loadView()
