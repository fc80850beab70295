/*
 * Carries one hinted word between components as a Parcelable: its item id, text, learn level,
 * favorite flag and an optional Item3. writeToParcel and CREATOR's createFromParcel must read the
 * fields in exactly the order they are written, or values land in the wrong fields.
 */
package lib.wordbit.games

import android.os.Parcel
import android.os.Parcelable
import lib.wordbit.data.data3.Item3

data class HintWord(
    val itemId : Int,
    val word: String,
    val learnLevel: Int = 0,
    val isFavorite: Boolean = false,
    val item: Item3? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(itemId)
        out.writeString(word)
        out.writeInt(learnLevel)
        // Parcel has no plain boolean write here, so the flag goes out as 1 or 0 and comes back as
        // readInt() != 0.
        out.writeInt(if (isFavorite) 1 else 0)
        // A null item is written as a null marker and read back as null; Item3 has to be
        // Parcelable for this call.
        out.writeParcelable(item, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HintWord> {
            override fun createFromParcel(parcel: Parcel): HintWord {
                return HintWord(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(HintWord::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<HintWord?> {
                return arrayOfNulls(size)
            }
        }
    }
}
