package lib.page.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

/**
 * The content database: LocalDatabase copies the shipped content.db from the assets, and the
 * queries of the daily deliveries return its categories, their content in order and the popups.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentDatabaseTest {

    @Test
    public void shippedDeliveriesAreRead() {
        LocalDatabase db = LocalDatabase.companion.getInstance();

        ArrayList<Map<String, String>> categories = db.getCategories();
        assertEquals(2, categories.size());
        assertEquals("Idioms", categories.get(0).get("category_name"));
        assertEquals("3", categories.get(0).get("item_count"));

        Hashtable<String, String> content = db.getFirstContentByCategory(101);
        assertEquals("break the ice", content.get("main_content"));
        assertEquals("Daily English", content.get("subject_name"));

        Hashtable<String, String> next = db.getNextContent(101, 2);
        assertEquals("on the same page", next.get("main_content"));
        assertEquals(Integer.valueOf(3), db.getRowNumber(11, 3));

        assertNotNull(db.getPopup());
    }
}
