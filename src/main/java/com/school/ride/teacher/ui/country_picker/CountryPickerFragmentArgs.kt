/*
 * Holds the picker's single navigation argument, isAltPhone, and converts it to and from a Bundle
 * or SavedStateHandle under the key "isAltPhone".
 */
package com.school.ride.teacher.ui.country_picker

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CountryPickerFragmentArgs(
	val isAltPhone: Boolean = true
): NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
	    result.putBoolean("isAltPhone", this.isAltPhone)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
	    result.set("isAltPhone", this.isAltPhone)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CountryPickerFragmentArgs {
		  // Points the bundle at this class's class loader before any value is read.
		  bundle.classLoader = CountryPickerFragmentArgs::class.java.classLoader
		  val __isAltPhone : Boolean
		  // A missing key falls back to true, the same default as the constructor.
		  if (bundle.containsKey("isAltPhone")) {
		    __isAltPhone = bundle.getBoolean("isAltPhone")
		  } else {
		    __isAltPhone = true
		  }
		  return CountryPickerFragmentArgs(__isAltPhone)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CountryPickerFragmentArgs {
		  val __isAltPhone : Boolean?
		  if (savedStateHandle.contains("isAltPhone")) {
		    __isAltPhone = savedStateHandle["isAltPhone"]
		    // A key that is present with a null value is rejected rather than defaulted, unlike a
		    // missing key.
		    if (__isAltPhone == null) {
		      throw IllegalArgumentException("Argument \"isAltPhone\" of type boolean does not support null values")
		    }
		  } else {
		    __isAltPhone = true
		  }
		  return CountryPickerFragmentArgs(__isAltPhone)
		}
	}
}
