package lib.wordbit.games

import androidx.lifecycle.ViewModelProvider

object ViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    /**
     * Builds a new factory on every call; nothing is cached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // FACTORY OBJECT 생성 할 수 있도록 CrossWordViewModelFactory 생성.
        return CrossWordViewModelFactory()
    }
}
