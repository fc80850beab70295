/*
 * Deprecated parcelable link between a category and an item, with its ordering positions, built
 * from a possibly joined JSON row or from a Parcel. fromJson chooses the prefix for the link's own
 * columns. fromJsonWithPrefix attaches a nested Category and Item when their id columns are
 * present, and each nested object reads its own prefixed columns. writeToParcel and readFromParcel
 * must keep the same field order, with the nested objects last.
 */
package lib.wordbit._deprecate.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

@Deprecated
public class CategoryItem implements Parcelable {
    public static final Parcelable.Creator<CategoryItem> CREATOR = new Parcelable.Creator() {
        public CategoryItem createFromParcel(Parcel parcel) {
            return new CategoryItem(parcel);
        }

        public CategoryItem[] newArray(int size) {
            return new CategoryItem[size];
        }
    };
    public Category category;
    public int categoryId;
    public long categoryMask;
    public int id;
    public Item item;
    public int itemId;
    public int position;
    public int positionAbc;
    public int positionAbcInCategory;
    public int positionInCategory;

    public static CategoryItem fromJsonWithPrefix(JSONObject json, String columnPrefix) {
        // A Category object already stored under the "category" key is kept unless the row carries
        // "categories_id" columns, which replace it with one built from those columns.
        Category category = json.opt("category") instanceof Category ? (Category) json.opt("category") : null;
        // With no "items_id" column the item stays null; when present, Item.fromJson reads the
        // "items_" columns.
        Item item = json.has("items_id") ? Item.fromJson(json) : null;
        if (json.has("categories_id")) {
            category = Category.fromJson(json);
        }
        return new CategoryItem(json, columnPrefix, category, item);
    }

    public static CategoryItem fromJson(JSONObject json) {
        if (json != null) {
            // The prefix applies only to this link's own fields; a null row returns null instead
            // of throwing.
            return fromJsonWithPrefix(json, json.has("categories_items_id") ? "categories_items_" : "");
        }
        return null;
    }

    public final void readFromParcel(Parcel parcel) {
        this.categoryId = parcel.readInt();
        this.categoryMask = parcel.readLong();
        this.itemId = parcel.readInt();
        this.position = parcel.readInt();
        this.positionAbc = parcel.readInt();
        this.positionInCategory = parcel.readInt();
        this.positionAbcInCategory = parcel.readInt();
        // readValue with the nested class's loader rebuilds the Parcelable that writeValue stored,
        // and a null written there reads back as null.
        this.category = (Category) parcel.readValue(Category.class.getClassLoader());
        this.item = (Item) parcel.readValue(Item.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Must stay in the order readFromParcel uses, with the nested category and item written
        // last.
        parcel.writeInt(this.categoryId);
        parcel.writeLong(this.categoryMask);
        parcel.writeInt(this.itemId);
        parcel.writeInt(this.position);
        parcel.writeInt(this.positionAbc);
        parcel.writeInt(this.positionInCategory);
        parcel.writeInt(this.positionAbcInCategory);
        parcel.writeValue(this.category);
        parcel.writeValue(this.item);
    }

    /**
     * Missing columns default to 0 through optInt and optLong; category and item come in already
     * resolved by the caller.
     */
    public CategoryItem(JSONObject json, String columnPrefix, Category category, Item item) {
        this.id = json.optInt(columnPrefix + "id");
        this.categoryId = json.optInt(columnPrefix + "category_id");
        this.categoryMask = json.optLong(columnPrefix + "category_mask");
        this.itemId = json.optInt(columnPrefix + "item_id");
        this.positionInCategory = json.optInt(columnPrefix + "position_in_category");
        this.position = json.optInt(columnPrefix + "position");
        this.positionAbcInCategory = json.optInt(columnPrefix + "position_abc_in_category");
        this.positionAbc = json.optInt(columnPrefix + "position_abc");
        this.category = category;
        this.item = item;
    }

    public CategoryItem(Parcel parcel) {
        readFromParcel(parcel);
    }
}
