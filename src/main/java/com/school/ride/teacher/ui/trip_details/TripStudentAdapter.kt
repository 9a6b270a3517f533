/*
 * Adapter for a trip's students. Each row shows the name as plain text and three formatted strings
 * for grade, school and address. Those strings are built from string resources with the student's
 * value and parsed as HTML, so markup in the resource is rendered. The context comes from the
 * constructor and is used for these lookups.
 */
package com.school.ride.teacher.ui.trip_details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.school.ride.teacher.R
import com.school.ride.teacher.data.model.Student
import com.school.ride.teacher.databinding.ItemTripStudentBinding

/** Lists the students of a trip: name, grade, school and address. */
class TripStudentAdapter(
    private val context: Context,
    private val students: List<Student>
) : RecyclerView.Adapter<TripStudentAdapter.ViewHolder>() {

    /**
     * The holder keeps the binding private; bind is the only way to fill it.
     */
    class ViewHolder(private val binding: ItemTripStudentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(student: Student, context: Context) {
            binding.tvStudentName.text = student.name
            // A null grade is formatted as an empty string, leaving only the resource's own text.
            // School and address below work the same way.
            binding.tvStudentGrade.text = html(context.getString(R.string.grade, student.grade ?: ""))
            binding.tvStudentSchool.text = html(context.getString(R.string.school, student.school ?: ""))
            binding.tvStudentAddress.text = html(context.getString(R.string.address, student.address ?: ""))
        }

        /**
         * Legacy mode, so the resulting Spanned keeps the HTML styling and TextView shows it.
         */
        private fun html(text: String) = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTripStudentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every bind overwrites all four texts, so a reused holder keeps nothing from its earlier
        // student.
        holder.bind(students[position], context)
    }

    override fun getItemCount(): Int {
        return students.size
    }
}
