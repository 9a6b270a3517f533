/*
 * Holds the sheet's one required trip argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "trip". Each direction tries Parcelable first, then Serializable,
 * and throws UnsupportedOperationException when Trip is neither. Reading throws
 * IllegalArgumentException when the key is absent or its value is null, so a built instance always
 * holds a non-null trip.
 */
package com.school.ride.teacher.ui.cancel_reason

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.school.ride.teacher.data.model.Trip
import java.io.Serializable

data class CancelReasonBottomSheetFragmentArgs(
  val trip: Trip
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test is made on the Trip class, not on the instance, so every trip takes the same
    // branch.
    if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
      result.putParcelable("trip", this.trip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
      result.putSerializable("trip", this.trip as Serializable)
    } else {
      throw UnsupportedOperationException(Trip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
      result.set("trip", this.trip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
      result.set("trip", this.trip as Serializable)
    } else {
      throw UnsupportedOperationException(Trip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): CancelReasonBottomSheetFragmentArgs {
      // The bundle's class loader is set to this class's loader before reading, so the stored trip
      // can be rebuilt as a Trip.
      bundle.classLoader = CancelReasonBottomSheetFragmentArgs::class.java.classLoader
      val __trip : Trip?
      if (bundle.containsKey("trip")) {
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
            Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          // One get call serves both storage kinds, and casting to Trip? lets a stored null reach
          // the null check below instead of failing at the cast.
          __trip = bundle.get("trip") as Trip?
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__trip == null) {
          throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a null value fail separately, the first here and the second at the
        // null check above.
        throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
      }
      return CancelReasonBottomSheetFragmentArgs(__trip)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CancelReasonBottomSheetFragmentArgs {
      // Mirrors fromBundle, with the same key and the same two failures, but sets no class loader.
      val __trip : Trip?
      if (savedStateHandle.contains("trip")) {
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
            Serializable::class.java.isAssignableFrom(Trip::class.java)) {
          __trip = savedStateHandle.get<Trip?>("trip")
        } else {
          throw UnsupportedOperationException(Trip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__trip == null) {
          throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
      }
      return CancelReasonBottomSheetFragmentArgs(__trip)
    }
  }
}
