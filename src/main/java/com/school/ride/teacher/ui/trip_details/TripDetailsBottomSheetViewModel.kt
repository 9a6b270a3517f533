/*
 * Holds the trip and student shown in a trip details sheet and marks the trip's request completed
 * on the server, calling closeDialog on success. The UI callbacks are lambdas the owner assigns
 * before use.
 */
package com.school.ride.teacher.ui.trip_details

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.school.ride.teacher.data.model.Student
import com.school.ride.teacher.data.model.Trip
import com.school.ride.teacher.data.remote.ApiManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class TripDetailsBottomSheetViewModel : ViewModel() {

    val trip = ObservableField<Trip>()
    val student = ObservableField<Student>()

    lateinit var callDriver: () -> Unit
    lateinit var callSupport: () -> Unit
    lateinit var completeRequest: () -> Unit
    lateinit var closeDialog: () -> Unit

    fun completeRequest() {
        val fields = HashMap<String, RequestBody>()
        // If trip is unset, the template sends the literal text null as request_id.
        fields["request_id"] = "${trip.get()?.id}".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        fields["status"] = "COMPLETED".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        ApiManager.call(ApiManager.completeRequestAsync(fields), onSuccess = {
            closeDialog()
        })
    }
}
