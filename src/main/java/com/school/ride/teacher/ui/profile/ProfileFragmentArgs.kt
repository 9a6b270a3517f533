/*
 * Holds the four string arguments passed to the profile screen and converts them to and from a
 * Bundle or a SavedStateHandle. The to-methods write each property under a key equal to its name,
 * and the from-methods read those same keys back. Keys therefore have to stay identical across all
 * four methods for a round trip to work. When reading, an absent key falls back to an empty
 * string, while a key that is present but holds null is rejected with an IllegalArgumentException.
 */
package com.school.ride.teacher.ui.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every argument defaults to an empty string, so building this with no values gives four empty
 * fields.
 */
data class ProfileFragmentArgs(
    val countryCode: String = "",
    val mobileNumber: String = "",
    val deviceID: String = "",
    val deviceToken: String = ""
) : NavArgs {
    /**
     * All four keys are always written, including empty strings, so fromBundle never falls back to
     * a default for a Bundle produced here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        result.putString("mobileNumber", this.mobileNumber)
        result.putString("deviceID", this.deviceID)
        result.putString("deviceToken", this.deviceToken)
        return result
    }

    /**
     * Uses the same key names as toBundle, so fromSavedStateHandle can read back either form.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("countryCode", this.countryCode)
        result.set("mobileNumber", this.mobileNumber)
        result.set("deviceID", this.deviceID)
        result.set("deviceToken", this.deviceToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // The class loader is set before any value is read, so the Bundle resolves its
            // contents with this app's classes.
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            val __countryCode : String
            // A missing key and a null value are handled differently. For example, a Bundle
            // holding only mobileNumber "5551234" yields ("", "5551234", "", ""), but a Bundle
            // where countryCode is present and null throws.
            if (bundle.containsKey("countryCode")) {
                val currentValue = bundle.getString("countryCode")
                if (currentValue == null) {
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
                } else {
                    __countryCode = currentValue
                }
            } else {
                __countryCode = ""
            }
            val __mobileNumber : String
            if (bundle.containsKey("mobileNumber")) {
                val currentValue = bundle.getString("mobileNumber")
                if (currentValue == null) {
                    throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.")
                } else {
                    __mobileNumber = currentValue
                }
            } else {
                __mobileNumber = ""
            }
            val __deviceID : String
            if (bundle.containsKey("deviceID")) {
                val currentValue = bundle.getString("deviceID")
                if (currentValue == null) {
                    throw IllegalArgumentException("Argument \"deviceID\" is marked as non-null but was passed a null value.")
                } else {
                    __deviceID = currentValue
                }
            } else {
                __deviceID = ""
            }
            val __deviceToken : String
            if (bundle.containsKey("deviceToken")) {
                val currentValue = bundle.getString("deviceToken")
                if (currentValue == null) {
                    throw IllegalArgumentException("Argument \"deviceToken\" is marked as non-null but was passed a null value.")
                } else {
                    __deviceToken = currentValue
                }
            } else {
                __deviceToken = ""
            }
            // The constructor arguments are positional, so their order must stay countryCode,
            // mobileNumber, deviceID, deviceToken to match the property declarations.
            return ProfileFragmentArgs(__countryCode, __mobileNumber, __deviceID, __deviceToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
            // The variable is declared nullable because the handle's indexed get can return null.
            // The null check below lets it pass as a non-null String to the constructor.
            val __countryCode : String?
            if (savedStateHandle.contains("countryCode")) {
                __countryCode = savedStateHandle["countryCode"]
                if (__countryCode == null) {
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value")
                }
            } else {
                // An absent key gets the same empty-string default as in fromBundle, so both read
                // paths agree on missing arguments.
                __countryCode = ""
            }
            val __mobileNumber : String?
            if (savedStateHandle.contains("mobileNumber")) {
                __mobileNumber = savedStateHandle["mobileNumber"]
                if (__mobileNumber == null) {
                    throw IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                __mobileNumber = ""
            }
            val __deviceID : String?
            if (savedStateHandle.contains("deviceID")) {
                __deviceID = savedStateHandle["deviceID"]
                if (__deviceID == null) {
                    throw IllegalArgumentException("Argument \"deviceID\" is marked as non-null but was passed a null value")
                }
            } else {
                __deviceID = ""
            }
            val __deviceToken : String?
            if (savedStateHandle.contains("deviceToken")) {
                __deviceToken = savedStateHandle["deviceToken"]
                if (__deviceToken == null) {
                    throw IllegalArgumentException("Argument \"deviceToken\" is marked as non-null but was passed a null value")
                }
            } else {
                __deviceToken = ""
            }
            // Every value reaching this point is non-null, because each present-but-null case has
            // already thrown.
            return ProfileFragmentArgs(__countryCode, __mobileNumber, __deviceID, __deviceToken)
        }
    }
}
