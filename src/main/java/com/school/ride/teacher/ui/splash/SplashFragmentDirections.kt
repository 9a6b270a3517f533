/*
 * Builds the two navigation actions that leave the splash screen. Each is an
 * ActionOnlyNavDirections that carries only its action id and no arguments.
 */
package com.school.ride.teacher.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.school.ride.teacher.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToMobileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_mobileFragment)

    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)
  }
}
