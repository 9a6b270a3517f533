/*
 * Shows each country in a RecyclerView row with its name, dial code and flag, and reports a tapped
 * row to a CountryPickerListener. The adapter holds the list it was given by reference, so its
 * owner can change that list in place and then call a notify method to redisplay it.
 * onBindViewHolder passes that list, the context and the listener to ViewHolder.bind for each row.
 */
package com.school.ride.teacher.ui.country_picker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.school.ride.teacher.databinding.ItemCountryPickerBinding

class CountryListAdapter(
	private val context: Context, private val countries: MutableList<Country>,
	private val countryPickerListener: CountryPickerListener
) : RecyclerView.Adapter<CountryListAdapter.ViewHolder>() {
	
	class ViewHolder(private val itemCountryPickerBinding: ItemCountryPickerBinding) :
		RecyclerView.ViewHolder(itemCountryPickerBinding.root) {
		
		fun bind(
			position: Int, context: Context, countries: MutableList<Country>,
			countryPickerListener: CountryPickerListener
		) {
			
			countries[position].loadFlagByCode(context)
			
			itemCountryPickerBinding.tvCountry.text = countries[position].name
			itemCountryPickerBinding.tvCountryCode.text = countries[position].dialCode
			
			// A flag of -1 leaves the image view as it was.
			if (countries[position].flag != -1) {
				itemCountryPickerBinding.ivCountry.setImageResource(countries[position].flag)
			}
			
			// The listener reads the list at the position captured in this bind call.
			itemView.setOnClickListener {
				
				countryPickerListener.onSelectCountry(
					countries[position].name,
					countries[position].code,
					countries[position].dialCode,
					countries[position].flag
				)
			}
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding =
			ItemCountryPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(binding)
	}
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(position, context, countries, countryPickerListener)
	}
	
	override fun getItemCount(): Int {
		return countries.size
	}
}
