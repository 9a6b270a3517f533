/*
 * Shows a home screen that switches between an approval notice and the trip dashboard by profile
 * status, and lists arrived drivers and upcoming trips. The view model reports results through
 * callback properties that config assigns; these keep local copies of the lists and push them into
 * the two adapters. A Handler on the current thread's looper polls both trip lists every five
 * seconds between onResume and onPause. Item clicks read the local copies by position and navigate
 * to bottom sheets with the chosen trip or student.
 */
package com.school.ride.teacher.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.school.ride.teacher.R
import com.school.ride.teacher.data.model.Student
import com.school.ride.teacher.data.model.Trip
import com.school.ride.teacher.databinding.FragmentHomeBinding
import com.school.ride.teacher.ui.MainActivity

class HomeFragment : Fragment(), ArrivedDriversItemClick, UpcomingTripsItemClick {
    private lateinit var binding: FragmentHomeBinding
    private val viewModel by viewModels<HomeViewModel>()
    private lateinit var arrivedDriversAdapter: ArrivedDriversAdapter
    private var arrivedDriversList: List<Trip> = listOf()
    private lateinit var runnable: Runnable
    private lateinit var handler: Handler
    private lateinit var upcomingTripListAdapter: UpcomingTripListAdapter
    private var upcomingTripsList: List<Student> = listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        config()
        return binding.root
    }

    private fun config() {
        binding.viewModel = viewModel
        MainActivity.mainParams(true, true)
        viewModel.getProfile()

        // Only the exact status "approved" shows the dashboard; any other value, including a
        // different casing, shows the approval layout.
        viewModel.profileResponse = {
            if(it.status == "approved") {
                binding.layoutApproval.visibility = View.GONE
                binding.layoutHome.visibility = View.VISIBLE
            } else {
                binding.layoutApproval.visibility = View.VISIBLE
                binding.layoutHome.visibility = View.GONE
            }
        }

        binding.btnCallSupport.text = String.format("%s%s", getString(R.string.call_mm_support), "+1 555 010 0199")
        viewModel.callSupport = {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:+1 555 010 0199")
            startActivity(intent)
        }

        arrivedDriversAdapter = ArrivedDriversAdapter(requireContext(), arrivedDriversList, this)
        binding.rvArrivedDrivers.adapter = arrivedDriversAdapter

        upcomingTripListAdapter = UpcomingTripListAdapter(requireContext(), upcomingTripsList, this)
        binding.rvUpcomingTrips.adapter = upcomingTripListAdapter

        // The first loads pass true while the polling runnable passes false; what the flag changes
        // is decided in the view model.
        viewModel.getArrivedTrips(true)
        viewModel.getUpcomingTrips(true)
        handler = Handler(Looper.myLooper()!!)

        // Refreshes the trip lists every 5 seconds while the fragment is resumed
        runnable = Runnable {
            viewModel.getArrivedTrips(false)
            viewModel.getUpcomingTrips(false)
            // The runnable reposts itself, so each run schedules the next one and the chain
            // continues until onPause removes it.
            handler.postDelayed(runnable, 5 * 1000)
        }

        // The field is replaced rather than mutated, so the click handlers index the same list
        // that was last handed to the adapter.
        viewModel.setArrivedDriversList = {
            arrivedDriversList = it
            arrivedDriversAdapter.setData(arrivedDriversList)
        }

        viewModel.setUpcomingTripsList = {
            upcomingTripsList = it
            upcomingTripListAdapter.setData(upcomingTripsList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs once right away, fetching both lists again and starting the five-second chain; on
        // the first resume this repeats the fetch config has just made.
        runnable.run()
    }

    override fun onPause() {
        super.onPause()
        // Without this the posted runnable would keep polling while the fragment is paused.
        handler.removeCallbacks(runnable)
    }

    override fun onStartClick(position: Int) {
        // Start and call both open trip details with the arrived trip; the last argument is true
        // only for start, and the empty Student and array fill the unused arguments.
        val action = HomeFragmentDirections.actionHomeFragmentToTripDetailsBottomSheet(arrivedDriversList[position], Student(), arrayOf(), true)
        findNavController().navigate(action)
    }

    override fun onDeclineClick(position: Int) {
        val action = HomeFragmentDirections.actionHomeFragmentToCancelReasonBottomSheetFragment(arrivedDriversList[position])
        findNavController().navigate(action)
    }

    override fun onCallClick(position: Int) {
        val action = HomeFragmentDirections.actionHomeFragmentToTripDetailsBottomSheet(arrivedDriversList[position], Student(), arrayOf(), false)
        findNavController().navigate(action)
    }

    override fun onUpcomingCallClick(position: Int) {
        // Upcoming items pass an empty Trip instead and put the selected student in the second
        // argument.
        val action = HomeFragmentDirections.actionHomeFragmentToTripDetailsBottomSheet(Trip(), upcomingTripsList[position], arrayOf(), false)
        findNavController().navigate(action)
    }
}
