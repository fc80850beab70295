/*
 * Builds an input dialog on the top activity. On OK, the stored item's title and the typed note go
 * to the system share chooser. setItem must run before show, or the title part is empty.
 */
package lib.page.core

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import lib.wordbit.R
import lib.wordbit.data.data3.Item3

/** Reports a mistake in an item: the user's note about it is handed to a sharing app. */
class MemoDialog {
    private var item: Item3? = null

    fun setItem(item: Item3) {
        this.item = item
    }

    fun show() {
        val activity = AppContext.getTopActivity() ?: return
        val input = EditText(activity)
        input.setHint(R.string.hint_memo_edit)
        AlertDialog.Builder(activity)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                val text = (item?.getDisplayTitle() ?: "") + "\n" + input.text
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                activity.startActivity(Intent.createChooser(send, null))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
