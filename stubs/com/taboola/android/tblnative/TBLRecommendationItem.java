// Stand-in for the Taboola SDK (not served here; its recommendation server can't be had): one
// recommendation: a plain placeholder, with a blank thumbnail, the title "Ad", no branding and no
// description.
package com.taboola.android.tblnative;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import standin.ads.Placeholder;

public class TBLRecommendationItem {
    private final Runnable onClick;

    TBLRecommendationItem(Runnable onClick) {
        this.onClick = onClick;
    }

    public ImageView getThumbnailView(Context context) {
        ImageView v = new ImageView(context);
        v.setBackgroundColor(Color.LTGRAY);
        return v;
    }

    public TBLTextView getTitleView(Context context) {
        return new TBLTextView(context, Placeholder.TITLE, onClick);
    }

    public TBLTextView getBrandingView(Context context) {
        return null;
    }

    public TBLTextView getDescriptionView(Context context) {
        return null;
    }
}
