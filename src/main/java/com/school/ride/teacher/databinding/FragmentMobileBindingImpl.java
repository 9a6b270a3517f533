/*
 * Keeps the mobile screen and its view model in step. executeBindings reads two observable fields,
 * mobile and countryCode, registers listeners on them and pushes their values into the number
 * field and the code label. onFieldChange turns a later change in either field into its own dirty
 * bit, so only the matching view is refreshed. Typing flows back into viewModel.mobile, and the
 * continue button forwards to sendOTP on the current view model.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.school.ride.teacher.BR;
import com.school.ride.teacher.R;
import com.school.ride.teacher.ui.mobile.MobileViewModel;

/**
 * Binds fragment_mobile: tvCountryCode shows viewModel.countryCode, etMobile is two-way bound to
 * viewModel.mobile and btnContinue calls viewModel.sendOTP().
 */
public class FragmentMobileBindingImpl extends FragmentMobileBinding implements com.school.ride.teacher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the flag image is id-only; the other views are found by binding tags, so of five
        // slots (0 root, 1 code, 2 number, 3 button) the flag takes slot 4.
        sViewsWithIds.put(R.id.ivCountryFlag, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse of viewModel.mobile: the typed text is written back to the field
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = () -> {
        MobileViewModel viewModel = mViewModel;
        if (viewModel != null && viewModel.getMobile() != null) {
            viewModel.getMobile().set(TextViewBindingAdapter.getTextString(etMobile));
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding can watch, matching registration
        // slots 0 and 1 used in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.btnContinue.setTag(null);
        this.etMobile.setTag(null);
        this.tvCountryCode.setTag(null);
        setRootTag(root);
        mCallback1 = new com.school.ride.teacher.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the full-rebind bit; it also satisfies the 0xd and 0xe masks, so the
                // first pass refreshes both texts and attaches the listeners.
                mDirtyFlags = 0x8L;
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
            setViewModel((MobileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MobileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks a new view model; it is in both masks, so both fields are re-read and
            // re-registered against the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is viewModel.mobile, 1 is viewModel.countryCode
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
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
        MobileViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMobile = null;
        String viewModelMobileGet = null;
        ObservableField<String> viewModelCountryCode = null;
        String viewModelCountryCodeGet = null;

        // 0xd covers bits 0, 2 and 3: the mobile field, the view model or a full rebind.
        // updateRegistration moves the slot 0 listener to the current field, and a null field
        // leaves the slot unwatched.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelMobile = viewModel.getMobile();
            }
            updateRegistration(0, viewModelMobile);
            if (viewModelMobile != null) {
                viewModelMobileGet = viewModelMobile.get();
            }
        }
        // 0xe covers bits 1, 2 and 3. For example, a change to countryCode sets 0x2: 0x2 & 0xd is
        // 0, so the number field keeps what the user typed, while 0x2 & 0xe is nonzero, so the
        // label is rewritten.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelCountryCode = viewModel.getCountryCode();
            }
            updateRegistration(1, viewModelCountryCode);
            if (viewModelCountryCode != null) {
                viewModelCountryCodeGet = viewModelCountryCode.get();
            }
        }
        // bit 3 (0x8) is set only by invalidateAll: listeners are attached once
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnContinue.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, etMobileandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // After the inverse listener writes the same text back, TextViewBindingAdapter.setText
            // sees no change and leaves the field as it is.
            TextViewBindingAdapter.setText(this.etMobile, viewModelMobileGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCountryCodeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        MobileViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.sendOTP();
        }
    }
}
