/*
 * Builds the navigation actions that lead from the home screen to two bottom sheets, and packs
 * each action's arguments into a Bundle. Callers use the companion factory functions, which return
 * the private action classes typed only as NavDirections. The navigation component then reads
 * getActionId and getArguments from them. Each model argument is stored as Parcelable if its class
 * implements that, else as Serializable, and otherwise getArguments throws. The string keys are
 * the names the receiving side must use to read the values back.
 */
package com.school.ride.teacher.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.school.ride.teacher.R
import com.school.ride.teacher.data.model.Student
import com.school.ride.teacher.data.model.Trip
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its companion functions are
 * used.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with the same trip, student, students and flag compare equal.
   */
  private data class ActionHomeFragmentToTripDetailsBottomSheet(
    public val trip: Trip,
    public val student: Student,
    public val students: Array<Student>,
    public val isStartClick: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_tripDetailsBottomSheet

    /**
     * The casts below are written against generic types, so the compiler cannot prove them; the
     * runtime class checks guard the trip and student casts.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the declared class at runtime, so a class implementing both interfaces
      // always takes the Parcelable branch.
      if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
        result.putParcelable("trip", this.trip as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
        result.putSerializable("trip", this.trip as Serializable)
      } else {
        // This exception is raised when the arguments are requested, not when the action is
        // created.
        throw UnsupportedOperationException(Trip::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Student::class.java)) {
        result.putParcelable("student", this.student as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Student::class.java)) {
        result.putSerializable("student", this.student as Serializable)
      } else {
        throw UnsupportedOperationException(Student::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The array goes in as a Parcelable array directly, without the Parcelable-or-Serializable
      // check used for trip and student.
      result.putParcelableArray("students", this.students as Array<out Parcelable>)
      // It is false unless the caller passes true.
      result.putBoolean("isStartClick", this.isStartClick)
      return result
    }
  }

  private data class ActionHomeFragmentToCancelReasonBottomSheetFragment(
    public val trip: Trip
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_cancelReasonBottomSheetFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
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
  }

  /**
   * These factories are the only way to obtain the private action classes.
   */
  public companion object {
    public
        /**
         * isStartClick defaults to false when omitted.
         */
        fun actionHomeFragmentToTripDetailsBottomSheet(trip: Trip,student: Student,students: Array<Student>,isStartClick:Boolean=false
                                                ): NavDirections =
        ActionHomeFragmentToTripDetailsBottomSheet(trip,student,students,isStartClick)

    public fun actionHomeFragmentToCancelReasonBottomSheetFragment(trip: Trip): NavDirections =
        ActionHomeFragmentToCancelReasonBottomSheetFragment(trip)
  }
}
