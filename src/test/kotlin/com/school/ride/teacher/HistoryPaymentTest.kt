package com.school.ride.teacher

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
        waitUntil { history.adapter!!.itemCount == 4 }
        val row = history.row(0)
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals("Trip ID: SRT1001", text(R.id.tvTripId))
        assertEquals("Student: ${server.history().first()["student"].asJsonObject["name"].asString}", text(R.id.tvStudentName))
        assertEquals(true, text(R.id.tvDropAt).startsWith("Dropped at: "))
        assertEquals(true, history.row(3).findViewById<TextView>(R.id.tvTripStatus).text.startsWith("Completed: "))
    }

    @Test
    fun paymentShowsTheWalletOfTheProfileAndThePaymentRows() {
        start(R.id.homeFragment, APPROVED_TOKEN)
        tab(R.id.paymentFragment)
        val payment = shown<PaymentFragment>()
        waitUntil { payment.find<TextView>(R.id.tvWalletBalance).text.toString() == "KES1520.5" }
        val rows = payment.find<RecyclerView>(R.id.rvPayments)
        assertEquals(2, rows.adapter!!.itemCount)
        assertEquals("KES 520", rows.row(0).findViewById<TextView>(R.id.tvAmount).text.toString())
    }
}
