/*
 * Shows trips whose drivers have arrived as RecyclerView rows, filling each row from a Trip
 * through view binding. The adapter holds the current list and the click callback and hands both,
 * with the context, to ViewHolder.bind on every bind. setData swaps the list and redraws all rows.
 * Trips completed by the teacher show confirm and no-drop-off buttons, while other trips show who
 * completes them. Each button reports the row's position to ArrivedDriversItemClick.
 */
package com.school.ride.teacher.ui.home

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.school.ride.teacher.R
import com.school.ride.teacher.data.model.Trip
import com.school.ride.teacher.databinding.ItemArrivedDriverBinding

class ArrivedDriversAdapter(
    private val context:Context,
    private var arrivedDriversList: List<Trip>,
    private var arrivedDriversItemClick: ArrivedDriversItemClick
): RecyclerView.Adapter<ArrivedDriversAdapter.ViewHolder>() {

    /**
     * Replaces the whole list and redraws every row, since no per-item changes are worked out.
     */
    fun setData(arrivedDriversList: List<Trip>){
        this.arrivedDriversList=arrivedDriversList
        notifyDataSetChanged()
    }

    class ViewHolder(private val itemArrivedDriverBinding: ItemArrivedDriverBinding):
        RecyclerView.ViewHolder(itemArrivedDriverBinding.root) {

        fun bind(position: Int, context: Context, arrivedDriversList: List<Trip>,arrivedDriversItemClick: ArrivedDriversItemClick){

            itemArrivedDriverBinding.tvRequestId.text=("| ${arrivedDriversList[position].bookingId} |")
            // Only the exact value TEACHER shows the two action buttons. Any other value,
            // including null, takes the else branch and shows the complete-by text instead.
            if(arrivedDriversList[position].completeBy=="TEACHER") {
                itemArrivedDriverBinding.tvCompleteBy.visibility=View.GONE
                itemArrivedDriverBinding.tvConfirmDropOff.visibility=View.VISIBLE
                itemArrivedDriverBinding.tvNoDropOff.visibility=View.VISIBLE
            }
            else {
                // The complete-by text always names PARENT here, whatever value completeBy
                // actually holds.
                itemArrivedDriverBinding.tvCompleteBy.text=String.format(context.getString(R.string.complete_by),"PARENT")
                itemArrivedDriverBinding.tvCompleteBy.visibility=View.VISIBLE
                itemArrivedDriverBinding.tvConfirmDropOff.visibility=View.GONE
                itemArrivedDriverBinding.tvNoDropOff.visibility=View.GONE
            }

            val studentAddress=arrivedDriversList[position].student?.address
            val studentSchool=arrivedDriversList[position].student?.school
            val studentGrade=arrivedDriversList[position].student?.grade


            // tvETA is visible only when status is exactly COMPLETED. A null estimateTime is
            // formatted as an empty string.
            if(arrivedDriversList[position].status=="COMPLETED"){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    itemArrivedDriverBinding.tvETA.text=Html.fromHtml(String.format(context.getString(R.string.eta),arrivedDriversList[position].estimateTime?:""), 0)
                } else {
                    itemArrivedDriverBinding.tvETA.text=Html.fromHtml(String.format(context.getString(R.string.eta),arrivedDriversList[position].estimateTime?:""))
                }
                itemArrivedDriverBinding.tvETA.visibility=View.VISIBLE
            }
            else{
                itemArrivedDriverBinding.tvETA.text=""
                itemArrivedDriverBinding.tvETA.visibility=View.GONE
            }

            // Android N and later need a flags argument for Html.fromHtml, while older versions
            // use the one-argument form. Both branches fill the same five fields from the same
            // format strings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemArrivedDriverBinding.tvDriverName.text = Html.fromHtml(String.format(context.getString(R.string.driver_name),arrivedDriversList[position].provider?.name), Html.FROM_HTML_MODE_LEGACY)
                itemArrivedDriverBinding.tvETA.text = Html.fromHtml(String.format(context.getString(R.string.eta),arrivedDriversList[position].estimateTime?:""), Html.FROM_HTML_MODE_LEGACY)
                // The start point is the student's address when the teacher completes the trip,
                // and the trip's dAddress otherwise.
                itemArrivedDriverBinding.tvStartPoint.text = Html.fromHtml(String.format(context.getString(R.string.start_point),if(arrivedDriversList[position].completeBy=="TEACHER") studentAddress else arrivedDriversList[position].dAddress), Html.FROM_HTML_MODE_LEGACY)
                itemArrivedDriverBinding.tvEndPoint.text = Html.fromHtml(String.format(context.getString(R.string.end_point),studentSchool), Html.FROM_HTML_MODE_LEGACY)
                itemArrivedDriverBinding.tvGrade.text = Html.fromHtml(String.format(context.getString(R.string.grade),studentGrade), Html.FROM_HTML_MODE_LEGACY)
            } else {
                itemArrivedDriverBinding.tvDriverName.text = Html.fromHtml(String.format(context.getString(R.string.driver_name),arrivedDriversList[position].provider?.name))
                itemArrivedDriverBinding.tvETA.text = Html.fromHtml(String.format(context.getString(R.string.eta),arrivedDriversList[position].estimateTime?:""))
                itemArrivedDriverBinding.tvStartPoint.text = Html.fromHtml(String.format(context.getString(R.string.start_point),if(arrivedDriversList[position].completeBy=="TEACHER") studentAddress else arrivedDriversList[position].dAddress))
                itemArrivedDriverBinding.tvEndPoint.text = Html.fromHtml(String.format(context.getString(R.string.end_point),studentSchool))
                itemArrivedDriverBinding.tvGrade.text = Html.fromHtml(String.format(context.getString(R.string.grade),studentGrade))
            }

            // Each listener keeps the position passed to bind, so a row reports that index until
            // it is bound again.
            itemArrivedDriverBinding.tvConfirmDropOff.setOnClickListener {
                arrivedDriversItemClick.onStartClick(position)
            }
            itemArrivedDriverBinding.tvNoDropOff.setOnClickListener {
                arrivedDriversItemClick.onDeclineClick(position)
            }
            itemArrivedDriverBinding.ivCall.setOnClickListener {
                arrivedDriversItemClick.onCallClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemArrivedDriverBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    /**
     * Passes the adapter's current list and callback on each bind, so rows always read from
     * whatever setData last stored.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position,context,arrivedDriversList,arrivedDriversItemClick)
    }

    override fun getItemCount(): Int {
        return arrivedDriversList.size
    }
}
