/*
 * Describes a parent record that Gson decodes from JSON and that Android components pass to each
 * other as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in step: both walk
 * the fields in declaration order, writing strings directly and putting a presence flag in front
 * of each nullable number. Adding, removing or reordering a property means changing both methods
 * together, or every later read will be misaligned.
 */
package com.school.ride.teacher.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Parent(
        val id: Int? = 0,
        val name: String? = "",
        @SerializedName("payment_mode")
        val paymentMode: String? = "",
        val email: String? = "",
        val gender: String? = "",
        @SerializedName("country_code")
        val countryCode: String? = "",
        val mobile: String? = "",
        @SerializedName("place_work")
        val placeWork: String? = "",
        @SerializedName("proffession")
        val profession: String? = "",
        val picture: String? = "",
        val address: String? = "",
        val latitude: Double? = 0.0,
        val longitude: Double? = 0.0,
        @SerializedName("created_at")
        val createdAt: String? = "",
        @SerializedName("updated_at")
        val updatedAt: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Parent> {
        /**
         * Reads values back in exactly the order writeToParcel wrote them. For example, a null
         * latitude was written as a single 0, so its flag read returns 0 and no double is
         * consumed, which keeps the longitude and string reads aligned.
         */
        override fun createFromParcel(parcel: Parcel): Parent {
            // Nullable numbers are preceded by a presence flag (0 = null)
            return Parent(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Gives the platform an array of the requested size filled with nulls, used when
         * unparcelling arrays of Parent.
         */
        override fun newArray(size: Int): Array<Parent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * An id of 7 is written as the ints 1 then 7, and a null id as the single int 0. Strings go
     * straight through because writeString accepts null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(paymentMode)
        parcel.writeString(email)
        parcel.writeString(gender)
        parcel.writeString(countryCode)
        parcel.writeString(mobile)
        parcel.writeString(placeWork)
        parcel.writeString(profession)
        parcel.writeString(picture)
        parcel.writeString(address)
        // Latitude and longitude each get their own flag, so one coordinate can be null while the
        // other is present.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    /**
     * Returns 0 because the fields are only strings and numbers, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
