/*
 * Reads score.json from the app assets as UTF-8 and parses it with Gson into GamesConfig. It then
 * checks the order of the game names, plus the types that the common-mistakes accessor and
 * current() return.
 */
package lib.wordbit.games;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.page.core.GameConfig;
import lib.page.core.GamesConfig;

/**
 * The shipped games config (the fallback when remote config has no `games_config`) lists the games
 * the hub opens, and the games find their own entry in it.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesConfigTest {

    @Test
    public void shippedConfigListsTheHubsGames() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String json;
        // try-with-resources closes the asset stream even if reading fails.
        try (InputStream in = context.getAssets().open("score.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        GamesConfig config = new Gson().fromJson(json, GamesConfig.class);

        List<String> names = new ArrayList<>();
        for (GameConfig game : config.getGames()) names.add(game.getName());
        // The names are compared as an ordered list, so reordered entries in the asset fail the
        // test just as a missing game does.
        assertEquals(Arrays.asList("time_attack", "infinite", "waddle", "common_mistakes", "grammar"), names);
        assertEquals(GameConfig.TYPE_COMMON_MISTAKES, config.getCommonMistakes().gameType());
        assertEquals(GameConfig.TYPE_TIME_ATTACK, config.current().gameType());
    }
}
