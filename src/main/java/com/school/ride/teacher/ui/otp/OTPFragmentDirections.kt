/*
 * Builds the navigation actions that leave the OTP screen: one to the profile screen carrying four
 * string arguments in a Bundle, and one to the home screen carrying none. The private constructor
 * and private data class leave the two companion factories as the only way to obtain these
 * NavDirections.
 */
package com.school.ride.teacher.ui.otp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.school.ride.teacher.R

class OTPFragmentDirections private constructor() {
    private data class ActionOtpFragmentToProfileFragment(
        val countryCode: String = "",
        val mobileNumber: String = "",
        val deviceID: String = "",
        val deviceToken: String = ""
    ) : NavDirections {
        /**
         * The id must name an action in the navigation graph, and the Bundle keys below must match
         * that destination's argument names.
         */
        override fun getActionId(): Int = R.id.action_otpFragment_to_profileFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("countryCode", this.countryCode)
            result.putString("mobileNumber", this.mobileNumber)
            result.putString("deviceID", this.deviceID)
            result.putString("deviceToken", this.deviceToken)
            return result
        }
    }

    companion object {
        /**
         * Any argument left out defaults to an empty string, which is still written into the
         * Bundle.
         */
        fun actionOtpFragmentToProfileFragment(
            countryCode: String = "",
            mobileNumber: String = "",
            deviceID: String = "",
            deviceToken: String = ""
        ): NavDirections = ActionOtpFragmentToProfileFragment(countryCode, mobileNumber, deviceID, deviceToken)

        /**
         * ActionOnlyNavDirections supplies an empty argument Bundle, so the home destination
         * receives no values from this screen.
         */
        fun actionOtpFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_otpFragment_to_homeFragment)
    }
}
