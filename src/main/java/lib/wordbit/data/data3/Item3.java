/*
 * Builds one learning item from a database cursor row, from explicit values, or from a Parcel, and
 * picks a concrete ItemData subclass by numeric id range: below 100, below 1000, below 2000, below
 * 3000, then 3000 and up. The single-argument cursor constructor alone splits off 4000 and up as
 * ItemDataHanja. The cursor constructors read the columns named by the static column fields at the
 * end of the class, so those names must match the query's result set. Accessors derive display
 * text, sort position and item kind from the stored fields. fromCursor also records each item it
 * builds in the shared static lastCreated.
 */
package lib.wordbit.data.data3;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import lib.page.core.AppSettings;
import lib.page.core.DisplayMode;
import lib.page.core.MarkupSpanner;
import lib.wordbit.data.user.UserSettings;

public class Item3 implements Parcelable {
    /**
     * Shared by all instances; each fromCursor call overwrites it, and the other constructors
     * leave it untouched.
     */
    public static Item3 lastCreated = null;

    public int categoryId;
    public int itemId;
    public int position;
    public int abcPos;
    public int mimetypeId;
    public String content;
    public int skipFlag;
    public Category3 category;
    public ItemData itemData;
    /**
     * Only the value-based constructor sets this; the cursor constructors pass an empty string to
     * ItemData instead, and the parcel does not carry it.
     */
    public String concise;
    /**
     * Review-type codes handed to ItemData; as instance fields with initializers they are set
     * before any constructor body runs, the Parcel one included.
     */
    public int typeNone = 0;
    public int typeBasic = 1;
    public int typeCustom = 2;

    /**
     * The cursor must sit on a row holding every column named by the static column fields. For
     * example, mimetype 1500 fails the < 100 and < 1000 tests and gets ItemDataSentence, while
     * 4200 and also 5200 get ItemDataHanja, all with typeNone.
     */
    public Item3(Cursor cu) {
        int idxCategory3 = cu.getColumnIndex(categoryIdColumn);
        int idxItem3 = cu.getColumnIndex(itemIdColumn);
        int idxPos = cu.getColumnIndex(posColumn);
        int idxAbcPos = cu.getColumnIndex(abcPosColumn);
        int idxMineType = cu.getColumnIndex(mimetypeIdColumn);
        int idxContent = cu.getColumnIndex(contentColumn);
        int idxSkipFlag = cu.getColumnIndex(skipFlagColumn);
        categoryId = cu.getInt(idxCategory3);
        itemId = cu.getInt(idxItem3);
        position = cu.getInt(idxPos);
        abcPos = cu.getInt(idxAbcPos);
        mimetypeId = cu.getInt(idxMineType);
        content = cu.getString(idxContent);
        skipFlag = cu.getInt(idxSkipFlag);
        category = new Category3(cu);
        int idxData = cu.getColumnIndex(dataColumn);
        String strData = cu.getString(idxData);
        if(mimetypeId < 100) { //-- 0 ~ 100
            itemData = new ItemDataElementary(mimetypeId, content, "", strData, typeNone);
        } else if(mimetypeId < 1000) { //-- 100 ~ 1000
            itemData = new ItemDataWord(mimetypeId, content, "", strData, typeNone);
        } else if(mimetypeId < 2000) { //-- 1000 ~ 2000
            itemData = new ItemDataSentence(mimetypeId, content, "", strData, typeNone);
        } else if(mimetypeId < 3000) { //-- 2000 ~ 3000
            itemData = new ItemDataPattern(mimetypeId, content, "", strData, typeNone);
        } else if(mimetypeId < 4000) { //-- 3000 ~ 4000
            itemData = new ItemDataExam(mimetypeId, content, "", strData, typeNone);
        } else { //-- 4000 ~
            itemData = new ItemDataHanja(mimetypeId, content, "", strData, typeNone);
        }
    }
    /**
     * Passes the caller's reviewType to the first four subclasses; every id of 3000 and up goes to
     * ItemDataExam with typeNone, so this form never builds ItemDataHanja.
     */
    public Item3(Cursor cu, int reviewType) {
        int idxCategory3 = cu.getColumnIndex(categoryIdColumn);
        int idxItem3 = cu.getColumnIndex(itemIdColumn);
        int idxPos = cu.getColumnIndex(posColumn);
        int idxAbcPos = cu.getColumnIndex(abcPosColumn);
        int idxMineType = cu.getColumnIndex(mimetypeIdColumn);
        int idxContent = cu.getColumnIndex(contentColumn);
        int idxSkipFlag = cu.getColumnIndex(skipFlagColumn);
        categoryId = cu.getInt(idxCategory3);
        itemId = cu.getInt(idxItem3);
        position = cu.getInt(idxPos);
        abcPos = cu.getInt(idxAbcPos);
        mimetypeId = cu.getInt(idxMineType);
        content = cu.getString(idxContent);
        skipFlag = cu.getInt(idxSkipFlag);
        category = new Category3(cu);
        int idxData = cu.getColumnIndex(dataColumn);
        String strData = cu.getString(idxData);
        if(mimetypeId < 100) { //-- 0 ~ 100
            itemData = new ItemDataElementary(mimetypeId, content, "", strData, reviewType);
        } else if(mimetypeId < 1000) { //-- 100 ~ 1000
            itemData = new ItemDataWord(mimetypeId, content, "", strData, reviewType);
        } else if(mimetypeId < 2000) { //-- 1000 ~ 2000
            itemData = new ItemDataSentence(mimetypeId, content, "", strData, reviewType);
        } else if(mimetypeId < 3000) { //-- 2000 ~ 3000
            itemData = new ItemDataPattern(mimetypeId, content, "", strData, reviewType);
        } else { //-- 3000 ~
            itemData = new ItemDataExam(mimetypeId, content, "", strData, typeNone);
        }
    }
    /**
     * dataType goes into itemId, and catId fills both categoryId and mimetypeId, so getItemType
     * and the subclass choice follow the category id. skipFlag starts at 0; from 3000 up,
     * ItemDataExam gets an empty concise and typeNone rather than typeCustom.
     */
    public Item3(int dataType, String data, int catId, int abcPos, int arrIdx, String content, String concise) {
        this.itemId = dataType;
        this.categoryId = catId;
        this.category = new Category3(this.categoryId);
        this.content = content;
        this.concise = concise;
        this.abcPos = abcPos;
        this.position = arrIdx;
        this.mimetypeId = catId;
        this.skipFlag = 0;

        if(this.categoryId < 100) { //-- 0 ~ 100
            itemData = new ItemDataElementary(categoryId, this.content, this.concise, data, typeCustom);
        } else if(categoryId < 1000) { //-- 100 ~ 1000
            itemData = new ItemDataWord(categoryId, this.content, this.concise, data,typeCustom);
        } else if(categoryId < 2000) { //-- 1000 ~ 2000
            itemData = new ItemDataSentence(categoryId, this.content, this.concise, data, typeCustom);
        } else if(categoryId < 3000) { //-- 2000 ~ 3000
            itemData = new ItemDataPattern(categoryId, this.content, this.concise, data, typeCustom);
        } else { //-- 3000 ~
            itemData = new ItemDataExam(mimetypeId, this.content, "", data, typeNone);
        }
    }

