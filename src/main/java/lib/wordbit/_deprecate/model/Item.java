/*
 * Deprecated parcelable model of a single item, built from a JSON row or from a Parcel. The JSON
 * constructor reads the raw fields, then runs key, display and content data through
 * ContentDecoder. It reads the remaining numeric and image fields afterwards, so a decoding
 * failure does not stop them from loading.
 */
package lib.wordbit._deprecate.model;

import android.os.Parcel;
import android.os.Parcelable;

import lib.page.core.ContentDecoder;
import lib.page.core.util.CLog;

import org.json.JSONObject;

@Deprecated
public class Item implements Parcelable {
    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {
        @Override // android.os.Parcelable.Creator
        public Item createFromParcel(Parcel parcel) {
            return new Item(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Item[] newArray(int i) {
            return new Item[i];
        }
    };
    public String contentData;
    public String display;
    public int frequency;
    public int id;
    public String key;
    public int itemType = 1;
    public String mainImage;
    public int deleteFlag;

    public static Item fromJson(JSONObject json) {
        // A joined row holding "items_id" is read from "items_"-prefixed columns; otherwise bare
        // column names are used.
        return new Item(json, json.has("items_id") ? "items_" : "");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The order must match the Parcel constructor, which reads the values back by position.
        parcel.writeInt(this.id);
        parcel.writeInt(this.itemType);
        parcel.writeString(this.key);
        parcel.writeString(this.display);
        parcel.writeString(this.contentData);
        parcel.writeInt(this.frequency);
        parcel.writeInt(this.deleteFlag);
        parcel.writeString(this.mainImage);
    }

    public Item(JSONObject json, String columnPrefix) {
        this.id = json.optInt(columnPrefix + "id");
        this.itemType = json.optInt(columnPrefix + "item_type");
        this.key = json.optString(columnPrefix + "key");
        this.display = json.optString(columnPrefix + "display");
        this.contentData = json.optString(columnPrefix + "content_data");
        ContentDecoder decoder = new ContentDecoder();
        // Only non-empty strings are decoded and replaced. If one decode throws, fields already
        // decoded keep the new value, later ones stay as read, and the exception is only logged.
        try {
            String key = this.key;
            if (key != null && key.length() > 0) {
                // key and display are turned into text with the platform default charset, while
                // contentData below is read explicitly as UTF-8.
                this.key = new String(decoder.decode(this.key.toString()));
            }
            String display = this.display;
            if (display != null && display.length() > 0) {
                this.display = new String(decoder.decode(this.display.toString()));
            }
            String contentData = this.contentData;
            if (contentData != null && contentData.length() > 0) {
                this.contentData = new String(decoder.decode(this.contentData.toString()), "UTF-8");
            }
        } catch (Exception e) {
            CLog.e("EOFEOJFOEJFEF ERROR => " + e.getLocalizedMessage());
        }
        // These fields are read after the try block so they are filled even when decoding fails.
        this.frequency = json.optInt(columnPrefix + "frequency");
        this.deleteFlag = json.optInt(columnPrefix + "delete_flag");
        this.mainImage = json.optString(columnPrefix + "main_image");
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    public Item(Parcel parcel) {
        this.id = parcel.readInt();
        this.itemType = parcel.readInt();
        this.key = parcel.readString();
        this.display = parcel.readString();
        this.contentData = parcel.readString();
        this.frequency = parcel.readInt();
        this.deleteFlag = parcel.readInt();
        this.mainImage = parcel.readString();
    }
}
