/*
 * Keeps the code-entry screen and its view model in step. executeBindings reads three observable
 * fields, registers listeners on them and fills the number label and the code field. onFieldChange
 * maps a change in any one field to its own dirty bit. The code field writes typed text back to
 * viewModel.otp, and the two click listeners share one handler that tells them apart by source id.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.school.ride.teacher.BR;
import com.school.ride.teacher.ui.otp.OTPViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds fragment_otp: tvMobileNumber shows viewModel.countryCode + " " + viewModel.mobile, etOtp is
 * two-way bound to viewModel.otp, ivBack invokes viewModel.navigateUp and btnSubmit calls
 * viewModel.onOTPEntered().
 */
public class FragmentOtpBindingImpl extends FragmentOtpBinding implements com.school.ride.teacher.generated.callback.OnClickListener.Listener {

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse of viewModel.otp: the typed code is written back to the field
    private androidx.databinding.InverseBindingListener etOtpandroidTextAttrChanged = () -> {
        OTPViewModel viewModel = mViewModel;
        if (viewModel != null && viewModel.getOtp() != null) {
            viewModel.getOtp().set(TextViewBindingAdapter.getTextString(etOtp));
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view carries a binding tag, so no id table is passed; the five slots are the root,
        // back image, number label, code field and submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, one per registration slot 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.btnSubmit.setTag(null);
        this.etOtp.setTag(null);
        this.ivBack.setTag(null);
        this.tvMobileNumber.setTag(null);
        setRootTag(root);
        // Source id 1 is the back image and 2 is the submit button; the click handler relies on
        // these numbers.
        mCallback1 = new com.school.ride.teacher.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.school.ride.teacher.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the full-rebind bit and sits in every mask, so the first pass fills
                // both texts and attaches the listeners.
                mDirtyFlags = 0x10L;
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
            setViewModel((OTPViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OTPViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 marks a new view model; every mask contains it, so all three fields are
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields: 0 viewModel.countryCode, 1 viewModel.mobile, 2 viewModel.otp
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
        OTPViewModel viewModel = mViewModel;
        ObservableField<String> viewModelCountryCode = null;
        ObservableField<String> viewModelMobile = null;
        ObservableField<String> viewModelOtp = null;
        String countryCode = null;
        String mobile = null;
        String otp = null;

        // 0x1f is all five bits, so a change to any one field re-reads all three; re-registering a
        // field that is already watched keeps its existing listener.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                viewModelCountryCode = viewModel.getCountryCode();
                viewModelMobile = viewModel.getMobile();
                viewModelOtp = viewModel.getOtp();
            }
            updateRegistration(0, viewModelCountryCode);
            updateRegistration(1, viewModelMobile);
            updateRegistration(2, viewModelOtp);
            if (viewModelCountryCode != null) countryCode = viewModelCountryCode.get();
            if (viewModelMobile != null) mobile = viewModelMobile.get();
            if (viewModelOtp != null) otp = viewModelOtp.get();
        }
        // bit 4 (0x10) is set only by invalidateAll: listeners are attached once
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.btnSubmit.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.etOtp, null, null, null, etOtpandroidTextAttrChanged);
        }
        // 0x1b is bits 0, 1, 3 and 4. A null part becomes empty, so country code "+44" with mobile
        // "7000" shows "+44 7000", and a missing mobile shows "+44 ".
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.tvMobileNumber,
                (countryCode == null ? "" : countryCode) + " " + (mobile == null ? "" : mobile));
        }
        // 0x1c is bits 2, 3 and 4. Typing sets only 0x4, and 0x4 & 0x1b is 0, so entering the code
        // rewrites the code field and leaves the number label alone.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.etOtp, otp);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        OTPViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        // Any source id other than 1 is treated as the submit button.
        if (sourceId == 1) {
            Function0<Unit> navigateUp = viewModel.getNavigateUp();
            if (navigateUp != null) navigateUp.invoke();
        } else {
            viewModel.onOTPEntered();
        }
    }
}
