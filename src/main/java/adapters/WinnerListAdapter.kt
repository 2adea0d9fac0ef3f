/*
 * Binds one WinnerModel per row of ListItemWinnerBinding: the username, the ticket number through
 * a string resource, the prize formatted by CurrencyFormatter with a resolved symbol, and a
 * one-letter avatar. Rows are read straight from items by position, so the item count and every
 * bind follow that one shared list.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.WinnerModel
import com.zalrofen.liveapp.databinding.ListItemWinnerBinding
import util.CurrencyFormatter
import java.util.Locale

/**
 * The winners of one plan: avatar initial, username, ticket number and prize. WinnerListActivity
 * replaces [items] in place and dispatches the diff itself.
 */
class WinnerListAdapter(
    val items: ArrayList<WinnerModel>
) : RecyclerView.Adapter<WinnerListAdapter.WinnerViewHolder>() {

    class WinnerViewHolder(val binding: ListItemWinnerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because RecyclerView adds the row itself, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WinnerViewHolder =
        WinnerViewHolder(ListItemWinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WinnerViewHolder, position: Int) {
        val model = items[position]
        with(holder.binding) {
            tvUsername.text = model.username
            tvTicketNo.text = root.context.getString(R.string.ticket_number_format_label, model.ticketNumber)
            // The symbol comes from resolveSymbol, given the model's own symbol and code with null
            // as the third argument, and format then applies it to prizeAmount.
            tvPrize.text = CurrencyFormatter.format(
                model.prizeAmount,
                CurrencyFormatter.resolveSymbol(model.currencySymbol, model.currencyCode, null)
            )
            // The first character of the username, uppercased; an empty name shows "?".
            tvAvatar.text = if (model.username.isNotEmpty()) model.username.substring(0, 1).uppercase(Locale.getDefault()) else "?"
        }
    }

    override fun getItemCount(): Int = items.size
}
