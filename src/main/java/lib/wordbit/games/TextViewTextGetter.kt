/*
 * Function object that returns a TextView's current text.
 */
package lib.wordbit.games

import android.widget.TextView

object TextViewTextGetter : (TextView) -> CharSequence {
    override fun invoke(view: TextView): CharSequence {
        return view.text
    }
}
