/*
 * Stamps changeRequestedAt in the shared state flow with the current time whenever invoked.
 */
package lib.wordbit.games

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 힌트 단어 교체 시간을 업데이트하는 핸들러
 */
class HintTimeUpdater(private val state: MutableStateFlow<HintWordsViewModel.State>) : Function0<Unit> {
    
    override fun invoke() {
        updateChangeRequestedAt()
    }

    private fun updateChangeRequestedAt(){
        state.apply {
            var current: HintWordsViewModel.State
            // Retries compareAndSet until no other writer changed the state between the read and
            // the write, so concurrent updates aren't lost.
            do {
                current = value
            } while (!compareAndSet(current, current.copy(changeRequestedAt = System.currentTimeMillis())))
        }
    }

}
