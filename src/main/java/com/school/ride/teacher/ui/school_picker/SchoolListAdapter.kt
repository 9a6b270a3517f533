/*
 * Adapter for the school picker's list. It keeps a reference to the list it is given, so changes
 * the picker makes to that list appear after the picker notifies the adapter. Each row shows a
 * school's name and address, and a tap passes that school to onPick.
 */
package com.school.ride.teacher.ui.school_picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.school.ride.teacher.data.model.School
import com.school.ride.teacher.databinding.ItemSchoolBinding

/** Shows the list the picker filters in place; a row click hands its school to onPick. */
class SchoolListAdapter(
    private val schools: List<School>,
    private val onPick: (School) -> Unit
) : RecyclerView.Adapter<SchoolListAdapter.ViewHolder>() {

    /**
     * Keeps the binding so that binds can write the texts without looking up views.
     */
    class ViewHolder(val binding: ItemSchoolBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSchoolBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val school = schools[position]
        /**
         * Null texts show as empty rows.
         */
        holder.binding.tvSchoolName.text = school.name
        holder.binding.tvSchoolAddress.text = school.address
        /**
         * Set on every bind, replacing the old listener. A reused row therefore picks the school
         * it now shows, not the one it showed first.
         */
        holder.itemView.setOnClickListener { onPick(school) }
    }

    /**
     * Read live from the shared list.
     */
    override fun getItemCount() = schools.size
}
