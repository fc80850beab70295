package lib.wordbit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.page.core.ImageSizeHelper;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.UserRepository;
import lib.wordbit.learning.LearnFragment;

/**
 * The main screen: MainActivity starts with the learning card on the first item of the shipped
 * content; the navigator and a category change move the card; a learn-level button stores the
 * level in user.db.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static MainActivity start() {
        // as on a first start: the position is on the first item (earlier tests in this JVM move it)
        ImageSizeHelper.setCurrentItem(ImageSizeHelper.findItem(1, 1));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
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
    }

    @Test
    public void nextAndCategoryChangeMoveTheCard() {
        MainActivity activity = start();
        LearnFragment learn = activity.mLearnFragment;

        learn.getBinding().learnNavigator.getBinding().buttonNext.performClick();
        settle();
        assertEquals("book", cardWord(activity));

        Item3 firstOfActions = ImageSizeHelper.INSTANCE.findItem(2, 1);
        ImageSizeHelper.INSTANCE.setCurrentItem(firstOfActions);
        activity.subscribeCategory(ItemController.MoveType.CURRENT);
        settle();
        assertEquals("run", cardWord(activity));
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
