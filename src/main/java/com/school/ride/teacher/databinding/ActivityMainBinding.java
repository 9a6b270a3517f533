/*
 * Declares the views of activity_main that code reaches through the binding, plus the three
 * visibility variables, and leaves the setters abstract. ActivityMainBindingImpl fills the view
 * fields from its constructor and implements the setters.
 */
package com.school.ride.teacher.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Base binding for activity_main: the toolbar with its logout text, the bottom bar and the progress bar. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLogout;

  /**
   * The three variables are read only when ActivityMainBindingImpl.executeBindings runs after a
   * setter asks for a rebind, so writing a field directly does not update the views.
   */
  @Bindable
  protected Boolean mBottomNavVisible;

  @Bindable
  protected Boolean mProgressbarVisible;

  @Bindable
  protected Boolean mToolbarVisible;

  /**
   * _localFieldCount is how many observable objects the binding watches; ActivityMainBindingImpl
   * passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, ProgressBar progress, Toolbar toolbar,
      AppCompatTextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
  }

  public abstract void setBottomNavVisible(@Nullable Boolean bottomNavVisible);

  public abstract void setProgressbarVisible(@Nullable Boolean progressbarVisible);

  public abstract void setToolbarVisible(@Nullable Boolean toolbarVisible);
}
