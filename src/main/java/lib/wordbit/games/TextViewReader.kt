/*
 * Reads a TextView's current text; the companion holds one shared instance for reuse.
 */
package lib.wordbit.games

import android.widget.TextView

class TextViewReader : Function1<TextView, CharSequence> {
    override operator fun invoke(it: TextView): CharSequence = it.text

    companion object {
        val instance = TextViewReader()
    }
}
