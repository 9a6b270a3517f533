/*
 * Carries the trip details sheet's navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle. trip and student are written as Parcelable or Serializable, depending on
 * which interface their class implements at runtime, while students is always handled as an array
 * of Parcelable. Reading back mirrors writing: isStartClick falls back to false when absent, and
 * trip, student and students are required, so a missing key or a null value throws
 * IllegalArgumentException. A class implementing neither interface makes the conversion throw
 * UnsupportedOperationException.
 */
package com.school.ride.teacher.ui.trip_details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.school.ride.teacher.data.model.Student
import com.school.ride.teacher.data.model.Trip
import java.io.Serializable

/**
 * Generated equals and hashCode compare students by array reference, not element by element, as
 * for any array property of a data class.
 */
data class TripDetailsBottomSheetFragmentArgs(
    val trip: Trip,
    val student: Student,
    val students: Array<Student>,
    val isStartClick: Boolean = false
) : NavArgs {
    /**
     * Suppressed because the casts below target interfaces the compile-time types may not declare;
     * the isAssignableFrom checks pick the cast that will succeed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isStartClick", this.isStartClick)
        // Parcelable is tried first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putParcelable("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
            result.putSerializable("trip", this.trip as Serializable)
        } else {
            // Reached only when Trip implements neither interface; by then isStartClick has
            // already been put into the bundle.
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
        // students is written only as a Parcelable array, so this cast relies on Student
        // implementing Parcelable; fromBundle reads it back with getParcelableArray.
        result.putParcelableArray("students", this.students as Array<out Parcelable>?)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isStartClick", this.isStartClick)
        if (Parcelable::class.java.isAssignableFrom(Trip::class.java)) {
            result.set("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Trip::class.java)) {
            result.set("trip", this.trip as Serializable)
        } else {
            throw UnsupportedOperationException(Trip::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Student::class.java)) {
            result.set("student", this.student as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Student::class.java)) {
            result.set("student", this.student as Serializable)
        } else {
            throw UnsupportedOperationException(Student::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The array is stored as is; fromSavedStateHandle reads it back as Array<Parcelable> and
        // converts each element to Student.
        result.set("students", this.students)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripDetailsBottomSheetFragmentArgs {
            // Makes the bundle unmarshal Trip and Student with the class loader that loaded this
            // class.
            bundle.classLoader = TripDetailsBottomSheetFragmentArgs::class.java.classLoader
            val __isStartClick : Boolean
            // isStartClick is optional: a missing key yields false, matching the constructor
            // default.
            if (bundle.containsKey("isStartClick")) {
                __isStartClick = bundle.getBoolean("isStartClick")
            } else {
                __isStartClick = false
            }
            val __trip : Trip?
            if (bundle.containsKey("trip")) {
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
                        Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                    // bundle.get returns whichever form toBundle stored, Parcelable or
                    // Serializable, so one cast to Trip covers both.
                    __trip = bundle.get("trip") as Trip?
                } else {
                    throw UnsupportedOperationException(Trip::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__trip == null) {
                    throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Required arguments have no default, so their absence is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
            }
            val __student : Student?
            if (bundle.containsKey("student")) {
                if (Parcelable::class.java.isAssignableFrom(Student::class.java) ||
                        Serializable::class.java.isAssignableFrom(Student::class.java)) {
                    __student = bundle.get("student") as Student?
                } else {
                    throw UnsupportedOperationException(Student::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__student == null) {
                    throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
            }
            val __students : Array<Student>?
            if (bundle.containsKey("students")) {
                // getParcelableArray returns a Parcelable array, which cannot be cast to
                // Array<Student> as a whole. Each element is therefore cast and copied into a new
                // typed array, and an element of another type throws ClassCastException.
                __students = bundle.getParcelableArray("students")?.map { it as Student }?.toTypedArray()
                if (__students == null) {
                    throw IllegalArgumentException("Argument \"students\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"students\" is missing and does not have an android:defaultValue")
            }
            // Constructor order differs from read order: isStartClick is the last parameter.
            return TripDetailsBottomSheetFragmentArgs(__trip, __student, __students, __isStartClick)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TripDetailsBottomSheetFragmentArgs {
            // Nullable because the handle may hold an explicit null under this key, which a
            // primitive boolean argument rejects.
            val __isStartClick : Boolean?
            if (savedStateHandle.contains("isStartClick")) {
                __isStartClick = savedStateHandle["isStartClick"]
                if (__isStartClick == null) {
                    throw IllegalArgumentException("Argument \"isStartClick\" of type boolean does not support null values")
                }
            } else {
                __isStartClick = false
            }
            val __trip : Trip?
            if (savedStateHandle.contains("trip")) {
                if (Parcelable::class.java.isAssignableFrom(Trip::class.java) ||
                        Serializable::class.java.isAssignableFrom(Trip::class.java)) {
                    // The generic get is an unchecked cast to Trip, inferred from the variable's
                    // type.
                    __trip = savedStateHandle["trip"]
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
            val __student : Student?
            if (savedStateHandle.contains("student")) {
                if (Parcelable::class.java.isAssignableFrom(Student::class.java) ||
                        Serializable::class.java.isAssignableFrom(Student::class.java)) {
                    __student = savedStateHandle["student"]
                } else {
                    throw UnsupportedOperationException(Student::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__student == null) {
                    throw IllegalArgumentException("Argument \"student\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"student\" is missing and does not have an android:defaultValue")
            }
            val __students : Array<Student>?
            if (savedStateHandle.contains("students")) {
                // Read as Array<Parcelable> and mapped element by element into a new
                // Array<Student>, as in fromBundle.
                val studentsHolder = savedStateHandle.get<Array<Parcelable>>("students")
                __students = studentsHolder?.map { it as Student }?.toTypedArray()
                if (__students == null) {
                    throw IllegalArgumentException("Argument \"students\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"students\" is missing and does not have an android:defaultValue")
            }
            return TripDetailsBottomSheetFragmentArgs(__trip, __student, __students, __isStartClick)
        }
    }
}
