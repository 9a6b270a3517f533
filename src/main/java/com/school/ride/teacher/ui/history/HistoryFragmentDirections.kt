/*
 * Builds the navigation action from the history screen to the trip details bottom sheet. It packs
 * a trip, the chosen student, the student list and a start flag into a Bundle. Callers use the
 * companion factory, which hides the private data class behind NavDirections. Navigation then
 * reads getActionId and getArguments from it.
 */
package com.school.ride.teacher.ui.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.school.ride.teacher.R
import com.school.ride.teacher.data.model.Student
import com.school.ride.teacher.data.model.Trip
import java.io.Serializable

class HistoryFragmentDirections private constructor() {
  private data class ActionHistoryFragmentToTripDetailsBottomSheet(
    public val trip: Trip,
    public val student: Student,
    public val students: Array<Student>,
    public val isStartClick: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_historyFragment_to_tripDetailsBottomSheet

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isStartClick", this.isStartClick)
      // Trip and Student are checked at runtime, Parcelable first and then Serializable. A type
      // that implements neither throws UnsupportedOperationException when the arguments are read,
      // not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
        result.putParcelable("trip", this.trip as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
        result.putSerializable("trip", this.trip as Serializable)
      } else {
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
      // The student array skips the runtime check above and is stored straight as an array of
      // Parcelable elements under "students".
      result.putParcelableArray("students", this.students)
      return result
    }
  }

  public companion object {
    /**
     * isStartClick defaults to false, so callers opening the sheet without a start action can
     * leave it out.
     */
    public fun actionHistoryFragmentToTripDetailsBottomSheet(
      trip: Trip,
      student: Student,
      students: Array<Student>,
      isStartClick: Boolean = false
    ): NavDirections =
        ActionHistoryFragmentToTripDetailsBottomSheet(trip, student, students, isStartClick)
  }
}
