package lib.wordbit.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import lib.page.core.ImageSizeHelper;
import lib.wordbit.data.data3.Item3;

/**
 * The item model read from the shipped content.db through ImageSizeHelper and ItemDao: the first
 * item is the word "apple" of category 1, meaning 사과.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemModelTest {

    @Test
    public void firstItemIsReadWithItsMeaning() {
        Item3 item = ImageSizeHelper.getItem(1);
        assertNotNull(item);
        assertEquals("apple", item.getContent());
        assertEquals(1, item.getCategoryId());
        assertEquals(Item3.WordItemType.WORD, item.getItemType());
        assertTrue(item.getItemData().toString(), item.getItemData().getDisplayData().contains("사과"));
        assertEquals(1, ImageSizeHelper.getItemPosition(1, 1));
    }
}
