package lib.wordbit.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lib.page.core.ImageSizeHelper;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.EditedItems;
import lib.wordbit.data.user.UserRepository;
import lib.wordbit.quiz.QuizLevel;

/**
 * user.db through DataManager and UserRepository: what is written is read back from the tables.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDatabaseTest {

    @Test
    public void settingsAndCountsAreStored() {
        DataManager manager = DataManager.INSTANCE;
        manager.setDailyTargetSeconds(1200);
        manager.setQuizLevel(QuizLevel.Difficulty.HARD);
        DataManager.dailyTargetSeconds = 0;
        DataManager.quizLevel = QuizLevel.Difficulty.NON;
        manager.loadFlags();
        assertEquals(1200, manager.getDailyTargetSeconds());
        assertEquals(QuizLevel.Difficulty.HARD, manager.getQuizLevel());

        int total = Integer.parseInt(manager.getTotalCount());
        manager.addStudyCount(2);
        assertEquals(String.valueOf(total + 2), manager.getTotalCount());
    }

    @Test
    public void learnLevelAndFavoriteAreStored() {
        Item3 item = ImageSizeHelper.getItem(2);
        assertNotNull(item);
        UserRepository repository = UserRepository.instance;

        repository.insertLevelItem(2, item);
        assertTrue(repository.getItemIds(2).contains(2));
        assertTrue(repository.hasRecord(2, 2));

        int favorite = EditedItems.LevelCodes.constants.getFavoriteLevel();
        boolean before = repository.hasRecord(favorite, 2);
        assertEquals(!before, repository.toggleFavorite(item));
        assertEquals(!before, repository.hasRecord(favorite, 2));
        assertEquals(before, repository.toggleFavorite(item));
        assertEquals(before, repository.hasRecord(favorite, 2));
    }
}
