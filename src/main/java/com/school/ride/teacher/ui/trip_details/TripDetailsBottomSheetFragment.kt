/*
 * Shows one trip in a bottom sheet: booking line, driver photo, name and status, phone numbers and
 * a student list, all filled from navigation arguments. onCreate reads the start flag from the raw
 * arguments. onCreateView then inflates the binding and calls config, which copies the trip and
 * student into the view model, sets labels and visibility, and assigns the view model's callback
 * properties to dialer intents and dismissal. The isStartClick flag chooses between a confirm
 * layout and a layout for calling the driver and support.
 */
package com.school.ride.teacher.ui.trip_details

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.school.ride.teacher.R
import com.school.ride.teacher.data.model.Student
import com.school.ride.teacher.databinding.FragmentTripDetailsBottomSheetBinding

class TripDetailsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment, so the trip and student set in config stay in the view model across
     * view recreation.
     */
    private val viewModel by viewModels<TripDetailsBottomSheetViewModel>()
    private lateinit var binding: FragmentTripDetailsBottomSheetBinding
    private val args: TripDetailsBottomSheetFragmentArgs by navArgs()
    /**
     * Written twice: from the raw arguments in onCreate, then again from navArgs in config, so the
     * navArgs value is the one in effect.
     */
    private var isStartClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // The !! is reached only after the null check, so containsKey yields a real Boolean here.
        if (arguments != null && arguments?.containsKey("isStartClick")!!)
            isStartClick = requireArguments().getBoolean("isStartClick")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root for the dialog to attach.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_trip_details_bottom_sheet,
            container,
            false
        )
        config()
        return binding.root
    }

    private fun config() {
        binding.viewModel = viewModel
        isStartClick = args.isStartClick
        viewModel.trip.set(args.trip)
        viewModel.student.set(args.student)
        // Back press and outside taps no longer close the sheet, so closing goes through the
        // closeDialog callback.
        dialog?.setCancelable(false)

        // Holds exactly one student, the trip's own if set, otherwise the argument student; the !!
        // below throws if both are null.
        val studentList = mutableListOf<Student>()
        if (viewModel.trip.get()?.student != null) {
            studentList.add(viewModel.trip.get()?.student!!)
        } else {
            studentList.add(viewModel.student.get()!!)
        }

        // The flag-taking fromHtml exists from API 24; older devices use the deprecated
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvCarNumber.text = Html.fromHtml(
                String.format(getString(R.string.view_ride), viewModel.trip.get()?.bookingId),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            @Suppress("DEPRECATION")
            binding.tvCarNumber.text = Html.fromHtml(
                String.format(getString(R.string.view_ride), viewModel.trip.get()?.bookingId)
            )
        }


        // Shows the placeholder while loading and the same avatar if the load fails.
        Glide.with(this)
            .load(viewModel.trip.get()?.provider?.profileImage)
            .error(R.drawable.ic_avatar_placeholder)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .into(binding.ivDriver)

        binding.tvDriverName.text = viewModel.trip.get()?.provider?.name
        binding.tvDriverStatus.text = viewModel.trip.get()?.status

        // Branches are tested in order, so a completed trip always gets the trip_details label;
        // equals on a null status returns false, and the match is case-sensitive.
        when {
            viewModel.trip.get()?.status.equals("COMPLETED") -> {
                // With the one-student list the format argument is "1".
                binding.tvTripDetailLabel.text =
                    String.format(getString(R.string.trip_details), studentList.size.toString())
            }
            studentList.isEmpty() -> {
                binding.tvTripDetailLabel.visibility = View.GONE
                binding.rvTripStudents.visibility = View.GONE
            }
            else -> {
                binding.tvTripDetailLabel.visibility = View.VISIBLE
                binding.rvTripStudents.visibility = View.VISIBLE
                binding.tvTripDetailLabel.text =
                    String.format(getString(R.string.student_arriving), studentList.size.toString())
            }
        }

        if (isStartClick) {
            binding.cvDriverDetails.visibility = View.GONE
            binding.tvCallDriverLabel.text = getString(R.string.call_mm_support)
            // Country code and mobile are joined with no separator; the same join is dialed by
            // callDriver.
            binding.tvCallDriver.text = viewModel.trip.get()?.provider?.countryCode.plus(
                viewModel.trip.get()?.provider?.mobile
            )
            binding.tvConfirm.visibility = View.VISIBLE
            binding.tvCallSupportLabel.visibility = View.GONE
            binding.tvCallSupport.visibility = View.GONE
        } else {
            // Driver details only apply to a trip with a non-zero id
            if (viewModel.trip.get()?.id != null && viewModel.trip.get()?.id != 0) {
                binding.cvDriverDetails.visibility = View.VISIBLE
                binding.clCallDriver.visibility = View.VISIBLE
            } else {
                binding.cvDriverDetails.visibility = View.GONE
                binding.clCallDriver.visibility = View.GONE
            }
            binding.tvCallDriverLabel.text = getString(R.string.call_driver)
            binding.tvCallDriver.text = viewModel.trip.get()?.provider?.countryCode.plus(
                viewModel.trip.get()?.provider?.mobile
            )
            binding.tvConfirm.visibility = View.GONE
            binding.tvCallSupportLabel.visibility = View.VISIBLE
            binding.tvCallSupport.visibility = View.VISIBLE
            binding.tvCallSupport.text = "+254 700 000 000"
        }

        // The adapter gets the same single-entry list that was counted for the label.
        binding.rvTripStudents.adapter = TripStudentAdapter(requireContext(), studentList)

        // When isStartClick is false, this delegates to the callSupport callback, which is
        // assigned below before any click can run.
        viewModel.completeRequest = {
            if (isStartClick) {
                viewModel.completeRequest()
            } else {
                viewModel.callSupport()
            }
        }

        viewModel.closeDialog = {
            dialog?.dismiss()
        }

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; the number is read from the trip at click time.
        viewModel.callDriver = {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse(
                "tel:" + viewModel.trip.get()?.provider?.countryCode.plus(
                    viewModel.trip.get()?.provider?.mobile
                )
            )
            startActivity(intent)
        }

        // Dials the same fixed number shown in tvCallSupport.
        viewModel.callSupport = {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:+254 700 000 000")
            startActivity(intent)
        }
    }
}
