/*
 * Shows the trip history screen. When the view is created, it binds the layout to a
 * HistoryViewModel and puts a new HistoryAdapter on the rvRideHistory RecyclerView. It then asks
 * the view model to load history and registers a callback that hands each delivered result's
 * requestHistory list to the adapter.
 */
package com.school.ride.teacher.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.school.ride.teacher.R
import com.school.ride.teacher.databinding.FragmentHistoryBinding
import com.school.ride.teacher.ui.MainActivity

class HistoryFragment : Fragment() {

    private val viewModel by viewModels<HistoryViewModel>()
    private lateinit var historyAdapter: HistoryAdapter
    private lateinit var binding: FragmentHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to container to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false)
        config()
        return binding.root
    }

    private fun config() {
        // Gives the layout's binding expressions access to the same view model instance.
        binding.viewModel = viewModel
        MainActivity.mainParams(true, true)
        historyAdapter = HistoryAdapter()
        binding.rvRideHistory.adapter = historyAdapter
        viewModel.getHistory()
        // Each call of this callback replaces the adapter's whole list and redraws all rows.
        viewModel.setHistoryList = {
            historyAdapter.setData(it.requestHistory)
        }
    }
}
