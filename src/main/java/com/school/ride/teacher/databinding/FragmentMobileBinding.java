/*
 * Gives typed access to the mobile-number screen: a continue button, the number field, the flag
 * image and the country-code text, plus the view model set on the binding. The subclass finds the
 * views, hands them to the constructor and implements setViewModel, which writes the field that
 * getViewModel reads.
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

import com.school.ride.teacher.ui.mobile.MobileViewModel;

/** Base binding for fragment_mobile: country flag and code, the mobile field and the continue button. */
public abstract class FragmentMobileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  /**
   * Bindable, so the viewModel property can be observed; it is null until setViewModel is called,
   * and in that case the subclass binds null text.
   */
  @Bindable
  protected MobileViewModel mViewModel;

  protected FragmentMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, AppCompatEditText etMobile, AppCompatImageView ivCountryFlag,
      AppCompatTextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etMobile = etMobile;
    this.ivCountryFlag = ivCountryFlag;
    this.tvCountryCode = tvCountryCode;
  }

  public abstract void setViewModel(@Nullable MobileViewModel viewModel);

  @Nullable
  public MobileViewModel getViewModel() {
    return mViewModel;
  }
}
