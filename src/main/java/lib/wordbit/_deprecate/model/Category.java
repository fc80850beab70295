/*
 * Deprecated parcelable model of a category, filled either from a JSON row or from a Parcel. JSON
 * fields are read with optInt and optString, so a missing column becomes 0 or an empty string
 * rather than an error. fromJson picks the column prefix so one constructor reads both plain rows
 * and joined rows.
 */
package lib.wordbit._deprecate.model;

import android.os.Parcel;
import android.os.Parcelable;

import lib.page.core.HashHelper;

import org.json.JSONObject;

@Deprecated
public class Category implements Parcelable {
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator() {
        public Category createFromParcel(Parcel parcel) {
            return new Category(parcel);
        }

        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
    public String abbreviation;
    public int id;
    public int itemCount;
    public String mask;
    public int position;
    public String title;
    public int itemType = 0;

    public Category(JSONObject json, String columnPrefix) {
        this.id = json.optInt(columnPrefix + "id");
        this.mask = json.optString(columnPrefix + "mask");
        this.title = json.optString(columnPrefix + "title");
        this.abbreviation = json.optString(columnPrefix + "abbreviation");
        this.position = json.optInt(columnPrefix + "position");
        this.itemType = json.optInt(columnPrefix + "item_type");
        this.itemCount = json.optInt(columnPrefix + "item_count");
    }

    public static Category fromJson(JSONObject json) {
        // A row holding "categories_id": 5 and "categories_title" gets the "categories_" prefix
        // and id 5; a row without that column is read by bare names such as "id".
        return new Category(json, json.has("categories_id") ? "categories_" : "");
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash depends on id alone, so two categories with the same id hash alike whatever
        // their other fields hold.
        return HashHelper.hashInt(this.id);
    }

    @Override // java.lang.Object
    public String toString() {
        return super.toString() + " id-" + this.id + ":" + this.title;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The field order here must match the Parcel constructor exactly, since Parcel values are
        // read back by position.
        parcel.writeInt(this.id);
        parcel.writeString(this.mask);
        parcel.writeString(this.title);
        parcel.writeString(this.abbreviation);
        parcel.writeInt(this.position);
        parcel.writeInt(this.itemType);
        parcel.writeInt(this.itemCount);
    }

    /**
     * Reads in the same order writeToParcel writes; reordering either side shifts every later
     * field.
     */
    public Category(Parcel parcel) {
        this.id = parcel.readInt();
        this.mask = parcel.readString();
        this.title = parcel.readString();
        this.abbreviation = parcel.readString();
        this.position = parcel.readInt();
        this.itemType = parcel.readInt();
        this.itemCount = parcel.readInt();
    }
}
