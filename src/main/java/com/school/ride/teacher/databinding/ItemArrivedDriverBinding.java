/*
 * Holds the views of one arrived-driver row: a call icon and nine text views for the request,
 * completion, two drop-off labels, ETA, driver name, start and end points and grade. It declares
 * no variables, so callers fill the views directly through the public fields. The static inflate
 * builds the row with the default data binding component.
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

/** Base binding for item_arrived_driver: one arrived-driver trip row. */
public abstract class ItemArrivedDriverBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatTextView tvCompleteBy;

  @NonNull
  public final AppCompatTextView tvConfirmDropOff;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvETA;

  @NonNull
  public final AppCompatTextView tvEndPoint;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvNoDropOff;

  @NonNull
  public final AppCompatTextView tvRequestId;

  @NonNull
  public final AppCompatTextView tvStartPoint;

  /**
   * Ten views arrive in the parameter order, alphabetical by field name, not in their layout slot
   * order. The subclass must follow this order or fields point at the wrong views.
   */
  protected ItemArrivedDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCall, AppCompatTextView tvCompleteBy,
      AppCompatTextView tvConfirmDropOff, AppCompatTextView tvDriverName,
      AppCompatTextView tvETA, AppCompatTextView tvEndPoint, AppCompatTextView tvGrade,
      AppCompatTextView tvNoDropOff, AppCompatTextView tvRequestId,
      AppCompatTextView tvStartPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.tvCompleteBy = tvCompleteBy;
    this.tvConfirmDropOff = tvConfirmDropOff;
    this.tvDriverName = tvDriverName;
    this.tvETA = tvETA;
    this.tvEndPoint = tvEndPoint;
    this.tvGrade = tvGrade;
    this.tvNoDropOff = tvNoDropOff;
    this.tvRequestId = tvRequestId;
    this.tvStartPoint = tvStartPoint;
  }

  /**
   * When creating rows for a RecyclerView, pass the parent with attachToRoot false, because the
   * list adds the row view itself.
   */
  @NonNull
  public static ItemArrivedDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemArrivedDriverBinding>inflateInternal(inflater, R.layout.item_arrived_driver, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
