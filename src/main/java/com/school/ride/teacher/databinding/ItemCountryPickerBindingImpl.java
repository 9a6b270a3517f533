/*
 * Locates the country row's views and otherwise does no binding work. The constructor collects
 * four slots, the root plus three mapped ids, and passes the three views to the base class. It
 * then calls invalidateAll, so the binding reports pending work until the first executeBindings
 * clears the flag.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.school.ride.teacher.R;

/** Binds item_country_picker: no variables, the adapter fills the views it maps by id. */
public class ItemCountryPickerBindingImpl extends ItemCountryPickerBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1, 2 and 3 already match the base constructor's argument order, so no reordering
        // happens when the views are passed on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCountry, 1);
        sViewsWithIds.put(R.id.tvCountry, 2);
        sViewsWithIds.put(R.id.tvCountryCode, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCountryPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCountryPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every variable id is refused, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; only the pending flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
