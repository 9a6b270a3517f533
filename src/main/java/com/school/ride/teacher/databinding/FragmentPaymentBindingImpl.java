/*
 * Shows the view model's wallet balance in the label and keeps it current. executeBindings
 * registers a listener on the walletBalance observable field. Any change in that field, or a new
 * view model, sets a dirty bit that leads to a fresh setText on the next rebind. The list has no
 * expressions and is only mapped.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.school.ride.teacher.BR;
import com.school.ride.teacher.R;
import com.school.ride.teacher.ui.payment.PaymentViewModel;

/** Binds fragment_payment: tvWalletBalance shows viewModel.walletBalance (one-way). */
public class FragmentPaymentBindingImpl extends FragmentPaymentBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPayments, 2);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the tagged balance label, and 2 is the list from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, matching registration slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.tvWalletBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind bit; with bit 1 for the view model and bit 0 for the
                // balance field, the 0x7 mask in executeBindings covers all three.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((PaymentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is viewModel.walletBalance
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentViewModel viewModel = mViewModel;
        ObservableField<String> viewModelWalletBalance = null;
        String viewModelWalletBalanceGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelWalletBalance = viewModel.getWalletBalance();
            }
            // Moves the slot 0 listener to the current balance field; if the view model or its
            // field is null, the slot is left unwatched and the label gets null text.
            updateRegistration(0, viewModelWalletBalance);
            if (viewModelWalletBalance != null) {
                viewModelWalletBalanceGet = viewModelWalletBalance.get();
            }
            TextViewBindingAdapter.setText(this.tvWalletBalance, viewModelWalletBalanceGet);
        }
    }
}
