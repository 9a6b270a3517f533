/*
 * Holds the picker's click callbacks; reading one before the fragment assigns it throws.
 */
package com.school.ride.teacher.ui.image_picker

import androidx.lifecycle.ViewModel

class ImagePickerBottomSheetViewModel : ViewModel() {
    lateinit var onCameraClick: () -> Unit
    lateinit var onGalleryClick: () -> Unit
    lateinit var onCancelClick: () -> Unit
}
