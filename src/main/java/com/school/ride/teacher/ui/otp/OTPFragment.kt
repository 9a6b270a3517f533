/*
 * The OTP screen: it asks the server to send a code to the number from its navigation arguments,
 * then fills the view model with country code, mobile, new-user flag, device id and stored device
 * token. The view model drives the screen and calls back through three navigation lambdas. The
 * fragment sets these lambdas each time its view is created, so they always reach the current
 * fragment's nav controller.
 */
package com.school.ride.teacher.ui.otp

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.school.ride.teacher.R
import com.school.ride.teacher.data.remote.ApiManager
import com.school.ride.teacher.databinding.FragmentOtpBinding
import com.school.ride.teacher.ui.MainActivity

/**
 * The view model comes from viewModels() and so outlives configuration changes, while the binding
 * is remade with each view.
 */
class OTPFragment : Fragment() {
    private lateinit var binding: FragmentOtpBinding
    private val viewModel: OTPViewModel by viewModels()
    private val args: OTPFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per screen instance (not again when coming back): ask the server to send the code
        if (savedInstanceState == null) ApiManager.call(
            ApiManager.sendOtpAsync(
                hashMapOf<String, Any>("mobile" to args.mobileNumber, "country_code" to args.countryCode)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and only valid from here on.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        config()
        return binding.root
    }

    private fun config() {
        binding.viewModel = viewModel
        MainActivity.mainParams()
        viewModel.countryCode.set(args.countryCode)
        viewModel.mobile.set(args.mobileNumber)
        viewModel.isNewUser.set(args.isNewUser)
        // ANDROID_ID can come back null; it is then sent as an empty string.
        viewModel.deviceID.set(
            Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        )
        // An empty string if no token was stored under DEVICE_TOKEN.
        viewModel.deviceToken.set(MainActivity.preference.get("DEVICE_TOKEN", ""))

        // Each lambda calls findNavController on this fragment, so after recreation config must
        // run again to replace the ones held by the older fragment.
        viewModel.goToHome = {
            findNavController().navigate(OTPFragmentDirections.actionOtpFragmentToHomeFragment())
        }
        // An unknown number registers first: the profile screen gets what login used
        viewModel.goToProfile = {
            findNavController().navigate(
                OTPFragmentDirections.actionOtpFragmentToProfileFragment(
                    viewModel.countryCode.get() ?: "",
                    viewModel.mobile.get() ?: "",
                    viewModel.deviceID.get() ?: "",
                    viewModel.deviceToken.get() ?: ""
                )
            )
        }
        viewModel.navigateUp = { findNavController().navigateUp() }
    }
}
