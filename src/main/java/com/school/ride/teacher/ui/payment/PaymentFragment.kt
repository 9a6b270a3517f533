/*
 * Sets up the payment screen. It inflates the data-bound layout and gives it the PaymentViewModel.
 * It writes the wallet balance text into the model's observable field, shows the activity's bottom
 * navigation and toolbar, and attaches a PaymentAdapter to the payments list.
 */
package com.school.ride.teacher.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.school.ride.teacher.R
import com.school.ride.teacher.data.Local
import com.school.ride.teacher.databinding.FragmentPaymentBinding
import com.school.ride.teacher.ui.MainActivity

class PaymentFragment : Fragment() {

    private lateinit var binding: FragmentPaymentBinding
    /**
     * viewModels() scopes the model to this fragment, so it survives configuration changes such as
     * rotation.
     */
    private val viewModel: PaymentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment,
            container,
            false
        )
        config()
        return binding.root
    }

    private fun config() {
        binding.viewModel = viewModel

        // Currency and balance are joined with no separator. A null profile or a null field adds
        // an empty string, so with no profile the text is empty.
        viewModel.walletBalance.set((Local.profile.value?.currency?:"") + (Local.profile.value?.walletBalance?:""))

        MainActivity.mainParams(isBottomNavigationViewVisible = true, isToolbarVisible = true)

        binding.rvPayments.adapter = PaymentAdapter(requireContext())
    }
}
