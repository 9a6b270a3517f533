/*
 * Shows a list of payment rows in a RecyclerView, each filled from the same fixed strings. The
 * adapter inflates an ItemPaymentBinding for each holder and passes the Context it was given to
 * ViewHolder.bind. That method fills the amount, invoice, students and status views. The invoice,
 * students and status texts come from string resources used as format patterns, each filled with
 * one argument and then parsed as HTML, so markup in those resources appears as styled text.
 */
package com.school.ride.teacher.ui.payment

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.school.ride.teacher.R
import com.school.ride.teacher.databinding.ItemPaymentBinding

class PaymentAdapter(
    private val context: Context
) :
    RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent must be false because RecyclerView adds the row view itself; attaching it
        // here as well gives the view two parents and fails.
        val binding: ItemPaymentBinding = ItemPaymentBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, context)
    }

    override fun getItemCount(): Int {
        // The count is fixed, so the list always shows exactly two identical rows.
        return 2
    }

    class ViewHolder(private val itemPaymentBinding: ItemPaymentBinding) :
        RecyclerView.ViewHolder(itemPaymentBinding.root) {
        fun bind(position: Int, context: Context) {
            itemPaymentBinding.tvAmount.text = "KES 520"
            // Html.fromHtml with a mode flag exists only from API 24 (N). Older devices use the
            // one-argument form, which is deprecated on newer versions but parses the same way as
            // FROM_HTML_MODE_LEGACY.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // String.format fills the resource's placeholder before parsing, so the inserted
                // argument is parsed as HTML too.
                itemPaymentBinding.tvInvoiceId.text = Html.fromHtml(
                    String.format(
                        context.getString(R.string.invoice),
                        "93204923"
                    ), Html.FROM_HTML_MODE_LEGACY
                )
                itemPaymentBinding.tvStudents.text = Html.fromHtml(
                    String.format(
                        context.getString(R.string.students),
                        "Jane Doe, John Roe"
                    ), Html.FROM_HTML_MODE_LEGACY
                )
                itemPaymentBinding.tvPaymentStatus.text = Html.fromHtml(
                    String.format(
                        context.getString(R.string.not_paid),
                        "16/02/2021"
                    ), Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                itemPaymentBinding.tvInvoiceId.text = Html.fromHtml(
                    String.format(
                        context.getString(R.string.invoice),
                        "93204923"
                    )
                )
                itemPaymentBinding.tvStudents.text = Html.fromHtml(
                    String.format(
                        context.getString(R.string.students),
                        "Jane Doe, John Roe"
                    )
                )
                itemPaymentBinding.tvPaymentStatus.text = Html.fromHtml(
                    String.format(
                        context.getString(R.string.not_paid),
                        "16/02/2021"
                    )
                )
            }
        }
    }
}
