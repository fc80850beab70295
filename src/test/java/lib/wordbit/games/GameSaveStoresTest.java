/*
 * Writes a save through each game store's singleton, reads it back and compares selected fields.
 * The common-mistakes test then calls the record manager's reset and expects the load to give null
 * again. Each test first asserts that nothing is saved, so it needs a store with no earlier save.
 */
package lib.wordbit.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lib.page.core.GameDataStore;
import lib.page.core.GameRecordManager;
import lib.page.core.GrammarGameStore;

/**
 * The saved plays of the common-mistakes and grammar games outlive the screen: what a round writes
 * is read back by the next start, and a reset drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSaveStoresTest {

    @Test
    public void commonMistakesPlayIsSavedAndReset() {
        assertNull(GameDataStore.INSTANCE.loadCommonMistakes());
        // After loading, only the total list, fail list and question index are compared; the
        // correct list and max combo are set but not checked.
        GameDataStore.CommonMistakesData data = new GameDataStore.CommonMistakesData();
        data.setTotalList(Arrays.asList(1, 2, 3));
        data.setCorrectList(Arrays.asList(1));
        data.setFailList(Arrays.asList(2));
        data.setQuestionIndex(2);
        data.setMaxCombo(1);
        GameDataStore.INSTANCE.saveCommonMistakes(data);

        GameDataStore.CommonMistakesData loaded = GameDataStore.INSTANCE.loadCommonMistakes();
        assertNotNull(loaded);
        assertEquals(Arrays.asList(1, 2, 3), loaded.getTotalList());
        assertEquals(Arrays.asList(2), loaded.getFailList());
        assertEquals(2, loaded.getQuestionIndex());

        // The reset goes through GameRecordManager rather than GameDataStore, so this checks that
        // the manager's reset clears the common-mistakes save.
        GameRecordManager.INSTANCE.resetRecords();
        assertNull(GameDataStore.INSTANCE.loadCommonMistakes());
    }

    @Test
    public void grammarPlayIsSaved() {
        assertNull(GrammarGameStore.INSTANCE.loadUserData());
        GrammarGameStore.UserData data = new GrammarGameStore.UserData();
        data.setFirstAccTime(1000L);
        data.setQuizList(Arrays.asList(4, 5));
        data.setCurrectList(Arrays.asList(4));
        data.setStage(1);

        GrammarGameStore.UserData loaded = GrammarGameStore.INSTANCE.loadUserData();
        assertNotNull(loaded);
        assertEquals(1000L, loaded.getFirstTime());
        assertEquals(Arrays.asList(4, 5), loaded.getQuizList());
        assertEquals(1, loaded.getStage());
    }
}
