/*
 * Checks the Home tab against the server. An approved token shows the trip lists and hides the
 * approval panel, and a pending token does the reverse. The two sheets opened from an arrived trip
 * row change the server's lists: each test clicks a row action, waits for the sheet's destination,
 * acts inside it, then waits for Home before reading server state. Rows follow the server's
 * arrived trips: row 0 is SRT1001, row 1 SRT1002, row 2 SRT1003. The last test forces the reported
 * SDK level down and rebinds a row.
 */
package com.school.ride.teacher

import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.school.ride.teacher.ui.cancel_reason.CancelReasonBottomSheetFragment
import com.school.ride.teacher.ui.home.HomeFragment
import com.school.ride.teacher.ui.trip_details.TripDetailsBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.util.ReflectionHelpers

/** Jobs 7-9: the approval gate and trip lists, the trip details sheet, the no-drop-off sheet. */
class HomeTest : AppTest() {

    @Test
    fun anApprovedTeacherSeesBothListsFromTheServer() {
        val arrived = arrivedTrips()
        val home = shown<HomeFragment>()
        // The upcoming list is polled because it fills from its own server reply. Two is the count
        // this server returns.
        waitUntil { home.find<RecyclerView>(R.id.rvUpcomingTrips).adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, home.find<View>(R.id.layoutHome).visibility)
        assertEquals(View.GONE, home.find<View>(R.id.layoutApproval).visibility)
        val parentTrip = arrived.row(2)
        assertEquals("| SRT1003 |", parentTrip.findViewById<TextView>(R.id.tvRequestId).text.toString())
        // A trip a parent completed names who closed it and hides the confirm action, while a
        // teacher's trip in row 0 keeps that action visible.
        assertEquals("Completed by PARENT", parentTrip.findViewById<TextView>(R.id.tvCompleteBy).text.toString())
        assertEquals(View.GONE, parentTrip.findViewById<View>(R.id.tvConfirmDropOff).visibility)
        assertEquals(View.VISIBLE, arrived.row(0).findViewById<View>(R.id.tvConfirmDropOff).visibility)
    }

    @Test
    fun aPendingTeacherSeesTheApprovalPanel() {
        start(R.id.homeFragment, PENDING_TOKEN)
        val home = shown<HomeFragment>()
        waitUntil { home.find<View>(R.id.layoutApproval).visibility == View.VISIBLE }
        assertEquals(View.GONE, home.find<View>(R.id.layoutHome).visibility)
        assertEquals("Call support: +1 555 010 0199", home.find<TextView>(R.id.btnCallSupport).text.toString())
    }

    @Test
    fun confirmOnATeacherTripCompletesItAndClosesTheSheet() {
        arrivedTrips().row(0).findViewById<View>(R.id.tvConfirmDropOff).performClick()
        waitFor(R.id.tripDetailsBottomSheet)
        val sheet = shown<TripDetailsBottomSheetFragment>()
        // For a teacher's trip the sheet hides the driver card and offers Confirm. The label
        // counts the one student on that trip.
        assertEquals(View.GONE, sheet.find<View>(R.id.cvDriverDetails).visibility)
        assertEquals(View.VISIBLE, sheet.find<View>(R.id.tvConfirm).visibility)
        assertEquals("Students arriving (1)", sheet.find<TextView>(R.id.tvTripDetailLabel).text.toString())
        sheet.find<View>(R.id.tvConfirm).performClick()
        waitFor(R.id.homeFragment)
        // Confirming must drop SRT1001 from the server's arrived list. The next line relies on
        // history listing the newest entry first.
        assertTrue(server.arrivedTrips().none { it["booking_id"].asString == "SRT1001" })
        assertEquals("COMPLETED", server.history().first()["status"].asString)
    }

    @Test
    fun noDropOffNeedsAReasonAndRecordsIt() {
        arrivedTrips().row(1).findViewById<View>(R.id.tvNoDropOff).performClick()
        waitFor(R.id.cancelReasonBottomSheetFragment)
        val sheet = shown<CancelReasonBottomSheetFragment>()
        sheet.find<View>(R.id.btnSubmit).performClick()
        // idle() lets the toast post before it is read. The empty reason must not reach the
        // server, so all five arrived trips remain.
        idle()
        assertEquals("Field missing", toast())
        assertEquals(5, server.arrivedTrips().size)
        sheet.find<EditText>(R.id.etReason).setText("Student went home with a parent")
        sheet.find<View>(R.id.btnSubmit).performClick()
        waitFor(R.id.homeFragment)
        val entry = server.history().first()
        assertEquals("SRT1002", entry["booking_id"].asString)
        assertEquals("NODROPOFF", entry["status"].asString)
        assertEquals("Student went home with a parent", entry["teacher_reason"].asString)
    }

    @Test
    fun belowApi24ATeacherTripShowsTheSameFromAndTo() {
        val list = arrivedTrips()
        val row = list.row(1)
        fun points() = listOf(R.id.tvStartPoint, R.id.tvEndPoint).map { row.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("From: Lavington, Nairobi", "To: Greenfield Academy"), points())
        val sdk = Build.VERSION.SDK_INT
        // Robolectric fixes SDK_INT, so the field is overwritten by reflection to API 23 to take
        // the pre-24 binding. It is restored in finally so that later tests see the real level
        // even if rebind throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.M)
        try {
            list.rebind(1, 1)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // The text bound below API 24 must match what the newer level produced above.
        assertEquals(listOf("From: Lavington, Nairobi", "To: Greenfield Academy"), points())
    }
}
