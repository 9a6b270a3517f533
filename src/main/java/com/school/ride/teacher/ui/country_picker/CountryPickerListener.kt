/*
 * Callback through which a country row reports the selected country's details.
 */
package com.school.ride.teacher.ui.country_picker

interface CountryPickerListener {
	fun onSelectCountry(name: String?, code: String?, dialCode: String?, flagDrawableResID: Int)
}
