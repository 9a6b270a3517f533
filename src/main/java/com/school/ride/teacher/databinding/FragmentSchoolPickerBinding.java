/*
 * Holds the views of the school picker layout, a search field and a list. It offers static ways to
 * inflate that layout or to attach to a view already inflated. Each entry point resolves to
 * ViewDataBinding with R.layout.fragment_school_picker, and the overloads without a component use
 * the default component from DataBindingUtil.
 */
package com.school.ride.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.school.ride.teacher.R;

public abstract class FragmentSchoolPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rvSchool;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The two views are stored as given, for
   * callers to use directly.
   */
  protected FragmentSchoolPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etSearch, RecyclerView rvSchool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvSchool = rvSchool;
  }

  @NonNull
  public static FragmentSchoolPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through to inflateInternal, which casts the resulting binding to this
    // type.
    return ViewDataBinding.<FragmentSchoolPickerBinding>inflateInternal(inflater, R.layout.fragment_school_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchoolPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentSchoolPickerBinding>inflateInternal(inflater, R.layout.fragment_school_picker, null, false, component);
  }

  public static FragmentSchoolPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view, and casts the result to this type.
    return (FragmentSchoolPickerBinding)bind(component, view, R.layout.fragment_school_picker);
  }
}
