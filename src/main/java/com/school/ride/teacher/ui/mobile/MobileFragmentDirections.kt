/*
 * Builds the navigation requests that leave the mobile screen. Each companion factory wraps its
 * arguments in a private data class. That class implements NavDirections by supplying a fixed
 * action id and packing the same values into a Bundle under string keys.
 */
package com.school.ride.teacher.ui.mobile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.school.ride.teacher.R

/**
 * The private constructor and private nested classes mean callers outside can only get these
 * actions through the companion factories.
 */
class MobileFragmentDirections private constructor() {
    private data class ActionMobileFragmentToOtpFragment(
        val countryCode: String = "",
        val mobileNumber: String = "",
        val isNewUser: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mobileFragment_to_otpFragment

        /**
         * A new Bundle is built on each call. For example, factory arguments ("+1", "5550100",
         * false) give the keys countryCode, mobileNumber and isNewUser those three values.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("countryCode", this.countryCode)
            result.putString("mobileNumber", this.mobileNumber)
            result.putBoolean("isNewUser", this.isNewUser)
            return result
        }
    }

    /**
     * When the caller passes nothing, isAltPhone is true.
     */
    private data class ActionMobileFragmentToCountryPickerFragment(
        val isAltPhone: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_mobileFragment_to_countryPickerFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isAltPhone", this.isAltPhone)
            return result
        }
    }

    companion object {
        fun actionMobileFragmentToOtpFragment(
            countryCode: String = "",
            mobileNumber: String = "",
            isNewUser: Boolean = true
        ): NavDirections = ActionMobileFragmentToOtpFragment(countryCode, mobileNumber, isNewUser)

        fun actionMobileFragmentToCountryPickerFragment(isAltPhone: Boolean = true):
                NavDirections = ActionMobileFragmentToCountryPickerFragment(isAltPhone)
    }
}
