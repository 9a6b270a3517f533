package com.school.ride.teacher.data.model

/**
 * The answer to a trip update (COMPLETED or NODROPOFF).
 */
data class CompleteTripResponse(
    val message: String? = null
)
