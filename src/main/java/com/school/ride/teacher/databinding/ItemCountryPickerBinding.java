/*
 * Holds the three views of one country row, an image and two text views, and declares no bound
 * variables. Callers set their contents through the public fields, and inflate creates the row
 * with the default data binding component.
 */
package com.school.ride.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.school.ride.teacher.R;

/** Base binding for item_country_picker: one country row (flag, name, dial code). */
public abstract class ItemCountryPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  protected ItemCountryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCountry, AppCompatTextView tvCountry, AppCompatTextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCountry = ivCountry;
    this.tvCountry = tvCountry;
    this.tvCountryCode = tvCountryCode;
  }

  /**
   * For list rows, pass the parent with attachToRoot false, since the list attaches the row view
   * itself.
   */
  @NonNull
  public static ItemCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCountryPickerBinding>inflateInternal(inflater, R.layout.item_country_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
