// Stand-in for the Taboola SDK (not served here; its recommendation server can't be had): a text
// view of a recommendation; handleClick() reports the click to the unit's listener.
package com.taboola.android.tblnative;

import android.content.Context;
import android.widget.TextView;

public class TBLTextView extends TextView {
    private final Runnable onClick;

    TBLTextView(Context context, CharSequence text, Runnable onClick) {
        super(context);
        setText(text);
        this.onClick = onClick;
    }

    public void handleClick() {
        if (onClick != null) onClick.run();
    }
}
