/*
 * Declares the reason field and submit button of the cancel-reason sheet and its view-model
 * variable. FragmentCancelReasonBottomSheetBindingImpl sets both views and implements
 * setViewModel.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.school.ride.teacher.ui.cancel_reason.CancelReasonBottomSheetViewModel;

/** Base binding for fragment_cancel_reason_bottom_sheet: the reason field and the submit button. */
public abstract class FragmentCancelReasonBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etReason;

  /**
   * The Impl reads this at bind time for the reason text, and again on each keystroke and each
   * submit click.
   */
  @Bindable
  protected CancelReasonBottomSheetViewModel mViewModel;

  /**
   * _localFieldCount: the Impl passes 1, a slot for watching viewModel.reason.
   */
  protected FragmentCancelReasonBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, AppCompatEditText etReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
  }

  public abstract void setViewModel(@Nullable CancelReasonBottomSheetViewModel viewModel);

  @Nullable
  public CancelReasonBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
