/*
 * Declares each list row's RecyclerView holder as a thin wrapper over its generated view binding,
 * with binding.root as the item view.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zalrofen.liveapp.databinding.ListItemContestHistoryBinding
import com.zalrofen.liveapp.databinding.ListItemContestPlanBinding
import com.zalrofen.liveapp.databinding.ListItemContestResultBinding
import com.zalrofen.liveapp.databinding.ListItemNotificationBinding
import com.zalrofen.liveapp.databinding.ListItemPrizeDistributionBinding
import com.zalrofen.liveapp.databinding.ListItemPurchasedTicketBinding
import com.zalrofen.liveapp.databinding.ListItemSoldTicketsBinding
import com.zalrofen.liveapp.databinding.ListItemTransactionHistoryBinding

/*
 * The row holders of the app's lists. The ones whose rows are clickable keep their adapter, so the
 * click listeners reach its items and listener.
 */

class ContestHistoryViewHolder(val adapter: ContestListAdapter, val binding: ListItemContestHistoryBinding) :
    RecyclerView.ViewHolder(binding.root)

/**
 * ContestPlanViewHolder and PurchasedTicketViewHolder share ContestListAdapter with
 * ContestHistoryViewHolder, so that one adapter type backs three row layouts.
 */
class ContestPlanViewHolder(val adapter: ContestListAdapter, val binding: ListItemContestPlanBinding) :
    RecyclerView.ViewHolder(binding.root)

class PurchasedTicketViewHolder(val adapter: ContestListAdapter, val binding: ListItemPurchasedTicketBinding) :
    RecyclerView.ViewHolder(binding.root)

/**
 * The result and notification holders each point back at their own adapter type.
 */
class ContestResultViewHolder(val adapter: ContestResultAdapter, val binding: ListItemContestResultBinding) :
    RecyclerView.ViewHolder(binding.root)

class NotificationViewHolder(val adapter: NotificationAdapter, val binding: ListItemNotificationBinding) :
    RecyclerView.ViewHolder(binding.root)

/**
 * These three take no adapter, so their rows cannot reach any adapter's items or listener through
 * the holder.
 */
class PrizeViewHolder(val binding: ListItemPrizeDistributionBinding) : RecyclerView.ViewHolder(binding.root)

class SoldTicketViewHolder(val binding: ListItemSoldTicketsBinding) : RecyclerView.ViewHolder(binding.root)

class TransactionViewHolder(val binding: ListItemTransactionHistoryBinding) : RecyclerView.ViewHolder(binding.root)
