/*
 * Checks MarkupSpanner's parse methods on short tagged strings. The tags must be removed from the
 * shown text, and each background or foreground span must sit over its own word, including when a
 * colored and a plain tag of the same kind follow each other in either order.
 */
package lib.page.core;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The content markup as the word, example and delivery screens render it: every tag is cut from the
 * shown text and each span covers the words between its own tags.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkupSpannerTest {

    /**
     * Returns the color of the first background span over the character at index; it throws when
     * no span covers that character.
     */
    private static int backgroundAt(SpannableStringBuilder text, int index) {
        return text.getSpans(index, index + 1, BackgroundColorSpan.class)[0].getBackgroundColor();
    }

    @Test
    public void aPlainSpanAfterAColoredSpanOfTheSameKindKeepsItsOwnClosingTag() {
        SpannableStringBuilder bg = MarkupSpanner.parseMarkup("<bg:#00FF00>a</bg> <bg>b</bg>", false);
        assertEquals("a b", bg.toString());
        assertEquals(Color.GREEN, backgroundAt(bg, 0));
        // Only one background span lies over "b" at index 2, so the green span ends at its own
        // closing tag.
        assertEquals(1, bg.getSpans(2, 3, BackgroundColorSpan.class).length);

        SpannableStringBuilder fg = MarkupSpanner.parseMarkup("<fg:#0000FF>a</fg> <fg>b</fg>", false);
        assertEquals("a b", fg.toString());
        assertEquals(1, fg.getSpans(2, 3, ForegroundColorSpan.class).length);

        SpannableStringBuilder wrapped = MarkupSpanner.parseMarkupWrapped("<bg>a</bg> <bg:#FF0000>b</bg>", false);
        assertEquals("a b", wrapped.toString());
        assertEquals(Color.RED, backgroundAt(wrapped, 2));
    }

    @Test
    public void theParseWithGivenColorsColorsTheHighlightedWords() {
        // A color resource and black are passed in; the highlighted "a" must get exactly one
        // foreground span.
        SpannableStringBuilder text = MarkupSpanner.parseMarkupWithColors("<hl>a</hl> b", false,
                lib.wordbit.R.color.highlight_theme2, Color.BLACK);
        assertEquals("a b", text.toString());
        assertEquals(1, text.getSpans(0, 1, ForegroundColorSpan.class).length);
    }
}
