/*
 * Exposes the ride history list view and keeps the view model that was set on the binding. The
 * subclass supplies setViewModel, and getViewModel returns whatever that call stored, or null
 * before any call.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.school.ride.teacher.ui.history.HistoryViewModel;

/** Base binding for fragment_history: the ride history list. */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRideHistory;

  /**
   * Marked bindable so notifications for the viewModel property can reach observers; the
   * subclass's setViewModel writes it.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRideHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRideHistory = rvRideHistory;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }
}
