package lib.wordbit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import lib.page.core.ImageSizeHelper;
import lib.page.core.Prefs;
import lib.wordbit.category.DialogCategory;
import lib.wordbit.games.ChooseGameActivity;
import lib.wordbit.setting.SettingActivity;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.UserRepository;
import lib.wordbit.learning.LearnFragment;

/**
 * The main screen: MainActivity starts, from the launcher intent past the tutorial, with the action
 * bar and the learning card on the first item of the shipped content on screen; the navigator and a
 * category chosen in the category dialog move the card; a learn-level button stores the level in
 * user.db; the new-season banner opens the games.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    private static MainActivity start() {
        // as on a first start: the position is on the first item (earlier tests in this JVM move it)
        ImageSizeHelper.setCurrentItem(ImageSizeHelper.findItem(1, 1));
        MainActivity activity = Settle.launchPastTutorial();
        settle();
        return activity;
    }

    /** Shown, with a size, and inside the window. */
    private static void assertOnScreen(View view) {
        Rect rect = new Rect();
        assertTrue(view.isShown() && view.getGlobalVisibleRect(rect));
        View root = view.getRootView();
        assertTrue(rect.height() > 0 && rect.top >= 0 && rect.bottom <= root.getHeight() && rect.right <= root.getWidth());
    }

    /** The text's colour against the colour that covers most of the view (its background): WCAG contrast of at least 3. */
    private static void assertReadable(TextView text) {
        View root = text.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Rect rect = new Rect();
        text.getGlobalVisibleRect(rect);
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        for (int x = rect.left; x < rect.right; x += 2) {
            for (int y = rect.top; y < rect.bottom; y += 2) counts.merge(bitmap.getPixel(x, y), 1, Integer::sum);
        }
        int background = java.util.Collections.max(counts.entrySet(), java.util.Map.Entry.comparingByValue()).getKey();
        double a = Color.luminance(text.getCurrentTextColor()) + 0.05, b = Color.luminance(background) + 0.05;
        assertTrue(Math.max(a, b) / Math.min(a, b) >= 3);
    }

    private static String label(View button) {
        ViewGroup parent = (ViewGroup) button.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof TextView) return ((TextView) parent.getChildAt(i)).getText().toString();
        }
        return "";
    }

    /** The card loads its item on a worker thread and shows it through the main looper. */
    private static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String cardWord(MainActivity activity) {
        TextView word = activity.mLearnFragment.getView().findViewById(R.id.text_main_word);
        return word.getText().toString();
    }

    @Test
    public void startShowsTheFirstItemOfTheShippedContent() {
        MainActivity activity = start();
        assertEquals(true, activity.mLearnFragment.isAdded());
        assertEquals("apple", cardWord(activity));
        // the default screen: the card's word and the action bar fit on it
        assertOnScreen(activity.mLearnFragment.getView().findViewById(R.id.text_main_word));
        assertOnScreen(activity.findViewById(R.id.btn_setting));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void onAPhoneTheActionBarCardAndButtonsAreOnScreenAndReadable() {
        MainActivity activity = start();
        View learn = activity.mLearnFragment.getView();
        for (int id : new int[]{R.id.btn_change_mode, R.id.btn_delivery, R.id.btn_search, R.id.btn_setting}) {
            assertOnScreen(activity.findViewById(id));
            assertTrue(label(activity.findViewById(id)).length() > 0);
        }
        assertOnScreen(activity.findViewById(R.id.text_date));
        for (int id : new int[]{R.id.text_main_word, R.id.text_mean_word, R.id.text_example}) {
            assertOnScreen(learn.findViewById(id));
            assertReadable((TextView) learn.findViewById(id));
        }
        assertEquals("사과", ((TextView) learn.findViewById(R.id.text_mean_word)).getText().toString());
        LearnFragment fragment = activity.mLearnFragment;
        for (TextView level : new TextView[]{fragment.getBinding().fieldLearnlevelButtons.textUnknown,
                fragment.getBinding().fieldLearnlevelButtons.textUncertain, fragment.getBinding().fieldLearnlevelButtons.textLearned}) {
            assertOnScreen(level);
            assertTrue(level.getText().length() > 0);
            assertReadable(level);
        }
        View next = fragment.getBinding().learnNavigator.getBinding().buttonNext;
        assertOnScreen(next);
        assertEquals(activity.getString(R.string.main_button_next), label(next));
        assertOnScreen(fragment.getBinding().learnNavigator.getBinding().buttonPrev);
        // the action bar opens the settings
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        activity.findViewById(R.id.btn_setting).performClick();
        settle();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextAndCategoryChosenInTheDialogMoveTheCard() {
        // permissions granted, so the category header opens the dialog itself
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = start();
        LearnFragment learn = activity.mLearnFragment;

        learn.getBinding().learnNavigator.getBinding().buttonNext.performClick();
        settle();
        assertEquals("book", cardWord(activity));

        learn.getBinding().textCategory.performClick();
        settle();
        DialogCategory dialog = (DialogCategory) learn.getChildFragmentManager().findFragmentByTag("CategoryDialog");
        assertNotNull(dialog);
        // the dialog opens on the list of the way the card is studied: by level or by category
        boolean byLevel = lib.wordbit.data.user.DataManager.getCategoryType()
                != lib.wordbit.data.user.EditedItems.FlagCodes.getCategoryFlag();
        assertEquals(byLevel ? View.VISIBLE : View.GONE, dialog.getBinding().expandableListLearnlevel.getVisibility());
        // the learn levels draw their rows (the first start stored the first level)
        dialog.getBinding().headerLearnlevel.getRoot().performClick();
        settle();
        assertTrue(dialog.getBinding().listLearnlevel.getChildCount() > 0);
        dialog.getBinding().headerCategory.getRoot().performClick();
        settle();
        RecyclerView list = dialog.getBinding().listCategory;
        assertTrue(list.getChildCount() > 1);
        // only "Action words" ticked
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.text_item);
            android.widget.CheckBox check = list.getChildAt(i).findViewById(R.id.check);
            if (title != null && check.isChecked() != title.getText().toString().startsWith("Action words")) {
                list.getChildAt(i).findViewById(R.id.layout_item).performClick();
            }
        }
        try {
            dialog.getBinding().buttonOk.performClick();
            settle();
            assertEquals("run", cardWord(activity));
            assertEquals("Action words", learn.getBinding().textCategory.getText().toString());
        } finally {
            // the categories live on in this JVM's statics: all of them again, as on a first start
            lib.wordbit.data.user.DataManager.saveStudyItemIds(java.util.Arrays.asList(1, 2, 3, 4));
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void newSeasonBannerIsOnScreenAndOpensTheGames() {
        ShadowSettings.setCanDrawOverlays(true);
        Prefs.putLong("SHOW_NEW_SEASON_BANNER_UNTIL", System.currentTimeMillis() + 86_400_000L);
        MainActivity activity = start();
        View banner = activity.findViewById(R.id.game_time_attack_new_season_banner);
        Settle.waitFor(banner::isShown);
        settle();
        assertOnScreen(banner);
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        banner.performClick();
        settle();
        assertEquals(ChooseGameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void learnLevelButtonStoresTheLevel() {
        MainActivity activity = start();
        LearnFragment learn = activity.mLearnFragment;
        Item3 item = learn.getMItem();

        learn.getBinding().fieldLearnlevelButtons.buttonUnknown.performClick();

        assertEquals(1, UserRepository.instance.maxLevel(item.getItemId()));
    }
}
