/*
 * Callbacks for the three row buttons, each receiving the adapter position of the clicked row.
 */
package com.school.ride.teacher.ui.home

interface ArrivedDriversItemClick {
    fun onStartClick(position: Int)
    fun onDeclineClick(position: Int)
    fun onCallClick(position: Int)
}
