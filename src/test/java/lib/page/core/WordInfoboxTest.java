/*
 * Renders a Japanese example section into a bare layout and taps its speaker icon. It then checks,
 * on the shadow of ItemActionLogger's speech engine, which text was spoken and in which language.
 */
package lib.page.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import lib.wordbit.R;

/** An example section of a word's info box reads its examples in the section's language. */
@RunWith(RobolectricTestRunner.class)
public class WordInfoboxTest {

    @Test
    public void theSpeakerOfAJapaneseExampleSectionReadsItInJapanese() {
        LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
        // The entry is the section key "ex_jp", its title and a single sentence; the last argument
        // is null.
        new WordInfobox(root).renderEntry(new InfoItem("ex_jp", "例文", Collections.singletonList("りんごを食べる。"), null));
        root.findViewById(R.id.tts_icon_field).performClick();

        ItemActionLogger logger = ItemActionLogger.getInstance();
        // The engine is read from the logger's private field "tts" so that its Robolectric shadow
        // can be inspected.
        ShadowTextToSpeech tts = shadowOf(ReflectionHelpers.<TextToSpeech>getField(logger, "tts"));
        // The init callback is called by hand with SUCCESS before the spoken text is checked.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("りんごを食べる。", tts.getLastSpokenText());
        assertEquals(Locale.JAPANESE, tts.getCurrentLanguage());

        // a word read after it is in the content's language again
        logger.speak("apple", null);
        assertEquals("en", tts.getCurrentLanguage().getLanguage());
    }
}
