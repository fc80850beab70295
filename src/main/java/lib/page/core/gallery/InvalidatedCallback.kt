/*
 * Unregisters the paging source's content observer once Paging invalidates that source.
 */
package lib.page.core.gallery

import android.content.Context

class InvalidatedCallback(
    private val context: Context,
    private val source: ImagePagingSource
) : () -> Unit {
    override fun invoke() {
        context.contentResolver.unregisterContentObserver(source.contentObserver)
    }
}
