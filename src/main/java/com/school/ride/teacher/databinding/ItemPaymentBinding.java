/*
 * Holds the four text views of one payment row and declares no bound variables, so callers write
 * values into the public fields directly.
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

/** Base binding for item_payment: one payment row. */
public abstract class ItemPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvInvoiceId;

  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvStudents;

  /**
   * Subclasses must pass the views in this parameter order, alphabetical by field name. Otherwise
   * each field would point at a different text view of the row.
   */
  protected ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAmount, AppCompatTextView tvInvoiceId, AppCompatTextView tvPaymentStatus,
      AppCompatTextView tvStudents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvInvoiceId = tvInvoiceId;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvStudents = tvStudents;
  }

  /**
   * Inflates R.layout.item_payment with the default data binding component. For list rows, pass
   * the parent with attachToRoot false so the list can add the view itself.
   */
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
