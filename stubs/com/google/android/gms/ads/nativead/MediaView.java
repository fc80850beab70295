// Stand-in for Google Mobile Ads (play-services-ads is an ads service, so it is not used here): the
// view that shows a native ad's media; for the placeholder ad it shows a plain "Ad" block.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.PlaceholderAds;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void showPlaceholder() {
        removeAllViews();
        addView(PlaceholderAds.placeholderView(getContext()), new LayoutParams(-1, -1));
    }
}
