package com.school.ride.teacher

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.school.ride.teacher.data.Local
import com.school.ride.teacher.data.PreferenceHelper
import com.school.ride.teacher.ui.MainActivity
import com.school.ride.teacher.ui.home.HomeFragment
import com.school.ride.teacher.ui.otp.OTPFragment
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.TeacherServer

/**
 * Shared support: the server stand-in runs in-process (the app pointed at it through ride.api.url)
 * and each test starts the app at MainActivity as a user would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        const val APPROVED_TOKEN = "seed-token-approved"
        const val PENDING_TOKEN = "seed-token-pending"

        /**
         * Lazy, so it starts once for all tests and the URL property is set before any app code
         * reads it.
         */
        val server: TeacherServer by lazy {
            TeacherServer().also { System.setProperty("ride.api.url", "http://127.0.0.1:${it.start()}") }
        }
    }

    private var controller: ActivityController<MainActivity>? = null
    /**
     * Throws if start has not run yet in this test.
     */
    val activity: MainActivity get() = controller!!.get()
    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before
    fun resetState() {
        // Clears the server's state and the shared profile so that one test's sign-in does not
        // reach the next.
        server.reset()
        Local.profile.value = null
    }

    @After
    fun closeApp() {
        // Winds the activity down fully, then lets work posted during teardown run.
        controller?.pause()?.stop()?.destroy()
        idle()
    }

    /** Starts the app, signed in with [token] when given, and waits until the splash has routed to [destination]. */
    fun start(destination: Int, token: String? = null): MainActivity {
        // Written before the activity is built, so the splash screen already sees a signed-in
        // user.
        if (token != null) PreferenceHelper(RuntimeEnvironment.getApplication()).apply {
            put("ACCESS_KEY", token)
            put("LOGGED_IN", true)
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor(destination)
        return activity
    }

    /** Recreates the activity with its screens at once, as turning the phone does. */
    fun recreate() {
        controller!!.recreate()
    }

    /**
     * Each call advances the main looper by 20 ms of posted work.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Runs the main looper (the app's calls answer on other threads) until [condition] holds. */
    fun waitUntil(condition: () -> Boolean) {
        // A 10-second limit. The sleep gives the threads that answer the calls time to post back.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in 10 s")
            idle()
            Thread.sleep(10)
        }
        // One more pass runs what the change itself posted.
        idle()
    }

    fun waitFor(destination: Int) = waitUntil { navController.currentDestination?.id == destination }

    /** The fragment on top of the navigation host (a dialog destination included). */
    inline fun <reified T : Fragment> shown(): T =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<T>().last()

    inline fun <reified T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The row at [position], laid out first so that a test can read and click it. */
    fun RecyclerView.row(position: Int): View {
        // Width is exactly 1080 px and height is at most 20000, so every row lays out. An unlaid
        // row has no holder, and the !! would throw.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Starts logged out and continues from the Mobile screen with [number]. */
    fun enterNumber(number: String) {
        start(R.id.mobileFragment)
        activity.findViewById<EditText>(R.id.etMobile).setText(number)
        activity.findViewById<View>(R.id.btnContinue).performClick()
        // Lets the click's navigation happen before the caller looks at the screen.
        idle()
    }

    /** The code that the server sent to [mobile], once the OTP screen's request has reached it. */
    fun sentCode(mobile: String): String {
        // The code exists only after the OTP screen's request reaches the server, which happens on
        // another thread.
        waitUntil { server.codeSent(mobile) != null }
        return server.codeSent(mobile)!!
    }

    fun submitCode(code: String) = shown<OTPFragment>().run {
        find<EditText>(R.id.etOtp).setText(code)
        find<View>(R.id.btnSubmit).performClick()
    }

    /** Binds the holder now showing row [holderAt] to row [position], as a scrolled list reuses it. */
    @Suppress("UNCHECKED_CAST")
    fun RecyclerView.rebind(holderAt: Int, position: Int) =
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(findViewHolderForAdapterPosition(holderAt)!!, position)

    /** Signs in as the approved teacher and waits for the server's trips: SRT1001..SRT1004. */
    fun arrivedTrips(): RecyclerView {
        start(R.id.homeFragment, APPROVED_TOKEN)
        val list = shown<HomeFragment>().find<RecyclerView>(R.id.rvArrivedDrivers)
        // 4 is the number of trips the server gives this teacher.
        waitUntil { list.adapter!!.itemCount == 4 }
        return list
    }

    /** Picks a tab of the bottom bar and waits for its screen. */
    fun tab(destination: Int) {
        // Selecting the item navigates just as a tap does.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = destination
        waitFor(destination)
    }
}
