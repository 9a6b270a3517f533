package com.school.ride.teacher.data.model

import com.google.gson.annotations.SerializedName

/**
 * A past trip. The history screen reads pickupLocation, student, provider and createdAt without
 * null checks, so the server sends them on every entry.
 */
data class TripHistory(
    @SerializedName("booking_id")
    val bookingId: String? = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("pickedup_at")
    val pickedupAt: String? = null,
    @SerializedName("dropped_at")
    val droppedAt: String? = null,
    @SerializedName("pickup_location")
    val pickupLocation: PickupLocation = PickupLocation(),
    val student: Student = Student(),
    val provider: Provider = Provider()
)
