/*
 * Holds the shared content of one learning item: its main and concise text, display data derived
 * from the raw data, and optional extras set after construction. Getters fall back on each other:
 * the spoken text and the reading use the TTS text or pronunciation when set, then the short form,
 * then the main text. Meaning lookups in this base class return empty results.
 */
package lib.wordbit.data.data3;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import lib.page.core.AppSettings;
import lib.page.core.BeginnerFilter;
import lib.page.core.ImageSizeHelper;
import kotlin.collections.CollectionsKt;

public abstract class ItemData {
    public final String displayData;
    public final String sortKey;
    public final String mainText;
    public final String conciseText;
    public String path = "";

    public final int type;
    public int level = 1;
    public String note = "";
    public List<String> examples = new ArrayList<>();
    public List<String> links = new ArrayList<>();
    public String imageSrc = "";
    public String ttsText = "";
    public String shortForm = "";
    public String pronunciation = "";
    public List extraItems = new ArrayList();

    /**
     * The first parameter only feeds sortKey through ImageSizeHelper, while the stored type is
     * reviewType. Beginner mode is read once here, so a later settings change does not refresh
     * displayData.
     */
    public ItemData(int type, String mainContent, String consice, String rawData, int reviewType) {
        mainText = mainContent;
        conciseText = consice;
        this.type = reviewType;
        // beginners get a filtered form of the raw data
        Boolean isBeginner = AppSettings.getConfig().getISBeginner();
        if(isBeginner) {
            displayData = BeginnerFilter.INSTANCE.filter(rawData);
        }else {
            displayData = rawData;
        }
        sortKey = ImageSizeHelper.INSTANCE.getKeyForType(type);
    }

    /**
     * TextUtils.isEmpty counts null as empty, so setting shortForm to null or "" brings back
     * mainText.
     */
    public String getDisplayText(){
        if(TextUtils.isEmpty(shortForm)){
            return mainText;
        } else {
            return shortForm;
        }
    }

    public String getDisplayData() {
        return this.displayData;
    }

    public void setImageSrc(String src) {
        imageSrc = src;
    }
    public String getImageSrc() {
        return imageSrc;
    }
    public void setNote(String src){
        note = src;
    }
    public String getNote() {
        return note;
    }
    public void setShortForm(String src){
        shortForm = src;
    }
    public void setLevel(int levelCode) {
        level = levelCode;
    }
    public void setTtsText(String src) {
        ttsText = src;
    }
    public void setPronunciation(String src) {
        pronunciation = src;
    }

    public void setPath(String path) {
        this.path = path;
    }
    /**
     * Keeps the caller's list itself, so later changes to that list show through getExamples.
     */
    public void setExamples(List src) {
        examples = src;
    }
    public List<String> getExamples() {
        return examples;
    }
    public void setLinks(List src) {
        links = src;
    }
    public List<String> getLinks() {
        return links;
    }

    /**
     * Appends to the existing list, so repeated calls build up and duplicates are kept; a null
     * list throws.
     */
    public void addExtraItems(List list) {
        extraItems.addAll(list);
    }

    public int getLevel(){
        return level;
    }

    public int getType() {
        return type;
    }

    public String getSortKey(){
        return sortKey;
    }

    /**
     * Example: with ttsText "" and shortForm "go", the spoken text is "go".
     */
    public String getSpokenText() {
        if(!TextUtils.isEmpty(ttsText)) {
            return ttsText;
        } else {
            return getDisplayText();
        }
    }
    public String getMainText() {
        return mainText;
    }

    public String getReading() {
        if(!TextUtils.isEmpty(pronunciation)) {
            return pronunciation;
        } else {
            return getDisplayText();
        }
    }

    /**
     * Returns null instead of throwing when there are no examples.
     */
    public String getFirstExample() {
        return (String) CollectionsKt.getOrNull(examples, 0);
    }

    public String getPath() {
        return path;
    }

    public List getExtraItems() {
        return extraItems;
    }

    /**
     * In this base class the result is a new empty list, so getMeans returns "" and getMean
     * returns null.
     */
    public List<String> getMeanings() {
        return new ArrayList<>();
    }

    /** Other words of the same meaning, which the word search also accepts. */
    public List<String> getSynonyms() {
        return new ArrayList<>();
    }

    public List<String> meaning() {
        return getMeanings();
    }

    public String getMeans() {
        return TextUtils.join("\n", getMeanings());
    }

    public String getMean() {
        return CollectionsKt.firstOrNull(getMeanings());
    }

    /**
     * Exposes modeTwo, modeThree and modeFour through an instance; the constants themselves are
     * compile-time values.
     */
    public static final class ItemDataCompanion {
        public ItemDataCompanion() {
        }
        public int getModeTwo() {
            return ItemData.modeTwo;
        }
        public int getModeThree() {
            return ItemData.modeThree;
        }
        public int getModeFour() {
            return ItemData.modeFour;
        }
    }
    public static final ItemDataCompanion companion = new ItemDataCompanion();
    public static final int modeOne = 1;
    public static final int modeTwo = 2;
    public static final int modeThree = 3;
    public static final int modeFour = 4;
}
