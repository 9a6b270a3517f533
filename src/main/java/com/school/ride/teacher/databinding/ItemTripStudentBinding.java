/*
 * Exposes the four text views of one trip-student row as public fields that TripStudentAdapter
 * fills. The fields are assigned once in the constructor and never change. inflate builds the
 * binding for R.layout.item_trip_student through the data binding library using its default
 * component.
 */
package com.school.ride.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.school.ride.teacher.R;

/** Base binding for item_trip_student: one student of a trip. */
public abstract class ItemTripStudentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvStudentAddress;

  @NonNull
  public final AppCompatTextView tvStudentGrade;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvStudentSchool;

  /**
   * Parameter order is address, grade, name, school. Subclasses must follow it, or texts show in
   * the wrong views.
   */
  protected ItemTripStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvStudentAddress, AppCompatTextView tvStudentGrade,
      AppCompatTextView tvStudentName, AppCompatTextView tvStudentSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStudentAddress = tvStudentAddress;
    this.tvStudentGrade = tvStudentGrade;
    this.tvStudentName = tvStudentName;
    this.tvStudentSchool = tvStudentSchool;
  }

  @NonNull
  public static ItemTripStudentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The adapter calls this with its parent and attachToRoot false, leaving it to RecyclerView to
    // attach the row.
    return ViewDataBinding.<ItemTripStudentBinding>inflateInternal(inflater, R.layout.item_trip_student, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