    /**
     * A later call replaces the item stored in lastCreated.
     */
    public static Item3 fromCursor(Cursor cu) {
        Item3.lastCreated = new Item3(cu);

        return lastCreated;
    }

    /**
     * content must be non-null. Non-breaking spaces become plain spaces first; then, in simple or
     * compact view, "apple (n.) fruit" becomes "apple  fruit" with two spaces. "()" stays, because
     * the pattern needs one character inside, and in "(a(b))" the match is "(a(b)", leaving ")".
     */
    public String getCleanContent() {
        String cleanText = this.content.replaceAll("\u00a0", " ");

        cleanText = MarkupSpanner.INSTANCE.stripTags(cleanText);

        if(DisplayMode.INSTANCE.isSimpleView() || DisplayMode.INSTANCE.isCompactView()) {
            cleanText = cleanText.replaceAll("(\\([^\\)]+\\))", "");
        }

        return cleanText;
    }

    public Category3 getCategory() {
        return category;
    }

    public ItemData getItemData() {
        return itemData;
    }

    /**
     * A non-empty note from itemData wins; TextUtils.isEmpty also treats a null note as empty,
     * which falls back to the tag-stripped content.
     */
    public String getDisplayTitle() {
        String mark = itemData.getNote();
        if(TextUtils.isEmpty(mark)) {
            return MarkupSpanner.INSTANCE.stripTags(this.content);
        } else {
            return mark;
        }
    }

    public enum WordItemType {
        ELEMENTRY,
        WORD,
        SENTENCE,
        PATTERN,
        EXAM,
        NON,
        HANJA;

        WordItemType() {}

        /**
         * Builds a new array on each call, in declaration order.
         */
        public static WordItemType[] allTypes() {
            return new WordItemType[] { ELEMENTRY, WORD, SENTENCE, PATTERN, EXAM, NON, HANJA };
        }
    }

