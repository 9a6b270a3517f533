/*
 * Bottom sheet that lets the user pick a country from Country.allCountries, narrowing the list as
 * they type. config fills a full list and a filtered copy and hands the copy to
 * CountryListAdapter. search rebuilds that copy in place on every text change. A tapped row comes
 * back through onSelectCountry, which posts the choice as a fragment result and closes the sheet.
 */
package com.school.ride.teacher.ui.country_picker

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.school.ride.teacher.R
import com.school.ride.teacher.databinding.FragmentCountryPickerBinding
import java.util.ArrayList
import java.util.Locale

class CountryPickerFragment : BottomSheetDialogFragment(), CountryPickerListener {
	
	private lateinit var binding: FragmentCountryPickerBinding
	
	private var countryListAdapter: CountryListAdapter? = null
	
	private val countriesList: MutableList<Country> = mutableListOf()
	/**
	 * Shared with the adapter, so once the adapter exists it must be changed in place; reassigning
	 * it would leave the adapter showing the old list.
	 */
	private var selectedCountriesList: MutableList<Country> = mutableListOf()
	
	private val args: CountryPickerFragmentArgs by navArgs()
	
	private var isAltPhone = true
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
	}
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
	): View {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_country_picker,
			container,
			false
		)
		config()
		
		return binding.root
	}
	
	private fun config() {
		isAltPhone = args.isAltPhone
		
		countriesList.clear()
		countriesList.addAll(Country.allCountries)
		
		// Starts out holding every country, so the sheet opens unfiltered.
		selectedCountriesList = ArrayList(countriesList.size)
		selectedCountriesList.addAll(countriesList)
		
		countryListAdapter =
			CountryListAdapter(requireActivity(), selectedCountriesList, this@CountryPickerFragment)
		
		binding.rvCountry.adapter = countryListAdapter
		
		binding.etSearchCountry.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
			
			override fun afterTextChanged(s: Editable) {
				search(s.toString())
			}
		})
	}
	
	override fun onSelectCountry(
		name: String?, code: String?, dialCode: String?, flagDrawableResID: Int
	) {
		val bundle = Bundle().apply {
			putString("name", name)
			putString("code", code)
			putString("dialCode", dialCode)
			putInt("flagDrawableResID", flagDrawableResID)
			// Passes the isAltPhone argument back to the receiver along with the chosen country.
			putBoolean("isAltPhone", isAltPhone)
		}
		
		// Receivers listen under the key country_code_picker and read the five values by the keys
		// above.
		setFragmentResult("country_code_picker", bundle)
		findNavController().navigateUp()
	}
	
	private fun search(text: String) {
		selectedCountriesList.clear()
		
		for (country in countriesList) {
			// Case-insensitive substring match: empty text matches every name, and "an" matches
			// any name containing "an" or "AN".
			if (country.name?.lowercase(Locale.ENGLISH)?.contains(text.lowercase(Locale.ENGLISH))!!) {
				selectedCountriesList.add(country)
			}
		}
		
		countryListAdapter?.notifyDataSetChanged()
	}
}
