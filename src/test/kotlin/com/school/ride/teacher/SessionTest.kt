/*
 * Covers leaving a session and the shell around the tabs: logout from the toolbar, a token revoked
 * outside the app, a call made while offline, and which bars each bottom tab shows. Each test
 * starts the app at a destination and triggers its case. It then waits for the resulting screen or
 * toast and checks the server, the saved preferences or the in-memory profile.
 */
package com.school.ride.teacher

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.school.ride.teacher.data.Local
import com.school.ride.teacher.data.PreferenceHelper
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Jobs 13-14: logout, session expiry, offline, bottom navigation. */
class SessionTest : AppTest() {

    @Test
    fun logoutRevokesTheTokenWipesTheSessionAndReturnsToTheStart() {
        start(R.id.homeFragment, APPROVED_TOKEN)
        activity.findViewById<View>(R.id.tvLogout).performClick()
        waitUntil { toast() == "Logged out successfully" }
        assertFalse(server.tokenValid(APPROVED_TOKEN))
        // Logout must clear ACCESS_KEY in preferences and the cached profile in Local, not only
        // revoke the token on the server.
        assertEquals("", PreferenceHelper(activity).get("ACCESS_KEY", ""))
        assertNull(Local.profile.value)
        waitFor(R.id.mobileFragment)
    }

    @Test
    fun aRequestWithARevokedTokenLogsOutWithAToast() {
        start(R.id.homeFragment, APPROVED_TOKEN)
        // the token is revoked elsewhere (another device logs out)
        (URL(System.getProperty("ride.api.url") + "/api/teacher/logout").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("Authorization", "Bearer $APPROVED_TOKEN")
            assertEquals(200, responseCode)
        }
        // Home refreshes its lists every 5 s
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS)
        waitFor(R.id.mobileFragment)
        assertTrue(ShadowToast.showedToast("OOPS!!! Your Access Key Expired"))
        assertFalse(PreferenceHelper(activity).get("LOGGED_IN", false))
    }

    @Test
    fun offlineTheCallIsSkippedAndTheSnackbarOffersARetry() {
        start(R.id.mobileFragment)
        val connectivity = shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The current network is kept before it is cleared, so it can be restored for the retry.
        val online = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        activity.findViewById<EditText>(R.id.etMobile).setText("712345678")
        activity.findViewById<View>(R.id.btnContinue).performClick()
        // The app still moves on to the OTP screen while offline. Only the snackbar appears there,
        // and no OTP toast.
        waitFor(R.id.otpFragment)
        val snackText = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("No internet connection", snackText.text.toString())
        assertNull(toast())
        connectivity.setActiveNetworkInfo(online)
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // Once back online, the retry click must dismiss the snackbar. The test waits until the
        // snackbar's text view leaves the hierarchy.
        waitUntil { activity.findViewById<View>(com.google.android.material.R.id.snackbar_text) == null }
    }

    @Test
    fun theBottomBarReachesEachTabWithTheBarsItAsksFor() {
        start(R.id.homeFragment, APPROVED_TOKEN)
        val toolbar = activity.findViewById<View>(R.id.toolbar)
        val bottomBar = activity.findViewById<View>(R.id.bottomNavigationView)
        // Each pair is a tab and whether the toolbar should show on it. Stations is the only tab
        // without one, and Home comes last so that returning to the first tab is also checked.
        for ((destination, toolbarShown) in listOf(R.id.historyFragment to true, R.id.stationsFragment to false,
                R.id.paymentFragment to true, R.id.profileFragment to true, R.id.homeFragment to true)) {
            tab(destination)
            waitUntil { (toolbar.visibility == View.VISIBLE) == toolbarShown }
            assertEquals(View.VISIBLE, bottomBar.visibility)
        }
    }
}
