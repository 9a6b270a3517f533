/*
 * Gives typed access to the wallet screen: the payment list and the balance label, plus the view
 * model set on the binding. The subclass supplies the views through the constructor and implements
 * setViewModel; getViewModel returns the stored value, or null.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.school.ride.teacher.ui.payment.PaymentViewModel;

/** Base binding for fragment_payment: the wallet balance and the payment rows. */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final AppCompatTextView tvWalletBalance;

  /**
   * Bindable, so a new view model can be announced by property id; the subclass reads its
   * walletBalance field when rebinding.
   */
  @Bindable
  protected PaymentViewModel mViewModel;

  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPayments, AppCompatTextView tvWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPayments = rvPayments;
    this.tvWalletBalance = tvWalletBalance;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }
}
