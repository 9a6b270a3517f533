/*
 * Holds the trip details sheet's views and a TripDetailsBottomSheetViewModel reference. The views
 * are the close icon, the driver card and photo, the students list, the call-driver and
 * call-support rows, the car number and the confirm text. Subclasses supply the views through the
 * constructor and implement setViewModel, and getViewModel returns whatever was last stored in
 * mViewModel.
 */
package com.school.ride.teacher.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.school.ride.teacher.ui.trip_details.TripDetailsBottomSheetViewModel;

/** Base binding for fragment_trip_details_bottom_sheet: ride, driver card, students, call rows, confirm. */
public abstract class FragmentTripDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clCallDriver;

  @NonNull
  public final CardView cvDriverDetails;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDriver;

  /**
   * Nothing in this binding sets an adapter or a layout manager on this list.
   */
  @NonNull
  public final RecyclerView rvTripStudents;

  @NonNull
  public final AppCompatTextView tvCallDriver;

  @NonNull
  public final AppCompatTextView tvCallDriverLabel;

  @NonNull
  public final AppCompatTextView tvCallSupport;

  @NonNull
  public final AppCompatTextView tvCallSupportLabel;

  @NonNull
  public final AppCompatTextView tvCarNumber;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverStatus;

  @NonNull
  public final AppCompatTextView tvTripDetailLabel;

  @Bindable
  protected TripDetailsBottomSheetViewModel mViewModel;

  /**
   * Fourteen views arrive in field order, alphabetical by name. If a subclass swaps two
   * AppCompatTextView arguments, the code still compiles but wires the wrong views.
   */
  protected FragmentTripDetailsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clCallDriver, CardView cvDriverDetails,
      AppCompatImageView ivClose, AppCompatImageView ivDriver, RecyclerView rvTripStudents,
      AppCompatTextView tvCallDriver, AppCompatTextView tvCallDriverLabel,
      AppCompatTextView tvCallSupport, AppCompatTextView tvCallSupportLabel,
      AppCompatTextView tvCarNumber, AppCompatTextView tvConfirm, AppCompatTextView tvDriverName,
      AppCompatTextView tvDriverStatus, AppCompatTextView tvTripDetailLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallDriver = clCallDriver;
    this.cvDriverDetails = cvDriverDetails;
    this.ivClose = ivClose;
    this.ivDriver = ivDriver;
    this.rvTripStudents = rvTripStudents;
    this.tvCallDriver = tvCallDriver;
    this.tvCallDriverLabel = tvCallDriverLabel;
    this.tvCallSupport = tvCallSupport;
    this.tvCallSupportLabel = tvCallSupportLabel;
    this.tvCarNumber = tvCarNumber;
    this.tvConfirm = tvConfirm;
    this.tvDriverName = tvDriverName;
    this.tvDriverStatus = tvDriverStatus;
    this.tvTripDetailLabel = tvTripDetailLabel;
  }

  /**
   * Implementations store the argument in mViewModel, which click handling reads when a tap
   * arrives.
   */
  public abstract void setViewModel(@Nullable TripDetailsBottomSheetViewModel viewModel);

  @Nullable
  public TripDetailsBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
