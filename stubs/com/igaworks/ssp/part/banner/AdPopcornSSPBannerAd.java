// Stand-in for the IGAWorks AdPopcorn SSP ad SDK (not served here; its ad server can't be had): a banner
// ad view; the code only stops it.
package com.igaworks.ssp.part.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdPopcornSSPBannerAd extends FrameLayout {
    public AdPopcornSSPBannerAd(Context context) {
        super(context);
    }

    public AdPopcornSSPBannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopAd() {
        removeAllViews();
    }
}
