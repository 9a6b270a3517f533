/*
 * Each setter stores its value, sets its own dirty bit (0x1 for the bottom bar, 0x2 for the
 * progress bar, 0x4 for the toolbar) and asks for a rebind. executeBindings later takes and clears
 * the bits under the lock and touches only the views whose bit is set. The constructor ends with
 * invalidateAll, so the first pass covers every view. Nothing observable is watched, so only
 * setVariable and the three setters change what is shown.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.school.ride.teacher.BR;
import com.school.ride.teacher.R;

/**
 * Binds activity_main: each of the three Boolean variables shows its view when true and hides it
 * (GONE) otherwise, a null counting as false.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Lists the views mapBindings finds by id: tvLogout goes to slot 4 of the array the private
     * constructor unpacks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLogout, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: slot 0 is the root, and slots 1 to 4 are the views cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.bottomNavigationView.setTag(null);
        this.progress.setTag(null);
        this.toolbar.setTag(null);
        // Records this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id, BR.viewModel included, returns false so the caller knows this layout has
        // no such variable. A non-Boolean value for a known id throws ClassCastException.
        if (BR.bottomNavVisible == variableId) {
            setBottomNavVisible((Boolean) variable);
        } else if (BR.progressbarVisible == variableId) {
            setProgressbarVisible((Boolean) variable);
        } else if (BR.toolbarVisible == variableId) {
            setToolbarVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBottomNavVisible(@Nullable Boolean BottomNavVisible) {
        this.mBottomNavVisible = BottomNavVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bottomNavVisible);
        super.requestRebind();
    }

    @Override
    public void setProgressbarVisible(@Nullable Boolean ProgressbarVisible) {
        this.mProgressbarVisible = ProgressbarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progressbarVisible);
        super.requestRebind();
    }

    @Override
    public void setToolbarVisible(@Nullable Boolean ToolbarVisible) {
        this.mToolbarVisible = ToolbarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolbarVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called on another thread
            // during binding sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 3 (0x8) is set only by invalidateAll, so it rebinds all three views
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 covers bits 0x1 and 0x8. For example, setBottomNavVisible(true) leaves 0x1,
            // and 0x1 & 0x9 is nonzero, so the bar turns VISIBLE. A pending 0x2 alone leaves the
            // bar untouched.
            this.bottomNavigationView.setVisibility(safeUnbox(mBottomNavVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.progress.setVisibility(safeUnbox(mProgressbarVisible) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setVisibility(safeUnbox(mToolbarVisible) ? View.VISIBLE : View.GONE);
        }
    }
}
