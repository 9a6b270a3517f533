/*
 * Holds the OTP screen's form state in observable fields and submits the entered code as a
 * password-grant login request. The screen must assign the three lateinit callbacks before
 * onOTPEntered runs, because reading an unset one throws UninitializedPropertyAccessException. A
 * response with an access token is stored in the shared preference and leads home. Error code 400
 * or 404 leads to the profile screen.
 */
package com.school.ride.teacher.ui.otp

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.school.ride.teacher.data.remote.ApiManager
import com.school.ride.teacher.ui.MainActivity
import com.school.ride.teacher.utilities.validateField

class OTPViewModel: ViewModel() {
    val isNewUser = ObservableField(true)

    val mobile = ObservableField("")
    val countryCode = ObservableField("")
    val otp = ObservableField("")
    val deviceToken = ObservableField("")
    val deviceID = ObservableField("")

    lateinit var navigateUp: ()-> Unit
    lateinit var goToHome: ()-> Unit
    lateinit var goToProfile: ()-> Unit

    fun onOTPEntered() {
        // No request is sent when validateField on the code returns true.
        if (otp.validateField()) return

        val params = HashMap<String, Any>()
        // Each field starts as an empty string, so these !! calls throw only if a field was
        // explicitly set to null.
        params["mobile"] = mobile.get()!!
        // The entered code is what the server verifies
        params["password"] = otp.get()!!
        params["client_secret"] = "CLIENT_SECRET_PLACEHOLDER"
        params["client_id"] = "2"
        params["grant_type"] = "password"
        params["device_type"] = "android"
        params["device_token"] = deviceToken.get()!!
        params["device_id"] = deviceID.get()!!

        // A null response, or one without an access token, makes no navigation call and stores
        // nothing.
        ApiManager.call(ApiManager.loginAsync(params), onSuccess = {
            it?.let {
                if (it.accessToken != null) {
                    MainActivity.preference.put("ACCESS_KEY", it.accessToken)
                    MainActivity.preference.put("LOGGED_IN", true)

                    goToHome()
                }
            }
        }, onError = {
            // The server answers 400/404 for an unknown user, who then has to create a profile
            if (it == 400 || it == 404) {
                // Any other error code, such as 401 or 500, falls through with no callback.
                goToProfile()
            }
        })
    }
}
