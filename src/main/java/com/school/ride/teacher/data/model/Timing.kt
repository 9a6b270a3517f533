/*
 * Carries one day's pickup and drop times between screens as a Parcelable. writeToParcel and
 * createFromParcel must agree on the order: a 0/1 flag, the id only when the flag is 1, then day,
 * pickupTime and dropTime.
 */
package com.school.ride.teacher.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One day of a student's ride schedule.
 */
data class Timing(
    val id: Int? = 0,
    val day: String? = "",
    @SerializedName("pickup_time")
    val pickupTime: String? = "",
    @SerializedName("drop_time")
    val dropTime: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets a null id come through the parcel: id 7 is written as 1, 7, and a null id
        // as 0 alone.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(day)
        parcel.writeString(pickupTime)
        parcel.writeString(dropTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Timing> {
        override fun createFromParcel(parcel: Parcel): Timing {
            return Timing(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Timing?> {
            return arrayOfNulls(size)
        }
    }
}
