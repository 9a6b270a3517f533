/*
 * Shows the splash screen in full screen and, once the view model says the wait is over, routes
 * the user: a stored login starts a profile fetch, otherwise the mobile screen opens. config()
 * sets the view model's profile callbacks during onCreateView, before onViewCreated starts
 * observing the splash state, so both callbacks exist before any fetch can finish. Devices older
 * than Android 6.0 get a blocking notice that closes the app instead.
 */
package com.school.ride.teacher.ui.splash

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.school.ride.teacher.R
import com.school.ride.teacher.databinding.FragmentSplashBinding
import com.school.ride.teacher.ui.MainActivity

class SplashFragment : Fragment() {

    private lateinit var binding: FragmentSplashBinding
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Counts the attempts made from goToNavigation's catch block; nothing in this class resets it.
     */
    private var navigationRetries = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_splash,
            container,
            false
        )
        config()
        return binding.root
    }

    private fun config() {

        binding.viewModel = viewModel

        MainActivity.mainParams()

        // Runs only after a non-null profile has been stored, and moves from the splash screen to
        // home.
        viewModel.onProfileSuccess = {
            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToHomeFragment())
        }

        // A failed profile load drops the stored session and sends the user back to login
        viewModel.onProfileError = {
            MainActivity.preference.wipe()
            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToMobileFragment())
        }

    }

    /**
     * Hides the status and navigation bars while the splash is visible; onPause restores them so
     * the next screen is not left in full screen.
     */
    override fun onResume() {
        activity?.enterFullScreen()
        super.onResume()
    }

    override fun onPause() {
        activity?.exitFullScreen()
        super.onPause()
    }

    private fun FragmentActivity.enterFullScreen() {
        // The flags are ORed into one mask; IMMERSIVE_STICKY lets a swipe show the bars for a
        // moment without clearing the hidden state.
        this@enterFullScreen.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun FragmentActivity.exitFullScreen() {
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears every flag that enterFullScreen set.
        this@exitFullScreen.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model outlives a recreated view, so a new observer gets the stored Navigate
        // value at once and routes again without another three-second wait.
        viewModel.liveSplashState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SplashState.Navigate -> goToNavigation()
                SplashState.Nothing -> {}
            }
        }
    }

    private fun goToNavigation() {
        // Devices below Android 6.0 are not supported; the app closes after the notice
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Any exception here, such as a navigation failure, retries the whole step by calling
            // this method again, at most three times.
            try {
                // getProfile(false) passes the outcome to the callbacks set in config, so a
                // logged-in user is navigated from there, not here.
                if (viewModel.loggedIn) {
                    viewModel.getProfile(false)
                } else {
                    findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToMobileFragment())
                }
            } catch (ex: Exception) {
                // The check compares the count before it is incremented: at counts 0, 1 and 2 it
                // retries, and at 3 it stops and the exception is dropped, leaving the splash
                // screen showing.
                if (navigationRetries++ < 3) goToNavigation()
            }
        } else {
            // The dialog cannot be cancelled, so OK is the only way out. It finishes and removes
            // the task on Lollipop and up, and otherwise finishes the whole affinity.
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.notice))
                .setMessage(getString(R.string.device_not_supported))
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) activity?.finishAndRemoveTask()
                    else activity?.finishAffinity()
                }
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show()
        }
    }
}
