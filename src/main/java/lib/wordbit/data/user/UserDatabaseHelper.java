package lib.wordbit.data.user;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;

import lib.page.core.AppContext;
import lib.page.core.AppSettings;
import lib.page.core.CategoryTable;
import lib.page.core.ExtraTable;
import lib.page.core.GoalTable;
import lib.page.core.ImageSizeHelper;
import lib.page.core.InfoTable;
import lib.page.core.LearnLevelDatabase;
import lib.page.core.ReviewStatsTable;
import lib.page.core.ReviewTable;
import lib.page.core.util.CLog;
import lib.wordbit.data.data3.Item3;

/**
 * Owns the per-table helpers for the "user.db" SQLite file and runs its schema creation and
 * step-by-step upgrades. Each table object is built with this helper, so all of them share one
 * database connection.
 */
public class UserDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade run for existing installs. A new migration block must
     * also be added, or the final version check in onUpgrade throws.
     */
    private static final int DATABASE_VERSION = 23;
    public EditedItems progressTable = new EditedItems(this);
    public CategoryTable categoryTable = new CategoryTable(this);
    public CategoryProgressTable categoryProgressTable = new CategoryProgressTable(this);
    public ReviewTable reviewTable = new ReviewTable(this);
    public ItemTable itemTable = new ItemTable(this);
    public InfoTable infoTable = new InfoTable(this);
    public ExtraTable extraTable = new ExtraTable(this);
    public DateReviewStore dateReviewTable = new DateReviewStore(this);
    public ReviewItem reviewItemTable = new ReviewItem(this);
    public ReviewStatsTable reviewStatsTable = new ReviewStatsTable(this);
    public GoalTable goalTable=new GoalTable(this);
    public LearnLevelDatabase learnLevelTable = new LearnLevelDatabase(this);

    /**
     * This is public and not volatile. Any code may replace it, and only getInstance guards its
     * creation.
     */
    public static UserDatabaseHelper instance;
    public UserDatabaseHelper(Context ctx)
    {
        super(ctx, "user.db", null, DATABASE_VERSION);
    }

    /**
     * Creates the helper lazily on first use, with the application context, so a single open
     * helper is shared. The method is synchronized, so two threads racing on the first call still
     * build only one instance.
     */
    public static synchronized UserDatabaseHelper getInstance()
    {
        if(instance == null)
            instance = new UserDatabaseHelper(AppContext.getContext());
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Any exception from one createTable call skips every table after it, and the exception is
        // only printed. A failure here can leave a fresh database with some tables missing, and it
        // is still marked as the current version.
        try{
            CLog.d("UserDBHelper onCreate()");
            progressTable.createTable(db);
            categoryTable.createTable(db);
            categoryProgressTable.createTable(db);
            reviewTable.createTable(db);
            itemTable.createTable(db);
            infoTable.createTable(db);
            extraTable.createTable(db);
            dateReviewTable.createTable(db);
            reviewItemTable.createTable(db);
            reviewStatsTable.createTable(db);
            goalTable.createTable(db);
            // UserRepository reads learnlevel together with edited
            learnLevelTable.createTable(db);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        CLog.d("UserDBHelper onUpgrade() : old : "+oldVersion+", new : "+newVersion);

        // Each block runs when the stored version is below its step, then advances oldVersion. The
        // steps therefore run in order and are cumulative: a database at version 14 runs the steps
        // for 15 through 23.
        if (oldVersion < 2)
        {
            migrateV2(db);
            oldVersion = 2;
        }

        if (oldVersion < 3)
        {
            migrateV3(db);
            oldVersion = 3;
        }

        if (oldVersion < 4)
        {
            migrateV4(db);
            oldVersion = 4;
        }

        if (oldVersion < 5)
        {
            migrateV5(db);
            oldVersion = 5;
        }

        if (oldVersion < 6)
        {
            migrateV6(db);
            oldVersion = 6;
        }

        if (oldVersion < 7)
        {
            migrateV7(db);
            oldVersion = 7;
        }

        if (oldVersion < 8)
        {
            migrateV8(db);
            oldVersion = 8;
        }

        if (oldVersion < 9)
        {
            migrateV9(db);
            oldVersion = 9;
        }

        if (oldVersion < 10)
        {
            migrateV10(db);
            oldVersion = 10;
        }

        if (oldVersion < 11)
        {
            migrateV11(db);
            oldVersion = 11;
        }

        if (oldVersion < 12)
        {
            migrateV12(db);
            oldVersion = 12;
        }

        if (oldVersion < 13)
        {
            migrateV13(db);
            oldVersion = 13;
        }

        if (oldVersion < 14)
        {
            migrateV14(db);
            oldVersion = 14;
        }

        if (oldVersion < 15)
        {
            migrateV15(db);
            oldVersion = 15;
        }

        if (oldVersion < 16)
        {
            migrateV16(db);
            oldVersion = 16;
        }

        // The steps for 17, 18, 20, 21 and 22 all call the same method. A database at version 16
        // therefore runs the reviewStats upgrade five times, with step 19 between the second and
        // third runs.
        if (oldVersion < 17)
        {
            migrateV17To22(db);
            oldVersion = 17;
        }

        if (oldVersion < 18)
        {
            migrateV17To22(db);
            oldVersion = 18;
        }

        if (oldVersion < 19)
        {
            migrateV19(db);
            oldVersion = 19;
        }

        if (oldVersion < 20)
        {
            migrateV17To22(db);
            oldVersion = 20;
        }

        if (oldVersion < 21)
        {
            migrateV17To22(db);
            oldVersion = 21;
        }

        if (oldVersion < 22)
        {
            migrateV17To22(db);
            oldVersion = 22;
        }

        if (oldVersion < 23)
        {
            migrateV23(db);
            oldVersion = 23;
        }

        // This only trips if newVersion is above 23 and no step exists for it. Throwing keeps
        // SQLiteOpenHelper from recording a version whose schema was never built.
        if (oldVersion != newVersion)
        {
            throw new IllegalStateException("error upgrading the database to version " +
                    newVersion);
        }
    }

    public final synchronized void migrateV2(SQLiteDatabase db)
    {
        // The table is created before it is upgraded, so upgradeToV2 always finds it present.
        categoryProgressTable.createTable(db);
        categoryProgressTable.upgradeToV2(db);
    }
    public final synchronized void migrateV3(SQLiteDatabase db)
    {
        categoryProgressTable.upgradeToV3(db);
    }
    public final synchronized void migrateV4(SQLiteDatabase db)
    {
        reviewTable.createTable(db);
    }
    public final synchronized void migrateV5(SQLiteDatabase db)
    {
        itemTable.createTable(db);
        itemTable.upgradeToV5(db);
    }
    public final synchronized void migrateV6(SQLiteDatabase db)
    {
        progressTable.upgradeToV6(db);
        categoryProgressTable.upgradeToV6(db);
    }

    public final synchronized void migrateV7(SQLiteDatabase db)
    {
        itemTable.upgradeToV7(db);
    }

    public final synchronized void migrateV8(SQLiteDatabase db)
    {
        itemTable.upgradeToV8(db);
    }

    public final synchronized void migrateV9(SQLiteDatabase db)
    {
        itemTable.upgradeToV9(db);
    }

    /**
     * Steps from here on catch exceptions and carry on, so a failed table change does not stop
     * later steps or the version bump. Steps 13, 14, 16, 17–22 and 19 also discard the error
     * without logging it.
     */
    public final synchronized void migrateV10(SQLiteDatabase db)
    {
        try{
            infoTable.upgradeToV10(db);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public final synchronized void migrateV11(SQLiteDatabase db)
    {
        try{
            extraTable.createTable(db);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public final synchronized void migrateV12(SQLiteDatabase db)
    {
        try{
            infoTable.upgradeToV12(db);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public final synchronized void migrateV13(SQLiteDatabase db)
    {
        try{
            categoryTable.upgradeToV13(db);
        }catch(Exception e){
        }
        try{
            progressTable.upgradeToV13(db);
        }catch(Exception e){
        }
    }

    public final synchronized void migrateV14(SQLiteDatabase db)
    {
        try{
            itemTable.upgradeToV14(db);
        }catch(Exception e){
        }
        try{
            reviewItemTable.createTable(db);
        }catch(Exception e){
        }
        try{
            dateReviewTable.createTable(db);
        }catch(Exception e){
        }
    }

    /**
     * Moves each date_review row's yyyyMMdd date forward by its type's interval: 1, 7 or 30 days.
     * Types matching none of the three keep their date. For example, type second with "20200101"
     * becomes "20200108".
     */
    public final synchronized void migrateV15(SQLiteDatabase db){
        //select all data from date_review
        Cursor dateReviewCursor = dateReviewTable.queryAll(db);
        ArrayList<DateReviewStore.ReviewRecord> queryData = new ArrayList<>();
        // A parse or column error ends the read loop early. Rows collected before the error are
        // still updated, and the remaining rows keep their old dates.
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
            while(dateReviewCursor.moveToNext()){
                int id = dateReviewCursor.getInt(dateReviewCursor.getColumnIndexOrThrow(DateReviewStore.ReviewColumns.Companion.getIdColumn()));
                String date = dateReviewCursor.getString(dateReviewCursor.getColumnIndexOrThrow(DateReviewStore.ReviewColumns.Companion.getDateColumn()));
                int type = dateReviewCursor.getInt(dateReviewCursor.getColumnIndexOrThrow(DateReviewStore.ReviewColumns.Companion.getTypeColumn()));
                int isComplete = dateReviewCursor.getInt(dateReviewCursor.getColumnIndexOrThrow(DateReviewStore.ReviewColumns.Companion.getIsCompleteColumn()));
                int circleCount = dateReviewCursor.getInt(dateReviewCursor.getColumnIndexOrThrow(DateReviewStore.ReviewColumns.Companion.getCircleCountColumn()));
                Calendar cal = Calendar.getInstance();
                cal.setTime(sdf.parse(date));
                // shift the stored date by the interval of its review type
                if(type==DateReviewStore.Companion.getTypeFirst()){
                    cal.add(Calendar.DATE, 1);
                }else if(type==DateReviewStore.Companion.getTypeSecond()){
                    cal.add(Calendar.DATE, 7);
                }else if(type==DateReviewStore.Companion.getTypeThird()){
                    cal.add(Calendar.DATE, 30);
                }
                queryData.add(new DateReviewStore.ReviewRecord(id, sdf.format(cal.getTime()), type, isComplete, circleCount));
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The cursor is closed before any writes. It is not closed if an exception other than the
        // two caught types escapes.
        dateReviewCursor.close();
        //update data
        for (int i=0; i<queryData.size(); i++) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(DateReviewStore.ReviewColumns.Companion.getDateColumn(), queryData.get(i).getDate());
            // Updates by row id, so each row is shifted exactly once in this pass. Running the
            // step a second time would shift the dates again.
            db.update("date_review", contentValues,
                    "_id = ?", new String[]{queryData.get(i).getRecordId().toString()});
        }
    }

    public final synchronized void migrateV16(SQLiteDatabase db){
        try{
            reviewStatsTable.createTable(db);
        }catch(Exception e){
        }
        try{
            reviewStatsTable.upgradeTable(db);
        }catch(Exception e){
        }
    }

    public final synchronized void migrateV19(SQLiteDatabase db){
        try{
            itemTable.upgradeToV19(db);
        }catch(Exception e){
        }
    }

    public final synchronized void migrateV23(SQLiteDatabase db){
        // Unlike most steps, this one is not wrapped in a try. An exception here aborts the
        // upgrade.
        goalTable.createTable(db);
    }

    public final synchronized void migrateV17To22(SQLiteDatabase db){
        try{
            reviewStatsTable.upgradeTable(db);
        }catch(Exception e){
        }

    }

    /**
     * The four methods below pass straight through to reviewStatsTable.
     */
    public Hashtable getHashtableByKey(String key){
        return reviewStatsTable.getHashtableByKey(key);
    }

    public ArrayList getReviewList(){
        return reviewStatsTable.getReviewList();
    }

    public void updateReviewStatus(String key, String status){
        reviewStatsTable.updateReviewStatus(key, status);
    }

    public void updateReviewProgress(String key, String progress){
        reviewStatsTable.updateReviewProgress(key, progress);
    }



    /**
     * Returns the saved item_id for the category. If no progress row exists, it falls back to the
     * category's first item from ImageSizeHelper.
     */
    public int getCurrentCategoryItem(int categoryId)
    {
        CLog.d("DEVLOG_MOVE", "getCurrentCategoryItem :: ");
        SQLiteDatabase db = getReadableDatabase();
        // categoryId is an int formatted with %d, so it cannot carry SQL text. Locale.US keeps the
        // digits ASCII.
        String query = String.format(Locale.US, "SELECT * FROM category_progress WHERE category_id=%d;", categoryId);
        CLog.d("DEVLOG_MOVE", "getCurrentCategoryItem :: "+query);
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.getCount() == 0)
        {
            cursor.close();
            int result = ImageSizeHelper.INSTANCE.getFirstItemId(categoryId);
            CLog.d("DEVLOG_MOVE", "getCurrentCategoryItem :: "+result);
            return result;
        }

        cursor.moveToFirst();

        // If more than one row matches, only the first row's item_id is used.
        int currentItem = cursor.getInt(cursor.getColumnIndex("item_id"));
        cursor.close();
        CLog.d("DEVLOG_MOVE", "getCurrentCategoryItem :: "+currentItem);

        return currentItem;
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    public Cursor getInfoCursor()
    {
        SQLiteDatabase db = getReadableDatabase();
        String query = String.format(Locale.US, "SELECT * FROM %s ORDER BY _id ASC", "info");
        return db.rawQuery(query, null);
    }

    public void updateProgress(Item3 item)
    {
        UserSettings settings = UserSettings.INSTANCE;
        // Progress is written only when goals or progress tracking is enabled. Otherwise the call
        // does nothing.
        if (settings.isGoalEnabled() || settings.isProgressEnabled())
        {
            CLog.d("DEVLOG_UPDATE_PROGRESS", "UPDATE_PROGRESS!! -> " + item.getItemId());
            String goalId=AppSettings.getGoalId();
            goalTable.updateProgress(item.getCategoryId(), item.getItemId(), item.getContent(), goalId);
        }
    }
}
