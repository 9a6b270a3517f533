/*
 * Holds one student's record as decoded from JSON by Gson, where the @SerializedName annotations
 * map snake_case keys onto these properties, and lets it pass between Android components as a
 * Parcelable. Sending writes each field in a fixed order through writeToParcel. Receiving goes
 * through CREATOR into the secondary constructor, which reads the same sequence back. Nested
 * Parent, Timing and School objects write themselves into the same parcel stream, so the two sides
 * must stay aligned.
 */
package com.school.ride.teacher.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a default, so a Student can be built with no arguments and each
 * property may still end up null.
 */
data class Student(
    val id: Int? = 0,
    @SerializedName("user_id")
    val userId: Int? = 0,
    val name: String? = "",
    val mobile: String? = "",
    val address: String? = "",
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val school: String? = "",
    @SerializedName("school_id")
    val schoolId: String? = "",
    val picture: String? = "",
    val grade: String? = "",
    val sex: String? = "",
    @SerializedName("payment_status")
    val paymentStatus: String? = "",
    @SerializedName("payment_mode")
    val paymentMode: String? = "",
    @SerializedName("subscrib_status")
    val subscribeStatus: String? = "",
    val parent: Parent? = Parent(),
    @SerializedName("timing")
    val timingList: List<Timing>? = null,
    val schools: School? = School(),
    @SerializedName("created_at")
    val createdAt: String? = "",
    @SerializedName("updated_at")
    val updatedAt: String? = ""
): Parcelable {
    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Parent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Timing.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else School.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order here must match the read order in the Parcel constructor field by field. A
     * field added or moved in only one place shifts every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        // Strings carry no presence flag, since writeString and readString carry null themselves.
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
        parcel.writeString(school)
        parcel.writeString(schoolId)
        parcel.writeString(picture)
        parcel.writeString(grade)
        parcel.writeString(sex)
        parcel.writeString(paymentStatus)
        parcel.writeString(paymentMode)
        parcel.writeString(subscribeStatus)
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The parent is written inline, without a class name, because the reader calls
            // Parent.CREATOR directly.
            parent.writeToParcel(parcel, flags)
        }
        if (timingList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count follows the presence flag, and the reader builds a list of that many
            // items. For two timings the stream holds 1, then 2, then the two timing records.
            parcel.writeInt(timingList.size)
            for (timing in timingList) {
                timing.writeToParcel(parcel, flags)
            }
        }
        if (schools == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            schools.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    /**
     * Zero means no special contents such as file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Student> {
        override fun createFromParcel(parcel: Parcel): Student {
            return Student(parcel)
        }

        override fun newArray(size: Int): Array<Student?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The path is recomputed on every access and is never parcelled. A null picture leaves the
     * fixed storage prefix alone.
     */
    val profileImage get() = "https://rides.example/storage/${picture ?: ""}"
}
