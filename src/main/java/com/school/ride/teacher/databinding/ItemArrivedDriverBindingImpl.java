/*
 * Binds one arrived-driver row by only locating its views. The constructor collects eleven slots,
 * passes ten to the base class and marks the binding dirty once. There are no variables and no
 * tracked fields, so setVariable refuses every id, onFieldChange reports no change and
 * executeBindings just clears the flag. The views keep whatever the caller writes into them.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.school.ride.teacher.R;

/** Binds item_arrived_driver: no variables, the views are only mapped by id. */
public class ItemArrivedDriverBindingImpl extends ItemArrivedDriverBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every non-root view is found by id, from tvRequestId in slot 1 through ivCall in slot
        // 10. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRequestId, 1);
        sViewsWithIds.put(R.id.tvCompleteBy, 2);
        sViewsWithIds.put(R.id.tvConfirmDropOff, 3);
        sViewsWithIds.put(R.id.tvNoDropOff, 4);
        sViewsWithIds.put(R.id.tvETA, 5);
        sViewsWithIds.put(R.id.tvDriverName, 6);
        sViewsWithIds.put(R.id.tvStartPoint, 7);
        sViewsWithIds.put(R.id.tvEndPoint, 8);
        sViewsWithIds.put(R.id.tvGrade, 9);
        sViewsWithIds.put(R.id.ivCall, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemArrivedDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemArrivedDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot-to-argument mapping: ivCall is slot 10 but the first argument, and
        // tvRequestId is slot 1 but the ninth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag and means a full invalidation. hasPendingBindings
                // stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every id, including BR.viewModel, is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
