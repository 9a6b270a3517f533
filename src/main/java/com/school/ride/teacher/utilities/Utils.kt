/*
 * Reformats timestamps of the form yyyy-MM-dd'T'HH:mm:ss for display, returning an empty string
 * for empty input.
 */
package com.school.ride.teacher.utilities

import java.text.SimpleDateFormat
import java.util.Locale

object Utils {

    fun getTripTime(itemDate: String): String {
        var tripTime = ""
        if (itemDate.isNotEmpty()) {
            val sdfInput =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

            val sdfOutput =
                SimpleDateFormat("hh:mm a", Locale.getDefault())
            val itemDT = sdfInput.parse(itemDate)
            // hh is the 12-hour clock, so hour 14 minute 30 prints as 02:30 plus the default
            // locale's PM marker; unparseable input throws ParseException.
            tripTime = sdfOutput.format(itemDT!!)
        }
        return tripTime
    }

    fun getHistoryItemDate(itemDate: String): String {
        var historyDate = ""
        if (itemDate.isNotEmpty()) {
            val sdfInput =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

            val sdfOutput =
                SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val itemDT = sdfInput.parse(itemDate)
            // Keeps day, month and year only, day first; the time is dropped.
            historyDate = sdfOutput.format(itemDT!!)
        }
        return historyDate
    }


}
