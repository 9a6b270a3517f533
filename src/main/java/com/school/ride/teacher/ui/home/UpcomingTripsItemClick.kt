/*
 * Reports a tap on a row's call button by its adapter position.
 */
package com.school.ride.teacher.ui.home

interface UpcomingTripsItemClick{
    fun onUpcomingCallClick(position: Int)
}
