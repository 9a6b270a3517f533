/*
 * Walks the first sign-in screens: the mobile number check, the country picker's search and pick,
 * and the OTP step for a known and an unknown number. Codes come from the server through sentCode,
 * so the tests follow whatever OTP it generated. The result of each step is checked through the
 * toast, the current navigation destination and the saved token.
 */
package com.school.ride.teacher

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.school.ride.teacher.data.PreferenceHelper
import com.school.ride.teacher.ui.country_picker.CountryPickerFragment
import com.school.ride.teacher.ui.mobile.MobileFragment
import com.school.ride.teacher.ui.otp.OTPFragment
import com.school.ride.teacher.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 2-4: mobile number, country picker, OTP. */
class SignInTest : AppTest() {

    @Test
    fun anInvalidNumberToastsAndStays() {
        enterNumber("12")
        assertEquals("Please enter valid phone number", toast())
        assertEquals(R.id.mobileFragment, navController.currentDestination?.id)
    }

    @Test
    fun thePickerSearchNarrowsTheListAndThePickReturnsCodeAndFlag() {
        start(R.id.mobileFragment)
        val mobile = shown<MobileFragment>()
        // The searches are typed in lower and in upper case, so matching must ignore case. Each
        // must narrow a list of more than 200 countries to exactly one, whose code and flag then
        // show on the mobile screen.
        for ((search, code, flag) in listOf(Triple("tanz", "+255", R.drawable.flag_tz), Triple("KENYA", "+254", R.drawable.flag_ke))) {
            mobile.find<View>(R.id.tvCountryCode).performClick()
            waitFor(R.id.countryPickerFragment)
            val picker = shown<CountryPickerFragment>()
            val list = picker.find<RecyclerView>(R.id.rvCountry)
            assertTrue(list.adapter!!.itemCount > 200)
            picker.find<EditText>(R.id.etSearchCountry).setText(search)
            assertEquals(1, list.adapter!!.itemCount)
            list.row(0).performClick()
            waitFor(R.id.mobileFragment)
            assertEquals(code, mobile.find<TextView>(R.id.tvCountryCode).text.toString())
            // The flag is compared by the resource id the drawable was created from, read through
            // its Robolectric shadow.
            assertEquals(flag, shadowOf(mobile.find<ImageView>(R.id.ivCountryFlag).drawable).createdFromResId)
        }
    }

    @Test
    fun aKnownTeacherSignsInWithTheCodeAndLandsHome() {
        enterNumber("712345678")
        waitFor(R.id.otpFragment)
        waitUntil { toast() == "OTP sent to +254712345678" }
        assertEquals("+254 712345678", shown<OTPFragment>().find<TextView>(R.id.tvMobileNumber).text.toString())
        // An empty code gives the "Field missing" toast at once, since it is read without waiting.
        submitCode("")
        assertEquals("Field missing", toast())
        val code = sentCode("712345678")
        // The wrong code is whichever of 1234 and 4321 differs from the real one, so it is wrong
        // for any code sent. For example, if 1234 was sent, 4321 is submitted.
        submitCode(if (code == "1234") "4321" else "1234")
        waitUntil { toast() == "The OTP is invalid." }
        assertEquals(R.id.otpFragment, navController.currentDestination?.id)
        submitCode(code)
        waitFor(R.id.homeFragment)
        val token = PreferenceHelper(activity).get("ACCESS_KEY", "")
        // Signing in must store a fresh token rather than APPROVED_TOKEN, and the server must
        // accept it.
        assertNotEquals(APPROVED_TOKEN, token)
        assertTrue(server.tokenValid(token))
    }

    @Test
    fun anUnknownNumberLandsOnProfileWithTheNumberFilledIn() {
        enterNumber("700000001")
        waitFor(R.id.otpFragment)
        submitCode(sentCode("700000001"))
        waitFor(R.id.profileFragment)
        val profile = shown<ProfileFragment>()
        assertEquals("700000001", profile.find<EditText>(R.id.etPhoneNumber).text.toString())
        // The number is carried over without its country code, which shows on its own as +254.
        assertEquals("+254", profile.find<TextView>(R.id.tvCountryCode).text.toString())
    }
}
