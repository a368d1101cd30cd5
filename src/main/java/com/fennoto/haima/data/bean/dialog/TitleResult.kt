/*
 * Carries an id, title and selection flag that can pass through Android parcels or Java
 * serialization; toString yields only the title.
 */
package com.fennoto.haima.data.bean.dialog

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class TitleResult(
    var id: String,
    var title: String,
    var isSelect: Boolean
) : Parcelable, Serializable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null string becomes empty, and
     * any nonzero byte means selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()) {
    }

    override fun toString(): String {
        return title
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The flag is stored as a single byte: 1 for true, 0 for false.
        parcel.writeByte(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleResult> {
        override fun createFromParcel(parcel: Parcel): TitleResult {
            return TitleResult(parcel)
        }

        override fun newArray(size: Int): Array<TitleResult?> {
            return arrayOfNulls(size)
        }
    }


}
