/*
 * Creates the navigation actions that leave the profile screen, each one tied to an action id from
 * the generated resources. Only the country picker action carries an argument, a boolean packed
 * into its Bundle. The other three actions use ActionOnlyNavDirections, which have an empty
 * argument set.
 */
package com.school.ride.teacher.ui.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.school.ride.teacher.R

class ProfileFragmentDirections private constructor() {
    /**
     * This type is private, so callers only see it as NavDirections returned by the factory method
     * below.
     */
    private data class ActionProfileFragmentToCountryPickerFragment(
        val isAltPhone: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_profileFragment_to_countryPickerFragment

        /**
         * isAltPhone is always written, even when it keeps its default of true, so the destination
         * always finds the key.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("isAltPhone", this.isAltPhone)
                return result
            }
    }

    companion object {
        fun actionProfileFragmentToHomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_homeFragment)

        /**
         * Calling this with no argument sends isAltPhone as true.
         */
        fun actionProfileFragmentToCountryPickerFragment(isAltPhone: Boolean = true): NavDirections
                = ActionProfileFragmentToCountryPickerFragment(isAltPhone)

        fun actionProfileFragmentToImagePickerBottomSheetFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_imagePickerBottomSheetFragment)

        fun actionProfileFragmentToSchoolPickerDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_profileFragment_to_schoolPickerDialogFragment)
    }
}
