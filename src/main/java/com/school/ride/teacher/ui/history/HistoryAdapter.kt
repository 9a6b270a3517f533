/*
 * Displays TripHistory records as RecyclerView rows, one ItemHistoryBinding per row. The adapter
 * holds the list passed to setData. onCreateViewHolder inflates a row, and onBindViewHolder passes
 * the row's context and the whole list to ViewHolder.bind. bind reads the entry at the given
 * position and fills each text view from a string resource used as a format string, with the
 * result parsed as HTML.
 */
package com.school.ride.teacher.ui.history

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.school.ride.teacher.R
import com.school.ride.teacher.data.model.TripHistory
import com.school.ride.teacher.databinding.ItemHistoryBinding
import com.school.ride.teacher.utilities.Utils

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 and no row is bound until setData is called.
     */
    private var tripHistoryList: ArrayList<TripHistory> = arrayListOf()

    /**
     * Stores the caller's list object itself, so later changes the caller makes to it are read on
     * the next bind. notifyDataSetChanged makes the RecyclerView rebind every visible row, because
     * no per-item change is computed.
     */
    fun setData(tripHistoryList: ArrayList<TripHistory>) {
        this.tripHistoryList = tripHistoryList
        notifyDataSetChanged()
    }

    class ViewHolder (private val itemHistoryBinding: ItemHistoryBinding) : RecyclerView.ViewHolder(itemHistoryBinding.root){

        /**
         * The position must be a valid index into tripHistoryList, or the list access throws.
         * onBindViewHolder meets this because getItemCount reports the size of the same list.
         */
        fun bind(position: Int, context: Context, tripHistoryList: ArrayList<TripHistory>){

            val address = tripHistoryList[position].pickupLocation.address
            val school = tripHistoryList[position].student.school

            // The Html.fromHtml overload that takes a flags argument exists only from API 24 (N).
            // Older devices use the one-argument form, so both branches set the same fields from
            // the same format strings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Each value fills the single placeholder of its resource string, and the
                // formatted text is parsed as HTML. Markup in the resource or in the inserted
                // value is therefore shown as styled text, not as literal tags.
                itemHistoryBinding.tvStudentName.text = Html.fromHtml(String.format(context.getString(R.string.student)
                        ,tripHistoryList[position].student.name), Html.FROM_HTML_MODE_LEGACY)
                itemHistoryBinding.tvDriverName.text = Html.fromHtml(String.format(context.getString(R.string.driver_name)
                        ,tripHistoryList[position].provider.name), Html.FROM_HTML_MODE_LEGACY)
                itemHistoryBinding.tvTripId.text = Html.fromHtml(String.format(context.getString(R.string.trip_id)
                        ,tripHistoryList[position].bookingId), Html.FROM_HTML_MODE_LEGACY)
                itemHistoryBinding.tvPickup.text = Html.fromHtml(String.format(context.getString(R.string.pick_up)
                        ,address), Html.FROM_HTML_MODE_LEGACY)
                itemHistoryBinding.tvSchool.text = Html.fromHtml(String.format(context.getString(R.string.school)
                        ,school), Html.FROM_HTML_MODE_LEGACY)
                // The status line shows createdAt as returned by Utils.getHistoryItemDate, not the
                // raw field.
                itemHistoryBinding.tvTripStatus.text = Html.fromHtml(String.format(context.getString(R.string.completed)
                        ,Utils.getHistoryItemDate(tripHistoryList[position].createdAt)), Html.FROM_HTML_MODE_LEGACY)
                // Rows are recycled, so a null pickedupAt clears the text left by the row last bound
                // to this holder.
                if (tripHistoryList[position].pickedupAt != null){
                    itemHistoryBinding.tvPickUpAt.text = Html.fromHtml(String.format(context.getString(R.string.pick_up_at)
                            ,tripHistoryList[position].pickedupAt), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    itemHistoryBinding.tvPickUpAt.text = ""
                }
                // The same holds for droppedAt.
                if (tripHistoryList[position].droppedAt != null){
                    itemHistoryBinding.tvDropAt.text = Html.fromHtml(String.format(context.getString(R.string.drop_at)
                            ,tripHistoryList[position].droppedAt), Html.FROM_HTML_MODE_LEGACY)
                } else {
                    itemHistoryBinding.tvDropAt.text = ""
                }
            } else {
                itemHistoryBinding.tvStudentName.text = Html.fromHtml(String.format(context.getString(R.string.student)
                        ,tripHistoryList[position].student.name))
                itemHistoryBinding.tvDriverName.text = Html.fromHtml(String.format(context.getString(R.string.driver_name)
                        ,tripHistoryList[position].provider.name))
                itemHistoryBinding.tvTripId.text = Html.fromHtml(String.format(context.getString(R.string.trip_id)
                        ,tripHistoryList[position].bookingId))
                if (tripHistoryList[position].pickedupAt != null){
                    itemHistoryBinding.tvPickUpAt.text = Html.fromHtml(String.format(context.getString(R.string.pick_up_at)
                            ,tripHistoryList[position].pickedupAt))
                } else {
                    itemHistoryBinding.tvPickUpAt.text = ""
                }
                if (tripHistoryList[position].droppedAt != null){
                    itemHistoryBinding.tvDropAt.text = Html.fromHtml(String.format(context.getString(R.string.drop_at)
                            ,tripHistoryList[position].droppedAt))
                } else {
                    itemHistoryBinding.tvDropAt.text = ""
                }
                itemHistoryBinding.tvPickup.text = Html.fromHtml(String.format(context.getString(R.string.pick_up)
                        ,address))
                itemHistoryBinding.tvSchool.text = Html.fromHtml(String.format(context.getString(R.string.school)
                        ,school))
                itemHistoryBinding.tvTripStatus.text = Html.fromHtml(String.format(context.getString(R.string.completed)
                        ,Utils.getHistoryItemDate(tripHistoryList[position].createdAt)))
            }
        }
    }

    /**
     * attachToParent is false because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemHistoryBinding =
            ItemHistoryBinding.inflate(layoutInflater, parent,false)
        return ViewHolder(itemHistoryBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The context is taken from the row view, so string resources resolve against that view's
        // configuration.
        val context = holder.itemView.context
        holder.bind(position,context,tripHistoryList)
    }

    /**
     * Counts the list last passed to setData, which bounds the positions handed to bind.
     */
    override fun getItemCount(): Int {
        return tripHistoryList.size
    }
}
