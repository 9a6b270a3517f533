/*
 * Drives the splash screen. A timer posts Navigate after three seconds, loggedIn reads a stored
 * flag, and getProfile(progress) fetches the profile. The fetch stores the result in Local and in
 * preferences, then calls whichever callback the fragment assigned. Both callbacks are lateinit,
 * so they must be set before a fetch completes.
 */
package com.school.ride.teacher.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.school.ride.teacher.data.Local
import com.school.ride.teacher.data.model.Profile
import com.school.ride.teacher.data.remote.ApiManager
import com.school.ride.teacher.ui.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : ViewModel() {

    private var profile: Profile? = null
    /**
     * Called only when the fetch succeeds with a non-null profile. A null result stores null and
     * calls neither callback.
     */
    lateinit var onProfileSuccess: () -> Unit
    lateinit var onProfileError: () -> Unit

    private val splashState = MutableLiveData<SplashState>(SplashState.Nothing)

    init {
        // Keep the splash screen up for three seconds before navigating on
        GlobalScope.launch {
            delay(3000L)
            // postValue hands the change to the main thread, because this coroutine runs on a
            // background dispatcher.
            splashState.postValue(SplashState.Navigate)
        }
    }

    val liveSplashState: LiveData<SplashState>
        get() = splashState

    internal val loggedIn: Boolean
        get() = MainActivity.preference.get("LOGGED_IN", false)

    /**
     * Reads the shared Local holder rather than the private field, so right after setProfile it
     * can still return the old value until the posted update lands.
     */
    fun getProfile(): Profile? = Local.profile.value

    fun setProfile(value: Profile?) {
        Local.profile.postValue(value)
        profile = value
    }

    fun getProfile(progress: Boolean) {
        ApiManager.call(ApiManager.getProfileAsync(), progress, false, onSuccess = {
            setProfile(it)
            if (it != null) {
                // Name, email and picture are saved only when present, so a missing one keeps its
                // earlier stored value. LOGGED_IN is set to true on every success.
                MainActivity.preference.apply {
                    it.name?.let { name -> this.put("NAME", name) }
                    it.email?.let { email -> this.put("EMAIL", email) }
                    it.picture?.let { picture -> this.put("AVATAR", picture) }
                    this.put("LOGGED_IN", true)
                }
                onProfileSuccess()
            }
        }, onError = {
            onProfileError()
        })
    }
}
