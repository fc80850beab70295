/*
 * A function object that returns a TextView's current text.
 */
package lib.wordbit.games

import android.widget.TextView

object TextViewTextExtractor: (TextView) -> CharSequence {
    override fun invoke(p1: TextView): CharSequence {
        return p1.text
    }
}
