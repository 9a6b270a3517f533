/*
 * Gives typed access to the code-entry screen: a submit button, the code field, a back image and
 * the number label, plus the view model set on the binding. The subclass locates the views, passes
 * them to the constructor and implements setViewModel, whose stored value getViewModel returns.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.school.ride.teacher.ui.otp.OTPViewModel;

/** Base binding for fragment_otp: back control, the number, the code field and submit. */
public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etOtp;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  /**
   * Bindable, so setting it can be announced by property id. Before setViewModel runs it is null,
   * and the subclass then binds an empty country code and number and ignores clicks.
   */
  @Bindable
  protected OTPViewModel mViewModel;

  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText etOtp, AppCompatImageView ivBack,
      AppCompatTextView tvMobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etOtp = etOtp;
    this.ivBack = ivBack;
    this.tvMobileNumber = tvMobileNumber;
  }

  public abstract void setViewModel(@Nullable OTPViewModel viewModel);

  @Nullable
  public OTPViewModel getViewModel() {
    return mViewModel;
  }
}
