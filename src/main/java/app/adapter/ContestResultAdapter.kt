/*
 * Shows each contest result row. Both amounts are formatted with a symbol resolved from the item's
 * currency fields, category and ticket number fill format strings, and the win or loss styling
 * follows the win amount. Stable ids come from hashing the plan id and ticket number, the same
 * pair ItemDiffCallback type 2 compares.
 */
package app.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickCallback
import util.CurrencyFormatter
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.ContestResultModel
import com.zalrofen.liveapp.databinding.ListItemContestResultBinding
import com.zalrofen.liveapp.ui.activity.ActivityClickListener
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * RecyclerView adapter for the user's contest result history.
 */
class ContestResultAdapter(
    val items: ArrayList<ContestResultModel>,
    val listener: ItemClickCallback
) : RecyclerView.Adapter<ContestResultViewHolder>() {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        val item = items[position]
        // For example, plan 12 and ticket 45 give "12:45", whose hashCode is widened to Long.
        return "${item.planId}:${item.ticketNumber}".hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): ContestResultViewHolder {
        val binding = ListItemContestResultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return ContestResultViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ContestResultViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            val symbol = CurrencyFormatter.resolveSymbol(item.currencySymbol, item.currencyCode, null)

            tvEntryFee.text     = CurrencyFormatter.format(item.entryFee, symbol)
            tvWinPrice.text     = CurrencyFormatter.format(item.winAmount, symbol)
            
            tvContestType.text  = root.context.getString(R.string.result_category_format, item.categoryName)
            tvTicketNumber.text = root.context.getString(R.string.result_ticket_format, item.ticketNumber)

            // Won when the win amount is positive, else lost
            if (item.winAmount > 0) {
                // An amount of zero or below takes the lost branch; both branches set colour and
                // alpha, so a recycled row never keeps the other state.
                tvResultLabel.text = root.context.getString(R.string.won)
                tvWinPrice.setTextColor(ContextCompat.getColor(root.context, R.color.success))
                tvWinPrice.alpha = 1.0f
            } else {
                tvResultLabel.text = root.context.getString(R.string.lost)
                tvWinPrice.setTextColor(ContextCompat.getColor(root.context, R.color.text_secondary))
                tvWinPrice.alpha = 0.7f
            }

            // The holder and its adapter are passed, not the item bound here.
            root.setOnClickListener(ActivityClickListener(2, holder, holder.adapter))
        }
    }

    override fun getItemCount(): Int = items.size
}
