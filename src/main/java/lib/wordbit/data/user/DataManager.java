/*
 * Keeps the user's study, quiz, category and delivery state in static fields and saves every
 * change through the tables of a shared UserDatabaseHelper. The static initializer gets the helper
 * and then runs loadQuizSettings, loadFlags and loadStoredData, so the first use of the class
 * fills the cached fields. Getters whose field still holds a -1, NON or empty sentinel reload from
 * the database before answering. The review pickers read candidate item ids from history cursors,
 * drop ids already stored for a date record, shuffle the rest and cap them at
 * AppSettings.getReviewItemLimit. The delivery checks compare each category's daily time slot with
 * its read time, and getDeliveryBundle combines them into one Bundle.
 */
package lib.wordbit.data.user;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import lib.page.core.AppContext;
import lib.page.core.AppSettings;
import lib.page.core.DeliveryCategory;
import lib.page.core.ImageSizeHelper;
import lib.page.core.LocalDatabase;
import lib.page.core.NotiSync;
import lib.page.core.Prefs;
import lib.page.core.ReviewStat;
import lib.page.core.StudyCountEvent;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.Triple;
import lib.page.core.util.CLog;
import lib.page.core.util.Utils;
import lib.wordbit.R;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.quiz.QuizLevel;
import lib.wordbit.userdelivery.MyMemoDeliverySettingActivity;

/**
 * Every member shown is static, so all of this state is shared across the process; calls made
 * through INSTANCE or through a passed DataManager resolve to the same static methods.
 */
public final class DataManager {

    /**
     * loadQuizSettings only ever sets this to true, when column data5 is positive; a stored 0
     * leaves it as it is. setQuizEnabled stores it as 1 or 0.
     */
    public static boolean quizEnabled;

    /**
     * loadFlags can only switch this on. On API levels above 28, isOverlayPermitted overwrites it
     * with the system's current overlay answer.
     */
    public static boolean overlayEnabled;

    /**
     * Like overlayEnabled, loadFlags can only switch this on from a positive data2;
     * setLockScreenEnabled stores it as 1 or 0.
     */
    public static boolean lockScreenEnabled;

    /**
     * Switched on by a positive data4 in loadFlags and never switched off by a load;
     * setVibrationEnabled stores 1 or 0.
     */
    public static boolean vibrationEnabled;

    /**
     * Initialized before the static block runs, because Java runs static initializers in textual
     * order, so the block can call through it.
     */
    public static final DataManager INSTANCE = new DataManager();

    /**
     * -1 means not loaded yet, and getReviewIndex reloads quiz settings while it stays negative.
     * resetReviewIndex sets it to 0 without a reload.
     */
    public static int reviewIndex = -1;

    /**
     * -1 means not loaded yet. getStudyIndex reloads while it is negative, and
     * incrementReviewIndex raises it together with reviewIndex.
     */
    public static int studyIndex = -1;

    /**
     * NON acts as the "not loaded" marker: getQuizLevel reloads while it is NON. A load with a
     * non-null stored name always replaces it with HARD, EASY or NORMAL.
     */
    public static QuizLevel.Difficulty quizLevel = QuizLevel.Difficulty.NON;

    /**
     * NON marks "not loaded", as for quizLevel; a stored name other than SWITCH or RANDOM loads as
     * NORMAL.
     */
    public static QuizLevel.QuizMode quizMode = QuizLevel.QuizMode.NON;

    /**
     * Negative means not loaded. isHighStudyCount reloads first, but incrementStudyCount does not,
     * so an increment from -1 stores 0.
     */
    public static int studyCount = -1;

    /**
     * Unlike the other flags, loadFlags replaces this with the stored data3 either way when a
     * flags row exists, so a stored 0 turns sound off.
     */
    public static boolean soundEnabled = true;

    /**
     * 900 seconds is the value before loading. loadFlags overwrites it with data5 whenever a flags
     * row exists, even when data5 is 0.
     */
    public static int dailyTargetSeconds = 900;

    /**
     * -1 until loadStoredData reads data1 of the category row; getCategoryType reloads while it is
     * negative.
     */
    public static int categoryType = -1;

    /**
     * Comma-separated category ids, in the form that saveStudyItemIds writes, for example "3,7,9".
     * An empty string makes getCategoryIds reload.
     */
    public static String categoryIds = "";

    /**
     * -1 until loaded from data3. saveLastItem and saveCategoryIds overwrite it, and
     * saveCategoryIds only does so with a positive id.
     */
    public static int categoryId = -1;

    /**
     * Loaded from data4 of the category row. saveLastItem puts the item's id here, and
     * saveCategoryIds only accepts a positive level.
     */
    public static int itemLevel = -1;

    /**
     * An empty string makes getEditLevels reload. saveEditLevels ignores an empty argument, so it
     * keeps the previous text.
     */
    public static String editLevels = "";

    /**
     * Position in UserRepository's selected level list; negative means not loaded. It is written
     * together with levelValue.
     */
    public static int levelIndex = -1;

    /**
     * The level number found at levelIndex in the selected list. selectLevelIndex, saveEditLevels
     * and setStudyLevel store both values as a pair.
     */
    public static int levelValue = -1;

    /**
     * Assigned once in the static block before any load runs; every persistence call in this class
     * goes through it.
     */
    public static final UserDatabaseHelper dataStore;

    /**
     * Minute-precision timestamp pattern fixed to Locale.US, so digits and separators do not
     * change with the device locale.
     */
    public static final SimpleDateFormat dateTimeFormat;

    /**
     * Day-only counterpart of dateTimeFormat, sharing the same US locale.
     */
    public static final SimpleDateFormat dateFormat;

