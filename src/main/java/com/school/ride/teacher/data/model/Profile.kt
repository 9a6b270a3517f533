/*
 * Holds a profile read from JSON by Gson, where annotated fields take their snake_case keys, the
 * rest match property names, the nested school comes from the "schools" key, and one computed
 * property turns the stored picture path into an image URL.
 */
package com.school.ride.teacher.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use, which leaves keys missing from the JSON at these defaults.
 */
data class Profile(
    val id: Int? = 0,
    val name: String? = "",
    val email: String? = "",
    val mobile: String? = "",
    @SerializedName("alternative_mobile") val alternativeMobile: String? = "",
    val address: String? = "",
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val otp: String? = "",
    val status: String? = "",
    @SerializedName("payment_mode") val paymentMode: String? = "",
    @SerializedName("country_code") val countryCode: String? = "",
    @SerializedName("alternative_country_code") val alternativeCountryCode: String? = "",
    @SerializedName("place_work") val placeWork: String? = "",
    @SerializedName("proffession") val profession: String? = "",
    val picture: String? = "",
    @SerializedName("device_token") val deviceToken: String? = "",
    @SerializedName("device_id") val deviceId: String? = "",
    @SerializedName("device_type") val deviceType: String? = "",
    @SerializedName("login_by") val loginBy: String? = "",
    @SerializedName("access_token") val accessToken: String? = "",
    @SerializedName("school_id") val schoolId: String? = "",
    @SerializedName("wallet_balance") val walletBalance: Double? = 0.0,
    val currency: String? = "",
    @SerializedName("grade") val grade: String? = "",
    @SerializedName("schools") val school: School = School()
) {
    /**
     * Recomputed on every read: picture "a.jpg" gives a URL ending in "/storage/a.jpg", and a null
     * picture gives just the storage prefix.
     */
    val profileImage: String get() = "https://app.example/storage/${picture ?: ""}"
}
