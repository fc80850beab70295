package lib.wordbit.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import lib.page.core.AppSettings;
import lib.page.core.CryptoUtil;
import standin.search.SearchServer;

/**
 * The web search as the search drawer's view model makes it: a GET to the search server named by
 * the setting, answered by the stand-in server from the shipped content, encrypted, and decrypted
 * by CryptoUtil with the key and iv the view model passes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSearchStandInTest {
    private SearchServer server;

    @Before
    public void startServer() throws Exception {
        server = SearchServer.start(RuntimeEnvironment.getApplication(), "YOUR_AES_KEY", "YOUR_AES_IV");
        AppSettings.setSearchServer(server.getAddress());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aShippedWordIsFoundThroughTheSearchServer() throws Exception {
        String url = AppSettings.getSearchServer() + "/search/s4.php?package=sampleapp"
                + AppSettings.currentLanguage().code() + "&type=9&q=apple";
        String[] answer = new String[1];
        ANError[] error = new ANError[1];
        AndroidNetworking.get(url).setPriority(Priority.MEDIUM).build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String response) {
                answer[0] = response;
            }

            @Override
            public void onError(ANError anError) {
                error[0] = anError;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (answer[0] == null && error[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the search server: " + error[0], answer[0]);

        byte[] plain = CryptoUtil.decrypt(answer[0].trim(), "YOUR_AES_KEY", "YOUR_AES_IV");
        assertNotNull(plain);
        JSONObject result = new JSONObject(new String(plain, StandardCharsets.UTF_8));
        JSONArray data = result.getJSONArray("data");
        assertTrue(result.getInt("count") >= 1);
        assertEquals("apple", data.getJSONObject(0).getString("word"));
        assertEquals("사과", data.getJSONObject(0).getString("concise"));
    }
}