    static {
        // Order matters here: the fields above have already received their sentinel defaults, so
        // these loads overwrite them. A field declared after this block, such as autoPlayEnabled,
        // would reset whatever the block set.
        CLog.w("DataManager Init");
        UserDatabaseHelper helper = UserDatabaseHelper.getInstance();
        dataStore = helper;
        INSTANCE.loadQuizSettings();
        INSTANCE.loadFlags();
        INSTANCE.loadStoredData();
        Locale locale;
        // The assignment inside the argument lets dateFormat on the next line reuse the same
        // locale.
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale = Locale.US);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
    }

    // Default-argument bridges: bit 0 of the mask selects the default value.
    public static int getIntervalReviewCount$default(DataManager manager, int watchCount, int mask, Object marker) {
        // A mask of 1 replaces watchCount with 0, so all matching history rows count.
        return manager.getIntervalReviewCount((mask & 1) != 0 ? 0 : watchCount);
    }

    public static String getStudyIndex$default(DataManager manager, boolean refresh, int mask, Object marker) {
        // A mask of 1 forces refresh to false, so quiz settings reload only while studyIndex is
        // negative.
        return manager.getStudyIndex((mask & 1) != 0 ? false : refresh);
    }

    public static void addLearnedCount$default(DataManager manager, int count, int mask, Object marker) {
        // A mask of 1 adds a single learned count.
        manager.addLearnedCount((mask & 1) != 0 ? 1 : count);
    }

    public static void addStudyCount$default(DataManager manager, int count, int mask, Object marker) {
        // addHistory calls this with mask 1, so each recorded history adds exactly one study
        // count.
        manager.addStudyCount((mask & 1) != 0 ? 1 : count);
    }

    /** Purchase check: the app's one answer, AppContext's. */
    public static boolean isPremium() {
        return AppContext.get().isPremium();
    }

    /** The tutorial screen marks itself complete when it is seen. */
    public static boolean isGuideShown() {
        return Prefs.getBoolean("tutorial_complete", false);
    }

    /**
     * Builds the key from NotiSync's day 0 as an eight-digit yyyyMMdd string with English digits,
     * then finds or inserts that record. It is synchronized on the class, as getDateItem is.
     */
    public static synchronized DateReviewStore.ReviewRecord getTodayDateItem(int type) {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(NotiSync.getDateAfterDays(0));
        return getDateItem(today, type);
    }

    /**
     * Resets the stored index and the cached value together, so a later getReviewIndex returns "0"
     * without a reload.
     */
    public static void resetReviewIndex() {
        dataStore.reviewNoteTable.resetReviewIndex();
        reviewIndex = 0;
    }

    /**
     * findOrInsert creates the record on first request, and every caller here uses the result
     * without a null check. The lock keeps two callers from inserting the same date and type at
     * once.
     */
    public static synchronized DateReviewStore.ReviewRecord getDateItem(String date, int type) {
        return dataStore.dateReviewTable.findOrInsert(date, type);
    }

    /**
     * The index is set to 0, with the first parsed level as its value, only when parsing gives at
     * least one level; otherwise the old index stays stored. The final loadStoredData refreshes
     * editLevels, levelIndex and levelValue from what was just written.
     */
    public static void setStudyLevel(String level) {
        UserDatabaseHelper helper = dataStore;
        helper.reviewNoteTable.saveLevels(level);
        List list = UserRepository.instance.parseLevels(level);
        if (list.size() > 0) {
            int intValue = ((Number) list.get(0)).intValue();
            helper.reviewNoteTable.saveLevelIndex(0, intValue);
        }
        loadStoredData();
    }

    /**
     * A missing count for the type gives 0.
     */
    public static int getDeliveryCount(int type) {
        Integer count = dataStore.reviewStatsTable.getCurrent(type);
        return count != null ? count.intValue() : 0;
    }

    /**
     * Deletes the stored choice rows by key first, then recreates the category, level, quiz and
     * flag tables on a writable handle, so later queries find their tables. The cached static
     * fields are not cleared here.
     */
    public static void resetUserChoice() {
        UserDatabaseHelper helper = dataStore;
        helper.reviewNoteTable.deleteByKey("mime_user_choice");
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        helper.reviewNoteTable.createCategoryTable(writableDatabase);
        helper.reviewNoteTable.createLevelTable(writableDatabase);
        helper.reviewNoteTable.createQuizTable(writableDatabase);
        helper.reviewNoteTable.createFlagTable(writableDatabase);
    }

    /**
     * Reloads while the value is negative; if no level row exists, it stays -1.
     */
    public static int getLevelValue() {
        if (levelValue < 0) {
            loadStoredData();
        }
        return levelValue;
    }

    /**
     * Removing the item rows stored for this record lets the review pickers, which skip ids
     * already stored, pick those items again. The session count then rises by one and the record
     * is saved. A record without an id only gets the new count.
     */
    public static void restartDateReview(DateReviewStore.ReviewRecord dateItem) {
        Integer recordId = dateItem.getRecordId();
        if (recordId != null) {
            int intValue = recordId.intValue();
            dataStore.reviewItemTable.deleteByDateId(intValue);
        }
        dateItem.setSessionCount(dateItem.getSessionCount() + 1);
        dataStore.dateReviewTable.updateRecord(dateItem);
    }

    /**
     * If the stored text is also empty, every call repeats the database read.
     */
    public static String getEditLevels() {
        if (editLevels.length() == 0) {
            loadStoredData();
        }
        return editLevels;
    }

    /**
     * Marks the record complete and stamps the review time only when a review setting exists for
     * this type and is enabled; otherwise the record is left untouched.
     */
    public static void completeDateReview(DateReviewStore.ReviewRecord dateItem) {
        UserSettings.SettingEntry entry = UserSettings.INSTANCE.getReviewSetting(dateItem.getType());
        if (entry != null && entry.isEnabled()) {
            dateItem.setIsComplete(1);
            dataStore.dateReviewTable.updateRecord(dateItem);
            AppSettings.setReviewTime(dateItem.getType(), System.currentTimeMillis());
        }
    }

    /**
     * Reloads while negative, reading data3 of the edit-levels row.
     */
    public static int getLevelIndex() {
        if (levelIndex < 0) {
            loadStoredData();
        }
        return levelIndex;
    }

    /**
     * Sets the status on the object and then writes the whole item through updateReviewItem.
     */
    public static void setReviewItemStatus(ReviewItem.Item item, int status) {
        item.setStatus(status);
        updateReviewItem(item);
    }

    /**
     * Counts the cursor rows from queryHistoryMain for today's fifth-type record, using the
     * interval threshold. The count is of rows, not distinct ids; getIntervalReviewItems removes
     * duplicates. A record without an id gives 0.
     */
    public static int getIntervalReviewCount(int watchCount) {
        Integer recordId = getTodayDateItem(DateReviewStore.companion.getTypeFifth()).getRecordId();
        int count;
        if (recordId != null) {
            int intValue = recordId.intValue();
            Cursor cursor = INSTANCE.queryHistoryMain(intValue, watchCount, AppSettings.getIntervalThreshold());
            count = cursor.getCount();
            CLog.w("getIntervalReviewCount watchCount : " + watchCount + ", getCount : " + count);
            cursor.close();
        } else {
            count = 0;
        }
        return count;
    }

    /**
     * A null item is ignored. The cached categoryId and itemLevel are updated before the pair is
     * stored.
     */
    public static void saveLastItem(Item3 item) {
        if (item != null) {
            categoryId = item.getCategoryId();
            // The chained assignment puts the item id into both itemLevel and the value that is
            // saved.
            int id = itemLevel = item.getItemId();
            dataStore.reviewNoteTable.saveLastItem(categoryId, id);
        }
    }

    /**
     * Works as a merge: null or empty ids, and a non-positive id or level, keep the current cached
     * values. The full set is then stored under the category key. Afterwards the
     * CURRENT_CATEGORY_INDEX preference moves forward by one and wraps at the category list size.
     */
    public static void saveCategoryIds(String ids, int id, int level) {
        CLog.d("JHCHOI_NEXT", "CATEGORY_IDS :: " + ids + "," + categoryIds + " :: " + id + "," + categoryId);
        if (ids != null && ids.length() != 0) {
            categoryIds = ids;
        }
        if (id > 0) {
            categoryId = id;
        }
        if (level > 0) {
            itemLevel = level;
        }
        dataStore.reviewNoteTable.saveCategory(EditedItems.InfoKeys.keys.getCategoryKey(), categoryIds, categoryId, itemLevel);
        int next = Prefs.getInt("CURRENT_CATEGORY_INDEX", 0) + 1;
        // Example: with 3 categories and a stored index of 2, next is 3, which is not below 3, so
        // the index wraps to 0.
        Prefs.putInt("CURRENT_CATEGORY_INDEX", next < ImageSizeHelper.INSTANCE.getCategoryList().size() ? next : 0);
    }

    /**
     * Reads item_id from the first row of queryLatestItem, or returns null when there are no rows.
     */
    public static Integer getLastReviewItemId() {
        Cursor cursor = dataStore.infoTable.queryLatestItem();
        if (cursor.getCount() > 0) {
            if (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("item_id"));
                cursor.close();
                return id;
            }
        } else {
            cursor.close();
        }
        return null;
    }

    /**
     * Updates the cache and the stored flags value together.
     */
    public static void setDailyTargetSeconds(int seconds) {
        dailyTargetSeconds = seconds;
        dataStore.reviewNoteTable.saveDailyTargetSeconds(seconds);
    }

    /**
     * Passes the item id to the info table and returns its stored time unchanged.
     */
    public static long getItemTime(int itemId) {
        return dataStore.infoTable.getTime(itemId);
    }

    /**
     * Joins the ids with commas, for example [3, 7, 9] becomes "3,7,9", and stores them, then
     * hands the same text to ImageSizeHelper. An empty list changes nothing.
     */
    public static void saveStudyItemIds(List ids) {
        if (ids.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            int size = ids.size();
            for (int i = 0; i < size; i++) {
                buffer.append(((Number) ids.get(i)).intValue());
                // The comma is added only between items, so there is no trailing separator.
                if (i < ids.size() - 1) {
                    buffer.append(",");
                }
            }
            dataStore.reviewNoteTable.saveCategoryIds(buffer.toString());
            ImageSizeHelper helper = ImageSizeHelper.INSTANCE;
            String value = buffer.toString();
            helper.loadCategories(value);
            // the card moves to the first chosen category, at its stored place
            helper.setCurrentItem(helper.findTargetItem());
            // Reload last, so the cached categoryIds and related fields match the row just
            // written.
            loadStoredData();
        }
    }

    /**
     * Passing true forces a fresh read of the quiz settings row. The index is returned as text, so
     * "-1" comes back when nothing is stored.
     */
    public static String getStudyIndex(boolean refresh) {
        if (studyIndex < 0 || refresh) {
            loadQuizSettings();
        }
        return String.valueOf(studyIndex);
    }

    /**
     * Does nothing when either argument is null; otherwise it stamps the current time for that
     * category and delivery type.
     */
    public static void saveCategoryHistory(String categoryCode, String deliveryType) {
        if (deliveryType != null && categoryCode != null) {
            dataStore.reviewStatsTable.updateCurrent(categoryCode, deliveryType, System.currentTimeMillis());
        }
    }

    /**
     * Returns false and changes nothing when the index is negative or no levels are selected. An
     * index past the end of the list makes get throw.
     */
    public static boolean selectLevelIndex(int index) {
        if (index >= 0) {
            List list = UserRepository.instance.getSelectedLevels();
            if (list.size() > 0) {
                levelIndex = index;
                int value = levelValue = ((Number) list.get(index)).intValue();
                dataStore.reviewNoteTable.saveLevelIndex(levelIndex, value);
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the kinds listed in the delivery_configure_with_memo preference in their stored order.
     * Only the first kind found due writes "name" and "type", because each later branch checks
     * bundle.isEmpty. Most due kinds also add to "count". While deliveries are paused, the bundle
     * comes back empty with no count.
     */
    public static Bundle getDeliveryBundle(Context context) {
        Bundle bundle = new Bundle();
        if (AppSettings.isDeliveryPaused()) {
            return bundle;
        }
        // The default list sets the priority when nothing is stored: daily delivery first, then
        // memo deliveries, report, review and the two matching games.
        String value = Prefs.getString("delivery_configure_with_memo",
                "showDailyDelivery,showMyMemoDelivery,showDailyReport,showDailyReview,showMatchGame,showPreviewMatchGame");
        int count = 0;
        // Kotlin's split on "," with no limit. Unknown or blank entries reach the default branch
        // and are skipped.
        for (String type : (List<String>) StringsKt.split(value, new String[]{","}, false, 0)) {
            switch (type) {
                case "showDailyDelivery": {
                    // Skipped entirely, adding no count, when the local database has no delivery
                    // content.
                    if (!LocalDatabase.companion.getInstance().hasDeliveryContent()) {
                        break;
                    }
                    List list = INSTANCE.getDailyDeliveries();
                    count += list.size();
                    // The name comes from the category_name of the first due category, looked up
                    // by its code. A missing row or column gives an empty name.
                    if (!list.isEmpty() && bundle.isEmpty()) {
                        Hashtable categoryInfo = UserDatabaseHelper.getInstance().getHashtableByKey(
                                String.valueOf(((DeliveryCategory) list.get(0)).getCategoryCode()));
                        String name;
                        if (categoryInfo == null || (name = (String) categoryInfo.get("category_name")) == null) {
                            name = "";
                        }
                        bundle.putString("name", name);
                        bundle.putString("type", "showDailyDelivery");
                    }
                    break;
                }
                case "showMyMemoDelivery": {
                    DataManager manager = INSTANCE;
                    if (manager.isMyListDeliveryDue()) {
                        if (bundle.isEmpty()) {
                            bundle.putString("name", context.getString(R.string.my_delivery_main_mylist_title));
                            bundle.putString("type", "showMyMemoDelivery");
                        }
                        count++;
                    }
                    if (manager.isMyTodoDeliveryDue()) {
                        if (bundle.isEmpty()) {
                            bundle.putString("name", context.getString(R.string.my_delivery_main_mytodo_title));
                            bundle.putString("type", "showMyMemoDelivery");
                        }
                        count++;
                    }
                    if (manager.isMyWishDeliveryDue()) {
                        if (bundle.isEmpty()) {
                            bundle.putString("name", context.getString(R.string.my_delivery_main_mywish_title));
                            bundle.putString("type", "showMyMemoDelivery");
                        }
                        count++;
                    }
                    break;
                }
                // Adds 1 when the preview game is open, and fills the bundle only when it is still
                // empty.
                case "showPreviewMatchGame":
                    if (!INSTANCE.isPreviewMatchingGameAvailable()) {
                        break;
                    }
                    count++;
                    if (bundle.isEmpty()) {
                        bundle.putString("name", context.getString(R.string.title_preview_matching_game));
                        bundle.putString("type", "showPreviewMatchGame");
                    }
                    break;
                // Same rule as the preview game, using the regular matching game's activation and
                // time.
                case "showMatchGame":
                    if (!INSTANCE.isMatchingGameAvailable()) {
                        break;
                    }
                    count++;
                    if (bundle.isEmpty()) {
                        bundle.putString("name", context.getString(R.string.title_matching_game));
                        bundle.putString("type", "showMatchGame");
                    }
                    break;
                // The report never adds to count, and is used only when the bundle is still empty.
                // If it is the only kind due, the bundle has a name and type but no "count" key.
                case "showDailyReport":
                    if (!INSTANCE.isStatisticsTime() || !bundle.isEmpty()) {
                        break;
                    }
                    bundle.putString("name", context.getString(R.string.statistic_learned));
                    bundle.putString("type", "showDailyReport");
                    break;
                // list.size() counts ReviewData entries, not items; getTodayReviewItems returns at
                // most one, so this adds at most 1.
                case "showDailyReview": {
                    ArrayList list = INSTANCE.getTodayReviewItems();
                    if (!list.isEmpty()) {
                        count += list.size();
                        if (bundle.isEmpty()) {
                            int reviewType = ((DateReviewStore.ReviewData) CollectionsKt.first(list)).getItem().getType();
                            DateReviewStore.Companion companion = DateReviewStore.companion;
                            // The title follows the type of the first review record. A type that
                            // matches none of the listed ones falls back to the today title.
                            bundle.putString("name",
                                    reviewType == companion.getTypeNone() ? context.getString(R.string.review_today_history)
                                    : reviewType == companion.getTypeFirst() ? context.getString(R.string.review_yesterday_history)
                                    : reviewType == companion.getTypeSecond() ? context.getString(R.string.review_week_history)
                                    : reviewType == companion.getTypeThird() ? context.getString(R.string.review_month_history)
                                    : reviewType == companion.getTypeFourth() ? context.getString(R.string.review_study_history)
                                    : reviewType == companion.getTypeFifth() ? context.getString(R.string.review_interval)
                                    : context.getString(R.string.review_today_history));
                            bundle.putString("type", "showDailyReview");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // "count" is put only when positive, so readers must handle a missing key.
        if (count > 0) {
            bundle.putInt("count", count);
        }
        return bundle;
    }

    /**
     * An empty text or a negative index keeps the cached value, and all three values are stored
     * together afterwards. A non-negative index past the selected list makes get throw before
     * anything is saved.
     */
    public static void saveEditLevels(String editLevels, int index) {
        if (editLevels.length() != 0) {
            DataManager.editLevels = editLevels;
        }
        if (index >= 0) {
            levelIndex = index;
            levelValue = ((Number) UserRepository.instance.getSelectedLevels().get(index)).intValue();
        }
        dataStore.reviewNoteTable.saveEditLevels(EditedItems.InfoKeys.keys.getLevelKey(), DataManager.editLevels, levelIndex, levelValue);
    }

    /**
     * Reads item ids from queryHistoryMain for this record, removes duplicates in order, drops ids
     * already stored for the record, shuffles the rest, keeps up to the review limit and loads
     * each one as a review item. Any exception is printed and leaves the result empty, since
     * result is assigned only at the end.
     */
    public static List getIntervalReviewItems(DateReviewStore.ReviewRecord dateItem, int watchCount) {
        List result = new ArrayList<>();
        Integer recordId = dateItem.getRecordId();
        if (recordId != null) {
            int dateId = recordId.intValue();
            List reviewedIds = dataStore.reviewItemTable.getItemIds(dateId);
            LinkedHashSet itemIds = new LinkedHashSet<>();
            try {
                Cursor cursor = INSTANCE.queryHistoryMain(dateId, watchCount, AppSettings.getIntervalThreshold());
                while (cursor.moveToNext()) {
                    itemIds.add(cursor.getInt(cursor.getColumnIndexOrThrow("item_id")));
                }
                cursor.close();
                ArrayList candidates = new ArrayList<>();
                for (Object itemId : itemIds) {
                    int id = ((Number) itemId).intValue();
                    // Example: history ids [5, 8, 5, 2] with stored ids [8] give the set {5, 8, 2}
                    // and the candidates [5, 2].
                    if (reviewedIds.isEmpty() || !reviewedIds.contains(id)) {
                        candidates.add(itemId);
                    }
                }
                if (candidates.isEmpty()) {
                    return CollectionsKt.emptyList();
                }
                // The smaller of the review limit and the candidate count, so subList never runs
                // past the end.
                int limit = AppSettings.getReviewItemLimit() > candidates.size() ? candidates.size() : AppSettings.getReviewItemLimit();
                // shuffled returns a new randomly ordered list; its first limit entries are the
                // chosen ids.
                Iterable selected = (Iterable) CollectionsKt.shuffled(candidates).subList(0, limit);
                Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                for (Number number : (Iterable<Number>) selected) {
                    int id = number.intValue();
                    items.add(dataStore.reviewItemTable.getItem(dateId, id));
                }
                result = CollectionsKt.toMutableList(items);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Caches the flag and stores it as 1 or 0 in the flags row.
     */
    public static void setVibrationEnabled(boolean enabled) {
        vibrationEnabled = enabled;
        dataStore.reviewNoteTable.saveVibration(enabled ? 1 : 0);
    }

    /**
     * Picks unmastered, not yet reviewed items from a one-day history window set by the record's
     * type: the date itself for the none type, one day earlier for the first type, 7 days for the
     * second, 30 days for the third. Fifth-type records query history by record id instead. The
     * result is shuffled and capped at the review limit.
     */
    public static List getReviewItems(DateReviewStore.ReviewRecord dateItem) {
        List result = new ArrayList<>();
        Integer recordId = dateItem.getRecordId();
        if (recordId != null) {
            int dateId = recordId.intValue();
            int type = dateItem.getType();
            DateReviewStore.Companion companion = DateReviewStore.companion;
            long time;
            if (type == companion.getTypeNone()) {
                time = NotiSync.parseDateAfterDays(dateItem.getDate(), 0).getTime();
            } else if (type == companion.getTypeFirst()) {
                time = NotiSync.parseDateAfterDays(dateItem.getDate(), -1).getTime();
            } else if (type == companion.getTypeSecond()) {
                time = NotiSync.parseDateAfterDays(dateItem.getDate(), -7).getTime();
            } else if (type == companion.getTypeThird()) {
                time = NotiSync.parseDateAfterDays(dateItem.getDate(), -30).getTime();
            } else {
                time = NotiSync.parseDateAfterDays(dateItem.getDate(), 0).getTime();
            }
            // The window is 86400000 ms, which is 24 hours. Example: a second-type record for day
            // D reads history from the start of D minus 7 days up to the start of D minus 6.
            long end = 86400000 + time;
            Cursor cursor;
            if (dateItem.getType() != companion.getTypeFifth()) {
                cursor = INSTANCE.queryRangeHistoryItems(time, end);
            } else {
                cursor = INSTANCE.queryHistoryMain(dateId, 0, AppSettings.getIntervalThreshold());
            }
            List reviewedIds = dataStore.reviewItemTable.getItemIds(dateId);
            LinkedHashSet itemIds = new LinkedHashSet<>();
            try {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("item_id"));
                    // Mastered items never become candidates, even when they appear in the window.
                    if (!dataStore.categoryTable.isMastered(id)) {
                        itemIds.add(id);
                    }
                }
                cursor.close();
                ArrayList candidates = new ArrayList<>();
                for (Object itemId : itemIds) {
                    int id = ((Number) itemId).intValue();
                    if (reviewedIds.isEmpty() || !reviewedIds.contains(id)) {
                        candidates.add(itemId);
                    }
                }
                // Returning early skips the item fetch; an exception caught below leaves the
                // initial empty list.
                if (candidates.isEmpty()) {
                    return CollectionsKt.emptyList();
                }
                int limit = AppSettings.getReviewItemLimit() > candidates.size() ? candidates.size() : AppSettings.getReviewItemLimit();
                Iterable selected = (Iterable) CollectionsKt.shuffled(candidates).subList(0, limit);
                Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                for (Number number : (Iterable<Number>) selected) {
                    int id = number.intValue();
                    items.add(dataStore.reviewItemTable.getItem(dateId, id));
                }
                result = CollectionsKt.toMutableList(items);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Caches the flag and stores it as 1 or 0.
     */
    public static void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        dataStore.reviewNoteTable.saveSound(enabled ? 1 : 0);
    }

    /**
     * Gathers ids from levels 1 and 2 in the category table and levels 5 and 6 in the progress
     * table, removes duplicates, drops ids already stored for the record and keeps a shuffled
     * selection up to the review limit. There is no try here, so query failures reach the caller.
     * A record without an id gives an empty list.
     */
    public static synchronized List getStudyReview(DateReviewStore.ReviewRecord dateReview) {
        List result = new ArrayList<>();
        Integer recordId = dateReview.getRecordId();
        if (recordId != null) {
            int dateId = recordId.intValue();
            LinkedHashSet itemIds = new LinkedHashSet<>();
            // Loop type values: 1 and 2 come from categoryTable, 3 and 4 are skipped, and 5 and 6
            // come from progressTable. countUniqueItems uses the same split, so change the two
            // together.
            for (int type = 1; type < 7; type++) {
                if (type != 3 && type != 4) {
                    if (type != 1 && type != 2) {
                        Cursor cursor = dataStore.progressTable.queryLevel(type);
                        while (cursor.moveToNext()) {
                            itemIds.add(cursor.getInt(cursor.getColumnIndexOrThrow(EditedItems.EditedColumns.columns.getItemIdColumn())));
                        }
                        cursor.close();
                    } else {
                        Cursor cursor = dataStore.categoryTable.queryLevel(type);
                        while (cursor.moveToNext()) {
                            itemIds.add(cursor.getInt(cursor.getColumnIndexOrThrow("item_id")));
                        }
                        cursor.close();
                    }
                }
            }
            List reviewedIds = dataStore.reviewItemTable.getItemIds(dateId);
            ArrayList candidates = new ArrayList<>();
            for (Object itemId : itemIds) {
                int id = ((Number) itemId).intValue();
                if (reviewedIds.isEmpty() || !reviewedIds.contains(id)) {
                    candidates.add(itemId);
                }
            }
            // With no candidates the limit is 0 and subList(0, 0) is empty, so no early return is
            // needed.
            int limit = AppSettings.getReviewItemLimit() > candidates.size() ? candidates.size() : AppSettings.getReviewItemLimit();
            Iterable selected = (Iterable) CollectionsKt.shuffled(candidates).subList(0, limit);
            Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (Number number : (Iterable<Number>) selected) {
                int id = number.intValue();
                items.add(dataStore.reviewItemTable.getItem(dateId, id));
            }
            result = CollectionsKt.toMutableList(items);
        }
        // The id is read again only for the log line.
        Integer dateId = dateReview.getRecordId();
        int size = result.size();
        CLog.i("getStudyReview :: dateId : " + dateId + ", reviewCnt : " + size);
        // Shuffles again, returning a new list in random order.
        return CollectionsKt.shuffled(result);
    }

    /**
     * Stores the level's toString text. loadQuizSettings maps back only "HARD" and "EASY", and
     * reads any other non-null text as NORMAL.
     */
    public static void setQuizLevel(QuizLevel.Difficulty level) {
        String name = level.toString();
        quizLevel = level;
        dataStore.reviewNoteTable.saveQuizLevel(name);
    }

    /**
     * A load with no quiz row, or with a null level, leaves NON in place, so the caller can still
     * get NON.
     */
    public static QuizLevel.Difficulty getQuizLevel() {
        if (quizLevel == QuizLevel.Difficulty.NON) {
            loadQuizSettings();
        }
        return quizLevel;
    }

    public static void setQuizEnabled(boolean enabled) {
        quizEnabled = enabled;
        dataStore.reviewNoteTable.saveQuizEnabled(enabled ? 1 : 0);
    }

    /**
     * Same lazy pattern as getQuizLevel, for the mode column data4.
     */
    public static QuizLevel.QuizMode getQuizMode() {
        if (quizMode == QuizLevel.QuizMode.NON) {
            loadQuizSettings();
        }
        return quizMode;
    }

    /**
     * Stores the mode's toString text; after a reload, only "SWITCH" and "RANDOM" keep their own
     * values.
     */
    public static void setQuizMode(QuizLevel.QuizMode mode) {
        String name = mode.toString();
        quizMode = mode;
        dataStore.reviewNoteTable.saveQuizMode(name);
    }

    /**
     * Alternates between two queries using the NEXT_ITEM_REQUIRE_LEARN preference. While it is
     * true, queryNextMonthItem is tried first; a row is returned with its level and flips the flag
     * to false. Otherwise queryMonthItem gives (category, item, 0) and sets the flag back to true.
     * Returns null when neither query has a row.
     */
    public static Triple getNextItem() {
        // The cutoff is 30 calendar days before now, passed to both queries in milliseconds.
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.DATE, -30);
        CLog.d("GHLEE", "aMonthago " + monthAgo.getTimeInMillis());
        if (Prefs.getBoolean("NEXT_ITEM_REQUIRE_LEARN", true)) {
            Cursor cursor = dataStore.infoTable.queryNextMonthItem(monthAgo.getTimeInMillis());
            if (cursor.getCount() == 0) {
                cursor.close();
            } else {
                if (cursor.moveToNext()) {
                    Triple next = new Triple(cursor.getInt(cursor.getColumnIndexOrThrow("category_id")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("item_id")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("level")));
                    Prefs.putBoolean("NEXT_ITEM_REQUIRE_LEARN", false);
                    cursor.close();
                    return next;
                }
                cursor.close();
            }
        }
        Cursor cursor = dataStore.infoTable.queryMonthItem(monthAgo.getTimeInMillis());
        if (cursor.getCount() > 0) {
            if (cursor.moveToNext()) {
                Triple next = new Triple(cursor.getInt(cursor.getColumnIndexOrThrow("category_id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("item_id")), 0);
                Prefs.putBoolean("NEXT_ITEM_REQUIRE_LEARN", true);
                cursor.close();
                return next;
            }
        } else {
            cursor.close();
        }
        return null;
    }

    /**
     * Writes the whole item back through the review item table.
     */
    public static void updateReviewItem(ReviewItem.Item item) {
        dataStore.reviewItemTable.update(item);
    }

    /**
     * Returns (category_id, item_id) pairs for history since 30 days ago, or null rather than an
     * empty list when there are no rows.
     */
    public static List getMonthCategoryItems() {
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.DATE, -30);
        ArrayList list = new ArrayList<>();
        CLog.d("GHLEE", "aMonthago " + monthAgo.getTimeInMillis());
        Cursor cursor = dataStore.infoTable.queryMonthItems(monthAgo.getTimeInMillis());
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                list.add(new Pair(Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("category_id"))),
                        Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("item_id")))));
            }
            cursor.close();
            return list;
        }
        cursor.close();
        return null;
    }

    /**
     * Caches the flag and stores it as 1 or 0.
     */
    public static void setLockScreenEnabled(boolean enabled) {
        lockScreenEnabled = enabled;
        dataStore.reviewNoteTable.saveLockScreen(enabled ? 1 : 0);
    }

    /**
     * Builds one ReviewStat for each type from none through fourth, in order. The fourth type uses
     * countUniqueItems in place of a date-window count, because it is not tied to a date.
     */
    public static ArrayList getReviewStats(String date) {
        ArrayList list = new ArrayList<>();
        DateReviewStore.Companion companion = DateReviewStore.companion;
        int type = companion.getTypeNone();
        int lastType = companion.getTypeFourth();
        // The loop relies on the type constants being consecutive integers, since it steps with
        // type++. If none were above fourth, the empty list would be returned.
        if (type <= lastType) {
            while (true) {
                DateReviewStore.ReviewRecord dateItem = getDateItem(date, type);
                Integer recordId = dateItem.getRecordId();
                int checkedCount;
                if (recordId != null) {
                    int intValue = recordId.intValue();
                    // Records without an id count 0 checked items.
                    checkedCount = INSTANCE.getCheckedReviewCount(intValue);
                } else {
                    checkedCount = 0;
                }
                if (type != DateReviewStore.companion.getTypeFourth()) {
                    int reviewCount = countReviewItems(dateItem.getDate(), dateItem.getType());
                    list.add(new ReviewStat(type, checkedCount, reviewCount, dateItem.getSessionCount()));
                } else {
                    int studyReviewCount = countUniqueItems();
                    int sessionCount = dateItem.getSessionCount();
                    list.add(new ReviewStat(type, checkedCount, studyReviewCount, sessionCount));
                }
                if (type == lastType) {
                    return list;
                }
                type++;
            }
        }
        return list;
    }

    /**
     * Caches the overlay flag and stores it as 1 or 0; isOverlayPermitted may overwrite the cache
     * later on newer API levels.
     */
    public static void setOverlayPermission(boolean enabled) {
        overlayEnabled = enabled;
        dataStore.reviewNoteTable.saveOverlay(enabled ? 1 : 0);
    }

    /**
     * Counts the review table rows for this date id whose checked column equals 1. The int id is
     * placed straight into the SQL text.
     */
    public static int getCheckedReviewCount(int dateId) {
        SQLiteDatabase readableDatabase = dataStore.getReadableDatabase();
        ReviewItem.Columns.Companion columns = ReviewItem.Columns.Companion;
        Cursor cursor = readableDatabase.rawQuery("select " + columns.getItemIdColumn() + " from review where "
                + columns.getDateIdColumn() + " = " + dateId + " and " + columns.getCheckedColumn() + " = 1", null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Reads data2 of the category row directly, without touching the cached categoryIds; with no
     * row it returns an empty string.
     */
    public static String loadCategoryIds() {
        Cursor cursor = dataStore.reviewNoteTable.queryCategory();
        String value;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            value = cursor.getString(cursor.getColumnIndex("data2"));
        } else {
            value = "";
        }
        cursor.close();
        return value;
    }

    /**
     * True only when the game is activated and the current time has reached the stored game time.
     */
    public static boolean isMatchingGameAvailable() {
        Boolean activated = AppSettings.isMatchingGameActivated();
        if (activated) {
            long currentTimeMillis = System.currentTimeMillis();
            Number gameTime = AppSettings.getMatchingGameTime();
            if (currentTimeMillis >= gameTime.longValue()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    /**
     * Declared after the static block, so it is set to true after the loads, and nothing here
     * stores or reloads it: every process starts with it true.
     */
    public static boolean autoPlayEnabled = true;

    public static boolean isAutoPlayEnabled() {
        return autoPlayEnabled;
    }

    public static void setAutoPlayEnabled(boolean enabled) {
        autoPlayEnabled = enabled;
    }

    /**
     * Passes the alarm setting from UserSettings through unchanged.
     */
    public static boolean isAlarmEnabled() {
        return UserSettings.INSTANCE.getAlarmEnabled();
    }

    /**
     * Returns true in every case.
     */
    public static boolean isStudyAvailable() {
        return true;
    }

    /**
     * Both indexes rise together and are saved as a pair. An index still at -1 becomes 0.
     */
    public static void incrementReviewIndex() {
        int review = ++reviewIndex;
        int study = ++studyIndex;
        dataStore.reviewNoteTable.saveIndexes(review, study);
    }

    /**
     * Beyond activation and time, the current item must be a WORD or ELEMENTRY item, and the study
     * mode must not be "random".
     */
    public static boolean isPreviewMatchingGameAvailable() {
        Boolean activated = AppSettings.isPreviewMatchingGameActivated();
        if (activated) {
            long currentTimeMillis = System.currentTimeMillis();
            Number gameTime = AppSettings.getPreviewMatchingGameTime();
            if (currentTimeMillis >= gameTime.longValue()) {
                Item3 item = ImageSizeHelper.INSTANCE.getCurrentItem();
                if (item != null && (item.getItemType() == Item3.WordItemType.WORD || item.getItemType() == Item3.WordItemType.ELEMENTRY)
                        && !"random".equals(UserSettings.getStudyMode())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Does nothing while the screen is off or the item is null. Otherwise it adds one study count,
     * raises the KEY_LEAREND_UNTILL preference by one and stores the history row.
     */
    public static void addHistory(String stage, String mode, Item3 item) {
        Utils.Companion companion = Utils.Companion;
        Context context = AppContext.get();
        if (companion.isScreenOn(context) && item != null) {
            CLog.d("JHCHOI_HISTORY", "ADD HISTORY :: " + item.getContent() + "::" + stage + ", " + mode);
            addStudyCount$default(INSTANCE, 0, 1, null);
            Prefs.putInt("KEY_LEAREND_UNTILL", Prefs.getInt("KEY_LEAREND_UNTILL", 0) + 1);
            // Only "main" and "preview_game_correct" advance the interval counter that interval
            // reviews compare against.
            if (stage.equals("main") || stage.equals("preview_game_correct")) {
                AppSettings.setIntervalCurrentCount(AppSettings.getIntervalCurrentCount() + 1);
            }
            CLog.w("IntervalCount : " + AppSettings.getIntervalCurrentCount());
            // A correct preview-game answer is saved under the "main" stage, so history queries
            // treat it like a main view.
            String historyStage = stage.equals("preview_game_correct") ? "main" : stage;
            dataStore.infoTable.addHistory(historyStage, mode, item);
        }
    }

    public static boolean isQuizEnabled() {
        return quizEnabled;
    }

    // Intentionally does nothing.
    public static void recordHistory(String stage, String mode, Item3 item) {
    }

    /**
     * Returns true only when a stored time exists in the KEY_STATISTICS_LEARNED preference and has
     * already passed. Example: stored 21:30 of today and current time 21:45 gives true. With
     * nothing stored, today at 22:00 is written (when the second key is also empty) but the call
     * returns false.
     */
    public static boolean isStatisticsTime() {
        try {
            String saved = Prefs.getString("KEY_STATISTICS_LEARNED", "");
            Locale locale;
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale = Locale.US);
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
            String dummy = Prefs.getString("KEY_STATISTICS_LEARNED_DUMMY", "");
            CLog.d("GHLEE", "StatisticsTime - > " + saved);
            boolean result = false;
            Date date;
            if (saved == null || saved.length() == 0) {
                // Combines today's day text with " 22:00" and parses it with the minute pattern.
                date = format.parse(dayFormat.format(new Date()) + " 22:00");
                if (dummy == null || dummy.length() == 0) {
                    Prefs.putString("KEY_STATISTICS_LEARNED", format.format(date));
                    Prefs.putString("KEY_STATISTICS_LEARNED_DUMMY", format.format(date));
                }
            } else {
                date = format.parse(saved);
            }
            DateFormat timeFormat = new SimpleDateFormat("HH:mm", locale);
            long currentTimeMillis = System.currentTimeMillis();
            // The stored clock time placed on today's date is only logged; the decision below uses
            // the stored full date.
            Date todayTime = format.parse(dayFormat.format(Long.valueOf(currentTimeMillis)) + " " + timeFormat.format(date));
            CLog.d("GHLEE", "tie - > " + date);
            CLog.d("GHLEE", "dummy - > " + dummy);
            CLog.d("GHLEE", "pasetime - > " + todayTime);
            return date.getTime() <= currentTimeMillis && !"".equals(saved) ? true : result;
        } catch (Throwable throwable) {
            // A parse failure leaves as an unchecked throw through rethrow, so callers do not have
            // to catch ParseException.
            throw rethrow(throwable);
        }
    }

    /**
     * Adds to the stored today and total learned counts, and adds the same amount to the
     * KEY_LEAREND_UNTILL preference.
     */
    public static void addLearnedCount(int count) {
        UserDatabaseHelper helper = dataStore;
        helper.reviewNoteTable.addLearnedToday(count);
        helper.reviewNoteTable.addLearnedTotal(count);
        Prefs.putInt("KEY_LEAREND_UNTILL", Prefs.getInt("KEY_LEAREND_UNTILL", 0) + count);
    }

    public static boolean isLockScreenEnabled() {
        return lockScreenEnabled;
    }

    /**
     * Strictly greater than 10, so 11 or more counts as high.
     */
    public static boolean isHighStudyCount() {
        if (studyCount < 0) {
            loadQuizSettings();
        }
        return studyCount > 10;
    }

    /**
     * Passes the word to the search word table.
     */
    public static void addSearchWord(String searchWord) {
        dataStore.reviewTable.addSearchWord(searchWord);
    }

    /**
     * On API 29 and above the cached flag is replaced by the live system overlay permission; on
     * older levels the stored value is returned.
     */
    public static boolean isOverlayPermitted() {
        if (Build.VERSION.SDK_INT > 28) {
            overlayEnabled = Settings.canDrawOverlays(AppContext.get());
        }
        return overlayEnabled;
    }

    /**
     * Pre-increments the cached count and stores the new value, without loading first.
     */
    public static void incrementStudyCount() {
        dataStore.reviewNoteTable.saveStudyCount(++studyCount);
    }

    /**
     * Fills the category fields from data1 to data4 of the category row, and the level fields from
     * data2 to data4 of the edit-levels row. A missing row leaves those fields as they are, so
     * their sentinels stay and the lazy getters keep retrying.
     */
    public static void loadStoredData() {
        UserDatabaseHelper helper = dataStore;
        Cursor cursor = helper.reviewNoteTable.queryCategory();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            categoryType = cursor.getInt(cursor.getColumnIndex("data1"));
            categoryIds = cursor.getString(cursor.getColumnIndex("data2"));
            categoryId = cursor.getInt(cursor.getColumnIndex("data3"));
            itemLevel = cursor.getInt(cursor.getColumnIndex("data4"));
        }
        cursor.close();
        Cursor levelCursor = helper.reviewNoteTable.queryEditLevels();
        if (levelCursor.getCount() > 0) {
            levelCursor.moveToFirst();
            editLevels = levelCursor.getString(levelCursor.getColumnIndex("data2"));
            levelIndex = levelCursor.getInt(levelCursor.getColumnIndex("data3"));
            levelValue = levelCursor.getInt(levelCursor.getColumnIndex("data4"));
        }
        levelCursor.close();
    }

    /**
     * Each unit adds to today's and the total stored study counts and posts its own
     * StudyCountEvent. Example: a count of 3 gives three increments and three events; 0 or less
     * does nothing.
     */
    public static void addStudyCount(int count) {
        for (int i = 0; i < count; i++) {
            CLog.d("JHCHOI_ITEM", "ADD STUDY COUNT!!!");
            UserDatabaseHelper helper = dataStore;
            helper.reviewNoteTable.increaseStudyToday();
            helper.reviewNoteTable.increaseStudyTotal();
            EventBus.getDefault().post(new StudyCountEvent());
        }
    }

    /**
     * Quiz row columns: data1 review index, data2 study index, data3 level name, data4 mode name,
     * data5 enabled flag, data6 study count. Without a row, nothing changes.
     */
    public static void loadQuizSettings() {
        Cursor cursor = dataStore.reviewNoteTable.queryQuizSettings();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            reviewIndex = cursor.getInt(cursor.getColumnIndexOrThrow("data1"));
            studyIndex = cursor.getInt(cursor.getColumnIndexOrThrow("data2"));
            String level = cursor.getString(cursor.getColumnIndexOrThrow("data3"));
            if (level != null) {
                switch (level) {
                    case "HARD":
                        quizLevel = QuizLevel.Difficulty.HARD;
                        break;
                    case "EASY":
                        quizLevel = QuizLevel.Difficulty.EASY;
                        break;
                    case "NORMAL":
                    default:
                        quizLevel = QuizLevel.Difficulty.NORMAL;
                        break;
                }
            }
            String mode = cursor.getString(cursor.getColumnIndexOrThrow("data4"));
            if (mode != null) {
                switch (mode) {
                    case "SWITCH":
                        quizMode = QuizLevel.QuizMode.SWITCH;
                        break;
                    case "RANDOM":
                        quizMode = QuizLevel.QuizMode.RANDOM;
                        break;
                    case "NORMAL":
                    default:
                        quizMode = QuizLevel.QuizMode.NORMAL;
                        break;
                }
            }
            if (cursor.getInt(cursor.getColumnIndexOrThrow("data5")) > 0) {
                quizEnabled = true;
            }
            studyCount = cursor.getInt(cursor.getColumnIndexOrThrow("data6"));
        }
        cursor.close();
    }

    /**
     * Stored flags other than sound can only switch the in-memory values on. A 0 in the database
     * leaves their current value as it is, while soundEnabled follows the stored value.
     */
    public static void loadFlags() {
        // Flags row columns: data1 overlay, data2 lock screen, data3 sound, data4 vibration, data5
        // daily target seconds.
        Cursor cursor = dataStore.reviewNoteTable.queryFlags();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            if (cursor.getInt(cursor.getColumnIndex("data1")) > 0) {
                overlayEnabled = true;
            }
            if (cursor.getInt(cursor.getColumnIndex("data2")) > 0) {
                lockScreenEnabled = true;
            }
            soundEnabled = cursor.getInt(cursor.getColumnIndex("data3")) > 0;
            if (cursor.getInt(cursor.getColumnIndex("data4")) > 0) {
                vibrationEnabled = true;
            }
            dailyTargetSeconds = cursor.getInt(cursor.getColumnIndex("data5"));
        }
        cursor.close();
    }

    /**
     * Due when the list goal is enabled and its stored time is earlier than now; with no stored
     * time the default 0 makes it due as soon as it is enabled.
     */
    public static boolean isMyListDeliveryDue() {
        CLog.i("JDI_0830", "777");
        return Prefs.getBoolean(MyMemoDeliverySettingActivity.GOAL_ENABLED_KEY, MyMemoDeliverySettingActivity.GOAL_ENABLED_DEFAULT)
                && Prefs.getLong(MyMemoDeliverySettingActivity.GOAL_TIME_KEY, 0L) < System.currentTimeMillis();
    }

    /**
     * Returns the helper's cursor directly; the caller owns it and must close it.
     */
    public static Cursor getAllInfoCursor() {
        return dataStore.getInfoCursor();
    }

    public static boolean isMyTodoDeliveryDue() {
        return Prefs.getBoolean(MyMemoDeliverySettingActivity.TODO_ENABLED_KEY, MyMemoDeliverySettingActivity.TODO_ENABLED_DEFAULT)
                && Prefs.getLong(MyMemoDeliverySettingActivity.TODO_TIME_KEY, 0L) < System.currentTimeMillis();
    }

    /**
     * Reads data3 straight from the category row without updating the cache; 0 when there is no
     * row.
     */
    public static int getStoredCategoryId() {
        Cursor cursor = dataStore.reviewNoteTable.queryCategory();
        int value;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            value = cursor.getInt(cursor.getColumnIndex("data3"));
        } else {
            value = 0;
        }
        cursor.close();
        return value;
    }

    /**
     * Same rule as the list check, using the wish keys.
     */
    public static boolean isMyWishDeliveryDue() {
        return Prefs.getBoolean(MyMemoDeliverySettingActivity.WISH_ENABLED_KEY, MyMemoDeliverySettingActivity.WISH_ENABLED_DEFAULT)
                && Prefs.getLong(MyMemoDeliverySettingActivity.WISH_TIME_KEY, 0L) < System.currentTimeMillis();
    }

    /**
     * Reads data4 straight from the category row without updating the cache; 0 when there is no
     * row.
     */
    public static int getStoredItemLevel() {
        Cursor cursor = dataStore.reviewNoteTable.queryCategory();
        int value;
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            value = cursor.getInt(cursor.getColumnIndex("data4"));
        } else {
            value = 0;
        }
        cursor.close();
        return value;
    }

    /**
     * Clears the whole search word table.
     */
    public static void clearSearchWords() {
        dataStore.reviewTable.clear();
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    public static Cursor queryHistoryMain(int dateId, int watchCount, int threshold) {
        return dataStore.infoTable.queryHistoryMain(dateId, watchCount, threshold);
    }

    public static void removeSearchWord(String searchWord) {
        dataStore.reviewTable.deleteSearchWord(searchWord);
    }

    /**
     * Rows between start and end in milliseconds; the caller closes the cursor.
     */
    public static Cursor queryRangeHistoryItems(long start, long end) {
        return dataStore.infoTable.queryRangeHistoryItems(start, end);
    }

    /**
     * Counts distinct item ids across levels 1 and 2 of the category table and levels 5 and 6 of
     * the progress table. An item listed under several levels counts once.
     */
    public static int countUniqueItems() {
        Set set = new LinkedHashSet<>();
        for (int type = 1; type < 7; type++) {
            if (type != 3 && type != 4) {
                if (type >= 5) {
                    Cursor cursor = dataStore.progressTable.queryLevel(type);
                    while (cursor.moveToNext()) {
                        set.add(cursor.getInt(cursor.getColumnIndexOrThrow("item_id")));
                    }
                    cursor.close();
                } else {
                    Cursor cursor = dataStore.categoryTable.queryLevel(type);
                    while (cursor.moveToNext()) {
                        set.add(cursor.getInt(cursor.getColumnIndexOrThrow("item_id")));
                    }
                    cursor.close();
                }
            }
        }
        return set.size();
    }

    public static int getReviewDueCount() {
        int value;
        try (Cursor cursor = dataStore.infoTable.queryReviewDue()) {
            value = 0;
            // Only the first column of the first row is read; an empty result gives 0, and
            // try-with-resources closes the cursor on every path.
            if (cursor.moveToFirst()) {
                value = cursor.getInt(0);
            }
        }
        // Values from 50 up to 99 are reported as -1.
        return value >= 50 && value < 100 ? -1 : value;
    }

    /**
     * Uses the same one-day windows as getReviewItems, but counts every distinct unmastered id:
     * ids already reviewed are not removed, no limit applies, and a fifth-type date reads the
     * window of the date itself.
     */
    public static int countReviewItems(String date, int type) {
        CLog.d("getReview :: date : " + date + ", revieType : " + type);
        DateReviewStore.Companion companion = DateReviewStore.companion;
        long time;
        if (type == companion.getTypeNone()) {
            time = NotiSync.parseDateAfterDays(date, 0).getTime();
        } else if (type == companion.getTypeFirst()) {
            time = NotiSync.parseDateAfterDays(date, -1).getTime();
        } else if (type == companion.getTypeSecond()) {
            time = NotiSync.parseDateAfterDays(date, -7).getTime();
        } else if (type == companion.getTypeThird()) {
            time = NotiSync.parseDateAfterDays(date, -30).getTime();
        } else {
            time = NotiSync.parseDateAfterDays(date, 0).getTime();
        }
        // The end bound is 86400000 ms, one day, after the window start.
        Cursor cursor = queryRangeHistoryItems(time, 86400000 + time);
        Set set = new LinkedHashSet<>();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow("item_id"));
            if (!dataStore.categoryTable.isMastered(id)) {
                set.add(id);
            }
        }
        cursor.close();
        return set.size();
    }

    /**
     * This follows the same rules as getReviewDueCount, reading from queryNextReviewDue instead.
     * It gives 0 when there is no row, and 50 through 99 are reported as -1.
     */
    public static int getReviewDueCountAlt() {
        int value;
        try (Cursor cursor = dataStore.infoTable.queryNextReviewDue()) {
            value = 0;
            if (cursor.moveToFirst()) {
                value = cursor.getInt(0);
            }
        }
        // Values from 50 up to 99 are reported as -1.
        return value >= 50 && value < 100 ? -1 : value;
    }

    /**
     * Reloads while negative; with no category row the value stays -1.
     */
    public static int getCategoryId() {
        if (categoryId < 0) {
            loadStoredData();
        }
        return categoryId;
    }

    /**
     * Passes the day value to the stored table and returns its count.
     */
    public static int getDayStudyCount(int day) {
        return dataStore.reviewNoteTable.getDayStudyCount(day);
    }

    /**
     * Reloads while empty; if the stored text is empty too, each call reads again.
     */
    public static String getCategoryIds() {
        if (categoryIds.length() == 0) {
            loadStoredData();
        }
        return categoryIds;
    }

    public static int getDayLearnCount(int day) {
        return dataStore.reviewNoteTable.getDayLearnCount(day);
    }

    /**
     * Reloads while negative, from data4 of the category row.
     */
    public static int getItemLevel() {
        if (itemLevel < 0) {
            loadStoredData();
        }
        return itemLevel;
    }

    /**
     * Columns are read by position: 0 is the category, 1 the item and 2 a text value, packed into
     * one Triple per row. The cursor is closed by try-with-resources.
     */
    public static List getNextItems(int count) {
        List list = new ArrayList<>();
        try (Cursor cursor = dataStore.infoTable.queryNextItems(count)) {
            while (cursor.moveToNext()) {
                Integer category = cursor.getInt(0);
                Integer item = cursor.getInt(1);
                String text = cursor.getString(2);
                list.add(new Triple(category, item, text));
            }
        }
        return list;
    }

    /**
     * Reloads while negative, from data1 of the category row.
     */
    public static int getCategoryType() {
        if (categoryType < 0) {
            loadStoredData();
        }
        return categoryType;
    }

    /**
     * Adds data1 across every row in the range; no rows give 0.
     */
    public static int getStudyTimeSum(long start, long end) {
        Cursor cursor = dataStore.reviewNoteTable.queryStudyRange(start, end);
        int count = cursor.getCount();
        int sum = 0;
        if (count > 0) {
            while (cursor.moveToNext()) {
                sum += cursor.getInt(cursor.getColumnIndexOrThrow("data1"));
            }
        }
        cursor.close();
        return sum;
    }

    /**
     * Reloads while negative and returns the index as text.
     */
    public static String getReviewIndex() {
        if (reviewIndex < 0) {
            loadQuizSettings();
        }
        return String.valueOf(reviewIndex);
    }

    /**
     * Returns data1 of the last row for the given day as text, or "0" when there are none.
     */
    public static String getWatchDayCount(String watchDay) {
        Cursor cursor = dataStore.reviewNoteTable.queryWatchDay(watchDay);
        int count = cursor.getCount();
        String value = "0";
        if (count > 0) {
            while (cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
            }
        }
        cursor.close();
        return value;
    }

    /**
     * Returns the cached value without a reload; the static block's loadFlags has already filled
     * it if a row exists.
     */
    public static int getDailyTargetSeconds() {
        return dailyTargetSeconds;
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    public static Cursor getHistoryCursor() {
        return dataStore.reviewTable.queryHistory();
    }

    /**
     * Uses the same due rule as getDailyDeliveries but adds only the first due category whose code
     * and type both parse. Once found is 1, the remaining rows are still looped over but skipped.
     */
    public static List getFirstDueDelivery() {
        List list = new ArrayList<>();
        int found = 0;
        for (Hashtable hashtable : dataStore.reviewStatsTable.getAllDeliveryCategories()) {
            if (found == 0) {
                try {
                    CLog.w("JDI_0330", "Check Daily Delivery 0000 : " + hashtable);
                    String enable = (String) hashtable.get("enable");
                    if (enable != null) {
                        // Only rows whose enable value parses to a positive number are checked; a
                        // value that does not parse throws, and the catch below skips the row.
                        if (Integer.parseInt(enable) > 0) {
                            Locale locale;
                            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale = Locale.ENGLISH);
                            new SimpleDateFormat("MM-dd", locale);
                            DateFormat timeFormat = new SimpleDateFormat("HH:mm", locale);
                            String defaultTime = (String) hashtable.get("default_time");
                            String userSetting = (String) hashtable.get("user_setting");
                            String readDate = (String) hashtable.get("read_date");
                            long readTime;
                            if (readDate != null) {
                                readTime = Long.parseLong(readDate);
                            } else {
                                readTime = 0L;
                            }
                            Calendar deliveryTime = Calendar.getInstance();
                            // The user's HH:mm setting overrides default_time when it is not
                            // empty. A parse failure throws, and the catch skips the row.
                            if (userSetting == null || userSetting.length() == 0) {
                                Date date = timeFormat.parse(defaultTime);
                                deliveryTime.setTimeInMillis(date != null ? date.getTime() : deliveryTime.getTimeInMillis());
                            } else {
                                Date date = timeFormat.parse(userSetting);
                                deliveryTime.setTimeInMillis(date != null ? date.getTime() : deliveryTime.getTimeInMillis());
                            }
                            // The parsed clock time is moved onto today's year, month and day,
                            // giving today's delivery slot.
                            deliveryTime.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
                            deliveryTime.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH));
                            deliveryTime.set(Calendar.DATE, Calendar.getInstance().get(Calendar.DATE));
                            long timeInMillis = deliveryTime.getTimeInMillis();
                            Calendar now = Calendar.getInstance();
                            CLog.w("JDI_0330", "Check Daily Delivery 1111");
                            // After today's slot, the row is due unless read_date is at or after
                            // the slot. Example: slot 08:00, now 09:00, read at 07:30 is due; read
                            // at 08:10 is skipped.
                            if (now.getTimeInMillis() > timeInMillis) {
                                if (readTime >= timeInMillis) {
                                    continue;
                                }
                                format.format(now.getTime());
                            } else {
                                // Before today's slot, the check uses yesterday's slot instead.
                                // Example: slot 08:00, now 07:00, a read after yesterday's 08:00
                                // skips the row.
                                deliveryTime.add(Calendar.DATE, -1);
                                if (readTime > deliveryTime.getTimeInMillis()) {
                                    continue;
                                }
                                now.add(Calendar.DATE, -1);
                                format.format(now.getTime());
                            }
                            CLog.w("JDI_0330", "Check Daily Delivery 222 : " + hashtable);
                            String categoryCode = (String) hashtable.get("category_code");
                            if (categoryCode != null) {
                                // category_code and type are converted through toIntOrNull. The row is
                                // added only when both give a non-null number.
                                Number code = StringsKt.toIntOrNull(categoryCode);
                                if (code != null) {
                                    int codeValue = code.intValue();
                                    String type = (String) hashtable.get("type");
                                    if (type != null) {
                                        Number typeNumber = StringsKt.toIntOrNull(type);
                                        if (typeNumber != null) {
                                            int typeValue = typeNumber.intValue();
                                            list.add(new DeliveryCategory(codeValue, typeValue));
                                            found = 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Adds the extra count to the stored total. If either value fails to parse as an int, the
     * plain total text is returned instead.
     */
    public static String getTotalCount() {
        Cursor cursor = dataStore.reviewNoteTable.queryTotal();
        int count = cursor.getCount();
        String value = "0";
        if (count > 0) {
            while (cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
            }
        }
        cursor.close();
        try {
            return String.valueOf(Integer.parseInt(value) + Integer.parseInt(getExtraCount()));
        } catch (Exception e) {
            return value;
        }
    }

    /**
     * Returns every enabled category that is due under the slot rule in getFirstDueDelivery. Rows
     * with a code or type that does not parse are left out, and any exception skips only that row.
     */
    public static List getDailyDeliveries() {
        List list = new ArrayList<>();
        for (Hashtable hashtable : dataStore.reviewStatsTable.getAllDeliveryCategories()) {
            try {
                CLog.w("JDI_0330", "Check Daily Delivery 0000 : " + hashtable);
                String enable = (String) hashtable.get("enable");
                if (enable != null) {
                    if (Integer.parseInt(enable) > 0) {
                        Locale locale;
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale = Locale.ENGLISH);
                        new SimpleDateFormat("MM-dd", locale);
                        DateFormat timeFormat = new SimpleDateFormat("HH:mm", locale);
                        String defaultTime = (String) hashtable.get("default_time");
                        String userSetting = (String) hashtable.get("user_setting");
                        String readDate = (String) hashtable.get("read_date");
                        long readTime;
                        if (readDate != null) {
                            readTime = Long.parseLong(readDate);
                        } else {
                            readTime = 0L;
                        }
                        Calendar deliveryTime = Calendar.getInstance();
                        if (userSetting == null || userSetting.length() == 0) {
                            Date date = timeFormat.parse(defaultTime);
                            deliveryTime.setTimeInMillis(date != null ? date.getTime() : deliveryTime.getTimeInMillis());
                        } else {
                            Date date = timeFormat.parse(userSetting);
                            deliveryTime.setTimeInMillis(date != null ? date.getTime() : deliveryTime.getTimeInMillis());
                        }
                        deliveryTime.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
                        deliveryTime.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH));
                        deliveryTime.set(Calendar.DATE, Calendar.getInstance().get(Calendar.DATE));
                        long timeInMillis = deliveryTime.getTimeInMillis();
                        Calendar now = Calendar.getInstance();
                        CLog.w("JDI_0330", "Check Daily Delivery 1111");
                        if (now.getTimeInMillis() > timeInMillis) {
                            if (readTime >= timeInMillis) {
                                continue;
                            }
                            format.format(now.getTime());
                        } else {
                            deliveryTime.add(Calendar.DATE, -1);
                            if (readTime > deliveryTime.getTimeInMillis()) {
                                continue;
                            }
                            now.add(Calendar.DATE, -1);
                            format.format(now.getTime());
                        }
                        CLog.w("JDI_0330", "Check Daily Delivery 222 : " + hashtable);
                        String categoryCode = (String) hashtable.get("category_code");
                        if (categoryCode != null) {
                            Number code = StringsKt.toIntOrNull(categoryCode);
                            if (code != null) {
                                int codeValue = code.intValue();
                                String type = (String) hashtable.get("type");
                                if (type != null) {
                                    Number typeNumber = StringsKt.toIntOrNull(type);
                                    if (typeNumber != null) {
                                        int typeValue = typeNumber.intValue();
                                        list.add(new DeliveryCategory(codeValue, typeValue));
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Last row's data1 as text, or "0" when there are none.
     */
    public static String getExtraCount() {
        Cursor cursor = dataStore.reviewNoteTable.queryExtra();
        int count = cursor.getCount();
        String value = "0";
        if (count > 0) {
            while (cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
            }
        }
        cursor.close();
        return value;
    }

    /**
     * Same due rule as getDailyDeliveries, but it collects only the parsed category codes and does
     * not need a type value.
     */
    public static List getDailyDeliveryCategoryIds() {
        List list = new ArrayList<>();
        for (Hashtable hashtable : dataStore.reviewStatsTable.getAllDeliveryCategories()) {
            try {
                CLog.w("JDI_0330", "Check Daily Delivery 0000 : " + hashtable);
                String enable = (String) hashtable.get("enable");
                if (enable != null) {
                    if (Integer.parseInt(enable) > 0) {
                        Locale locale;
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale = Locale.ENGLISH);
                        new SimpleDateFormat("MM-dd", locale);
                        DateFormat timeFormat = new SimpleDateFormat("HH:mm", locale);
                        String defaultTime = (String) hashtable.get("default_time");
                        String userSetting = (String) hashtable.get("user_setting");
                        String readDate = (String) hashtable.get("read_date");
                        long readTime;
                        if (readDate != null) {
                            readTime = Long.parseLong(readDate);
                        } else {
                            readTime = 0L;
                        }
                        Calendar deliveryTime = Calendar.getInstance();
                        if (userSetting == null || userSetting.length() == 0) {
                            Date date = timeFormat.parse(defaultTime);
                            deliveryTime.setTimeInMillis(date != null ? date.getTime() : deliveryTime.getTimeInMillis());
                        } else {
                            Date date = timeFormat.parse(userSetting);
                            deliveryTime.setTimeInMillis(date != null ? date.getTime() : deliveryTime.getTimeInMillis());
                        }
                        deliveryTime.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
                        deliveryTime.set(Calendar.MONTH, Calendar.getInstance().get(Calendar.MONTH));
                        deliveryTime.set(Calendar.DATE, Calendar.getInstance().get(Calendar.DATE));
                        long timeInMillis = deliveryTime.getTimeInMillis();
                        Calendar now = Calendar.getInstance();
                        CLog.w("JDI_0330", "Check Daily Delivery 1111");
                        if (now.getTimeInMillis() > timeInMillis) {
                            if (readTime >= timeInMillis) {
                                continue;
                            }
                            format.format(now.getTime());
                        } else {
                            deliveryTime.add(Calendar.DATE, -1);
                            if (readTime > deliveryTime.getTimeInMillis()) {
                                continue;
                            }
                            now.add(Calendar.DATE, -1);
                            format.format(now.getTime());
                        }
                        CLog.w("JDI_0330", "Check Daily Delivery 222 : " + hashtable);
                        String categoryCode = (String) hashtable.get("category_code");
                        if (categoryCode != null) {
                            Number code = StringsKt.toIntOrNull(categoryCode);
                            if (code != null) {
                                list.add(Integer.valueOf(code.intValue()));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Any exception while reading rows is ignored, leaving "0" or the last value read; the cursor
     * is then closed.
     */
    public static String getTotalLearned() {
        Cursor cursor = dataStore.reviewNoteTable.queryTotalLearned();
        String value = "0";
        try {
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    value = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
                }
            }
        } catch (Exception e) {}
        cursor.close();
        CLog.d("GHLEE", "totla = " + value);
        return value;
    }

    /**
     * Checks the today, yesterday, week and month review settings in that order. The first one
     * that is enabled, incomplete and has review items is returned as a single-entry list. Each
     * enabled setting's lookup can insert a record through getDateItem. The study setting is
     * looked up but never adds an entry, so the result holds zero or one ReviewData.
     */
    public static ArrayList getTodayReviewItems() {
        ArrayList list = new ArrayList<>();
        UserSettings settings = UserSettings.INSTANCE;
        UserSettings.SettingEntry todayItem = settings.getTodayReviewSetting();
        UserSettings.SettingEntry yesterdayItem = settings.getYesterdayReviewSetting();
        UserSettings.SettingEntry weekItem = settings.getWeekReviewSetting();
        UserSettings.SettingEntry monthItem = settings.getMonthReviewSetting();
        UserSettings.SettingEntry studyItem = settings.getStudyReviewSetting();
        if (todayItem != null && todayItem.isEnabled()) {
            DateReviewStore.ReviewRecord dateItem = getDateItem(todayItem.getDate(), DateReviewStore.companion.getTypeNone());
            CLog.e("[uit] JDIJDI dateitem : " + dateItem);
            if (dateItem.getIsComplete() == 0) {
                List items = getReviewItems(dateItem);
                if (!items.isEmpty()) {
                    list.add(new DateReviewStore.ReviewData(dateItem, items));
                    return list;
                }
            }
        }
        if (yesterdayItem != null && yesterdayItem.isEnabled()) {
            DateReviewStore.ReviewRecord dateItem = getDateItem(yesterdayItem.getDate(), DateReviewStore.companion.getTypeFirst());
            CLog.e("[uit] JDIJDI YESTERDAY dateitem : " + dateItem);
            if (dateItem.getIsComplete() == 0) {
                List items = getReviewItems(dateItem);
                if (!items.isEmpty()) {
                    list.add(new DateReviewStore.ReviewData(dateItem, items));
                    return list;
                }
            }
        }
        if (weekItem != null && weekItem.isEnabled()) {
            DateReviewStore.ReviewRecord dateItem = getDateItem(weekItem.getDate(), DateReviewStore.companion.getTypeSecond());
            if (dateItem.getIsComplete() == 0) {
                List items = getReviewItems(dateItem);
                if (!items.isEmpty()) {
                    list.add(new DateReviewStore.ReviewData(dateItem, items));
                    return list;
                }
            }
        }
        if (monthItem != null && monthItem.isEnabled()) {
            DateReviewStore.ReviewRecord dateItem = getDateItem(monthItem.getDate(), DateReviewStore.companion.getTypeThird());
            if (dateItem.getIsComplete() == 0) {
                List items = getReviewItems(dateItem);
                if (!items.isEmpty()) {
                    list.add(new DateReviewStore.ReviewData(dateItem, items));
                    return list;
                }
            }
        }
        if (studyItem != null && studyItem.isEnabled()) {
            DateReviewStore.ReviewRecord dateItem = getDateItem(studyItem.getDate(), DateReviewStore.companion.getTypeFourth());
            CLog.e("[uit] JDIJDI STUDYREVIEW dateitem : " + dateItem);
            dateItem.getIsComplete();
        }
        return list;
    }

    /**
     * Last row's data1 as text, or "0" when there are none.
     */
    public static String getTotalReviewed() {
        Cursor cursor = dataStore.reviewNoteTable.queryTotalReviewed();
        int count = cursor.getCount();
        String value = "0";
        if (count > 0) {
            while (cursor.moveToNext()) {
                value = cursor.getString(cursor.getColumnIndexOrThrow("data1"));
            }
        }
        cursor.close();
        return value;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and T is inferred as an unchecked type at the call
        // site, so the original exception is thrown unchanged. The RuntimeException return type
        // only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
