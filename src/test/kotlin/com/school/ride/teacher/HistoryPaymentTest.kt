/*
 * Drives the history and payment tabs through the running app and checks their rows against the
 * server's data. Each history test first closes an arrived trip, either confirmed through the trip
 * details sheet or refused with a reason through the cancel reason sheet. It then waits for Home,
 * switches tabs and polls the history list until it holds four rows before reading any of them.
 * The payment test starts signed in with the approved token and waits for the wallet text before
 * counting payment rows.
 */
package com.school.ride.teacher

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.school.ride.teacher.ui.cancel_reason.CancelReasonBottomSheetFragment
import com.school.ride.teacher.ui.history.HistoryFragment
import com.school.ride.teacher.ui.payment.PaymentFragment
import com.school.ride.teacher.ui.trip_details.TripDetailsBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs 10-11: past trips and the wallet. */
class HistoryPaymentTest : AppTest() {

    @Test
    fun historyListsThePastTripsIncludingOneJustConfirmed() {
        arrivedTrips().row(0).findViewById<View>(R.id.tvConfirmDropOff).performClick()
        waitFor(R.id.tripDetailsBottomSheet)
        shown<TripDetailsBottomSheetFragment>().find<View>(R.id.tvConfirm).performClick()
        waitFor(R.id.homeFragment)
        tab(R.id.historyFragment)
        val history = shown<HistoryFragment>().find<RecyclerView>(R.id.rvRideHistory)
        // The count is polled because the list fills after a server reply. The four rows expected
        // include the trip closed above, which row 0 shows as SRT1001.
        waitUntil { history.adapter!!.itemCount == 4 }
        val row = history.row(0)
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals("Trip ID: SRT1001", text(R.id.tvTripId))
        // The expected name is read from the server's first history entry, so this holds whatever
        // student that trip carries.
        assertEquals("Student: ${server.history().first()["student"].asJsonObject["name"].asString}", text(R.id.tvStudentName))
        assertEquals(true, text(R.id.tvDropAt).startsWith("Dropped at: "))
        assertEquals(true, history.row(3).findViewById<TextView>(R.id.tvTripStatus).text.startsWith("Completed: "))
    }

    @Test
    fun aRecycledRowShowsNoDropTimeForATripThatHasNone() {
        arrivedTrips().row(1).findViewById<View>(R.id.tvNoDropOff).performClick()
        waitFor(R.id.cancelReasonBottomSheetFragment)
        shown<CancelReasonBottomSheetFragment>().run {
            find<EditText>(R.id.etReason).setText("Went home with a parent")
            find<View>(R.id.btnSubmit).performClick()
        }
        waitFor(R.id.homeFragment)
        tab(R.id.historyFragment)
        val history = shown<HistoryFragment>().find<RecyclerView>(R.id.rvRideHistory)
        waitUntil { history.adapter!!.itemCount == 4 }
        val row = history.row(1)
        assertEquals(true, row.findViewById<TextView>(R.id.tvDropAt).text.startsWith("Dropped at: "))
        // After rebind(1, 0) the same row view must show an empty drop time. Binding a trip
        // without one therefore has to clear the text left by the earlier trip, not skip the
        // field.
        history.rebind(1, 0)
        assertEquals("", row.findViewById<TextView>(R.id.tvDropAt).text.toString())
    }

    @Test
    fun paymentShowsTheWalletOfTheProfileAndThePaymentRows() {
        start(R.id.homeFragment, APPROVED_TOKEN)
        tab(R.id.paymentFragment)
        val payment = shown<PaymentFragment>()
        // The wallet reads "KES1520.5" with no space, while a payment row below reads "KES 520".
        // The two are formatted differently.
        waitUntil { payment.find<TextView>(R.id.tvWalletBalance).text.toString() == "KES1520.5" }
        val rows = payment.find<RecyclerView>(R.id.rvPayments)
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("KES 520", rows.row(0).findViewById<TextView>(R.id.tvAmount).text.toString())
    }
}
