// Stand-in for Google Mobile Ads (play-services-ads is an ads service, so it is not used here):
// what all the stand-in ads share. A load succeeds with a plain placeholder ad when the ad unit id is
// set and the device has a connected network, and fails with the SDK's invalid-request or network
// error otherwise; results arrive on the main thread, as from the real SDK. A full-screen ad is shown
// in a full-screen dialog holding the placeholder and a close button; a rewarded ad grants its reward
// once the placeholder has been on screen for REWARD_AFTER_MS.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class PlaceholderAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    public static final long REWARD_AFTER_MS = 5000L;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAds() {
    }

    /** Null when an ad can be served, else the error of the failed load. */
    public static LoadAdError loadError(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: missing ad unit id.", ERROR_DOMAIN);
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error.", ERROR_DOMAIN);
        }
        return null;
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    /** A full-screen ad: shown once, in a dialog over the activity. */
    public abstract static class FullScreenAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;
        private boolean shown;

        protected FullScreenAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        protected void present(Activity activity, OnUserEarnedRewardListener rewardListener) {
            final FullScreenContentCallback cb = callback;
            if (shown || activity == null || activity.isFinishing()) {
                if (cb != null) {
                    cb.onAdFailedToShowFullScreenContent(new AdError(shown ? 1 : 3,
                            shown ? "The ad has already been shown." : "The app is not in the foreground.", ERROR_DOMAIN));
                }
                return;
            }
            shown = true;
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout root = new FrameLayout(activity);
            root.setBackgroundColor(Color.DKGRAY);
            TextView placeholder = new TextView(activity);
            placeholder.setText("Ad");
            placeholder.setTextColor(Color.WHITE);
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setOnClickListener(v -> {
                if (cb != null) cb.onAdClicked();
            });
            root.addView(placeholder, new FrameLayout.LayoutParams(-1, -1));
            Button close = new Button(activity);
            close.setText("\u2715");
            close.setContentDescription("close");
            close.setOnClickListener(v -> dialog.dismiss());
            root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            dialog.setContentView(root);
            dialog.setCancelable(true);
            final Runnable reward = rewardListener == null ? null : () -> rewardListener.onUserEarnedReward(new Reward());
            dialog.setOnShowListener(d -> {
                if (cb != null) {
                    cb.onAdShowedFullScreenContent();
                    cb.onAdImpression();
                }
                if (reward != null) MAIN.postDelayed(reward, REWARD_AFTER_MS);
            });
            dialog.setOnDismissListener(d -> {
                if (reward != null) MAIN.removeCallbacks(reward);
                if (cb != null) cb.onAdDismissedFullScreenContent();
            });
            dialog.show();
        }
    }

    static final class Reward implements RewardItem {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "reward";
        }
    }

    /** The view that stands for the creative of a banner or native ad. */
    public static View placeholderView(Context context) {
        TextView v = new TextView(context);
        v.setText("Ad");
        v.setGravity(Gravity.CENTER);
        v.setBackgroundColor(Color.LTGRAY);
        return v;
    }
}
