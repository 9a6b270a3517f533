/*
 * Shows a themed bottom sheet bound to CancelReasonBottomSheetViewModel. It passes the trip from
 * the navigation arguments into the view model and closes the dialog once the view model reports
 * that its no-drop-off request succeeded.
 */
package com.school.ride.teacher.ui.cancel_reason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.school.ride.teacher.R
import com.school.ride.teacher.databinding.FragmentCancelReasonBottomSheetBinding

class CancelReasonBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: CancelReasonBottomSheetViewModel by viewModels()
    private val args by navArgs<CancelReasonBottomSheetFragmentArgs>()

    private lateinit var binding: FragmentCancelReasonBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is built, so the sheet picks up the custom
        // bottom sheet theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_cancel_reason_bottom_sheet, container, false
        )
        config()
        return binding.root
    }

    private fun config() {
        binding.viewModel = viewModel
        viewModel.trip.set(args.trip)

        // This must be assigned before any request completes, because noDropOffRequest is lateinit
        // and calling it while unset throws.
        viewModel.noDropOffRequest = {
            dialog?.dismiss()
        }
    }

}
