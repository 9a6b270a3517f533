/*
 * Holds the stations screen's button, map and text view, plus a StationsViewModel reference that
 * subclasses set and getViewModel returns. The constructor stores the views exactly as the
 * subclass passes them, so callers must keep its parameter order.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.school.ride.teacher.ui.stations.StationsViewModel;

/** Base binding for fragment_stations: GPS state, the map and the accept button. */
public abstract class FragmentStationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final MapView mvStations;

  @NonNull
  public final AppCompatTextView tvGPS;

  @Bindable
  protected StationsViewModel mViewModel;

  protected FragmentStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAccept, MapView mvStations, AppCompatTextView tvGPS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.mvStations = mvStations;
    this.tvGPS = tvGPS;
  }

  public abstract void setViewModel(@Nullable StationsViewModel viewModel);

  @Nullable
  public StationsViewModel getViewModel() {
    return mViewModel;
  }
}
