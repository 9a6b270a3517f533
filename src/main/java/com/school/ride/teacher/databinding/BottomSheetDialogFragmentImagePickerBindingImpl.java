/*
 * The constructor maps the four views, makes one click listener per row with source ids 1 to 3,
 * and calls invalidateAll, whose pass attaches the listeners. A tap reaches
 * _internalCallbackOnClick with its source id, which picks the matching lambda on the current view
 * model. setViewModel marks bit 0x1, yet executeBindings acts only on 0x2, so a new view model
 * causes no view work.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.school.ride.teacher.BR;
import com.school.ride.teacher.ui.image_picker.ImagePickerBottomSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds bottom_sheet_dialog_fragment_image_picker: tvCamera, tvGallery and tvCancel invoke the view
 * model's onCameraClick, onGalleryClick and onCancelClick lambdas.
 */
public class BottomSheetDialogFragmentImagePickerBindingImpl extends BottomSheetDialogFragmentImagePickerBinding implements com.school.ride.teacher.generated.callback.OnClickListener.Listener {

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BottomSheetDialogFragmentImagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, with the root at 0 and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private BottomSheetDialogFragmentImagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parameter order: camera is 1, gallery 2 and cancel 3, the same
        // numbering as the click source ids.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.tvCamera.setTag(null);
        this.tvCancel.setTag(null);
        this.tvGallery.setTag(null);
        setRootTag(root);
        // Source ids are 1 for camera, 2 for gallery and 3 for cancel; executeBindings attaches
        // each listener to its row, and _internalCallbackOnClick dispatches on the id.
        mCallback1 = new com.school.ride.teacher.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.school.ride.teacher.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.school.ride.teacher.generated.callback.OnClickListener(this, 3);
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ImagePickerBottomSheetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ImagePickerBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No binding reads this bit, so nothing is redrawn; the requested pass only clears it.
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
        // bit 1 (0x2) is set only by invalidateAll: listeners are attached once
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCamera.setOnClickListener(mCallback1);
            this.tvCancel.setOnClickListener(mCallback3);
            this.tvGallery.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read once, so the null check and the lambda lookup use the same view model even if
        // setViewModel runs meanwhile.
        ImagePickerBottomSheetViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        // The lambdas are lateinit: the fragment sets them before any click
        Function0<Unit> f = sourceId == 1 ? viewModel.getOnCameraClick()
                : sourceId == 2 ? viewModel.getOnGalleryClick() : viewModel.getOnCancelClick();
        // f is chosen by source id: 1 gives onCameraClick, 2 gives onGalleryClick, and any other
        // id gives onCancelClick. A tap on tvCancel arrives with 3 and runs onCancelClick.
        if (f != null) f.invoke();
    }
}
