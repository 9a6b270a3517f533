/*
 * Holds a provider's profile as decoded by Gson, with snake_case JSON keys mapped to camelCase
 * fields, and lets it pass between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must be changed together. Every field is nullable with a non-null default, so a parcel round
 * trip keeps a null as null rather than restoring the default.
 */
package com.school.ride.teacher.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Provider(
        val id: Int? = 0,
        val name: String? = "",
        @SerializedName("country_code")
        val countryCode: String? = "",
        val mobile: String? = "",
        val email: String? = "",
        val gender: String? = "",
        val address: String? = "",
        val avatar: String? = "",
        val latitude: Double? = 0.0,
        val longitude: Double? = 0.0,
        @SerializedName("created_at")
        val createdAt: String? = "",
        @SerializedName("updated_at")
        val updatedAt: String? = ""
) : Parcelable {
    /**
     * Computed on each access from avatar. A null avatar counts as empty, so the result is then
     * just the fixed base path.
     */
    val profileImage get() = "https://app.example/storage/" + (avatar ?: "")

    // Nullable numbers are written as a 0/1 presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings are written directly because Parcel strings carry their own null marker. Their
        // order here fixes the read order in createFromParcel.
        parcel.writeString(name)
        parcel.writeString(countryCode)
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeString(gender)
        parcel.writeString(address)
        parcel.writeString(avatar)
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

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Provider> {
            override fun createFromParcel(parcel: Parcel): Provider {
                // Arguments are evaluated left to right, so each presence flag is read just before
                // its value, as in writeToParcel. Positions must also match the constructor's
                // parameter order.
                return Provider(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString())
            }

            // Slots start as null for the framework to fill.
            override fun newArray(size: Int): Array<Provider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
