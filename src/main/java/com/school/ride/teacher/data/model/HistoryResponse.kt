/*
 * Holds the trip history list the server sends under request_history.
 */
package com.school.ride.teacher.data.model

import com.google.gson.annotations.SerializedName

data class HistoryResponse(
    @SerializedName("request_history")
    val requestHistory: ArrayList<TripHistory> = arrayListOf()
)
