/*
 * Shows either prize ranks or sold tickets in one list, chosen once by the constructor's viewType
 * rather than per item. Both onCreateViewHolder and onBindViewHolder branch on that field, so
 * items must all be PrizeDistributionModel for 0 or SoldTicketModel otherwise, or the casts fail.
 * Prize rows get a rank badge, place label and formatted amount; ticket rows are filled by the
 * private bind extension.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.PrizeDistributionModel
import com.zalrofen.liveapp.data.model.SoldTicketModel
import com.zalrofen.liveapp.databinding.ListItemPrizeDistributionBinding
import com.zalrofen.liveapp.databinding.ListItemSoldTicketsBinding
import util.CurrencyFormatter
import java.util.Locale

// viewType 0 shows prize distributions, any other value shows sold tickets
class PrizeAndTicketAdapter(
    private val viewType: Int,
    val items: ArrayList<Any?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * The type argument goes unused, and getItemViewType isn't overridden here, so every row
     * shares one framework view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> PrizeViewHolder(
                ListItemPrizeDistributionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> SoldTicketViewHolder(
                ListItemSoldTicketsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val model = items[position] as PrizeDistributionModel
                with((holder as PrizeViewHolder).binding) {
                    val ctx = root.context
                    val rankStr = model.rankNo.toString()
                    tvRank.text = rankStr
                    // The symbol comes from the model's symbol and code, with null as the third
                    // argument, and is passed on with prizeAmount.
                    tvAmount.text = CurrencyFormatter.formatAmount(
                        model.prizeAmount,
                        CurrencyFormatter.resolveCurrencySymbol(model.currencySymbol, model.currencyCode, null)
                    )
                    // Ranks 1 to 3 get their own labels; rank 4 gives nth_place formatted with
                    // "4".
                    tvRankLabel.text = when (model.rankNo) {
                        1 -> ctx.getString(R.string.first_place)
                        2 -> ctx.getString(R.string.second_place)
                        3 -> ctx.getString(R.string.third_place)
                        else -> ctx.getString(R.string.nth_place, rankStr)
                    }
                    // The badge background follows the same split: gold, silver and bronze for 1
                    // to 3, the plain badge for any other rank.
                    when (model.rankNo) {
                        1 -> tvRank.setBackgroundResource(R.drawable.bg_rank_gold)
                        2 -> tvRank.setBackgroundResource(R.drawable.bg_rank_silver)
                        3 -> tvRank.setBackgroundResource(R.drawable.bg_rank_bronze)
                        else -> tvRank.setBackgroundResource(R.drawable.bg_rank_badge)
                    }
                    root.alpha = 0.96f
                }
            }
            else -> {
                (holder as SoldTicketViewHolder).bind(items.getOrNull(position) as SoldTicketModel?)
            }
        }
    }

    /**
     * A null model leaves the row's views as they were.
     */
    private fun SoldTicketViewHolder.bind(model: SoldTicketModel?) {
        model?.let {
            with(binding) {
                // Falls back to the username when the name is missing or blank
                val displayName = it.name?.takeIf { name -> !name.isBlank() } ?: it.username
                tvUsername.text = displayName
                tvParticipantLabel.text = root.context.getString(R.string.username_format, it.username)
                tvTicketInfo.text = root.context.getString(R.string.ticket_number_info, it.ticketNumber)
                // Shows the first character of the shown name, uppercased in the default locale,
                // so "alice" shows "A"; an empty name shows "?".
                tvAvatar.text = if (displayName.length > 0) displayName.substring(0, 1).uppercase(Locale.getDefault()) else "?"
                root.alpha = 0.97f
            }
        }
    }

    override fun getItemCount(): Int = items.size
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            // The rank doubles as the stable ID, so ranks must be distinct within the list.
            0 -> (items[position] as PrizeDistributionModel).rankNo.toLong()
            else -> (items[position] as SoldTicketModel).ticketNumber.hashCode().toLong()
        }
    }
}
