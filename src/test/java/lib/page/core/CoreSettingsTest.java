package lib.page.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.wordbit.data.user.UserSettings;

/**
 * The settings the screens share: a value written through the name one screen uses is read back
 * through the name another screen uses, in the app's own preference file.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreSettingsTest {

    @Test
    public void theAppIsTheApplicationAndNotPremium() {
        assertSame(RuntimeEnvironment.getApplication(), AppContext.getContext());
        assertFalse(AppContext.get().isPremium());
    }

    @Test
    public void pinSetInSettingsIsSeenByTheGuideAndTheLockScreen() {
        // SettingController turns the pin on; the settings screen asks AppSettings whether a pin
        // is set, and GuidePrefs reads the same keys of the same file.
        UserSettings.setPincode("2580");
        UserSettings.setPincodeOn(true);
        assertTrue(AppSettings.getConfig().isPinSet());
        android.content.SharedPreferences guide = RuntimeEnvironment.getApplication()
                .getSharedPreferences("preference_store", android.content.Context.MODE_PRIVATE);
        assertEquals("2580", guide.getString("pin_code", ""));
        assertTrue(guide.getBoolean("use_lock", false));
    }

    @Test
    public void reviewCountChosenInDeliverySettingsIsTheLimitOfTheReview() {
        // The delivery setting dialog stores the count; the settings screen reads the key and
        // DataManager the limit.
        assertEquals(3, AppSettings.getReviewItemLimit());
        AppSettings.setReviewItemLimit(10);
        assertEquals(10, Prefs.getInt("KEY_REVIEW_POPUP_ITEM_LIMIT", 3));
        assertEquals(10, AppSettings.getReviewItemLimit());
    }
}
