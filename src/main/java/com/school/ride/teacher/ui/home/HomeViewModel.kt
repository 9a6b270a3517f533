/*
 * Fetches arrived trips, upcoming trips and the profile through ApiManager and passes each result
 * to a callback that the owning screen assigns. The four lateinit callbacks must be set before a
 * matching request succeeds; reading one unset throws UninitializedPropertyAccessException.
 */
package com.school.ride.teacher.ui.home

import androidx.lifecycle.ViewModel
import com.school.ride.teacher.data.model.Profile
import com.school.ride.teacher.data.model.Student
import com.school.ride.teacher.data.model.Trip
import com.school.ride.teacher.data.remote.ApiManager

class HomeViewModel : ViewModel() {

    lateinit var setArrivedDriversList: (List<Trip>) -> Unit
    lateinit var setUpcomingTripsList: (List<Student>) -> Unit
    lateinit var callSupport: () -> Unit
    lateinit var profileResponse: (Profile) -> Unit

    /**
     * progress is forwarded unchanged to ApiManager.call; a null success body throws from the !!
     * before the callback runs.
     */
    fun getArrivedTrips(progress: Boolean) {
        ApiManager.call(ApiManager.getArrivedTripsAsync(), progress, onSuccess = {
            setArrivedDriversList(it!!)
        })
    }

    fun getUpcomingTrips(progress: Boolean) {
        ApiManager.call(ApiManager.getUpcomingTripsAsync(), progress, onSuccess = {
            setUpcomingTripsList(it!!)
        })
    }
    /**
     * No progress flag is passed here, so ApiManager.call's default applies, and a null profile is
     * silently ignored.
     */
    fun getProfile() {
        ApiManager.call(ApiManager.getProfileAsync(), onSuccess = {
            if (it != null) profileResponse(it)
        })
    }
}
