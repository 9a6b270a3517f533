/*
 * Shows a map with two markers, the teacher's saved profile location and the device's newest
 * location fix, and lets the view model send the tracked location. When the view is created, the
 * fragment copies the profile coordinates into the view model, draws an icon into a bitmap for the
 * profile marker, starts the map view and checks the device's location settings. If the settings
 * pass and fine-location permission is held, fused location updates flow into mLocationCallback.
 * That callback stores the newest fix in the view model and redraws both markers. The view model
 * calls back through the two lambdas set in config, and onDestroyView stops the updates and tears
 * down the map view.
 */
package com.school.ride.teacher.ui.stations

import android.Manifest
import android.app.AlertDialog
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.school.ride.teacher.R
import com.school.ride.teacher.data.Local
import com.school.ride.teacher.databinding.FragmentStationsBinding
import com.school.ride.teacher.ui.MainActivity
import com.school.ride.teacher.utilities.Toast

/**
 * Implements OnMapReadyCallback so that getMapAsync can hand over the map. Until onMapReady runs,
 * googleMap stays null and every marker call in setMyLocationMarker is skipped by its safe calls.
 */
class StationsFragment : Fragment(), OnMapReadyCallback {

    companion object {
        /**
         * Request code passed to ActivityCompat.requestPermissions. The request is made on the
         * activity, so the result goes to the activity's onRequestPermissionsResult, and this
         * class does not read it.
         */
        private const val MY_PERMISSIONS_REQUEST_LOCATION = 99
    }

    private val viewModel: StationsViewModel by viewModels()
    private lateinit var binding: FragmentStationsBinding
    /**
     * Stays null until onMapReady, so any fix that arrives earlier updates the view model but
     * draws nothing.
     */
    private var googleMap: GoogleMap? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Newest fix from the callback; its coordinates are copied into trackLatitude and
     * trackLongitude, which setMyLocationMarker reads.
     */
    private var mLastLocation: Location? = null

    /**
     * Assigned in onViewCreated and used as the icon of the profile marker.
     */
    private lateinit var myBitmap: Bitmap

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // config runs before the root is returned because it sets binding.viewModel and wires the
        // view-model callbacks.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stations, container, false)
        config()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Either value is null when no profile is loaded; setMyLocationMarker then puts the
        // profile marker at 0.0.
        viewModel.profileLatitude.set(Local.profile.value?.latitude)
        viewModel.profileLongitude.set(Local.profile.value?.longitude)

        showEnableLocationSetting()

