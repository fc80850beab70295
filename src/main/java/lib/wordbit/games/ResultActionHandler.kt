/*
 * Maps each result-screen Action to its matching Event and sends it on the view model's
 * eventChannel, suspending until the send completes.
 */
package lib.wordbit.games

suspend fun CrosswordGameResultViewModel.sendAction(action: CrosswordGameResultViewModel.Action) {
    val event = when (action) {
        CrosswordGameResultViewModel.Action.Share -> {
            // Share is the only action with a side effect: the capturing flag is set before the
            // event is sent.
            setIsCapturing(true)
            CrosswordGameResultViewModel.Event.ShareEvent
        }
        CrosswordGameResultViewModel.Action.Home -> {
            CrosswordGameResultViewModel.Event.HomeEvent
        }
        CrosswordGameResultViewModel.Action.Retry -> {
            CrosswordGameResultViewModel.Event.RetryEvent
        }
        CrosswordGameResultViewModel.Action.Vocabularies -> {
            CrosswordGameResultViewModel.Event.VocabulariesEvent
        }
        CrosswordGameResultViewModel.Action.LeaderBoard -> {
            CrosswordGameResultViewModel.Event.LeaderBoardEvent
        }
    }

    eventChannel.send(event)
}
