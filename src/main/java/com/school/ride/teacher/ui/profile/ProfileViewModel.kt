/*
 * Keeps a teacher's profile form in observable fields for data binding, and sends that form to the
 * server to register a new account or update an existing one. loadProfile fills the fields and the
 * cached preference values from the server's profile response. onRegister and onUpdateProfile run
 * the same validation chain, build multipart text parts from the fields, upload imageFile as the
 * picture, then report success through callbacks the screen assigns. The screen must assign these
 * callbacks before a submit completes, and imageFile must be set before either submit.
 */
package com.school.ride.teacher.ui.profile

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.school.ride.teacher.data.Local
import com.school.ride.teacher.data.model.Profile
import com.school.ride.teacher.data.remote.ApiManager
import com.school.ride.teacher.ui.MainActivity
import com.school.ride.teacher.utilities.validateEmail
import com.school.ride.teacher.utilities.validateField
import com.school.ride.teacher.utilities.validateFile
import com.school.ride.teacher.utilities.validatePhone
import java.io.File
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no view reference: the screen learns about finished requests only through the lateinit
 * callbacks.
 */
class ProfileViewModel : ViewModel() {
    // Reads come from the shared LiveData; writes post to it and keep a local copy
    var profile: Profile?=null
        get() = Local.profile.value
        set(value) {
            // postValue delivers the new value later on the main thread, so reading profile
            // straight after a set can still return the previous value.
            Local.profile.postValue(value)
            field=value
        }

    /**
     * Two-way bound form fields; any of the String fields can become null when loadProfile copies
     * a missing value from the response.
     */
    val name=ObservableField<String>("")
    val school=ObservableField<String>("")
    val grade=ObservableField<String>("")
    val schoolId=ObservableField<Int>(0)
    val countryCode=ObservableField<String>("")
    val alternativeCountryCode=ObservableField<String>("")
    val mobile=ObservableField<String>("")
    val alternativeMobile=ObservableField<String>("")
    val email=ObservableField<String>("")
    val latitude=ObservableField<Double>(0.0)
    val longitude=ObservableField<Double>(0.0)
    val deviceToken=ObservableField<String>("")
    val deviceID=ObservableField<String>("")

