/*
 * Declares the camera, gallery and cancel rows of the image picker sheet and its view-model
 * variable. The Impl subclass sets the rows from its constructor and implements setViewModel.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.school.ride.teacher.ui.image_picker.ImagePickerBottomSheetViewModel;

/** Base binding for bottom_sheet_dialog_fragment_image_picker: camera, gallery and cancel rows. */
public abstract class BottomSheetDialogFragmentImagePickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCamera;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvGallery;

  /**
   * The Impl reads this on every click rather than at bind time, so a new view model takes over
   * later taps without reattaching listeners.
   */
  @Bindable
  protected ImagePickerBottomSheetViewModel mViewModel;

  /**
   * _localFieldCount: the Impl passes 0, so no observables are watched.
   */
  protected BottomSheetDialogFragmentImagePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCamera, AppCompatTextView tvCancel,
      AppCompatTextView tvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }

  public abstract void setViewModel(@Nullable ImagePickerBottomSheetViewModel viewModel);

  @Nullable
  public ImagePickerBottomSheetViewModel getViewModel() {
    return mViewModel;
  }
}
