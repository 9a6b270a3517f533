/*
 * Holds a school record decoded by Gson that shows itself as its name through toString and passes
 * between Android components as a Parcelable. writeToParcel and the companion Creator share one
 * field order: the id flag and value, three strings, two flagged coordinates, then the two
 * timestamps. The Creator is the named companion object itself, so Kotlin emits it as a static
 * field called CREATOR without @JvmField.
 */
package com.school.ride.teacher.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class School(
        val id: Int? = 0,
        val name: String? = "",
        val mobile: String? = "",
        val address: String? = "",
        val latitude: Double? = 0.0,
        val longitude: Double? = 0.0,
        @SerializedName("created_at")
        val createdAt: String? = "",
        @SerializedName("updated_at") val updatedAt: String? = ""
) : Parcelable {
        /**
         * The name, or "" when it is null, for example after parcelling a School whose name was null.
         */
        override fun toString(): String {
                return name ?: ""
        }

        // Nullable numbers are written as a 0/1 presence flag followed by the value.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(id)
                }
                // Only three strings are written here, so createFromParcel must read exactly three
                // before the latitude flag.
                parcel.writeString(name)
                parcel.writeString(mobile)
                parcel.writeString(address)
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
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<School> {
                override fun createFromParcel(parcel: Parcel): School {
                        // Reads mirror writeToParcel one for one. A missing or extra read shifts
                        // every later field, for example reading a string where the latitude
                        // flag's int sits.
                        return School(
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                parcel.readString(),
                                parcel.readString())
                }

                /**
                 * Slots start as null for the framework to fill.
                 */
                override fun newArray(size: Int): Array<School?> {
                        return arrayOfNulls(size)
                }
        }
}