    /**
     * Picture chosen on the screen; both submit methods send it as the "picture" part.
     */
    var imageFile: File?=null
    fun loadProfile(){
        // Runs only when ApiManager.call hands back a response; a null response leaves every
        // String field null and both coordinates at 0.0.
        ApiManager.call(ApiManager.getProfileAsync()){response->
            profile=response
            name.set(response?.name)
            countryCode.set(response?.countryCode)
            alternativeCountryCode.set(response?.alternativeCountryCode)
            mobile.set(response?.mobile)
            alternativeMobile.set(response?.alternativeMobile)
            email.set(response?.email)
            latitude.set(response?.latitude?:0.0)
            longitude.set(response?.longitude?:0.0)
            grade.set(response?.grade)
            school.set(response?.school?.name)
            schoolId.set(response?.school?.id)
            // Only non-null values overwrite the cached NAME, EMAIL and AVATAR, but LOGGED_IN is
            // set to true on every callback.
            MainActivity.preference.apply {
                response?.name?.let { put("NAME", it) }
                response?.email?.let { put("EMAIL", it) }
                response?.picture?.let { put("AVATAR", it) }
                put("LOGGED_IN", true)
            }
        }
    }
    fun onRegister(){
        // Checks run in a fixed order, and the first validator that returns true ends the method,
        // so no request is sent. The optional alternative number and code are never checked.
        if(imageFile.validateFile()){
            return
        }
        if(name.validateField()){
            return
        }
        if(grade.validateField()){
            return
        }
        if(countryCode.validateField()){
            return
        }
        if(mobile.validatePhone()){
            return
        }
        if(email.validateEmail()){
            return
        }
        if(school.validateField()){
            return
        }
        // Each entry becomes a separate text part named by its key. The `!!` reads here assume
        // validation left these fields non-null.
        val parameters=HashMap<String,RequestBody>()
        parameters["name"]= name.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["grade"]= grade.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["mobile"]= mobile.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Added only when non-null, so a null alternative number leaves out the
        // "alternative_mobile" part. An empty string is still sent.
        alternativeMobile.get()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())?.let { parameters["alternative_mobile"]=it }
        parameters["country_code"]= countryCode.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        alternativeCountryCode.get()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())?.let { parameters["alternative_country_code"]=it }
        parameters["email"]= email.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Sign-in goes through the one-time code, so the account gets a random password known to no one
        val password = UUID.randomUUID().toString()
        // The same UUID string goes into both password fields, so they always match.
        parameters["password"]= password.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["password_confirmation"]= password.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["school"]= school.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Numbers are sent as text, for example schoolId 7 becomes "7" and latitude 0.0 becomes
        // "0.0".
        parameters["school_id"]= schoolId.get()!!.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["client_secret"]= "YOUR_CLIENT_SECRET".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["client_id"]= "YOUR_CLIENT_ID".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["login_by"]= "manual".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["latitude"]= latitude.get()!!.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["longitude"]= longitude.get()!!.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["device_type"]= "android".toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["device_token"]= deviceToken.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["device_id"]= deviceID.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // imageFile must be non-null here: the `!!` on its body throws before the request is
        // built, even though the file name falls back to "".
        ApiManager.call(ApiManager.registerAsync(
            parameters,
            MultipartBody.Part.createFormData("picture",imageFile?.name?:"",imageFile?.asRequestBody("multipart/form-data".toMediaTypeOrNull())!!))){response->
            MainActivity.preference.apply {
                // The access token is stored before loadProfile starts, and the screen's
                // onRegister callback is invoked only after both steps.
                response?.accessToken?.let { put("ACCESS_KEY", it) }
                put("LOGGED_IN", true)
            }
            loadProfile()
            onRegister.invoke()
        }

    }
    /**
     * Must be assigned by the screen before a registration succeeds, or invoking it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onRegister: () -> Unit

    /**
     * Applies the same checks in the same order as onRegister, so a profile edit also needs a
     * picture file.
     */
    fun onUpdateProfile(){
        if(imageFile.validateFile()){
            return
        }
        if(name.validateField()){
            return
        }
        if(grade.validateField()){
            return
        }
        if(countryCode.validateField()){
            return
        }
        if(mobile.validatePhone()){
            return
        }
        if(email.validateEmail()){
            return
        }
        if(school.validateField()){
            return
        }

        // Sends only profile fields: no password, client, login or device parts, unlike
        // registration.
        val parameters=HashMap<String,RequestBody>()
        parameters["name"]= name.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["grade"]= grade.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["mobile"]= mobile.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        alternativeMobile.get()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())?.let { parameters["alternative_mobile"]=it }
        parameters["country_code"]= countryCode.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        alternativeCountryCode.get()?.toRequestBody("multipart/form-data".toMediaTypeOrNull())?.let { parameters["alternative_country_code"]=it }
        parameters["email"]= email.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["school"]= school.get()!!.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["school_id"]= schoolId.get()!!.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["latitude"]= latitude.get()!!.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        parameters["longitude"]= longitude.get()!!.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

        // The response refreshes only the cached preference values. The observable fields and the
        // shared profile keep their current values because loadProfile is not called.
        ApiManager.call(ApiManager.updateProfileAsync(
            parameters,
            MultipartBody.Part.createFormData("picture",imageFile?.name?:"",imageFile?.asRequestBody("multipart/form-data".toMediaTypeOrNull())!!))){response->
            MainActivity.preference.apply {
                response?.name?.let { put("NAME", it) }
                response?.email?.let { put("EMAIL", it) }
                response?.picture?.let { put("AVATAR", it) }
                put("LOGGED_IN", true)
            }
            onProfileUpdate()
        }

    }
    /**
     * Lateinit callbacks set by the screen. onProfileUpdate runs after a successful update, and
     * the others are invoked from outside this class.
     */
    lateinit var onProfileUpdate: () -> Unit
    lateinit var onSubmitClick: () -> Unit
    lateinit var onSchoolClicked: () -> Unit
}