        // BitmapDescriptorFactory.fromBitmap needs a bitmap, so the drawable is rendered at its
        // intrinsic size. For example, a 48 by 48 drawable gives a 48 by 48 ARGB_8888 bitmap. The
        // non-null assertion throws if the resource cannot be loaded.
        val myLocationIconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_my_location)!!
        val bitmap = Bitmap.createBitmap(myLocationIconDrawable.intrinsicWidth, myLocationIconDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A drawable draws into its bounds, so setting them to the whole canvas makes the icon
        // fill the bitmap.
        myLocationIconDrawable.setBounds(0, 0, canvas.width, canvas.height)
        myLocationIconDrawable.draw(canvas)
        myBitmap = bitmap

        // The map view is created and resumed by hand because MapView needs its lifecycle calls
        // forwarded (paused and destroyed in onDestroyView); the map itself arrives later in
        // onMapReady.
        binding.mvStations.onCreate(savedInstanceState)
        binding.mvStations.onResume()
        binding.mvStations.getMapAsync(this)

        // A failure here is only printed; the fragment goes on without the map being initialized.
        try {
            MapsInitializer.initialize(requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Tapping the GPS label runs the settings check again, for example after location was
        // turned on or permission was granted.
        binding.tvGPS.setOnClickListener {
            showEnableLocationSetting()
        }
    }

    private fun config() {
        binding.viewModel = viewModel
        MainActivity.mainParams(true, false)

        // The client is created here so it exists before onViewCreated calls
        // showEnableLocationSetting.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        // The view model calls updateLocation to send the tracked location, and onLocationUpdate
        // once that succeeds; the second redraws the markers and shows a success toast.
        viewModel.updateLocation = {
            viewModel.onUpdateTeacherLocation()
        }

        viewModel.onLocationUpdate = {
            setMyLocationMarker()
            Toast.success(getString(R.string.location_update_success))
        }
    }

    /**
     * Checks that the device settings satisfy a high-accuracy request, then starts updates or asks
     * for permission. It shows the progress bar first, and a later marker draw or a failure hides
     * it.
     */
    fun showEnableLocationSetting() {
        MainActivity.progressbarVisible(true)
        val locationRequest = LocationRequest.create().apply {
            // Asks for a location about every 5000 ms, so in practice a new fix about every five
            // seconds.
            interval = 5000L
            fastestInterval = 5000L
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)


        LocationServices
            .getSettingsClient(requireContext())
            .checkLocationSettings(locationSettingsRequest.build())
            .addOnSuccessListener { response: LocationSettingsResponse ->
                val state = response.locationSettingsStates
                // When location is not present nothing is requested and the progress bar stays
                // visible, since only the failure listener, the marker update and leaving the
                // screen hide it.
                if (state!!.isLocationPresent) {

                    // The settings task can finish after the fragment has left, so the binding
                    // views are only touched while it is added.
                    if (isAdded) {
                        binding.btnAccept.visibility = View.VISIBLE
                        binding.tvGPS.setTextColor(ContextCompat.getColor(binding.tvGPS.context, R.color.green))
                        binding.tvGPS.text = getString(R.string.gps_on)
                        binding.tvGPS.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gps_on, 0)
                    }

                    // Once the view is gone nothing is requested: requireContext would throw after
                    // a detach, and the updates would outlive the view (onDestroyView has already
                    // hidden the progress bar).
                    if (view == null) return@addOnSuccessListener

                    // Below API 23, permissions are granted at install time and no runtime check
                    // is needed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Check Permissions Now
                        when {
                            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED -> {
                                // Success listeners run on the main thread, so Looper.myLooper is
                                // the main looper and fixes arrive where the binding can be
                                // touched.
                                mFusedLocationClient?.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper()!!)
                            }
                            else -> {
                                // This path starts no updates. Once permission is granted, another
                                // call to showEnableLocationSetting, such as a tap on tvGPS,
                                // starts them.
                                checkLocationPermission()
                            }
                        }
                    } else {
                        mFusedLocationClient?.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper()!!)
                    }
                }
            }
            .addOnFailureListener { e ->
                MainActivity.progressbarVisible(false)
                // Only resolvable failures change the label and open the dialog; any other failure
                // only hides the progress bar.
                if (e is ResolvableApiException) {
                    try {
                        if (isAdded) {
                            binding.btnAccept.visibility = View.GONE
                            binding.tvGPS.setTextColor(ContextCompat.getColor(binding.tvGPS.context, R.color.red))
                            binding.tvGPS.text = getString(R.string.gps_off)
                            binding.tvGPS.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gps_off, 0)
                            // Shows the system dialog asking the user to turn on location; its result
                            // comes back through the activity under LOCATION_SETTING_REQUEST, and
                            // this fragment does not handle it here.
                            e.startResolutionForResult(requireActivity(), MainActivity.LOCATION_SETTING_REQUEST)
                        }
                    } catch (sie: IntentSender.SendIntentException) {
                    }

                }
            }
    }

    /**
     * Registered in showEnableLocationSetting and removed in onDestroyView. Each non-empty result
     * turns the label green and redraws the markers.
     */
    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val locationList = locationResult.locations
            if (locationList.size > 0) {
                // Location results are only shown while the fragment is added; the updates are
                // removed in onDestroyView.
                if (isAdded) {
                    binding.btnAccept.visibility = View.VISIBLE
                    binding.tvGPS.setTextColor(ContextCompat.getColor(binding.tvGPS.context, R.color.green))
                    binding.tvGPS.text = getString(R.string.gps_on)
                    binding.tvGPS.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gps_on, 0)
                }

                // A result can hold several fixes in time order, so the last one is the newest.
                // With three fixes, index 2 is used.
                val location = locationList[locationList.size - 1]
                mLastLocation = location
                viewModel.trackLatitude.set(mLastLocation?.latitude)
                viewModel.trackLongitude.set(mLastLocation?.longitude)
                setMyLocationMarker()
            }
        }
    }

    /**
     * If the user already refused once, an explanation dialog is shown first and its OK button
     * makes the request. Otherwise the request is made at once.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.alert_location_permission_title))
                    .setMessage(getString(R.string.alert_location_permission_desc))
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MY_PERMISSIONS_REQUEST_LOCATION)
                    }
                    .create()
                    .show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), MY_PERMISSIONS_REQUEST_LOCATION)
            }
        }
    }

    /**
     * The updates and the map view end with the view; the progress bar waiting for a fix goes too.
     */
    override fun onDestroyView() {
        // Updates are removed first so that the callback no longer fires for a view that is being
        // destroyed.
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
        binding.mvStations.onPause()
        binding.mvStations.onDestroy()
        MainActivity.progressbarVisible(false)
        super.onDestroyView()
    }

    /**
     * The map is only stored; markers appear at the next fix or the next onLocationUpdate.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
    }

    private fun setMyLocationMarker() {
        if (isAdded) {
            MainActivity.progressbarVisible(false)
            // Clearing first means each call leaves exactly two markers instead of piling up old
            // ones.
            googleMap?.clear()

            // A missing profile coordinate defaults to 0.0; for example, a null latitude puts the
            // marker on the equator.
            val ownLocation = LatLng(viewModel.profileLatitude.get() ?: 0.0, viewModel.profileLongitude.get() ?: 0.0)
            val ownMarkerOptions = MarkerOptions().position(ownLocation)
            ownMarkerOptions.title("Profile Location")
            ownMarkerOptions.position(ownLocation)
            // The custom icon tells the profile marker apart from the current-location marker,
            // which keeps the default pin.
            ownMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(myBitmap))
            googleMap?.addMarker(ownMarkerOptions)

            // Add the pin for my latitude and longitude and move the camera.
            val myLocation = LatLng(viewModel.trackLatitude.get() ?: 0.0, viewModel.trackLongitude.get() ?: 0.0)
            val markerOptions = MarkerOptions()
            markerOptions.title("Current Location")
            markerOptions.position(myLocation)

            googleMap?.addMarker(markerOptions)
            // The camera jumps without animation to the device fix at zoom 14, not to the profile
            // location.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 14f))
        }
    }
}
