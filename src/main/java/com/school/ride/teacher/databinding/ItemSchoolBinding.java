/*
 * Holds the item_school row's name and address views as public fields so that an adapter can write
 * them directly. inflate goes through the data binding library with the default component; the
 * concrete binding fills these fields from its mapped views.
 */
package com.school.ride.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.school.ride.teacher.R;

/** Base binding for item_school: one row of the school picker (name and address). */
public abstract class ItemSchoolBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvSchoolAddress;

  @NonNull
  public final AppCompatTextView tvSchoolName;

  /**
   * Views come in address-then-name order. Any subclass must pass them in that order, or the two
   * fields are swapped.
   */
  protected ItemSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSchoolAddress, AppCompatTextView tvSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSchoolAddress = tvSchoolAddress;
    this.tvSchoolName = tvSchoolName;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false, the row is inflated unattached, which is how
    // SchoolListAdapter uses it so that RecyclerView can add the row itself.
    return ViewDataBinding.<ItemSchoolBinding>inflateInternal(inflater, R.layout.item_school, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
