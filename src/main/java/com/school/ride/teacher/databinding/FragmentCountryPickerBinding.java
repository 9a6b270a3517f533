/*
 * Holds typed references to a layout's search field and country list. The generated subclass finds
 * the views and passes them up through the constructor, and the fields are final, so they stay
 * fixed for the binding's life.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base binding for fragment_country_picker: the search field and the country list. */
public abstract class FragmentCountryPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearchCountry;

  @NonNull
  public final RecyclerView rvCountry;

  protected FragmentCountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearchCountry, RecyclerView rvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchCountry = etSearchCountry;
    this.rvCountry = rvCountry;
  }
}