    /**
     * Uses the constructors' id ranges: 2500 is PATTERN and 4200 HANJA. Ids of 5000 and up stay
     * NON, and negative ids count as ELEMENTRY because they pass the first test.
     */
    public WordItemType getItemType() {
        WordItemType ret = WordItemType.NON;
        if(mimetypeId < 100) { //-- 0 ~ 100
            ret = WordItemType.ELEMENTRY;
        } else if(mimetypeId < 1000) { //-- 100 ~ 1000
            ret = WordItemType.WORD;
        } else if(mimetypeId < 2000) { //-- 1000 ~ 2000
            ret = WordItemType.SENTENCE;
        } else if(mimetypeId < 3000) { //-- 2000 ~ 3000
            ret = WordItemType.PATTERN;
        } else if(mimetypeId < 4000) { //-- 3000 ~ 4000
            ret = WordItemType.EXAM;
        } else if(mimetypeId < 5000) { //-- 4000 ~ 5000
            ret = WordItemType.HANJA;
        }

        return ret;
    }
    public int getCategoryId() {
        return categoryId;
    }
    public int getItemId() {
        return itemId;
    }
    public int getMimetypeId() {
        return mimetypeId;
    }
    /**
     * Chooses abc_pos under alphabetical sorting and pos otherwise, so the result follows that
     * user setting at call time.
     */
    public int getPosition() {
        if(UserSettings.sortWordSetting.isAlphabeticalSort()) {
            return abcPos;
        } else {
            return position;
        }
    }

    /** The mimetype id, the type that NotificationHelper.adjustContent takes. */
    public int getType() {
        return mimetypeId;
    }

    public String getContent() {
        return content;
    }

    /**
     * Same value as getContent, with tags and non-breaking spaces kept, unlike getCleanContent.
     */
    public String getRawContent() {
        return content;
    }

    /**
     * Resolves to itemData's TTS text if set, else its short form, else its main text.
     */
    public String getTTSContent() {
        return itemData.getSpokenText();
    }

    public int getSkipFlag() {
        return skipFlag;
    }
    /**
     * Compares itemId, not categoryId, with the two ids from the app config.
     */
    public boolean isSpecialCategory() {
        return getItemId() == AppSettings.getConfig().getFirstSpecialItemId() || getItemId() == AppSettings.getConfig().getSecondSpecialItemId();
    }

    public Item3(Parcel pacel){
        readFromParcel(pacel);
    }
    public int describeContents() {
        return 0;
    }

    public static final Creator<Item3> CREATOR = new Creator<Item3>() {
        public Item3[] newArray(int size) {
            return new Item3[size];
        }

        public Item3 createFromParcel(Parcel pacel) {
            return new Item3(pacel);
        }
    };

    /**
     * Reads must follow writeToParcel's order exactly, because a mismatch shifts every later
     * field. concise is not in the parcel, so it stays null here.
     */
    public final void readFromParcel(Parcel pacel) {
        this.categoryId = pacel.readInt();
        this.itemId = pacel.readInt();
        this.position = pacel.readInt();
        this.abcPos = pacel.readInt();
        this.mimetypeId = pacel.readInt();
        this.content = pacel.readString();
        skipFlag = pacel.readInt();
        this.category = (Category3) pacel.readValue(Category3.class.getClassLoader());
        this.itemData = (ItemData) pacel.readValue(ItemData.class.getClassLoader());
    }
    public void setSkipFlag(int flag) {
        this.skipFlag = flag;
    }

    /**
     * This write order is what readFromParcel depends on, so a new field must be added at the same
     * place in both.
     */
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeInt(this.categoryId);
        dest.writeInt(this.itemId);
        dest.writeInt(this.position);
        dest.writeInt(this.abcPos);
        dest.writeInt(this.mimetypeId);
        dest.writeString(this.content);
        dest.writeInt(skipFlag);
        dest.writeValue(this.category);
        dest.writeValue(this.itemData);
    }

    /**
     * Column names read by both cursor constructors; they are mutable statics, so changing one
     * affects every later cursor read.
     */
    public static String categoryIdColumn = "category_id";
    public static String itemIdColumn = "item_id";
    public static String posColumn = "pos";
    public static String abcPosColumn = "abc_pos";
    public static String mimetypeIdColumn = "mimetype_id";
    public static String contentColumn = "content";
    public static String dataColumn = "data";
    public static String skipFlagColumn = "skip_flag";
}
