/*
 * Binds the item_trip_student row by mapping four ids to array slots and passing those slots to
 * the superclass. No expressions are bound: the dirty flag starts set, invalidateAll resets it to
 * one pending pass, and executeBindings clears it, so hasPendingBindings goes false after the
 * first pass.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.school.ride.teacher.R;

/** Binds item_trip_student: no variables, the views are only mapped by id. */
public class ItemTripStudentBindingImpl extends ItemTripStudentBinding {

    /**
     * Slots 1 to 4 in the order name, grade, school, address; slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStudentName, 1);
        sViewsWithIds.put(R.id.tvStudentGrade, 2);
        sViewsWithIds.put(R.id.tvStudentSchool, 3);
        sViewsWithIds.put(R.id.tvStudentAddress, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemTripStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemTripStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the superclass's parameters. Address comes from slot 4, grade from 2, name
        // from 1 and school from 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1, where every bit is dirty, with the single flag and asks for a
        // pass.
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
        // With no variables in the layout, every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock keeps this reset from mixing with invalidateAll or hasPendingBindings on
        // another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
