/*
 * Binds a layout that has no variables or expressions, so its only job is mapping views. The
 * static id table tells mapBindings which array slots hold the search field and the list. The
 * dirty flag exists only so the rebind cycle can report pending work and then clear it.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.school.ride.teacher.R;

/** Binds fragment_country_picker: no variables, the views are only mapped by id. */
public class FragmentCountryPickerBindingImpl extends FragmentCountryPickerBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etSearchCountry, 1);
        sViewsWithIds.put(R.id.rvCountry, 2);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCountryPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a three-slot array: slot 0 is the root, and slots 1 and 2 come from
        // sViewsWithIds, which is why the private constructor casts bindings[1] and bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentCountryPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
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
        // Returning false for every id tells a caller that this layout accepts no variable.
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
