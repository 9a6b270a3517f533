/*
 * Wires the home layout to its view model. The support button gets a single click listener that
 * forwards to this binding, and each click looks up the view model's callSupport function at that
 * moment. Setting a new view model needs no view update, so setViewModel only marks bit 0 and
 * requests a rebind that clears it. The other four views have no expressions and are just mapped
 * by id.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.school.ride.teacher.BR;
import com.school.ride.teacher.R;
import com.school.ride.teacher.ui.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Binds fragment_home: btnCallSupport invokes viewModel.callSupport. */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.school.ride.teacher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutApproval, 2);
        sViewsWithIds.put(R.id.layoutHome, 3);
        sViewsWithIds.put(R.id.rvArrivedDrivers, 4);
        sViewsWithIds.put(R.id.rvUpcomingTrips, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 is the support button, which carries a binding tag, and 2 to
        // 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the binding tag that marked the button for mapBindings.
        this.btnCallSupport.setTag(null);
        setRootTag(root);
        // One listener with source id 1; it calls _internalCallbackOnClick on this binding, which
        // reads mViewModel when the click happens.
        mCallback1 = new com.school.ride.teacher.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 records the view-model change; executeBindings tests only bit 1, so this pass
            // clears the flags without touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 1 (0x2) is set only by invalidateAll: the listener is attached once
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCallSupport.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read into a local once; a null view model or a null callSupport function makes the click
        // do nothing.
        HomeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            Function0<Unit> f = viewModel.getCallSupport();
            if (f != null) f.invoke();
        }
    }
}
