/*
 * Wires the stations layout's accept button to the view model's updateLocation function. The
 * constructor collects four view slots, gives three of them to the base class, creates one click
 * callback with source id 1 and calls invalidateAll; the first executeBindings then attaches that
 * callback. Clicks come back through _internalCallbackOnClick, which reads the current view model
 * each time. Replacing the view model therefore needs no new listener.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.school.ride.teacher.BR;
import com.school.ride.teacher.R;
import com.school.ride.teacher.ui.stations.StationsViewModel;

/** Binds fragment_stations: btnAccept invokes viewModel.updateLocation. */
public class FragmentStationsBindingImpl extends FragmentStationsBinding implements com.school.ride.teacher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: tvGPS to 2 and mvStations to 3. Slot 0 is
        // the root, and slot 1, the button, is not listed here and is found by its layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGPS, 2);
        sViewsWithIds.put(R.id.mvStations, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentStationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentStationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The root and button tags only served to locate them in mapBindings. Both are cleared
        // before setRootTag records this binding on the root.
        this.btnAccept.setTag(null);
        setRootTag(root);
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
            setViewModel((StationsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the view model change, but executeBindings tests only 0x2, so this
            // bit alone binds nothing. Example: invalidateAll followed by setViewModel gives 0x3,
            // and the listener is attached once. A later setViewModel gives 0x1 and leaves the
            // listener untouched.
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
            this.btnAccept.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mViewModel is read at click time. If no view model is set, or updateLocation returns
        // null, the click does nothing.
        StationsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> f = viewModel.getUpdateLocation();
            if (f != null) f.invoke();
        }
    }
}
