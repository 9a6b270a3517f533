/*
 * Splash screen states: Nothing while the timer runs, Navigate once the delay ends.
 */
package com.school.ride.teacher.ui.splash

sealed class SplashState {

    object Nothing : SplashState()

    object Navigate : SplashState()
}
