/*
 * Exercises the profile form in both of its uses: registering a new teacher reached by signing in
 * with an unknown number, and editing a signed-in teacher's profile. registerForm, pickPicture and
 * submit hold the shared steps. pickPicture answers the gallery chooser with a temporary PNG and
 * waits until the view model holds an image file, which registering needs before submit. Each test
 * then checks the server's teacher record, a toast, or the location listeners the form registers.
 */
package com.school.ride.teacher

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.school.ride.teacher.data.PreferenceHelper
import com.school.ride.teacher.ui.image_picker.ImagePickerBottomSheetFragment
import com.school.ride.teacher.ui.profile.ProfileFragment
import com.school.ride.teacher.ui.school_picker.SchoolPickerDialogFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 5-6: register (with the image and school pickers) and update. */
class ProfileTest : AppTest() {

    /** Signs in with an unknown number, as a new teacher does, and lands on the register form. */
    private fun registerForm(): ProfileFragment {
        enterNumber("700000001")
        waitFor(R.id.otpFragment)
        // The code is read back from the server, so no OTP is hardcoded.
        submitCode(sentCode("700000001"))
        waitFor(R.id.profileFragment)
        return shown()
    }

    /** Picks a picture from the gallery through the image picker sheet. */
    private fun pickPicture(profile: ProfileFragment) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        profile.find<View>(R.id.clProfile).performClick()
        waitFor(R.id.imagePickerBottomSheetFragment)
        shown<ImagePickerBottomSheetFragment>().find<View>(R.id.tvGallery).performClick()
        waitFor(R.id.profileFragment)
        // Any small file serves here: only its Uri is handed back as the chooser's result.
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The chooser intent started by the gallery click is answered with RESULT_OK and the
        // file's Uri, as the system picker would do.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The result is handled asynchronously, so the test polls until the view model has turned
        // the Uri into a file.
        waitUntil { profile.viewModel.imageFile != null }
    }

    private fun submit(profile: ProfileFragment) = profile.find<View>(R.id.btnSubmitProfile).performClick()

    @Test
    fun registeringWithoutAPictureToastsAndSendsNothing() {
        val profile = registerForm()
        profile.find<EditText>(R.id.etFullName).setText("Jane Achieng")
        submit(profile)
        idle()
        // With only a name filled, submit stops at the picture check. No teacher record exists for
        // the number afterwards.
        assertEquals("Please select valid Profile image", toast())
        assertNull(server.teacher("700000001"))
    }

    @Test
    fun aFullFormWithPictureAndSchoolRegistersTheTeacherAndLandsHome() {
        val profile = registerForm()
        pickPicture(profile)
        profile.find<EditText>(R.id.etFullName).setText("Jane Achieng")
        profile.find<EditText>(R.id.etGrade).setText("Grade 5")
        profile.find<EditText>(R.id.etEmailAddress).setText("jane@example.com")
        profile.find<View>(R.id.spSchool).performClick()
        waitFor(R.id.schoolPickerDialogFragment)
        val schools = shown<SchoolPickerDialogFragment>().find<RecyclerView>(R.id.rvSchool)
        // Three schools come from the server. Row 1 is Riverside Primary, whose id, 2, is asserted
        // below as school_id.
        waitUntil { schools.adapter!!.itemCount == 3 }
        schools.row(1).performClick()
        waitFor(R.id.profileFragment)
        waitUntil { profile.find<TextView>(R.id.spSchool).text.toString() == "Riverside Primary" }
        submit(profile)
        waitFor(R.id.homeFragment)
        val teacher = server.teacher("700000001")!!
        assertEquals("Jane Achieng", teacher["name"].asString)
        assertEquals(2, teacher["school_id"].asInt)
        assertTrue(teacher["picture"].asString.startsWith("picked_"))
        // Registering must also leave a token the server accepts in preferences under ACCESS_KEY,
        // as signing in does.
        assertTrue(server.tokenValid(PreferenceHelper(activity).get("ACCESS_KEY", "")))
    }

    @Test
    fun loggedInTheFormIsFilledFromTheServerAndAnEditedNameIsSaved() {
        start(R.id.homeFragment, APPROVED_TOKEN)
        tab(R.id.profileFragment)
        val profile = shown<ProfileFragment>()
        val name = profile.find<EditText>(R.id.etFullName)
        waitUntil { name.text.toString() == "Mary Wanjiku" }
        assertEquals("712345678", profile.find<EditText>(R.id.etPhoneNumber).text.toString())
        assertEquals("Greenfield Academy", profile.find<TextView>(R.id.spSchool).text.toString())
        pickPicture(profile)
        name.setText("Mary W. Kamau")
        submit(profile)
        // The save runs asynchronously, so the toast is awaited first and the server record is
        // read only after it.
        waitUntil { toast() == "Profile updated successfully" }
        assertEquals("Mary W. Kamau", server.teacher("712345678")!!["name"].asString)
    }

    @Test
    fun grantingLocationOnTheFormTracksThePositionUntilTheFormIsLeft() {
        val app = RuntimeEnvironment.getApplication()
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        start(R.id.homeFragment, APPROVED_TOKEN)
        tab(R.id.profileFragment)
        val profile = shown<ProfileFragment>()
        // Waiting for the loaded name makes sure the form has finished its first load, by which
        // point it has asked for fine location.
        waitUntil { profile.viewModel.name.get() == "Mary Wanjiku" }
        // The request is answered by hand in a fixed order. The grant is recorded and a fix is
        // queued on the shadowed LocationManager before the activity gets the result, so the
        // form's new updates receive the fix at once.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = -1.2864
            longitude = 36.8172
            time = System.currentTimeMillis()
        })
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Seeing -1.2864 in the view model shows that the fix reached the form.
        waitUntil { profile.viewModel.latitude.get() == -1.2864 }
        tab(R.id.homeFragment)
        // Leaving the tab must unregister every listener. Any listener left would keep updates
        // running after the form is gone.
        assertEquals(0, shadowOf(locationManager).locationUpdateListeners.size)
    }
}
