/*
 * Holds the six views of an upcoming-trip row, a call icon and five texts, as public final fields.
 * The concrete binding supplies them through the constructor; after that the fields never change
 * and callers read them directly. inflate creates the binding for R.layout.item_trips_list with
 * the library's default component.
 */
package com.school.ride.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.school.ride.teacher.R;

/** Base binding for item_trips_list: one upcoming-trip row. */
public abstract class ItemTripsListBinding extends ViewDataBinding {
  /**
   * The only image view of the row. It is typed AppCompatImageView, and the concrete binding casts
   * its slot to that type.
   */
  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvEndPoint;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvRequestId;

  @NonNull
  public final AppCompatTextView tvStartPoint;

  /**
   * Order is ivCall, tvDriverName, tvEndPoint, tvGrade, tvRequestId, tvStartPoint. The concrete
   * binding must pass its slots in exactly this order.
   */
  protected ItemTripsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCall, AppCompatTextView tvDriverName, AppCompatTextView tvEndPoint,
      AppCompatTextView tvGrade, AppCompatTextView tvRequestId,
      AppCompatTextView tvStartPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.tvDriverName = tvDriverName;
    this.tvEndPoint = tvEndPoint;
    this.tvGrade = tvGrade;
    this.tvRequestId = tvRequestId;
    this.tvStartPoint = tvStartPoint;
  }

  @NonNull
  public static ItemTripsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached row.
    return ViewDataBinding.<ItemTripsListBinding>inflateInternal(inflater, R.layout.item_trips_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
