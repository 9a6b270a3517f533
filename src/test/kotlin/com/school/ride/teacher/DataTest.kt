/*
 * Checks rules the app depends on against the running app and test server. Students and trips are
 * written to a Parcel and read back unchanged. Server dates become display strings, and an empty
 * date gives an empty string. ApiManager.call on an error answer toasts the server's message and
 * hands on the parsed body and then null, while a success without a message is handed on once with
 * no toast. Each API test starts the app at the mobile screen and polls the main looper until the
 * callbacks have run.
 */
package com.school.ride.teacher

import android.os.Parcel
import com.school.ride.teacher.data.model.BaseResponse
import com.school.ride.teacher.data.model.Parent
import com.school.ride.teacher.data.model.School
import com.school.ride.teacher.data.model.Student
import com.school.ride.teacher.data.model.Timing
import com.school.ride.teacher.data.model.Trip
import com.school.ride.teacher.data.remote.ApiManager
import com.school.ride.teacher.utilities.Utils
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/** The rules the jobs rest on: the server's error answers, trips and students handed on in a Parcel, server dates. */
class DataTest : AppTest() {

    /**
     * Writes value, rewinds to position 0 so the creator reads from the start, and recycles the
     * parcel only after the copy is built.
     */
    private fun <T> roundTrip(value: T, write: T.(Parcel) -> Unit, creator: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        value.write(parcel)
        parcel.setDataPosition(0)
        return creator(parcel).also { parcel.recycle() }
    }

    @Test
    fun studentAndTripSurviveAParcel() {
        // Nulls are spread over every kind of field, at the top level and in Parent, Timing and
        // School, so that each nullable write and read is exercised.
        val student = Student(
            id = 7, userId = null, name = "Amani", latitude = null, longitude = -1.5, grade = "Grade 3",
            parent = Parent(id = 3, name = "Grace", latitude = 1.25, longitude = null),
            timingList = listOf(Timing(1, "Monday", "07:00", "15:30"), Timing(null, "Friday", null, "13:00")),
            schools = School(id = 1, name = "Hill School", latitude = null)
        )
        // The comparison uses equals, so every field read back must match the one written.
        assertEquals(student, roundTrip(student, { writeToParcel(it, 0) }, Student.CREATOR::createFromParcel))
        val trip = Trip(id = null, bookingId = "BK-1", completeBy = "TEACHER", student = student, provider = null)
        assertEquals(trip, roundTrip(trip, { writeToParcel(it, 0) }, Trip.CREATOR::createFromParcel))
        // A school with a null name still round-trips, and its toString then gives an empty
        // string.
        assertEquals("", roundTrip(School(name = null), { writeToParcel(it, 0) }, School.CREATOR::createFromParcel).toString())
    }

    @Test
    fun serverDatesAreFormattedAndEmptyGivesEmpty() {
        // The US locale fixes the AM/PM text, so 14:30 gives "02:30 PM" on any machine.
        Locale.setDefault(Locale.US)
        assertEquals("02:30 PM", Utils.getTripTime("2024-03-05T14:30:00"))
        // The date becomes day/month/year: 2024-03-05 turns into 05/03/2024.
        assertEquals("05/03/2024", Utils.getHistoryItemDate("2024-03-05T14:30:00"))
        assertEquals("", Utils.getTripTime(""))
        assertEquals("", Utils.getHistoryItemDate(""))
    }

    @Test
    fun errorAnswerToastsTheServersMessageAndHandsTheBodyThenNull() {
        start(R.id.mobileFragment)
        val codes = mutableListOf<Int>()
        val results = mutableListOf<BaseResponse?>()
        // Without a mobile field the server answers 422, which is enough to take the error path.
        ApiManager.call(ApiManager.sendOtpAsync(hashMapOf("country_code" to "+254")),
            onError = { codes.add(it) }, onSuccess = { results.add(it) })
        // The callbacks run on other threads, so the test waits until onSuccess has fired twice.
        waitUntil { results.size == 2 }
        assertEquals(listOf(422), codes)
        assertEquals("The mobile field is required.", results[0]?.error)
        // On an error, onSuccess gets the parsed error body first, then null.
        assertEquals(null, results[1])
        assertEquals("The mobile field is required.", toast())
    }

    @Test
    fun aSuccessWithoutAMessageIsHandedOnWithoutAToast() {
        start(R.id.mobileFragment)
        val results = mutableListOf<BaseResponse?>()
        // The answer is already complete, so the call needs no server and goes straight to the
        // success path.
        ApiManager.call(CompletableDeferred(Response.success(BaseResponse())), onSuccess = { results.add(it) })
        waitUntil { results.size == 1 }
        assertEquals(BaseResponse(), results[0])
        // The body carries no message, so no toast appears.
        assertEquals(null, toast())
    }
}
