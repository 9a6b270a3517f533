/*
 * Checks the Stations tab, which reads position and settings through the shadowed LocationManager.
 * With a fix it shows "GPS on" and an Accept button that posts the position to the server. With
 * both providers off it asks for the location settings screen, and leaving the tab must stop its
 * updates. Permission and provider states are set before the app starts; the tab is then opened
 * and polled until its GPS text and button settle.
 */
package com.school.ride.teacher

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.school.ride.teacher.ui.stations.StationsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 12: the tracked position is sent to the server; with location off the screen asks to turn it on. */
class StationsTest : AppTest() {

    @Test
    fun withAFixAcceptSendsThePositionToTheServer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        start(R.id.homeFragment, APPROVED_TOKEN)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -1.2864
            longitude = 36.8172
            time = System.currentTimeMillis()
        }
        // The fix is set as the last known location before the tab opens, so the screen's first
        // update request is answered with it right away.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        tab(R.id.stationsFragment)
        val stations = shown<StationsFragment>()
        val accept = stations.find<View>(R.id.btnAccept)
        waitUntil { accept.visibility == View.VISIBLE }
        assertEquals("GPS on", stations.find<TextView>(R.id.tvGPS).text.toString())
        accept.performClick()
        waitUntil { toast() == "Location updated successfully" }
        val teacher = server.teacher("712345678")!!
        // Coordinates come back from the server as doubles and are compared within 1e-9.
        assertEquals(-1.2864, teacher["latitude"].asDouble, 1e-9)
        assertEquals(36.8172, teacher["longitude"].asDouble, 1e-9)
    }

    @Test
    fun withLocationOffTheScreenAsksToTurnItOnAndChecksAgainOnOk() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // With both GPS and network disabled the settings check fails with a resolution. The
        // screen launches that resolution as an intent sender with request code 999.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        start(R.id.homeFragment, APPROVED_TOKEN)
        tab(R.id.stationsFragment)
        val stations = shown<StationsFragment>()
        val gps = stations.find<TextView>(R.id.tvGPS)
        val accept = stations.find<View>(R.id.btnAccept)
        waitUntil { gps.text.toString() == "GPS off" }
        assertEquals(View.GONE, accept.visibility)
        assertEquals(999, shadowOf(activity).lastIntentSenderRequest.requestCode)

        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // With GPS back on, replaying RESULT_OK for request 999 must make the screen check again
        // and show "GPS on" with Accept.
        shadowOf(activity).callOnActivityResult(999, Activity.RESULT_OK, null)
        waitUntil { gps.text.toString() == "GPS on" }
        assertEquals(View.VISIBLE, accept.visibility)
    }

    @Test
    fun leavingTheScreenEndsItsUpdatesAlsoWhenTheCheckAnswersLate() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        start(R.id.homeFragment, APPROVED_TOKEN)
        tab(R.id.stationsFragment)
        // Exactly one listener is registered while the tab shows, and it must drop to zero on
        // leaving.
        waitUntil { locationManager.locationUpdateListeners.size == 1 }
        tab(R.id.homeFragment)
        assertEquals(0, locationManager.locationUpdateListeners.size)
        // The phone is turned while a check runs, so its answer (location on, then off) reaches a detached screen
        tab(R.id.stationsFragment)
        // Clicking tvGPS starts a check, and recreate() follows at once. The wait reads the
        // fragment of the new activity, which must show this round's state: first "GPS on", then
        // "GPS off".
        for (on in listOf(true, false)) {
            locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, on)
            locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, on)
            shown<StationsFragment>().find<View>(R.id.tvGPS).performClick()
            recreate()
            waitUntil { shown<StationsFragment>().find<TextView>(R.id.tvGPS).text.toString() == if (on) "GPS on" else "GPS off" }
        }
    }
}
