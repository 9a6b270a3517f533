/*
 * Gives typed access to the home screen views: a support button, an approval panel, the scroll
 * container and two lists, plus the view model set on the binding. The subclass locates the views,
 * passes them to the constructor and implements setViewModel; getViewModel returns the last value
 * stored, or null.
 */
package com.school.ride.teacher.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.school.ride.teacher.ui.home.HomeViewModel;

/** Base binding for fragment_home: the approval panel and the two trip lists. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCallSupport;

  @NonNull
  public final LinearLayout layoutApproval;

  @NonNull
  public final NestedScrollView layoutHome;

  @NonNull
  public final RecyclerView rvArrivedDrivers;

  @NonNull
  public final RecyclerView rvUpcomingTrips;

  /**
   * Bindable, so notifyPropertyChanged with the viewModel id reaches observers of this binding;
   * the subclass's setViewModel writes it and its click handler reads it.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCallSupport, LinearLayout layoutApproval, NestedScrollView layoutHome,
      RecyclerView rvArrivedDrivers, RecyclerView rvUpcomingTrips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallSupport = btnCallSupport;
    this.layoutApproval = layoutApproval;
    this.layoutHome = layoutHome;
    this.rvArrivedDrivers = rvArrivedDrivers;
    this.rvUpcomingTrips = rvUpcomingTrips;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
