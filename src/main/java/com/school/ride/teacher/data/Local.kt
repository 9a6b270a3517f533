package com.school.ride.teacher.data

import androidx.lifecycle.MutableLiveData
import com.school.ride.teacher.data.model.Profile

/**
 * In-memory state shared by the screens: the signed-in teacher's profile as the server last sent
 * it.
 */
object Local {
    /**
     * Holds no value until a profile is set; observers get null after clear().
     */
    val profile = MutableLiveData<Profile>()

    /**
     * Empties the shared state on logout; posted, so it may be called from any thread.
     */
    fun clear() {
        // postValue lands later on the main thread, so a read straight after clear() may still see
        // the old profile.
        profile.postValue(null)
    }
}
