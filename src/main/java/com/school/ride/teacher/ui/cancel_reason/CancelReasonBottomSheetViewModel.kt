/*
 * Holds the trip and the typed reason, and sends them as a multipart request that marks the trip
 * NODROPOFF. On success it runs the noDropOffRequest callback that the fragment supplies.
 */
package com.school.ride.teacher.ui.cancel_reason

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.school.ride.teacher.data.model.Trip
import com.school.ride.teacher.data.remote.ApiManager
import com.school.ride.teacher.utilities.validateField
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CancelReasonBottomSheetViewModel : ViewModel() {

  lateinit var noDropOffRequest: () -> Unit

  val trip = ObservableField<Trip>()
  val reason = ObservableField("")

  fun postNoDropOffRequest() {
    // Nothing is sent when validateField returns true for the reason.
    if (reason.validateField()) return

    val body = HashMap<String, RequestBody>()
    body["request_id"] =
        trip.get()?.id.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
    body["status"] = "NODROPOFF".toRequestBody("multipart/form-data".toMediaTypeOrNull())
    body["teacher_reason"] =
        reason.get().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

    // noDropOffRequest runs only in the success handler, so after a failed call the sheet stays
    // open.
    ApiManager.call(ApiManager.completeRequestAsync(body), onSuccess = {
      noDropOffRequest()
    })
  }

}
