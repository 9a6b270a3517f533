/*
 * Shows a list of Student entries as trip rows in a RecyclerView, each with a call button that
 * reports its row position to an UpcomingTripsItemClick listener. setData replaces the list and
 * redraws every row. onBindViewHolder hands the current list and listener to ViewHolder.bind,
 * which fills each text view from a string resource formatted with student fields and rendered as
 * HTML.
 */
package com.school.ride.teacher.ui.home

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.school.ride.teacher.R
import com.school.ride.teacher.data.model.Student
import com.school.ride.teacher.databinding.ItemTripsListBinding
import com.school.ride.teacher.utilities.Utils

class UpcomingTripListAdapter(
        private val context: Context,
        private var upcomingTripsList: List<Student>,
        private var upcomingTripsItemClick: UpcomingTripsItemClick
) : RecyclerView.Adapter<UpcomingTripListAdapter.ViewHolder>() {

    /**
     * This triggers a full rebind of every row with no per-item diff, so it suits a wholesale list
     * replacement.
     */
    fun setData(upcomingTripsList: List<Student>) {
        this.upcomingTripsList = upcomingTripsList
        notifyDataSetChanged()
    }

    class ViewHolder(private val itemTripsListBinding: ItemTripsListBinding) : RecyclerView.ViewHolder(itemTripsListBinding.root) {

        /**
         * Only the entry at position is read; position must be within the list bounds.
         */
        fun bind(position: Int, context: Context, upcomingTripsList: List<Student>,upcomingTripsItemClick: UpcomingTripsItemClick) {
            // The id appears between bars, for example id 42 shows as "| 42 |".
            itemTripsListBinding.tvRequestId.text = "| ${upcomingTripsList[position].id} |"
            // The fromHtml overload taking a mode flag exists from API 24 onward, so older devices
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The student_name template takes two values, the name and a time built by
                // Utils.getTripTime from createdAt; a null createdAt throws here.
                itemTripsListBinding.tvDriverName.text = Html.fromHtml(String.format(context.getString(R.string.student_name), upcomingTripsList[position].name,Utils.getTripTime(upcomingTripsList[position].createdAt!!)), Html.FROM_HTML_MODE_LEGACY)
                itemTripsListBinding.tvStartPoint.text = Html.fromHtml(String.format(context.getString(R.string.school), upcomingTripsList[position].school), Html.FROM_HTML_MODE_LEGACY)
                itemTripsListBinding.tvEndPoint.text = Html.fromHtml(String.format(context.getString(R.string.address), upcomingTripsList[position].address), Html.FROM_HTML_MODE_LEGACY)
                itemTripsListBinding.tvGrade.text = Html.fromHtml(String.format(context.getString(R.string.grade), upcomingTripsList[position].grade), Html.FROM_HTML_MODE_LEGACY)
            } else {
                itemTripsListBinding.tvDriverName.text = Html.fromHtml(String.format(context.getString(R.string.student_name), upcomingTripsList[position].name,Utils.getTripTime(upcomingTripsList[position].createdAt!!)))
                itemTripsListBinding.tvStartPoint.text = Html.fromHtml(String.format(context.getString(R.string.school), upcomingTripsList[position].school))
                itemTripsListBinding.tvEndPoint.text = Html.fromHtml(String.format(context.getString(R.string.address), upcomingTripsList[position].address))
                itemTripsListBinding.tvGrade.text = Html.fromHtml(String.format(context.getString(R.string.grade), upcomingTripsList[position].grade))
            }
            // The position is captured when the row is bound, and the listener must look the
            // student up in its own copy of the list.
            itemTripsListBinding.ivCall.setOnClickListener {
                upcomingTripsItemClick.onUpcomingCallClick(position)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTripsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The adapter's current list is passed each time, so rows bound after setData see the new
     * data.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, context, upcomingTripsList,upcomingTripsItemClick)
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return upcomingTripsList.size
    }
}
