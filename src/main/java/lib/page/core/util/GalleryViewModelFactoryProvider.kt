/*
 * A function object that returns a new GalleryViewModelFactory each time it is invoked.
 */
package lib.page.core.util

import androidx.lifecycle.ViewModelProvider

internal object GalleryViewModelFactoryProvider: () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = GalleryViewModelFactory()
}
