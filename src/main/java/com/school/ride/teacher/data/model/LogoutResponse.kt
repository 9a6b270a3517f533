/*
 * Holds the optional message the server returns after a logout.
 */
package com.school.ride.teacher.data.model

data class LogoutResponse(
    val message: String? = null
)
