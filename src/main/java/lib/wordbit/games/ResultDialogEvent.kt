/*
 * Either a loading state or a wrapped result state for the result dialog.
 */
package lib.wordbit.games

sealed class ResultDialogEvent {
    object ResultDialogEventLoading : ResultDialogEvent()
    data class ResultDialogEventWrapper(val value: CrosswordGameResultDialogFragment.ResultState) : ResultDialogEvent()
}
