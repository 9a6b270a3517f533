/*
 * Holds the teacher's tracked and stored coordinates and uploads the tracked ones as the teacher
 * location. onUpdateTeacherLocation sends name, latitude and longitude as multipart fields. On
 * success it writes the returned profile to Local.profile, copies its coordinates into the profile
 * fields and calls onLocationUpdate, which the owner must assign first.
 */
package com.school.ride.teacher.ui.stations

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.school.ride.teacher.data.Local
import com.school.ride.teacher.data.model.Profile
import com.school.ride.teacher.data.remote.ApiManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class StationsViewModel : ViewModel() {

    lateinit var updateLocation: () -> Unit
    lateinit var onLocationUpdate: () -> Unit

    /**
     * Reads always come from Local.profile, and postValue applies asynchronously, so a read right
     * after a write can still return the old profile.
     */
    var profile: Profile? = null
        get() = Local.profile.value
        set(value) {
            // Update Local Properties
            Local.profile.postValue(value)
            field = value
        }

    val trackLatitude = ObservableField(0.0)
    val trackLongitude = ObservableField(0.0)

    val profileLatitude = ObservableField(0.0)
    val profileLongitude = ObservableField(0.0)

    fun onUpdateTeacherLocation() {
        val fields = HashMap<String, RequestBody>()
        // Requires a loaded profile with a name; otherwise !! throws NullPointerException before
        // any request is sent.
        fields["name"] = Local.profile.value?.name?.toRequestBody("multipart/form-data".toMediaTypeOrNull())!!
        fields["latitude"] = (trackLatitude.get()!!.toString()).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        fields["longitude"] = (trackLongitude.get()!!.toString()).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        ApiManager.call(ApiManager.updateTeacherLocationAsync(fields), onSuccess = {
            profile = it
            profileLatitude.set(it?.latitude ?: 0.0)
            profileLongitude.set(it?.longitude ?: 0.0)
            onLocationUpdate()
        })
    }

}
