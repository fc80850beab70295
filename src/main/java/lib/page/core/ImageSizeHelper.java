/*
 * Keeps the app's place in the word database and reads items, categories and type names from it
 * through the shared ItemDao. A current item sits in a static field with previous and next
 * neighbours that are filled lazily. next and previous either step through items or, in sort word
 * mode, rotate through the loaded category list, whose index is kept in Prefs; either way the move
 * is then recorded as progress. Category and type caches are filled at class load when the
 * database is open, and the type maps also fill on first use. preloadNextAsync and
 * preloadPrevAsync fetch a neighbour's image through Glide on a new thread, and
 * NextPreloadListener or PrevPreloadListener logs the outcome.
 */
package lib.page.core;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.database.Cursor;
import android.database.SQLException;

import com.bumptech.glide.Glide;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import lib.page.core.util.CLog;
import lib.wordbit.data.data3.Category3;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.data3.ItemData;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.UserDatabaseHelper;
import lib.wordbit.data.user.UserSettings;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Singleton that holds the shared navigation state (current, previous and next item, category
 * lists, type caches) in static fields. Its methods are static (Kotlin
 * callers use them as ImageSizeHelper.getItem(id)); most database readers are synchronized on the
 * class, so they also serialize with each other.
 */
public final class ImageSizeHelper {
    /**
     * Shared instance. The static initializer and the preloaders call through it, and
     * searchMeanItems and searchContents, being instance methods, can only be reached through an
     * instance such as this.
     */
    public static final ImageSizeHelper INSTANCE = new ImageSizeHelper();

    /** 모든 카테고리 */
    public static final ArrayList allCategories = new ArrayList();

    /** 카테고리 */
    public static final ArrayList categories = new ArrayList();

    /**
     * Id of the first category the last loadCategories call found, or 0 when it found none.
     * firstItemOfCategory and findTargetItem both work inside this category.
     */
    public static int currentCategoryId;

    /** 타입 이름 (id -> type) */
    public static HashMap typeNames = new HashMap();

    /**
     * The item being shown. getCurrentItem fills it on first use through loadCurrentItem.
     * moveToNextItem, moveToPrevItem, setCurrentItem and resetToFirst replace it and clear both
     * neighbours.
     */
    public static Item3 currentItem;
    /**
     * Cached neighbour before currentItem. Null means it has not been looked up yet or none was
     * found; hasPrev fills it on demand.
     */
    public static Item3 prevItem;
    /**
     * Cached neighbour after currentItem, filled by hasNext on demand. preloadNext reads it to
     * choose the image to fetch.
     */
    public static Item3 nextItem;

    /**
     * Maps a type id to its TypeInfo and is filled by loadTypeInfo. getTypeTitle and
     * getTypeDescription reload it only while it is empty.
     */
    public static HashMap infoById = new HashMap();
    /**
     * The item, category and type queries here all run through this dao.
     */
    public static final ItemDao dao = ItemDao.Companion.getInstance();

    static {
        // 데이터베이스가 열려 있으면 카테고리와 타입 정보를 미리 읽어 둔다
        if (dao.isOpen()) {
            // Loading categories first also sets currentCategoryId. When the database is closed at
            // class load, categories stay empty until loadCategories runs, and nextCategory or
            // prevCategory would then fail on the empty list; the two type maps still fill lazily.
            INSTANCE.loadCategoriesFromPrefs();
            INSTANCE.loadTypeInfo();
            INSTANCE.loadTypeNames();
        }
    }

    /**
     * Runs on the thread preloadNextAsync starts. hasNext may query and cache nextItem as a side
     * effect, then the item's image is fetched into Glide's caches at the given size. Any
     * exception is printed and dropped.
     */
    public static final void preloadNext(final int width, final int height, final long startTime) {
        try {
            if (INSTANCE.hasNext()) {
                {
                    // Logging only: reads the id and content of nextItem for the debug line.
                    Item3 item3 = nextItem;
                    Integer id=(item3!=null?Integer.valueOf(item3.getItemId()):null);
                    Item3 item32 = nextItem;
                    String content=(item32!=null?item32.getContent():null);

                    CLog.d("DEV_GLIDE","NEXT :: "+id+" :: "+content);
                }
                Item3 item3 = nextItem;

                // A missing item, item data or path means there is no image, so nothing is
                // preloaded.
                ItemData itemData = item3 != null ? item3.getItemData() : null;
                String path = itemData != null ? itemData.getPath() : null;
                if (path != null) {
                    // The URL goes into a Ref holder that the listener shares, so its log lines
                    // can name what was requested.
                    final Ref.ObjectRef holder = new Ref.ObjectRef();

                    // A path containing the fixed marker string is loaded as it stands. Any other
                    // path gets the image base address prepended, so a path such as cat/word.jpg
                    // becomes the base address followed by cat/word.jpg.
                    if (!StringsKt.contains(path, "images.example/img/number/number001-number.jpg", false)) {
                        holder.element = "https://images.example/img/" + path;
                    } else {
                        holder.element = path;
                    }

                    // preload decodes to width by height with fitCenter and no view. The listener
                    // only logs, and the result is left in Glide's caches.
                    Glide.with(AppContext.getContext())
                            .load((String) holder.element)
                            .fitCenter()
                            .listener(
                                    new NextPreloadListener(holder, startTime)).preload(width, height);
                }
            }
        } catch (Exception ex) {
            // Any failure, whether from the query inside hasNext or from the Glide setup, is
            // printed and otherwise ignored.
            ex.printStackTrace();
        }
    }

