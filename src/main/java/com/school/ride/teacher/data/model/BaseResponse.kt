package com.school.ride.teacher.data.model

import com.google.gson.annotations.SerializedName

/**
 * A server answer that carries only a message, or on failure an error and field errors
 * ({"errors": {"email": ["The email has already been taken."]}}).
 */
data class BaseResponse(
    val message: String? = null,
    val error: String? = null,
    @SerializedName("errors") val fieldErrors: Map<String, List<String>>? = null
) {
    /**
     * The field errors as text, one message a line; "" when there are none.
     */
    fun errors(): String = fieldErrors?.values?.flatten()?.joinToString("\n") ?: ""
}
