/*
 * Checks where the splash leads. Signed out, it goes to the mobile screen with +254 preset. Signed
 * in with the approved token, it goes to Home with the teacher's profile loaded into Local and the
 * name saved in preferences.
 */
package com.school.ride.teacher

import android.widget.TextView
import com.school.ride.teacher.data.Local
import com.school.ride.teacher.data.PreferenceHelper
import com.school.ride.teacher.ui.mobile.MobileFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 1: the splash routes on after 3 s. */
class StartTest : AppTest() {

    @Test
    fun loggedOutTheSplashRoutesToTheMobileScreen() {
        start(R.id.mobileFragment)
        assertEquals("+254", shown<MobileFragment>().find<TextView>(R.id.tvCountryCode).text.toString())
    }

    @Test
    fun loggedInTheSplashLoadsTheProfileAndRoutesHome() {
        start(R.id.homeFragment, APPROVED_TOKEN)
        assertEquals("Mary Wanjiku", Local.profile.value?.name)
        assertEquals("Mary Wanjiku", PreferenceHelper(activity).get("NAME", ""))
    }
}
