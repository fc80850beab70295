package lib.wordbit.data.data3;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A word category of the content database (table categories). It is read from a category row or
 * from an item row joined with its category, since both carry the same column names. It is
 * Parcelable so that Item3 can write it with Parcel.writeValue.
 */
public class Category3 implements Parcelable {
    public static String idColumn = "category_id";
    public static String titleColumn = "title";
    public static String groupCodeColumn = "group_code";
    public static String itemCountColumn = "item_count";

    public int categoryId;
    public String title = "";
    public int groupCode;
    public int itemCount;

    /**
     * Reads the row at the cursor's current position. A column that the row lacks keeps its
     * default.
     */
    public Category3(Cursor cu) {
        categoryId = cu.getInt(cu.getColumnIndexOrThrow(idColumn));
        int idx = cu.getColumnIndex(titleColumn);
        if (idx >= 0 && !cu.isNull(idx)) {
            title = cu.getString(idx);
        }
        idx = cu.getColumnIndex(groupCodeColumn);
        if (idx >= 0) {
            groupCode = cu.getInt(idx);
        }
        idx = cu.getColumnIndex(itemCountColumn);
        if (idx >= 0) {
            itemCount = cu.getInt(idx);
        }
    }

    /** A category known only by its id (items built without a database row). */
    public Category3(int categoryId) {
        this.categoryId = categoryId;
    }

    public Category3(Parcel parcel) {
        categoryId = parcel.readInt();
        title = parcel.readString();
        groupCode = parcel.readInt();
        itemCount = parcel.readInt();
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return categoryId;
    }

    public String getName() {
        return getTitle();
    }

    public int getGroupCode() {
        return groupCode;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(categoryId);
        dest.writeString(title);
        dest.writeInt(groupCode);
        dest.writeInt(itemCount);
    }

    public static final Creator<Category3> CREATOR = new Creator<Category3>() {
        public Category3 createFromParcel(Parcel parcel) {
            return new Category3(parcel);
        }

        public Category3[] newArray(int size) {
            return new Category3[size];
        }
    };
}
