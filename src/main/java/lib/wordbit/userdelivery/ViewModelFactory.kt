/*
 * Supplies UserContentViewModel instances built with the shared repository to ViewModelProvider.
 */
package lib.wordbit.userdelivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.user.UserRepository

class ViewModelFactory(val repository: UserRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UserContentViewModel::class.java)) {
            return UserContentViewModel(repository) as T
        }

        // Any other requested class fails here with an exception carrying no message.
        throw IllegalArgumentException()
    }
}
