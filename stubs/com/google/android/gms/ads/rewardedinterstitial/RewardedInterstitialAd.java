// Stand-in for Google Mobile Ads (play-services-ads is an ads service, so it is not used here): a
// rewarded interstitial ad, loaded and shown as PlaceholderAds describes.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.PlaceholderAds;

public class RewardedInterstitialAd extends PlaceholderAds.FullScreenAd {
    private RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedInterstitialAdLoadCallback loadCallback) {
        LoadAdError error = PlaceholderAds.loadError(context, adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) loadCallback.onAdFailedToLoad(error);
            else loadCallback.onAdLoaded(new RewardedInterstitialAd(adUnitId));
        });
    }

    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        present(activity, onUserEarnedRewardListener);
    }
}
