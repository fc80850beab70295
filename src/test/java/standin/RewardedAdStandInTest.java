package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.PlaceholderAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The rewarded-ad stand-in as BaseActivity2.loadRAd/showRewardAd drive it: a hint behind an ad is
 * granted once the placeholder ad has run and is closed, and refused when the ad can't load.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdStandInTest {
    private final List<String> events = new ArrayList<>();

    private RewardedAd load(Activity activity, String unit, LoadAdError[] error) {
        RewardedAd[] loaded = new RewardedAd[1];
        RewardedAd.load(activity, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loaded[0] = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                error[0] = e;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return loaded[0];
    }

    private FullScreenContentCallback recorder() {
        return new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                events.add("shown");
            }

            @Override
            public void onAdImpression() {
                events.add("impression");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                events.add("dismissed");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                events.add("failed");
            }
        };
    }

    private static Button closeButton(Dialog dialog) {
        ViewGroup root = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup frame = (ViewGroup) root.getChildAt(0);
        for (int i = 0; i < frame.getChildCount(); i++) {
            View v = frame.getChildAt(i);
            if (v instanceof Button) return (Button) v;
        }
        throw new AssertionError("no close button");
    }

    @Test
    public void rewardIsGrantedAfterTheAdHasRunAndIsClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadAdError[] error = new LoadAdError[1];
        RewardedAd ad = load(activity, "rewarded-unit", error);
        assertNull(error[0]);
        assertNotNull(ad);

        int[] hints = {0};
        ad.setFullScreenContentCallback(recorder());
        ad.show(activity, reward -> hints[0] += reward.getAmount());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, hints[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaceholderAds.REWARD_AFTER_MS));
        assertEquals(1, hints[0]);

        closeButton(dialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("shown", "impression", "dismissed"), events);

        // An ad is shown once only.
        ad.show(activity, reward -> hints[0] += reward.getAmount());
        assertEquals("failed", events.get(events.size() - 1));
        assertEquals(1, hints[0]);
    }

    @Test
    public void closingBeforeTheEndGivesNoReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardedAd ad = load(activity, "rewarded-unit", new LoadAdError[1]);
        int[] hints = {0};
        ad.setFullScreenContentCallback(recorder());
        ad.show(activity, reward -> hints[0] += reward.getAmount());
        shadowOf(Looper.getMainLooper()).idle();
        closeButton(ShadowDialog.getLatestDialog()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlaceholderAds.REWARD_AFTER_MS));
        assertEquals(0, hints[0]);
        assertEquals("dismissed", events.get(events.size() - 1));
    }

    @Test
    public void noAdAndNoRewardWhenOffline() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        LoadAdError[] error = new LoadAdError[1];
        RewardedAd ad = load(activity, "rewarded-unit", error);
        assertNull(ad);
        assertNotNull(error[0]);
        assertEquals(AdRequest.ERROR_CODE_NETWORK_ERROR, error[0].getCode());
    }

    @Test
    public void noAdWithoutAnAdUnitId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadAdError[] error = new LoadAdError[1];
        assertNull(load(activity, "", error));
        assertEquals(AdRequest.ERROR_CODE_INVALID_REQUEST, error[0].getCode());
    }
}
