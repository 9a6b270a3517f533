/*
 * Uses three dirty bits: 0x1 when viewModel.reason reports a change, 0x2 for a new view model and
 * 0x4 from invalidateAll. Any of them makes executeBindings re-read reason, move the watcher onto
 * the current field and push its text into etReason; the click listener and text watcher hang on
 * 0x4 alone. Typing runs the inverse listener, which sets reason; reason then notifies, 0x1 is set
 * and a rebind follows. TextViewBindingAdapter.setText skips unchanged text, so the round trip
 * stops there.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.school.ride.teacher.BR;
import com.school.ride.teacher.ui.cancel_reason.CancelReasonBottomSheetViewModel;

/**
 * Binds fragment_cancel_reason_bottom_sheet: etReason is two-way bound to viewModel.reason and
 * btnSubmit calls viewModel.postNoDropOffRequest().
 */
public class FragmentCancelReasonBottomSheetBindingImpl extends FragmentCancelReasonBottomSheetBinding implements com.school.ride.teacher.generated.callback.OnClickListener.Listener {

    /**
     * Null: mapBindings looks up no view by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse of viewModel.reason: the typed text is written back to the field
    private androidx.databinding.InverseBindingListener etReasonandroidTextAttrChanged = () -> {
        // Without a view model or its reason field, typed text stays only in etReason.
        CancelReasonBottomSheetViewModel viewModel = mViewModel;
        if (viewModel != null && viewModel.getReason() != null) {
            viewModel.getReason().set(TextViewBindingAdapter.getTextString(etReason));
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCancelReasonBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, etReason at 1 and btnSubmit at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentCancelReasonBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watched through updateRegistration in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.btnSubmit.setTag(null);
        this.etReason.setTag(null);
        setRootTag(root);
        mCallback1 = new com.school.ride.teacher.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((CancelReasonBottomSheetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CancelReasonBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is viewModel.reason
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // ObservableField.set notifies with BR._all, so reason.set("late") arrives here as (0,
            // field, 0); returning true makes the binding request a rebind.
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
        // Read once, so the whole pass works on one view model.
        CancelReasonBottomSheetViewModel viewModel = mViewModel;
        ObservableField<String> viewModelReason = null;
        String viewModelReasonGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelReason = viewModel.getReason();
            }
            // Moves the slot-0 watcher to the current reason field and drops the old one; a null
            // field leaves nothing watched.
            updateRegistration(0, viewModelReason);
            if (viewModelReason != null) {
                viewModelReasonGet = viewModelReason.get();
            }
        }
        // bit 2 (0x4) is set only by invalidateAll: listeners are attached once
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback1);
            // Only the after-change hook is set, and it is the inverse listener, so every edit
            // writes back to reason.
            TextViewBindingAdapter.setTextWatcher(this.etReason, null, null, null, etReasonandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etReason, viewModelReasonGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        CancelReasonBottomSheetViewModel viewModel = mViewModel;
        // Only one callback exists, so sourceId is not checked; without a view model a click does
        // nothing.
        if (viewModel != null) {
            viewModel.postNoDropOffRequest();
        }
    }
}
