/*
 * Holds a named pickup point's address and coordinates; every field is nullable and has a default.
 */
package com.school.ride.teacher.data.model

class PickupLocation(
        val id: Int? = 0,
        val name: String? = "",
        val address: String? = "",
        val latitude: Double? = 0.0,
        val longitude: Double? = 0.0
)
