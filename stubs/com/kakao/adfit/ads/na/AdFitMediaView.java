// Stand-in for the Kakao AdFit native-ad SDK (not served here; its ad server can't be had): the view
// of a native ad's media; it shows the placeholder when an ad is bound.
package com.kakao.adfit.ads.na;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import standin.ads.Placeholder;

public class AdFitMediaView extends FrameLayout {
    public AdFitMediaView(Context context) {
        super(context);
    }

    public AdFitMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void showPlaceholder() {
        removeAllViews();
        addView(Placeholder.view(getContext()), new LayoutParams(-1, -1));
    }

    void clear() {
        removeAllViews();
    }
}
