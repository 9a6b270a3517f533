/*
 * Hosts the app's navigation host and ties the toolbar and bottom navigation bar to it. Its
 * companion exposes static hooks that fragments call to show or hide the bars and a touch-blocking
 * progress indicator, to read preferences, and to trigger network checks or logout. onCreate
 * stores the instance in the companion and sets up navigation, then installs the observers and
 * listeners; if no NavHostFragment is found it returns before any of these are set. Visibility
 * requests are posted to companion LiveData and applied by the observers registered in
 * viewControllers. A location-settings result is forwarded to StationsFragment when that screen is
 * showing.
 */
package com.school.ride.teacher.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE
import com.google.firebase.FirebaseApp
import com.school.ride.teacher.R
import com.school.ride.teacher.data.Local
import com.school.ride.teacher.data.PreferenceHelper
import com.school.ride.teacher.data.remote.ApiManager
import com.school.ride.teacher.databinding.ActivityMainBinding
import com.school.ride.teacher.ui.stations.StationsFragment
import com.school.ride.teacher.utilities.Toast
import com.school.ride.teacher.utilities.isConnectedToNetwork
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    companion object {
        const val LOCATION_SETTING_REQUEST = 999
        /**
         * Points at the most recently created instance, set first thing in onCreate; getPreference
         * and preference read through it, so calling them before any onCreate throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var activity: MainActivity
        /**
         * Both listeners are lateinit and assigned only in onCreate, so invoking either before
         * then throws.
         */
        lateinit var networkListener: () -> Boolean
        lateinit var logoutListener: (Boolean) -> Unit
        private val bottomNavViewVisible = MutableLiveData(false)
        private val toolbarVisible = MutableLiveData(false)
        private val progressbarVisible = MutableLiveData(false)
        var firebaseToken = ""
        /**
         * Calling mainParams() with no arguments hides both bars. postValue lets callers run off
         * the main thread, and if several calls land before delivery only the last pair is
         * applied.
         */
        fun mainParams(
            isBottomNavigationViewVisible: Boolean = false,
            isToolbarVisible: Boolean = false
        ) {
            bottomNavViewVisible.postValue(isBottomNavigationViewVisible)
            toolbarVisible.postValue(isToolbarVisible)
        }

        fun progressbarVisible(visible: Boolean = true) {
            progressbarVisible.postValue(visible)
        }

        fun getPreference() = activity.preferenceHelper
        /**
         * The JvmName gives Java callers a preference() accessor that returns the same helper as
         * getPreference.
         */
        val preference: PreferenceHelper @JvmName("preference") get() = getPreference()
    }

    private lateinit var preferenceHelper: PreferenceHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        preferenceHelper = PreferenceHelper(activity)
        Toast(activity)
        FirebaseApp.initializeApp(applicationContext)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)
        Log.d("TOKEN--->", "onCreate: ${getPreference().get("DEVICE_TOKEN", "").isNotEmpty()}")
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?)?.navController
            ?.let {
                navController = it
                appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
                // These seven destinations count as top-level, so the action bar shows no up arrow
                // on any of them.
                appBarConfiguration = AppBarConfiguration.Builder(
                    setOf(
                        R.id.mobileFragment,
                        R.id.otpFragment,
                        R.id.homeFragment,
                        R.id.historyFragment,
                        R.id.stationsFragment,
                        R.id.paymentFragment,
                        R.id.profileFragment
                    )
                )
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
                setupActionBar(it, appBarConfiguration)
                setupBottomNavMenu(it)
                // Hides the soft keyboard on every destination change if some view holds focus.
                it.addOnDestinationChangedListener { _, _, _ ->
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val view = activity.currentFocus
                    if (view != null) imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                // This replaces the listener that setupWithNavController installed just above, so
                // it must run after that call. For the four tabs it first tries to pop back to
                // that destination; popBackStack returns false when it is not on the stack. Either
                // way onNavDestinationSelected then navigates, and its result decides whether the
                // item is shown as selected.
                binding.bottomNavigationView.setOnItemSelectedListener { item ->
                    // Navigate to the selected destination
                    when (item.itemId) {
                        R.id.historyFragment -> navController.popBackStack(R.id.historyFragment, false)
                        R.id.homeFragment -> navController.popBackStack(R.id.homeFragment, false)
                        R.id.paymentFragment -> navController.popBackStack(R.id.paymentFragment, false)
                        R.id.profileFragment -> navController.popBackStack(R.id.profileFragment, false)
                        else -> {}
                    }
                    NavigationUI.onNavDestinationSelected(item, navController)
                }
                binding.bottomNavigationView.setOnApplyWindowInsetsListener(null)
                // An empty reselect listener keeps a second tap on the current tab from doing
                // anything.
                binding.bottomNavigationView.setOnItemReselectedListener { }
            } ?: return
        viewControllers()
        networking()
        binding.tvLogout.setOnClickListener { logoutListener(false) }
        // With false and a stored access key, it clears ApiManager and sends a logout request; a
        // success carrying a message shows it and re-enters with true. Local.clear runs on every
        // call, so with false it happens immediately, before the request finishes. With true,
        // preferences are wiped and the graph is reset to its start, and an
        // IllegalArgumentException from setGraph is ignored.
        logoutListener = {
            if (it) {
                getPreference().wipe()
                try {
                    navController.setGraph(R.navigation.main)
                } catch (ignore: IllegalArgumentException) {
                }
            } else if (getPreference().get("ACCESS_KEY", "").isNotEmpty()) {
                ApiManager.clear()
                val map = HashMap<String, RequestBody>()
                // If no profile is loaded, the string template turns the null id into the text
                // null.
                map["id"] = "${Local.profile.value?.id}".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                ApiManager.call(ApiManager.logoutAsync(map),
                    onSuccess = {
                        it?.message?.let { message ->
                            Toast.success(message)
                            logoutListener(true)
                        }
                    })
            }
            Local.clear()
        }
    }

    private fun viewControllers() {
        // A null value counts as visible for both bars, but as hidden for the progress bar below.
        bottomNavViewVisible.observe(this) { binding.setBottomNavVisible(it ?: true) }
        toolbarVisible.observe(this) { binding.setToolbarVisible(it ?: true) }
        window.decorView.apply {
            // Puts the window in sticky immersive mode, hiding the status and navigation bars
            // while laying content out beneath them.
            systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        progressbarVisible.observe(this) {
            binding.progress.invalidate()
            binding.setProgressbarVisible(it ?: false)
            // While the progress bar shows, the window takes no touches; a false value clears the
            // flag again.
            if (it == true) window.setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE)
            else if (it == false) window.clearFlags(FLAG_NOT_TOUCHABLE)
        }
    }

    private fun networking() {
        // A single indefinite snackbar is built once, and every networkListener call passes that
        // same one to isConnectedToNetwork. Its OK action calls networkListener again, so pressing
        // it repeats the check.
        val snack =
            Snackbar.make(binding.root, getString(R.string.no_internet_connection), LENGTH_INDEFINITE)
                .setAction(getString(R.string.ok)) { networkListener() }
        networkListener = { isConnectedToNetwork(snack) }
    }

    private fun setupBottomNavMenu(navController: NavController) {
        binding.bottomNavigationView.setupWithNavController(navController)
    }

    private fun setupActionBar(navController: NavController, appBarConfig: AppBarConfiguration) {
        setupActionBarWithNavController(navController, appBarConfig)
    }

    /**
     * Uses the top-level set from onCreate, so up navigation does nothing on those seven
     * destinations.
     */
    override fun onSupportNavigateUp() =
        findNavController(R.id.nav_host_fragment).navigateUp(appBarConfiguration)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Takes the first child of the nav host as the current screen; get(0) throws if that list
        // is empty.
        val currentFragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.get(0)
        when (requestCode) {
            // Only request code 999 returning RESULT_OK while StationsFragment is showing is acted
            // on; every other result is ignored after the super call.
            LOCATION_SETTING_REQUEST -> {
                when (resultCode) {
                    RESULT_OK -> {
                        when (currentFragment) {
                            is StationsFragment -> currentFragment.showEnableLocationSetting()
                        }
                    }
                }
            }
        }
    }
}
