/*
 * Routes four clicks in the trip details sheet to functions supplied by the view model. The
 * constructor gathers fifteen view slots, hands fourteen to the base class, clears the tags of the
 * root and the four clickable views, and creates one callback per clickable view with source ids 1
 * to 4. invalidateAll schedules the first executeBindings, which attaches the callbacks. Each
 * click then reaches _internalCallbackOnClick, which picks a function by source id from the
 * current view model.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.school.ride.teacher.BR;
import com.school.ride.teacher.R;
import com.school.ride.teacher.ui.trip_details.TripDetailsBottomSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds fragment_trip_details_bottom_sheet: ivClose, clCallDriver, tvCallSupport and tvConfirm
 * invoke the view model's closeDialog, callDriver, callSupport and completeRequest lambdas.
 */
public class FragmentTripDetailsBottomSheetBindingImpl extends FragmentTripDetailsBottomSheetBinding implements com.school.ride.teacher.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 14 come from these view ids. Slots 1 to 4 hold the clickable views, found by
        // their layout tags, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCarNumber, 5);
        sViewsWithIds.put(R.id.cvDriverDetails, 6);
        sViewsWithIds.put(R.id.ivDriver, 7);
        sViewsWithIds.put(R.id.tvDriverName, 8);
        sViewsWithIds.put(R.id.tvDriverStatus, 9);
        sViewsWithIds.put(R.id.tvTripDetailLabel, 10);
        sViewsWithIds.put(R.id.rvTripStudents, 11);
        sViewsWithIds.put(R.id.tvCallDriverLabel, 12);
        sViewsWithIds.put(R.id.tvCallDriver, 13);
        sViewsWithIds.put(R.id.tvCallSupportLabel, 14);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentTripDetailsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the root, four clickable views and the ten listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentTripDetailsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. Slot 1 is ivClose but is passed third, after
        // clCallDriver (slot 2) and cvDriverDetails (slot 6).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        this.ivClose.setTag(null);
        this.clCallDriver.setTag(null);
        this.tvCallSupport.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // The numbers are source ids: 1 close, 2 call driver, 3 call support, 4 confirm. They
        // match both the listener assignments in executeBindings and the switch in
        // _internalCallbackOnClick.
        mCallback1 = new com.school.ride.teacher.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.school.ride.teacher.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.school.ride.teacher.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.school.ride.teacher.generated.callback.OnClickListener(this, 4);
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
            setViewModel((TripDetailsBottomSheetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TripDetailsBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This only marks 0x1, and executeBindings acts on 0x2. A view model swap therefore
            // leaves the attached listeners in place, and they read the new mViewModel on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives while binding sets a
     * fresh bit and leads to another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 1 (0x2) is set only by invalidateAll: listeners are attached once
        if ((dirtyFlags & 0x2L) != 0) {
            this.clCallDriver.setOnClickListener(mCallback2);
            this.ivClose.setOnClickListener(mCallback1);
            this.tvCallSupport.setOnClickListener(mCallback3);
            this.tvConfirm.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        TripDetailsBottomSheetViewModel viewModel = mViewModel;
        // Clicks before setViewModel, or after it is set to null, are ignored.
        if (viewModel == null) return;
        Function0<Unit> f;
        // Example: tapping tvConfirm, whose callback has id 4, falls to the default branch. Any id
        // other than 1, 2 or 3 would also run the confirm function.
        switch (sourceId) {
            case 1: f = viewModel.getCloseDialog(); break;
            case 2: f = viewModel.getCallDriver(); break;
            case 3: f = viewModel.getCallSupport(); break;
            default: f = viewModel.getCompleteRequest(); break; // the lambda, not completeRequest()
        }
        // Each getter may return null, and in that case the click does nothing.
        if (f != null) f.invoke();
    }
}
