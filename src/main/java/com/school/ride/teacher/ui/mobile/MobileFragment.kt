/*
 * Collects a phone number and a country dial code, then navigates to the OTP screen with them. The
 * view model carries countryCode, mobile and isNewUser. The fragment seeds countryCode with +254
 * and a matching flag. Tapping the flag or the code opens a country picker, which sends back
 * dialCode and flagDrawableResID as a fragment result that replaces both.
 */
package com.school.ride.teacher.ui.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.school.ride.teacher.R
import com.school.ride.teacher.databinding.FragmentMobileBinding
import com.school.ride.teacher.ui.MainActivity
import com.school.ride.teacher.ui.country_picker.Country

class MobileFragment : Fragment() {
    private lateinit var binding: FragmentMobileBinding
    private val viewModel: MobileViewModel by viewModels()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result reaches this listener only once the fragment is at least STARTED, and by then
        // onCreateView has assigned binding.
        setFragmentResultListener("country_code_picker") { _, bundle ->
            val dialCode = bundle.getString("dialCode")
            val flagDrawableResID = bundle.getInt("flagDrawableResID")
            binding.tvCountryCode.setText(dialCode)
            // goToOTPScreen passes this view-model value on, so it has to change together with the
            // visible text.
            viewModel.countryCode.set(dialCode!!)
            binding.ivCountryFlag.setImageResource(flagDrawableResID)
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_mobile, container, false)
        config()
        return binding.root
    }
    
    private fun config() {
        binding.viewModel = viewModel
        MainActivity.mainParams()
        // Each argument is unwrapped with !!, so countryCode, mobile and isNewUser must all hold
        // values before the view model calls this.
        viewModel.goToOTPScreen = {
            findNavController().navigate(
                MobileFragmentDirections.actionMobileFragmentToOtpFragment(
                    viewModel.countryCode.get()!!,
                    viewModel.mobile.get()!!,
                    viewModel.isNewUser.get()!!
                )
            )
        }
        setCountryList()
    }
    
    private fun setCountryList() {
        // Sorts the shared country list in place by name
        Country.allCountries.sortWith { o1, o2 ->
            o1.name!!.compareTo(o2.name!!)
        }
        // The flag and the code text both open the same country picker destination.
        binding.ivCountryFlag.setOnClickListener {
            findNavController().navigate(MobileFragmentDirections.actionMobileFragmentToCountryPickerFragment())
        }
        binding.tvCountryCode.setOnClickListener {
            findNavController().navigate(MobileFragmentDirections.actionMobileFragmentToCountryPickerFragment())
        }
        // This default stays on screen until a picker result replaces both the flag and the code.
        binding.ivCountryFlag.setImageResource(R.drawable.flag_ke)
        viewModel.countryCode.set("+254")
    }
}
