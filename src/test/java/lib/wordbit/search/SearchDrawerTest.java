/*
 * Hosts the search drawer fragment in a bare FragmentActivity and checks that a shipped word
 * appears in its result list. One test finds it while the query is typed; the other finds it
 * through the search key and a search server started in the test. Both tests share two helpers.
 * The first builds a container with the fragment's id, commits the fragment synchronously and
 * initialises the drawer. The second idles the main looper and binds the adapter's rows until one
 * reads "apple" or ten seconds pass.
 */
package lib.wordbit.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.page.core.AppSettings;
import lib.wordbit.R;
import standin.search.SearchServer;

/**
 * The search drawer, on a host of its own, finds a shipped word while it is typed (content database)
 * and on the search key (the stand-in server).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDrawerTest {

    private static SearchDrawerFragment open(FragmentActivity host) {
        FrameLayout container = new FrameLayout(host);
        // The fragment is added to R.id.container_search, so the content view must carry that id
        // before the commit.
        container.setId(R.id.container_search);
        host.setContentView(container);
        SearchDrawerFragment fragment = new SearchDrawerFragment();
        // commitNow attaches the fragment's view at once, so initSearchDrawer can reach it on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(R.id.container_search, fragment).commitNow();
        fragment.initSearchDrawer();
        return fragment;
    }

    /** True once a row of the result list shows "apple". */
    private static boolean waitForApple(SearchDrawerFragment fragment) throws InterruptedException {
        RecyclerView list = fragment.requireView().findViewById(R.id.list_auto);
        // Polls for up to ten seconds of wall time, because results may arrive off the main thread
        // and reach the list only after the looper runs.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Each row is bound into a fresh view holder of view type 0 instead of being read
                // from the screen, so rows that are not laid out are checked too.
                RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
                adapter.bindViewHolder(row, i);
                TextView word = row.itemView.findViewById(android.R.id.text1);
                if ("apple".contentEquals(word.getText())) return true;
            }
            // A short sleep between rounds gives background work time to post its results.
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void aShippedWordIsFoundLocallyWhileTyping() throws Exception {
        SearchDrawerFragment fragment = open(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        ((EditText) fragment.requireView().findViewById(R.id.edit_search)).setText("app");
        assertTrue(waitForApple(fragment));
    }

    @Test
    public void aShippedWordIsFoundThroughTheSearchServer() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The server's address is written into the app settings before the drawer is opened, so
        // the drawer's search goes to it.
        SearchServer server = SearchServer.start(host, "YOUR_AES_KEY", "YOUR_AES_IV");
        try {
            AppSettings.setSearchServer(server.getAddress());
            SearchDrawerFragment fragment = open(host);
            EditText edit = fragment.requireView().findViewById(R.id.edit_search);
            edit.setText("apple");
            // Sends the keyboard's search action, which must trigger the server search.
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(waitForApple(fragment));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server running.
            server.stop();
        }
    }
}