    /**
     * Mirror of preloadNext for prevItem: hasPrev does the lazy lookup and PrevPreloadListener
     * does the logging.
     */
    public static final void preloadPrev(final int width, final int height, final long startTime) {
        try {
            if (INSTANCE.hasPrev()) {
                {
                    Item3 item3 = prevItem;
                    Integer id=(item3!=null?Integer.valueOf(item3.getItemId()):null);
                    Item3 item32 = prevItem;
                    String content=(item32!=null?item32.getContent():null);
                    CLog.d("DEV_GLIDE","PRE :: "+id+" :: "+content);
                }
                Item3 item3 = prevItem;

                ItemData itemData = item3 != null ? item3.getItemData() : null;
                String path = itemData != null ? itemData.getPath() : null;
                if (path != null) {
                    final Ref.ObjectRef holder = new Ref.ObjectRef();

                    // Same URL rule as preloadNext: marker paths are used as they are, and others
                    // get the image base address prepended.
                    if (!StringsKt.contains(path, "images.example/img/number/number001-number.jpg", false)) {
                        holder.element = "https://images.example/img/" + path;
                    } else {
                        holder.element = path;
                    }

                    Glide.with(AppContext.getContext())
                            .load((String) holder.element)
                            .fitCenter()
                            .listener(
                                    new PrevPreloadListener(holder, startTime)).preload(width, height);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads item_id, category_id and content from the rows the dao selects for the category and id
     * list, building one ItemContent per row. On an error, the rows read so far are still
     * returned.
     */
    public static ArrayList loadItemRows(int categoryId, ArrayList ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");

        ArrayList itemList = new ArrayList();

        // A Cursor is Closeable, so try-with-resources closes it even when a column lookup throws.
        try (Closeable cursor = dao.queryItemRows(categoryId, ids)) {
            {
                Cursor cursor2 = (Cursor) cursor;

                CLog.d("DEV_CROSS", "CURSOR SIZE :: " + cursor2.getCount());

                // moveToFirst returns false on an empty cursor, which leaves the list empty
                // instead of reading a missing row.
                if (cursor2.moveToFirst()) {
                    do {
                        // getColumnIndexOrThrow throws IllegalArgumentException for a missing
                        // column, and the catch below turns that into a short result.
                        int itemId = cursor2.getInt(cursor2.getColumnIndexOrThrow("item_id"));
                        int catId = cursor2.getInt(cursor2.getColumnIndexOrThrow("category_id"));
                        String content = cursor2.getString(cursor2.getColumnIndexOrThrow("content"));

                        itemList.add(
                                new ItemContent(Integer.valueOf(itemId), Integer.valueOf(catId),
                                        content)
                        );
                    } while (cursor2.moveToNext());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The caller gets a new ArrayList copied from the collected rows.
        return new ArrayList(CollectionsKt.toList(itemList));
    }

    /**
     * Counts rows in the dao's order for the category, up to and including the wanted item, giving
     * a 1-based position. For rows with ids 5, 7 and 9 and itemId 7 the result is 2. An id not in
     * the cursor gives the row count, 3, the same as the last row, and an empty category gives 0.
     */
    public static synchronized int getItemPosition(int categoryId, int itemId) {
        Cursor cursor = dao.queryPositionCursor(categoryId);

        int index = 0;

        try {
            // 찾는 아이템의 행까지 포함해서 센다 (1부터 시작하는 위치)
            while (cursor.moveToNext()) {
                index++;

                if (itemId == cursor.getInt(cursor.getColumnIndexOrThrow(Item3.itemIdColumn))) {
                    break;
                }
            }
        } catch (Exception ex) {
            // An error while stepping returns the count reached so far. The cursor is still closed
            // below, because the exception is caught first.
            ex.printStackTrace();
        }

        cursor.close();

        return index;
    }

    /**
     * The block locks the class, the same lock the static synchronized methods take, so this read
     * does not overlap them.
     */
    public static List getItemsInRange(int firstId, int rangeSize) {
        synchronized (ImageSizeHelper.class) {
            Cursor cursor = dao.queryItemsInRange(firstId, rangeSize);
            ArrayList result = new ArrayList();

            while (cursor.moveToNext()) {
                // Item3 builds itself from the cursor's current row.
                result.add(new Item3(cursor));
            }

            cursor.close();

            return result;
        }
    }

    /** The first word level of the configured range (the games' categories), else the first category. */
    public static Category3 pickCategory(List<Category3> list) {
        // Both bounds are inclusive: with wordLevel 3 and wordLevelMax 5, ids 3, 4 and 5 qualify,
        // and the first of them in list order wins.
        for (Category3 category : list) {
            if (category.getCategoryId() >= AppSettings.getConfig().wordLevel
                    && category.getCategoryId() <= AppSettings.getConfig().wordLevelMax) {
                return category;
            }
        }
        // An empty list throws IndexOutOfBoundsException here.
        return list.get(0);
    }

    /** The item with this id, or null. */
    public static Item3 findReviewItem(int itemId) {
        Cursor cursor = dao.queryItemById(itemId);
        // moveToFirst is false on an empty cursor, which gives null.
        Item3 item = cursor.moveToFirst() ? new Item3(cursor) : null;
        cursor.close();
        return item;
    }

    /**
     * Returns the live shared list, so a later loadCategories or clearCategories changes what the
     * caller holds.
     */
    public static ArrayList getCategoryList() {
        return categories;
    }

    /**
     * Fills typeNames on first use. An id with no row makes checkNotNull throw
     * NullPointerException, whereas getKeyForType returns an empty string for it.
     */
    public static String getTypeName(int typeId) {
        if (typeNames.size() == 0) {
            loadTypeNames();
        }

        // typeId is boxed to Integer, which matches the Integer keys that loadTypeNames puts.
        Object name = typeNames.get(typeId);
        Intrinsics.checkNotNull(name);

        return (String) name;
    }

    /**
     * Looks up the neighbour after any given item, using the same dao query as hasNext but without
     * touching nextItem or currentItem. Returns null when no row follows.
     */
    public static Item3 findNextItem(Item3 mItem) {
        Intrinsics.checkNotNullParameter(mItem, "mItem");

        Cursor cursor = dao.queryAdjacent(ItemDao.Direction.NEXT,mItem);

        Item3 nextItem = null;

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            nextItem = Item3.fromCursor(cursor);
        }

        cursor.close();

        return nextItem;
    }

    /**
     * Delegates to the dao's count for the id range; nothing is cached.
     */
    public static int countItems(int fromId, int toId) {
        return dao.countItemsInRange(fromId,toId);
    }

    /**
     * Reads the category's row into a CategoryRow, or returns null when the dao finds none.
     */
    public static CategoryRow getCategoryRow(int categoryId) {
        synchronized (ImageSizeHelper.class) {
            Cursor cursor = dao.queryCategoryRow(categoryId);
            CategoryRow categoryRow2 = null;

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                categoryRow2 = new CategoryRow(cursor);
            }

            cursor.close();

            return categoryRow2;
        }
    }

    /**
     * Same collection as getItemsInRange, but the dao query is given the item to leave out along
     * with the range size.
     */
    public static List getItemsExcept(Item3 exceptItem, int rangeSize) {
        Intrinsics.checkNotNullParameter(exceptItem, "exceptItem");

        synchronized (ImageSizeHelper.class) {
            Cursor cursor = dao.queryItemsExcept(exceptItem, rangeSize);
            ArrayList result = new ArrayList();

            while (cursor.moveToNext()) {
                result.add(new Item3(cursor));
            }

            cursor.close();

            return result;
        }
    }

    /**
     * Same row reading as loadItemRows, but the dao selects by a list of categories with a row
     * limit. Errors still yield the rows read so far.
     */
    public static ArrayList loadCategoryItemRows(ArrayList categories, int limit) {
        Intrinsics.checkNotNullParameter(categories, "categories");

        ArrayList result = new ArrayList();

        try (Closeable cursor = dao.queryCategoryItemRows(categories,limit)) {
            {
                Cursor cursor2 = (Cursor) cursor;

                CLog.d("DEV_CROSS", "CURSOR SIZE :: " + cursor2.getCount());

                if (cursor2.moveToFirst()) {
                    do {
                        int itemId = cursor2.getInt(cursor2.getColumnIndexOrThrow("item_id"));
                        int catId = cursor2.getInt(cursor2.getColumnIndexOrThrow("category_id"));
                        String content = cursor2.getString(cursor2.getColumnIndexOrThrow("content"));

                        result.add(
                                new ItemContent(Integer.valueOf(itemId), Integer.valueOf(catId), content));
                    } while (cursor2.moveToNext());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return new ArrayList(CollectionsKt.toList(result));
    }

    /**
     * Same query as getItemsInRange, with each row wrapped as WordRow instead of Item3.
     */
    public static synchronized List getWordRows(int firstId, int rangeSize) {
            Cursor cursor = dao.queryItemsInRange(firstId, rangeSize);
            ArrayList resultList = new ArrayList();

            while (cursor.moveToNext()) {
                resultList.add(new WordRow(cursor));
            }

            cursor.close();

            return resultList;
    }

    /**
     * Runs the dao search that searchItems also uses, wrapping each row as WordRow; mode is passed
     * through unchanged.
     */
    public static synchronized List getWordRows(String keyword, int mode) {
            Cursor cursor = dao.searchItems(keyword, mode);
            ArrayList resultList = new ArrayList();

            while (cursor.moveToNext()) {
                resultList.add(new WordRow(cursor));
            }

            cursor.close();

            return resultList;
    }

    /**
     * Every row of the dao's word-row query, each as a WordRow.
     */
    public static synchronized List getAllWordRows() {
            Cursor cursor = dao.queryAllWordRows();
            ArrayList wordList = new ArrayList();

            while (cursor.moveToNext()) {
                wordList.add(new WordRow(cursor));
            }

            cursor.close();

            return wordList;
    }

    /**
     * Collects only the item_id column of the dao's rows for the categories and limit, as a fresh
     * ArrayList of Integer.
     */
    public static ArrayList loadItemIds(ArrayList categories, int limit) {
        Intrinsics.checkNotNullParameter(categories, "categories");

        ArrayList itemIds = new ArrayList();

        try (Closeable cursor = dao.queryItemIds(categories,limit)) {
            {
                Cursor cursor2 = (Cursor) cursor;

                CLog.d("DEV_CROSS", "CURSOR SIZE :: " + cursor2.getCount());

                if (cursor2.moveToFirst()) {
                    do {
                        int id = cursor2.getInt(cursor2.getColumnIndexOrThrow("item_id"));

                        itemIds.add(Integer.valueOf(id));
                    } while (cursor2.moveToNext());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return new ArrayList(CollectionsKt.toList(itemIds));
    }

    /**
     * Lazy: a cached nextItem answers true with no query. Otherwise, if there is a current item,
     * its NEXT neighbour is read and cached; with no current item nothing is queried and the
     * answer is false. A missing neighbour is not cached, so at the end of the list each call
     * queries again.
     */
    public static boolean hasNext() {
        if (nextItem == null) {
            Cursor cursor = null;

            if (currentItem != null) {
                cursor = dao.queryAdjacent(ItemDao.Direction.NEXT,currentItem);
            }

            int count = cursor != null ? cursor.getCount() : 0;

            if (count > 0) {
                // A positive count implies a cursor, so this test always passes.
                if (cursor != null) {
                    cursor.moveToFirst();
                }

                // This row becomes the cached neighbour that moveToNextItem promotes to
                // currentItem.
                nextItem = new Item3(cursor);
            }

            if (cursor != null) {
                cursor.close();
            }
        }

        return nextItem != null;
    }

    /**
     * Mirror of hasNext, using the PREV query and prevItem. A cached prevItem answers without a
     * query, and a missing one is looked up again on every call.
     */
    public static boolean hasPrev() {
        if (prevItem == null) {
            Cursor cursor = null;

            if (currentItem != null) {
                cursor = dao.queryAdjacent(ItemDao.Direction.PREV,currentItem);
            }

            int count = cursor != null ? cursor.getCount() : 0;

            if (count > 0) {
                if (cursor != null) {
                    cursor.moveToFirst();
                }

                prevItem = new Item3(cursor);
            }

            if (cursor != null) {
                cursor.close();
            }
        }

        return prevItem != null;
    }

    /**
     * Restores the saved place: DataManager's stored category id and item level go to findItem as
     * the category and position. When that finds nothing, the first item of currentCategoryId is
     * used, which may be a different category from the stored one. The neighbour caches are left
     * as they were.
     */
    public static synchronized Item3 loadCurrentItem() {
            DataManager instance = DataManager.INSTANCE;

            int fromCat = instance.getStoredCategoryId();

            CLog.d("DEV_NEXT","CATE_ID :: "+fromCat);

            int toCat = instance.getStoredItemLevel();

            currentItem = findItem(fromCat, toCat);

            if (currentItem == null) {
                currentItem = firstItemOfCategory();
            }

            return currentItem;
    }

    /**
     * The start time is taken before the thread starts, so the listener's timing includes thread
     * start-up. The lock covers only starting the thread; preloadNext itself runs without it.
     */
    public static synchronized void preloadNextAsync(final int width, final int height) {
            final long startTime = System.currentTimeMillis();
            new Thread(() -> preloadNext(width, height, startTime)).start();
    }

    /**
     * Rotates to the next category: the index stored under CURRENT_CATEGORY_INDEX plus one,
     * wrapping to 0. With three categories and a stored index of 2, the next index is 3, which
     * wraps to 0. That category's day study count is the position passed to findItem, with the
     * first item of currentCategoryId as the fallback. An empty categories list throws at get.
     */
    public static synchronized Item3 nextCategory() {
            int currentIndex = Prefs.getInt("CURRENT_CATEGORY_INDEX",0);
            int nextIndex = currentIndex + 1;

            if (nextIndex >= categories.size()) {
                nextIndex = 0;
            }

            Category3 category3 = (Category3) categories.get(nextIndex);

            int catId = category3.getCategoryId();

            DataManager fromCat = DataManager.INSTANCE;
            int toCat = fromCat.getDayStudyCount(catId);

            currentItem = findItem(catId, toCat);

            if (currentItem == null) {
                currentItem = firstItemOfCategory();
            }

            // The index is saved only after an item was chosen, so an exception above leaves the
            // stored index unchanged.
            Prefs.putInt("CURRENT_CATEGORY_INDEX", nextIndex);

            return currentItem;
    }

    /**
     * Promotes the cached or freshly read next neighbour. Both caches are cleared because they
     * belonged to the old current item, so the old item is found again by query the next time
     * hasPrev is called. At the end of the list this throws NoSuchElementException.
     */
    public static synchronized Item3 moveToNextItem() {
        if (hasNext()) {
            currentItem = nextItem;
            prevItem = null;
            nextItem = null;

            // hasNext returned true, so currentItem was just set to a non-null item and
            // getCurrentItem does not reload.
            return getCurrentItem();
        } else {
            throw new NoSuchElementException();
        }
    }

    /**
     * Mirror of preloadNextAsync for the previous neighbour.
     */
    public static synchronized void preloadPrevAsync(final int width, final int height) {
            final long startTime = System.currentTimeMillis();
            new Thread(() -> preloadPrev(width, height, startTime)).start();
    }

    /**
     * Steps back through categories with wrap-around: a stored index of 0 becomes -1, which wraps
     * to the last index. The position passed to findItem comes from the day learn count, not the
     * day study count that nextCategory uses. With an empty list the wrapped index is -1 and get
     * throws.
     */
    public static synchronized Item3 prevCategory() {
            int newIndex = Prefs.getInt("CURRENT_CATEGORY_INDEX",0) - 1;

            if (newIndex == -1) {
                newIndex = categories.size() - 1;
            }

            Category3 category3 = (Category3) categories.get(newIndex);

            int catId = category3.getCategoryId();

            DataManager fromCat = DataManager.INSTANCE;
            int toCat = fromCat.getDayLearnCount(catId);

            CLog.d("DEV_MOVE","PREV :: "+catId+" , "+toCat);

            currentItem = findItem(catId, toCat);

            if (currentItem == null) {
                currentItem = firstItemOfCategory();
            }

            // Saved only after the item is chosen, as in nextCategory.
            Prefs.putInt("CURRENT_CATEGORY_INDEX", newIndex);

            return currentItem;
    }

    /**
     * Mirror of moveToNextItem: the previous neighbour becomes current, both caches are cleared,
     * and at the start of the list this throws NoSuchElementException.
     */
    public static synchronized Item3 moveToPrevItem() {
        if (hasPrev()) {
            currentItem = prevItem;
            prevItem = null;
            nextItem = null;

            return getCurrentItem();
        } else {
            throw new NoSuchElementException();
        }
    }

    /**
     * In sort word mode the move rotates categories; otherwise it steps one item. The chosen item
     * is then passed to the user database's updateProgress. A NoSuchElementException from
     * moveToNextItem propagates before any progress is written.
     */
    public static synchronized Item3 next() {
        UserSettings instance = UserSettings.INSTANCE;

        Item3 nextItem = instance.isSortWordMode() ? nextCategory() : moveToNextItem();

        UserDatabaseHelper userDb = UserDatabaseHelper.getInstance();
        userDb.updateProgress(nextItem);

        return nextItem;
    }

    /**
     * Backward counterpart of next, with the same mode choice and progress update.
     */
    public static synchronized Item3 previous() {
        UserSettings instance = UserSettings.INSTANCE;

        Item3 prevItem = instance.isSortWordMode() ? prevCategory() : moveToPrevItem();

        UserDatabaseHelper userDb = UserDatabaseHelper.getInstance();
        userDb.updateProgress(prevItem);

        return prevItem;
    }

    /**
     * Delegates to the dao; nothing is cached.
     */
    public static int countInCategory(int categoryId) {
        return dao.countInCategory(categoryId);
    }

    /**
     * The count is the number of rows in the cursor the dao returns, not a value read from it.
     */
    public static synchronized int countAll() {
            Cursor cursor = dao.countAll();

            int count = cursor.getCount();

            cursor.close();

            return count;
    }

    /**
     * Reports the dao's readiness while holding the class lock.
     */
    public static synchronized boolean isDbReady() {
            return dao.isReady();
    }

    /**
     * Empties categories but leaves currentCategoryId as it was.
     */
    public static void clearCategories() {
        categories.clear();
    }

    /**
     * Sets skip_flag on the items row whose id the mapping table links to listItemId. For skipFlag
     * 1 and listItemId 42, the statement ends in WHERE mapping.list_item_id = 42. With no mapping
     * row, the subquery yields NULL, the comparison never holds, and no row changes.
     */
    public static synchronized void updateSkipFlag(int skipFlag, int listItemId) {
            SQLiteDatabase db = dao.writableDatabase();

            Object[] uArgs = new Object[0];

            String query =
                    "UPDATE items SET skip_flag = " + skipFlag + " WHERE id = " + "(SELECT new_item_id FROM mapping WHERE mapping.list_item_id = " + listItemId + ")";
            // With no arguments and no format specifiers in the built text, formatting returns the
            // query unchanged.
            String format = String.format(Locale.US, query, Arrays.copyOf(uArgs, uArgs.length));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");

            db.execSQL(format);
    }

    /**
     * Clears skip_flag on every item, then empties categories, so loadCategories has to run again
     * before nextCategory or prevCategory.
     */
    public static synchronized void resetSkipFlags() {
            SQLiteDatabase db = dao.writableDatabase();

            db.execSQL("update items set skip_flag=0");

            clearCategories();

    }

    /**
     * Loads the saved place on first use. May still return null when neither findItem nor
     * firstItemOfCategory finds a row.
     */
    public static synchronized Item3 getCurrentItem() {
            if (currentItem == null) {
                loadCurrentItem();
            }

            return currentItem;
    }

    /**
     * Wraps each row of the dao's search as Item3 through its two-argument constructor. A row that
     * fails to build is printed and skipped, so one bad row does not drop the rest.
     */
    public static synchronized List searchItems(String keyword, int flag) {
            Intrinsics.checkNotNullParameter(keyword, "keyword");

            ArrayList resultList = new ArrayList();

            Cursor cursor = dao.searchItems(keyword, flag);

            int count = cursor.getCount();

            if (count > 0) {
                while (cursor.moveToNext()) {
                    try {
                        resultList.add(new Item3(cursor,1));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            cursor.close();

            return resultList;
    }

    /**
     * Jumps to the first item of the whole table and clears both neighbour caches. Unlike
     * setCurrentItem, it does not save the place through DataManager.
     */
    public static synchronized Item3 resetToFirst() {
            Item3 newItem = firstItem();

            currentItem = newItem;
            prevItem = null;
            nextItem = null;

            return newItem;
    }

    /**
     * Like searchItems, but on the dao's searchItemsLike query, the one that searchMeanItems and
     * searchContents page through. Here a row that fails to build ends the search with an
     * exception.
     */
    public static synchronized List searchItemsLike(String keyword, int flag) {
            Intrinsics.checkNotNullParameter(keyword, "keyword");

            ArrayList resultList = new ArrayList();

            Cursor cursor = dao.searchItemsLike(keyword, flag);

            int count = cursor.getCount();

            if (count > 0) {
                while (cursor.moveToNext()) {
                    resultList.add(new Item3(cursor,1));
                }
            }

            cursor.close();

            return resultList;
    }

    /**
     * Reloads every category, then returns the one with the given id, defaulting to the first
     * category when none matches. An empty category table makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public static synchronized Category3 findCategory(int categoryId) {
            loadAllCategories();

            Category3 result = (Category3) allCategories.get(0);
            Intrinsics.checkNotNullExpressionValue(result, "get(...)");

            for (Category3 cat3 : (ArrayList<Category3>) allCategories) {
                if (cat3.getCategoryId() == categoryId) {
                    Intrinsics.checkNotNull(cat3);
                    result = cat3;

                    break;
                }
            }

            return result;
    }

    /**
     * A null item is ignored. Otherwise it becomes current, both neighbour caches are cleared, and
     * DataManager saves it as the last item.
     */
    public static synchronized void setCurrentItem(Item3 item) {
            if (item != null) {
                currentItem = item;
                prevItem = null;
                nextItem = null;

                DataManager.INSTANCE.saveLastItem(currentItem);
            }
    }

    /**
     * Reads the item at a position in a category. When no row matches, it retries with the value
     * queryLastOrder returns for the category: if that is 50, a position of 60 with no row retries
     * at 50. Any exception or error ends the lookup silently, and the result set so far, usually
     * null, is returned.
     */
    public static synchronized Item3 findItem(int categoryId, int position) {
            Item3 result = null;

            try {
                Cursor cursor = dao.queryWordItem(categoryId, position);

                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    result = Item3.fromCursor(cursor);
                    cursor.close();
                } else {
                    cursor.close();

                    int catId;

                    catId = dao.queryLastOrder(categoryId);

                    cursor = dao.queryWordItem(categoryId, catId);

                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        result = Item3.fromCursor(cursor);
                    }

                    cursor.close();
                }
            } catch (SQLException ex) {
            } catch (Throwable e) {
            }

            return result;
    }

    /**
     * Gives the dao its writable database handle as the one it works on.
     */
    public static synchronized void saveState() {
            dao.setDatabase(dao.writableDatabase());
    }

    /**
     * Full Item3 for an id, or null when the dao finds no row.
     */
    public static synchronized Item3 getItem(int itemId) {
        Cursor cursor = dao.queryItemById(itemId);
        Item3 result = null;

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            result = new Item3(cursor);
        }

        cursor.close();

        return result;
    }

    /**
     * Refills the shared categories list from the dao's rows matching the selection.
     * currentCategoryId becomes the first category's id, or 0 when none matched. When the dao
     * returns no cursor, the list stays empty and currentCategoryId keeps its old value.
     */
    public static synchronized List loadCategories(String selection) {
        Intrinsics.checkNotNullParameter(selection, "selection");

        categories.clear();

        Cursor cursor = dao.queryCategoriesWhere(selection);

        if (cursor != null) {
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    Category3 category = new Category3(cursor);

                    categories.add(category);
                }
            }

            cursor.close();

            Category3 first = (Category3) CollectionsKt.getOrNull(categories, 0);

            currentCategoryId = first != null ? first.getCategoryId() : 0;
        }

        return categories;
    }

    /**
     * If the stored item is the category's last item, it is treated as "none" (-1), and the
     * first item of the category is used instead.
     */
    public static synchronized Item3 findTargetItem() {
        UserDatabaseHelper instance = UserDatabaseHelper.getInstance();

        // Asks the user database for the saved item of currentCategoryId; a value of -1 leads to
        // the category's first item below.
        int categoryItem = instance.getCurrentCategoryItem(currentCategoryId);

        Cursor cursor;

        // For a category whose last item id is 120, a saved 120 becomes -1, so study starts again
        // at the first item.
        if (dao.findLastItemId(currentCategoryId)==categoryItem) {
            categoryItem=-1;
        }

        if (categoryItem == -1) {
            cursor = dao.queryFirstInCategory(currentCategoryId);
        } else {
            // Otherwise the saved id is read directly, with no check that it still belongs to
            // currentCategoryId.
            cursor = dao.queryItemById(categoryItem);
        }

        Item3 result = null;

        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            result = new Item3(cursor);
        }

        cursor.close();

        return result;
    }

    /**
     * Adds one TypeInfo per row, keyed by its id column; a row that fails to read is skipped
     * silently. The map is not cleared, so a rerun overwrites entries with the same id and keeps
     * the rest. Returns the live map.
     */
    public static synchronized Map loadTypeInfo() {
            Cursor cursor = dao.queryTypeInfo();

            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    try {
                        int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));

                        TypeInfo typeInfo = new TypeInfo(cursor);

                        infoById.put(id, typeInfo);
                    } catch (Exception ex) {
                    }
                }
            }

            cursor.close();

            return infoById;
    }

    /**
     * First item of currentCategoryId, which is 0 until loadCategories finds a category. Returns
     * null when the category has no rows.
     */
    public static synchronized Item3 firstItemOfCategory() {
            Cursor cursor = dao.queryFirstInCategory(currentCategoryId);

            Item3 result = null;

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                result = new Item3(cursor);
            }

            cursor.close();

            return result;
    }

    /**
     * Puts each row's id and type into typeNames. A null type makes checkNotNull throw inside the
     * try, so that row is skipped silently. The map is not cleared between calls.
     */
    public static synchronized Map loadTypeNames() {
        Cursor cursor = dao.queryTypeNames();

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                try {
                    int id =
                            cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                    String type =
                            cursor.getString(cursor.getColumnIndexOrThrow("type"));

                    Map allTypes = typeNames;

                    Intrinsics.checkNotNull(type);
                    allTypes.put(id, type);
                } catch (Exception ex) {
                }
            }
        }

        cursor.close();

        return typeNames;
    }

    /**
     * Item at an index as the dao defines it, or null.
     */
    public static synchronized Item3 itemAtIndex(int index) {
            Cursor cursor = dao.queryItemAtIndex(index);

            Item3 result = null;

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                result = new Item3(cursor);
            }

            cursor.close();

            return result;
    }

