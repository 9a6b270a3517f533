/*
 * Collects a teacher's profile: for a new user it prefills the form from navigation arguments, and
 * for a logged-in user it loads the stored profile and shows it. The "LOGGED_IN" preference
 * decides the title, the button text and whether submitting updates or registers. Country, school
 * and image choices are made in other destinations, whose results come back through fragment
 * result listeners that write into the binding, these fields or the view model. Location updates
 * run while the view exists and write latitude and longitude into the view model. config() runs
 * each time the view is inflated and wires every listener and launcher.
 */
package com.school.ride.teacher.ui.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.school.ride.teacher.R
import com.school.ride.teacher.data.Local
import com.school.ride.teacher.data.model.School
import com.school.ride.teacher.databinding.FragmentProfileBinding
import com.school.ride.teacher.ui.MainActivity
import com.school.ride.teacher.ui.country_picker.Country
import com.school.ride.teacher.utilities.FileUtils
import com.school.ride.teacher.utilities.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileFragment : Fragment() {

    private lateinit var binding: FragmentProfileBinding
    internal val viewModel: ProfileViewModel by viewModels()

    private val args: ProfileFragmentArgs by navArgs()

    /**
     * Created in config(); goToImageIntent() uses it with !!, so config() must have run before any
     * image pick starts.
     */
    private var avatarIntentLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set from the image picker result and read when the activity result arrives, which decides
     * whether the picture is read from a content Uri or from a camera bitmap.
     */
    private var isGallerySelected = false
    private var permissionsResultCallback: ActivityResultLauncher<Array<String>>? = null
    /**
     * The default applies until the country picker returns a code for the main number.
     */
    private var countryDialCode: String = "+254"
    private var altCountryDialCode: String = "+254"
    private var selectedSchool: School? = null
    private var schoolList: List<School> = listOf()

    private var mLocationRequest: LocationRequest? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mLastLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // country picker
        setFragmentResultListener("country_code_picker") { key, bundle ->

            val countryDialCode = bundle.getString("dialCode")
            // A missing key gives 0 here.
            val flagRes = bundle.getInt("flagDrawableResID")

            // The same request key serves both phone numbers, so this flag sent back by the picker
            // decides which label, field and flag are updated.
            val isAltPhone = bundle.getBoolean("isAltPhone")
            if (isAltPhone) {
                binding.tvAltCountryCode.text = countryDialCode
                altCountryDialCode = countryDialCode!!
                binding.ivAltCountryFlag.setImageResource(flagRes)
            } else {
                binding.tvCountryCode.text = countryDialCode
                countryDialCode.let {
                    this.countryDialCode = it!!
                }
                binding.ivCountryFlag.setImageResource(flagRes)
            }
        }

        // school picker
        setFragmentResultListener("school_picker") { key, bundle ->

            val school = bundle.getParcelable<School>("school")

            // A null school clears both the id and the name.
            viewModel.schoolId.set(school?.id)
            viewModel.school.set(school?.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)

        config()

        return binding.root
    }

    private val mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val locationList = locationResult.locations
            // An empty batch is ignored, so latitude and longitude keep their last values.
            if (locationList.size > 0) {
                //The last location in the list is the newest
                val location = locationList[locationList.size - 1]
                mLastLocation = location
                viewModel.latitude.set(mLastLocation?.latitude)
                viewModel.longitude.set(mLastLocation?.longitude)
            }
        }
    }

    private fun config() {

        binding.viewModel = viewModel 
        
        // Logged-in users get their saved profile; otherwise the phone, device and country data
        // passed in by navigation fill the form.
        if (MainActivity.preference.get("LOGGED_IN", false)) {
            viewModel.loadProfile()
        } else {
            viewModel.countryCode.set(args.countryCode)
            viewModel.mobile.set(args.mobileNumber)
            viewModel.deviceID.set(args.deviceID)
            viewModel.deviceToken.set(args.deviceToken)

            // Each country whose dial code matches sets the flag, so when several share a code the
            // last match in list order wins.
            for (i in Country.getAllCountries().indices) {
                if (Country.getAllCountries()[i].dialCode == viewModel.countryCode.get()) {
                    binding.ivCountryFlag.setImageResource(Country.getAllCountries()[i].flag)
                }
            }
        }

        // Both arguments come from the same "LOGGED_IN" preference value.
        MainActivity.mainParams(
            MainActivity.preference.get("LOGGED_IN", false),
            MainActivity.preference.get("LOGGED_IN", false)
        )

        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both flags start false, so a provider check that throws counts as disabled.
        var gps_enabled = false
        var network_enabled = false

        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // When both providers are off, only the settings dialog is shown, and no location client
        // is created. It stays null, so the later permission and teardown calls do nothing.
        // Updates only start when config() runs again.
        if (!gps_enabled && !network_enabled) {
            // notify user
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.gps_network_not_enabled)
                .setPositiveButton(R.string.open_location_settings) { _, _ ->
                    startActivity(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    )
                }
                .setNegativeButton(R.string.cancel, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show()

        }else {
            //Location fetching or Asking Permission
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

            mLocationRequest = LocationRequest.create()
            // 120000 ms is two minutes between updates, and the fastest interval is the same, so
            // updates arrive no more often than that.
            mLocationRequest?.interval = 120000
            mLocationRequest?.fastestInterval = 120000
            mLocationRequest?.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

            // Below Android M, permissions are granted at install time, so updates are requested
            // without a runtime check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    mFusedLocationClient?.requestLocationUpdates(
                        mLocationRequest!!,
                        mLocationCallback, Looper.myLooper()
                    )
                } else {
                    // If the permission is granted through this request, updates start in
                    // onRequestPermissionsResult, not here.
                    checkLocationPermission()
                }
            } else mFusedLocationClient?.requestLocationUpdates(
                mLocationRequest!!, mLocationCallback, Looper.myLooper()
            )

        }

        if (MainActivity.preference.get("LOGGED_IN", false)) {
            binding.tvCompleteProfile.text = getString(R.string.profile)
            binding.btnSubmitProfile.text = getString(R.string.update)
        } else {
            binding.tvCompleteProfile.text = getString(R.string.complete_your_profile)
            binding.btnSubmitProfile.text = getString(R.string.submit)
        }

        // Each inflation registers a fresh launcher and replaces the field.
        avatarIntentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {

                    try {
                        if (isGallerySelected) {

                            // If the result has no data, !! throws, and the catch below keeps the
                            // previous image file.
                            val fileUri = result.data!!.data!!
                            viewModel.imageFile = FileUtils.from(requireContext(), fileUri)

                        } else {

                            // A capture intent with no output Uri returns its picture as a bitmap
                            // in the "data" extra. The bitmap is turned into a Uri and then into
                            // the file the view model holds.
                            val bitmap = result.data?.extras?.get("data") as Bitmap
                            val tempUri = FileUtils.getImageUri(requireContext(), bitmap)!!

                            viewModel.imageFile = FileUtils.from(requireContext(), tempUri)
                        }

                        // The preview shows the file just chosen; if it cannot be loaded, the
                        // placeholder is shown instead.
                        Glide.with(this)
                            .load(viewModel.imageFile)
                            .error(R.drawable.ic_avatar_placeholder)
                            .into(binding.ivProfile)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        permissionsResultCallback = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.values.all { it })
                // Only when every requested permission, camera and storage, is granted does the
                // picker open; a single denial shows the error toast.
                goToImageIntent()
            else
                Toast.error(getString(R.string.permission_denied))
        }

        binding.clProfile.setOnClickListener {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                goToImageIntent()
            } else {
                // checkStoragePermission() is true when storage access is missing. It checks only
                // storage, but the request also asks for the camera.
                if (checkStoragePermission()) {
                    permissionsResultCallback?.launch(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    )
                } else {
                    goToImageIntent()
                }
            }
        }

        viewModel.onSchoolClicked = {

            findNavController().navigate(
                ProfileFragmentDirections.actionProfileFragmentToSchoolPickerDialogFragment(
                )
            )
        }

        // Runs each time the shared profile changes, even before loadProfile() finishes, and again
        // on every later update.
        Local.profile.observe(viewLifecycleOwner) { profileData ->

            for (i in Country.getAllCountries().indices) {
                // The flags are matched against the view model's profile, not the profileData
                // delivered to this observer.
                if (Country.getAllCountries()[i].dialCode == viewModel.profile?.countryCode) {
                    binding.ivCountryFlag.setImageResource(Country.getAllCountries()[i].flag)
                }
                if (Country.getAllCountries()[i].dialCode == viewModel.profile?.alternativeCountryCode) {
                    binding.ivAltCountryFlag.setImageResource(Country.getAllCountries()[i].flag)
                }
            }

            // A picture the user has picked wins over the one stored in the profile.
            if (viewModel.imageFile != null) {

                Glide.with(this)
                    .load(viewModel.imageFile)
                    .error(R.drawable.ic_avatar_placeholder)
                    .into(binding.ivProfile)

            } else {

                try {

                    // The check uses picture, while the image loaded is profileImage.
                    if (!profileData.picture.isNullOrEmpty()) {

                        Glide.with(this)
                            .load(
                                profileData.profileImage
                            )
                            .error(R.drawable.ic_avatar_placeholder)
                            .placeholder(R.drawable.ic_avatar_placeholder)
                            .into(binding.ivProfile)
                    }

                    if (!profileData.picture.isNullOrEmpty()) {

                        // submit().get() blocks until the image is downloaded, so it runs on the
                        // IO dispatcher. runCatching swallows any failure and leaves imageFile
                        // null. This scope is not tied to the fragment's lifecycle.
                        CoroutineScope(Dispatchers.IO).launch {
                            runCatching {
                                Glide.with(this@ProfileFragment)
                                    .asFile()
                                    .load(
                                        profileData.profileImage
                                    )
                                    .error(R.drawable.ic_avatar_placeholder)
                                    .submit()
                                    .get()

                            }.onSuccess { file ->
                                // Set on the main thread, where a pick sets it, and only if the
                                // user has not picked a picture meanwhile.
                                withContext(Dispatchers.Main) {
                                    if (viewModel.imageFile == null) viewModel.imageFile = file
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                }
            }
        }

        // The logged-in flag is read at click time, so a login state that changes while the screen
        // is open picks the matching action.
        viewModel.onSubmitClick = {
            if (MainActivity.preference.get("LOGGED_IN", false)) {
                viewModel.onUpdateProfile()
            } else {
                viewModel.onRegister()
            }
        }

        // A completed registration leads to the home screen through this callback.
        viewModel.onRegister = {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToHomeFragment())
        }

        // Called after a successful profile update; the user stays on this screen.
        viewModel.onProfileUpdate = {
            Toast.success(getString(R.string.profile_update_success))
        }

        // Runs last, so the flag loops above that run immediately iterate the list in its unsorted
        // order. Observer callbacks delivered after this see the sorted list.
        setCountryList()
    }

    private fun setCountryList() {

        // Sorts the list getAllCountries returns in place; a country with a null name throws.
        Country.getAllCountries().sortWith { s1: Country, s2: Country -> s1.name!!.compareTo(s2.name!!) }

        // The main-number flag and code label both open the picker with false; the alternate ones
        // pass true. That flag comes back as "isAltPhone" in the result handled in onCreate.
        binding.ivCountryFlag.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionProfileFragmentToCountryPickerFragment(false)
            )
        }

        binding.tvCountryCode.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionProfileFragmentToCountryPickerFragment(false)
            )
        }

        binding.ivAltCountryFlag.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionProfileFragmentToCountryPickerFragment(true)
            )
        }

        binding.tvAltCountryCode.setOnClickListener {
            findNavController().navigate(
                ProfileFragmentDirections.actionProfileFragmentToCountryPickerFragment(true)
            )
        }

        // The alternate flag is reset to a fixed drawable each time the view is built. Its label
        // shows the main number's current dial code, which is "+254" until the picker changes it.
        binding.ivAltCountryFlag.setImageResource(R.drawable.flag_ke)
        binding.tvAltCountryCode.text = countryDialCode
    }

    /**
     * Does nothing when the permission is already granted; otherwise it asks, either after a
     * rationale dialog or directly.
     */
    private fun checkLocationPermission() {
        //Check if permission is granted
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {

            //The user denied the permission before, so explain why it is needed
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // Dismissing this dialog without pressing OK sends no request, so updates do not
                // start.
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.alert_location_permission_title))
                    .setMessage(getString(R.string.alert_location_permission_desc))
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        //Prompt the user to accept location permission for this app
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            MY_PERMISSIONS_REQUEST_LOCATION
                        )
                    }
                    .create()
                    .show()
            } else requestPermissions( //Request the permission
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                MY_PERMISSIONS_REQUEST_LOCATION
            )
        }
    }

    // Asked through the fragment so that a grant comes back here and starts the updates
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull() treats an empty result, such as a cancelled request, as not granted.
        // mLocationRequest is set whenever a request was made from config(), so the !! holds on
        // that path.
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
            mFusedLocationClient?.requestLocationUpdates(mLocationRequest!!, mLocationCallback, Looper.myLooper())
    }

    // The updates end with the view; config() asks for them again when it is recreated
    override fun onDestroyView() {
        // Removing the callback before the view goes stops location results from being written
        // into the view model after the screen is torn down.
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
        super.onDestroyView()
    }

    companion object {
        /**
         * Must match the code checked in onRequestPermissionsResult, or a grant would not start
         * the updates.
         */
        private const val MY_PERMISSIONS_REQUEST_LOCATION = 99
    }

    /**
     * Registers the "image_picker" result listener before navigating to the bottom sheet, so the
     * sheet's answer is caught. Registering it again replaces the earlier listener for that key.
     */
    private fun goToImageIntent() {

        setFragmentResultListener("image_picker") { requestKey, bundle ->

            this.isGallerySelected = bundle.getBoolean("isGallerySelected")

            val intent: Intent
            val dialogTitle: String

            // Both branches use the same dialog title; only the intent differs, either a content
            // picker limited to images or a camera capture.
            dialogTitle = when {
                isGallerySelected -> {
                    intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_GET_CONTENT
                    getString(R.string.select_picture)
                }
                else -> {
                    intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    getString(R.string.select_picture)
                }
            }

            // The chooser's result goes to avatarIntentLauncher, which reads isGallerySelected,
            // already set above.
            avatarIntentLauncher!!.launch(Intent.createChooser(intent, dialogTitle))
        }

        findNavController().navigate(
            ProfileFragmentDirections.actionProfileFragmentToImagePickerBottomSheetFragment(
            )
        )
    }

    // True when the storage read permission has not been granted yet
    private fun checkStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    }
}
