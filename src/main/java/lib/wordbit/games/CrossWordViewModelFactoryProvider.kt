package lib.wordbit.games

import androidx.lifecycle.ViewModelProvider

/**
 * CrossWordViewModelFactory를 생성하는 람다입니다.
 */
val crossWordViewModelFactoryProvider: () -> ViewModelProvider.Factory = {
    CrossWordViewModelFactory()
}
