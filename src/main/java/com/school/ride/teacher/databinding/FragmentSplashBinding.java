/*
 * Declares the splash screen's binding type. It keeps a SplashViewModel reference in mViewModel
 * and leaves it to the concrete subclass to decide how a new view model is applied.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.school.ride.teacher.ui.splash.SplashViewModel;

/** Base binding for fragment_splash: the app name only; viewModel is held but not bound. */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  @Bindable
  protected SplashViewModel mViewModel;

  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the argument in mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }
}
