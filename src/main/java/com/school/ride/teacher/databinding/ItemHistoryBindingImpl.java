/*
 * Locates the eight text views of a past-trip row and performs no binding of its own. The
 * constructor maps nine slots, reorders eight of them into the base constructor's arguments and
 * calls invalidateAll. With no variables, setVariable refuses every id and executeBindings only
 * clears the pending flag.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.school.ride.teacher.R;

/** Binds item_history: maps the row's text views; the adapter fills them. */
public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order listed here: tvStudentName is slot 1 and tvDropAt is slot
        // 8, with the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStudentName, 1);
        sViewsWithIds.put(R.id.tvDriverName, 2);
        sViewsWithIds.put(R.id.tvTripId, 3);
        sViewsWithIds.put(R.id.tvPickup, 4);
        sViewsWithIds.put(R.id.tvSchool, 5);
        sViewsWithIds.put(R.id.tvTripStatus, 6);
        sViewsWithIds.put(R.id.tvPickUpAt, 7);
        sViewsWithIds.put(R.id.tvDropAt, 8);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tvDriverName, slot 2, is the first argument, and tvStudentName, slot 1, is the
        // sixth, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a full invalidation and is this layout's only dirty bit.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since the constructor passes a count of 0, so there is
        // never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
