/*
 * Holds the token details from a login reply; Gson maps each snake_case JSON key onto its
 * camelCase property.
 */
package com.school.ride.teacher.data.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
        @SerializedName("token_type")
        val tokenType: String,
        @SerializedName("expires_in")
        val expiresIn: Long,
        @SerializedName("token")
        val accessToken: String,
        @SerializedName("refresh_token")
        val refreshToken: String
)
