package com.school.ride.teacher.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A trip whose driver has arrived at the school. Every field is nullable with a default, like
 * Student and Provider; Trip() is the empty trip the upcoming-trip details pass.
 */
data class Trip(
    val id: Int? = 0,
    val bookingId: String? = "",
    val status: String? = "",
    val completeBy: String? = "",
    val estimateTime: String? = "",
    val sAddress: String? = "",
    val dAddress: String? = "",
    val student: Student? = null,
    val provider: Provider? = null
) : Parcelable {
    // Same layout as Student: a 0/1 presence flag before each nullable number or nested parcelable.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(bookingId)
        parcel.writeString(status)
        parcel.writeString(completeBy)
        parcel.writeString(estimateTime)
        parcel.writeString(sAddress)
        parcel.writeString(dAddress)
        // The student is written inline after its flag, so the reader must call Student.CREATOR
        // rather than a generic readParcelable.
        if (student == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            student.writeToParcel(parcel, flags)
        }
        if (provider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            provider.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0: no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Trip> {
        /**
         * Mirrors writeToParcel. For example, Trip(id = null, student = null, provider = null)
         * reads flag 0, six strings, flag 0 and flag 0.
         */
        override fun createFromParcel(parcel: Parcel): Trip {
            return Trip(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Student.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Provider.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Trip?> {
            // Every slot starts as null.
            return arrayOfNulls(size)
        }
    }
}
