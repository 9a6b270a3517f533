/*
 * Holds the phone form fields bound to the screen and runs a callback supplied by the screen once
 * both checks pass.
 */
package com.school.ride.teacher.ui.mobile

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.school.ride.teacher.utilities.validateField
import com.school.ride.teacher.utilities.validatePhone

class MobileViewModel : ViewModel() {

    /**
     * Must be assigned before sendOTP runs, or the lateinit read throws.
     */
    lateinit var goToOTPScreen: () -> Unit

    val countryCode = ObservableField("")
    val mobile = ObservableField("")
    val isNewUser = ObservableField(true)

    fun sendOTP() {
        // A true result from either check stops here.
        if (countryCode.validateField()) return
        if (mobile.validatePhone()) return
        goToOTPScreen()
    }
}
