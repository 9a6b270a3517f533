/*
 * Shows a bottom sheet with camera, gallery and cancel choices, and reports the choice back
 * through the fragment result API. The data-bound layout calls click callbacks held by the view
 * model. config assigns those callbacks right after inflation, before any click can reach them.
 * Camera and gallery both publish under the "image_picker" key and differ only in the boolean they
 * send.
 */
package com.school.ride.teacher.ui.image_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.school.ride.teacher.R
import com.school.ride.teacher.databinding.BottomSheetDialogFragmentImagePickerBinding

class ImagePickerBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetDialogFragmentImagePickerBinding
    private val viewModel by viewModels<ImagePickerBottomSheetViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is built, so it has to be called
        // here rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_dialog_fragment_image_picker,
            container,
            false
        )
        config()
        return binding.root
    }
    
    private fun config() {
        binding.viewModel = viewModel
        // Sends isGallerySelected=false under "image_picker" and then closes the sheet. A listener
        // registered for that key reads the boolean to pick the camera source.
        viewModel.onCameraClick = {
            val bundle = Bundle()
            bundle.putBoolean("isGallerySelected", false)
            setFragmentResult("image_picker", bundle)
            dialog?.dismiss()
        }
        viewModel.onGalleryClick = {
            val bundle = Bundle()
            bundle.putBoolean("isGallerySelected", true)
            setFragmentResult("image_picker", bundle)
            dialog?.dismiss()
        }
        // Cancel only dismisses the sheet, so no result is set and an "image_picker" listener
        // receives nothing.
        viewModel.onCancelClick = {
            dialog?.dismiss()
        }
    }
}
