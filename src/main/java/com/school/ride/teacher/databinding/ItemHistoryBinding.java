/*
 * Holds the eight text views of one past-trip row and declares no bound variables. Callers fill
 * the views through the public fields, and inflate builds the row with the default data binding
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

/** Base binding for item_history: one past trip row. */
public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDropAt;

  @NonNull
  public final AppCompatTextView tvPickUpAt;

  @NonNull
  public final AppCompatTextView tvPickup;

  @NonNull
  public final AppCompatTextView tvSchool;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvTripId;

  @NonNull
  public final AppCompatTextView tvTripStatus;

  /**
   * Arguments follow this parameter order, alphabetical by field name, not the slot order used
   * when the layout is mapped.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDriverName, AppCompatTextView tvDropAt, AppCompatTextView tvPickUpAt,
      AppCompatTextView tvPickup, AppCompatTextView tvSchool, AppCompatTextView tvStudentName,
      AppCompatTextView tvTripId, AppCompatTextView tvTripStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDriverName = tvDriverName;
    this.tvDropAt = tvDropAt;
    this.tvPickUpAt = tvPickUpAt;
    this.tvPickup = tvPickup;
    this.tvSchool = tvSchool;
    this.tvStudentName = tvStudentName;
    this.tvTripId = tvTripId;
    this.tvTripStatus = tvTripStatus;
  }

  /**
   * For list rows, pass the parent with attachToRoot false; the list adds the row view itself.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
