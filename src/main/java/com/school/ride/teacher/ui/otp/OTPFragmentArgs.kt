/*
 * Carries the OTP screen's three arguments (country code, mobile number, whether the user is new)
 * and converts them to and from a Bundle or a SavedStateHandle under the same three string keys.
 * Each reader falls back to the constructor defaults when a key is absent. It throws
 * IllegalArgumentException when a key is present but holds null, so an absent key and an explicit
 * null are handled differently. Writers and readers share the key spellings, so renaming a key on
 * one side only makes the other side use the defaults.
 */
package com.school.ride.teacher.ui.otp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults here match the fallbacks in both readers: empty strings and isNewUser true.
 */
data class OTPFragmentArgs(
    val countryCode: String = "",
    val mobileNumber: String = "",
    val isNewUser: Boolean = true
) : NavArgs {
    /**
     * All three keys are always written, so fromBundle on this result never falls back to a
     * default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        result.putString("mobileNumber", this.mobileNumber)
        result.putBoolean("isNewUser", this.isNewUser)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("countryCode", this.countryCode)
        result.set("mobileNumber", this.mobileNumber)
        result.set("isNewUser", this.isNewUser)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OTPFragmentArgs {
            // The class loader is set before reading so the bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = OTPFragmentArgs::class.java.classLoader
            val countryCode : String
            if (bundle.containsKey("countryCode")) {
                // A bundle mapping countryCode to null passes containsKey, but getString then
                // returns null and this throws instead of defaulting to an empty string.
                countryCode = bundle.getString("countryCode") ?: throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
            } else {
                countryCode = ""
            }
            val mobileNumber : String
            if (bundle.containsKey("mobileNumber")) {
                mobileNumber = bundle.getString("mobileNumber") ?: throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
            } else {
                mobileNumber = ""
            }
            val isNewUser : Boolean
            if (bundle.containsKey("isNewUser")) {
                // getBoolean cannot return null, so unlike the string arguments there is no null
                // check here.
                isNewUser = bundle.getBoolean("isNewUser")
            } else {
                isNewUser = true
            }
            return OTPFragmentArgs(countryCode, mobileNumber, isNewUser)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OTPFragmentArgs {
            val countryCode : String?
            if (savedStateHandle.contains("countryCode")) {
                countryCode = savedStateHandle.get<String?>("countryCode")
                if (countryCode == null) {
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value")
                }
            } else {
                countryCode = ""
            }
            val mobileNumber : String?
            if (savedStateHandle.contains("mobileNumber")) {
                mobileNumber = savedStateHandle.get<String?>("mobileNumber")
                if (mobileNumber == null) {
                    throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                mobileNumber = ""
            }
            val isNewUser : Boolean?
            if (savedStateHandle.contains("isNewUser")) {
                // Reading as Boolean? lets a stored null be detected, which getBoolean in
                // fromBundle cannot do.
                isNewUser = savedStateHandle.get<Boolean?>("isNewUser")
                if (isNewUser == null) {
                    throw IllegalArgumentException("Argument \"isNewUser\" of type boolean does not support null values")
                }
            } else {
                isNewUser = true
            }
            // countryCode and mobileNumber are smart-cast to non-null here because each null
            // branch has already thrown.
            return OTPFragmentArgs(countryCode, mobileNumber, isNewUser)
        }
    }
}