    /**
     * Delegates the keyword test to the dao while holding the class lock.
     */
    public static synchronized boolean containsKeyword(String keyword) {
            Intrinsics.checkNotNullParameter(keyword, "keyword");

            return dao.containsKeyword(keyword);
    }

    /**
     * The list is emptied first, so each call reads the whole category table again.
     */
    public static synchronized List loadAllCategories() {
            allCategories.clear();

            if (allCategories.size() == 0) {
                Cursor cursor = dao.queryCategories();

                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        Category3 category = new Category3(cursor);

                        allCategories.add(category);
                    }
                }

                cursor.close();
            }

            return allCategories;
    }

    /**
     * Pairs each row's id with its title for the dao's range. A null cursor gives an empty list, a
     * row that fails to read is printed and skipped, and try-with-resources closes the cursor.
     */
    public static ArrayList<Pair<Integer, String>> getLevelRange(int from, int to) {
        ArrayList<Pair<Integer, String>> result = new ArrayList<>();

        Cursor cursor = dao.queryTitles(from,to);

        if (cursor != null) {
            try (Cursor cursor2 = cursor) {
                if (cursor2.getCount() > 0) {
                    // The count check guarantees a first row before the do-while reads it.
                    cursor2.moveToFirst();

                    do {
                        try {
                            int id = cursor2.getInt(cursor2.getColumnIndexOrThrow("id"));
                            String title = cursor2.getString(cursor2.getColumnIndexOrThrow("title"));

                            result.add(new Pair(Integer.valueOf(id), title));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } while (cursor2.moveToNext());
                }
            }
        }

        return result;
    }

    /**
     * Delegates the category count to the dao.
     */
    public static int categoryCount(int categoryId) {
        return dao.countCategories(categoryId);
    }

    /**
     * First item of the whole item table, or null when it is empty.
     */
    public static synchronized Item3 firstItem() {
            Cursor cursor = dao.queryFirstItem();

            Item3 result = null;

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                result = new Item3(cursor);
            }

            cursor.close();

            return result;
    }

    /**
     * Looks up one item within a category, or returns null.
     */
    public static synchronized Item3 itemByCategory(int categoryId, int itemId) {
            Cursor cursor = dao.queryByCategory(categoryId, itemId);

            Item3 result = null;

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                result = new Item3(cursor);
            }

            cursor.close();

            return result;
    }

    /**
     * Returns the dao's ItemResult for the id directly, without taking the class lock.
     */
    public static ItemResult getItemInfo(int itemId) {
        return dao.queryInfo(itemId);
    }

    /**
     * Wraps the dao's record row as an ItemRecord, or returns null when there is none.
     */
    public static synchronized ItemRecord getItemRecord(int itemId) {
            Cursor cursor = dao.queryRecord(itemId);

            ItemRecord itemRecord = null;

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                itemRecord = new ItemRecord(cursor);
            }

            cursor.close();

            return itemRecord;
    }

    /**
     * Loads categories with the selection string that DataManager.loadCategoryIds returns; the
     * static initializer calls this first.
     */
    public static List loadCategoriesFromPrefs() {
        return loadCategories(DataManager.INSTANCE.loadCategoryIds());
    }

    /** The group's first category in list order (of the last loadAllCategories), which names the group; or null. */
    public static Category3 getCategoryGroup(int groupCode) {
        // Reads allCategories as left by the last loadAllCategories or findCategory, without
        // reloading. Before either has run the list is empty and the result is null.
        for (Category3 category : (List<Category3>) allCategories) {
            if (category.getGroupCode() == groupCode) return category;
        }
        return null;
    }

    /**
     * -1 stands for a group with no category.
     */
    public static int getFirstCategoryId(int groupCode) {
        Category3 first = getCategoryGroup(groupCode);
        return first != null ? first.getCategoryId() : -1;
    }

    /**
     * Item at a slot as the dao defines it, or null.
     */
    public static synchronized Item3 itemAtSlot(int slot) {
            Cursor cursor = dao.queryItemAtSlot(slot);
            Item3 result = null;

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                result = new Item3(cursor);
            }

            cursor.close();

            return result;
    }

    /**
     * The id of the category's first item, or -1 when the category has none.
     */
    public static synchronized int getFirstItemId(int categoryId) {
        Cursor cursor = dao.queryFirstInCategory(categoryId);
        int result = -1;

        // Only the item id column is read, not a whole Item3.
        if (cursor.moveToFirst()) {
            result = cursor.getInt(cursor.getColumnIndexOrThrow(Item3.itemIdColumn));
        }

        cursor.close();

        return result;
    }

    /**
     * The type name of a mimetype id, which ItemData keeps as its sort key. Unlike getTypeName, an
     * id that the types table lacks gives an empty key.
     */
    public static String getKeyForType(int typeId) {
        // Shares the lazy typeNames fill with getTypeName.
        if (typeNames.size() == 0) {
            loadTypeNames();
        }

        Object name = typeNames.get(typeId);

        return name != null ? (String) name : "";
    }

    /**
     * The same value that findItem falls back to when a position has no row.
     */
    public static int lastOrder(int categoryId) {
        return dao.queryLastOrder(categoryId);
    }

    /**
     * Fills infoById on first use. An unknown id or a null title throws NullPointerException from
     * checkNotNull.
     */
    public static String getTypeTitle(int typeId) {
        if (infoById.size() == 0) {
            loadTypeInfo();
        }

        Object obj = infoById.get(typeId);
        Intrinsics.checkNotNull(obj);
        String title = ((TypeInfo) obj).getTitle();
        Intrinsics.checkNotNull(title);
        return title;
    }

    /**
     * Same lookup as getTypeTitle, returning the description instead. An unknown id or a null
     * description throws NullPointerException.
     */
    public static String getTypeDescription(int typeId) {
        if (infoById.size() == 0) {
            loadTypeInfo();
        }

        Object obj = infoById.get(typeId);

        Intrinsics.checkNotNull(obj);
        String description = ((TypeInfo) obj).getDescription();
        Intrinsics.checkNotNull(description);

        return description;
    }

    /**
     * Runs the same by-id query as getItem, so index is matched as an item id.
     */
    public static synchronized Item3 itemAtOrder(int index) {
            Cursor cursor = dao.queryItemById(index);

            Item3 item = null;

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                item = new Item3(cursor);
            }

            cursor.close();

            return item;
    }

    /** Rows of one search page: the words, or with meanings too, that start with the keyword. */
    private static final int SEARCH_PAGE_SIZE = 20;

    /** Items whose word starts with the keyword or whose data (meanings, examples) holds it, from offset on. */
    public final synchronized List<Item3> searchMeanItems(String keyword, int offset) {
        // Flag 1 selects the broader search. offset counts rows, so offset 40 with 50 matches
        // returns rows 41 to 50. These instance methods lock the instance, not the class, so they
        // do not exclude the static synchronized methods.
        return searchPage(dao.searchItemsLike(keyword, 1), offset);
    }

    /** Items whose word starts with the keyword, from offset on. */
    public final synchronized List<Item3> searchContents(String keyword, int offset) {
        // Flag 0 keeps to word matches; paging works as in searchPage.
        return searchPage(dao.searchItemsLike(keyword, 0), offset);
    }

    /**
     * moveToPosition fails for an offset below zero or past the last row, giving an empty page.
     * From there it takes rows until SEARCH_PAGE_SIZE is reached or the rows run out: with 45 rows
     * and offset 40, positions 40 to 44 give 5 items; with offset 0, the first 20.
     */
    private List<Item3> searchPage(Cursor cursor, int offset) {
        ArrayList<Item3> result = new ArrayList<>();
        if (cursor.moveToPosition(offset)) {
            do {
                result.add(new Item3(cursor));
            } while (result.size() < SEARCH_PAGE_SIZE && cursor.moveToNext());
        }
        // The cursor is closed here for both entry points.
        cursor.close();
        return result;
    }
}
