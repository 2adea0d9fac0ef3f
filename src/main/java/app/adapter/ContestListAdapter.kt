/*
 * Binds one of three list layouts: contest history, contest plans or purchased tickets. The
 * constructor that builds the adapter fixes the type, the list and the listener, and getItemId,
 * onCreateViewHolder and onBindViewHolder all branch on that same type. Every element must
 * therefore be the model class that type expects, or a cast throws. Plan cards derive status text,
 * fill percent, tickets left and buy-button state from the sold and total counts. Clicks go to
 * ActivityClickListener or PlanClickListener, which receive the holder and its adapter.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickCallback
import app.dispatch.MultiCallback
import util.CurrencyFormatter
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.ContestHistoryModel
import com.zalrofen.liveapp.data.model.ContestPlanModel
import com.zalrofen.liveapp.data.model.PurchasedTicketModel
import com.zalrofen.liveapp.databinding.ListItemContestHistoryBinding
import com.zalrofen.liveapp.databinding.ListItemContestPlanBinding
import com.zalrofen.liveapp.databinding.ListItemPurchasedTicketBinding
import com.zalrofen.liveapp.ui.activity.ActivityClickListener
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Single adapter for several contest lists:
 *   type 0 → contest history
 *   type 1 → contest plans
 *   type 2 → purchased tickets
 */
class ContestListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once per instance from the constructor used; 0, 1 or any other value selects the id
     * rule, the inflated layout and the bind branch together.
     */
    val type: Int
    /**
     * Holds the caller's list reference as given, so the caller's later edits to that list are
     * what this adapter reads.
     */
    val items: ArrayList<*>
    /**
     * Typed Any because it is an ItemClickCallback or a MultiCallback depending on the
     * constructor; PlanClickListener casts it back to MultiCallback.
     */
    val listener: Any

    /**
     * Set in init, before any observer can be registered, which RecyclerView requires for stable
     * ids.
     */
    init { setHasStableIds(true) }

    constructor(items: ArrayList<*>, listener: ItemClickCallback) : super() {
        type = 0
        this.items = items
        this.listener = listener
    }

    /**
     * The MultiCallback parameter type alone picks this overload over the history one.
     */
    constructor(items: ArrayList<*>, listener: MultiCallback) : super() {
        type = 1
        this.items = items
        this.listener = listener
    }

    // The byte only tells this overload apart from the contest history one
    constructor(items: ArrayList<*>, listener: ItemClickCallback, marker: Byte) : super() {
        type = 2
        this.items = items
        this.listener = listener
    }

    /**
     * Types 0 and 1 use the numeric id as is; type 2 joins three fields, e.g. contest 5, plan 12,
     * ticket 3 gives "5:12:3", and widens that string's 32-bit hashCode to Long.
     */
    override fun getItemId(position: Int): Long = when (type) {
        0 -> (items[position] as ContestHistoryModel).contestId.toLong()
        1 -> (items[position] as ContestPlanModel).planId.toLong()
        else -> {
            val t = items[position] as PurchasedTicketModel
            "${t.contestId}:${t.planId}:${t.ticketNumber}".hashCode().toLong()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {

            // ── Type 0: contest history ──────────────────────────────────────
            0 -> {
                val h = holder as ContestHistoryViewHolder
                val item = items[position] as ContestHistoryModel
                h.binding.apply {
                    // A null or blank name falls back to the contest_number string, which carries
                    // only the id.
                    val rawName = item.contestName?.takeIf { it.isNotBlank() }
                    tvTitle.text = if (rawName == null)
                        root.context.getString(R.string.contest_number, item.contestId)
                    else
                        root.context.getString(R.string.contest_name_with_id, rawName, item.contestId)
                    // Date and time are joined with " - " first, and the joined text fills the
                    // single date_label argument.
                    tvDate.text  = root.context.getString(
                        R.string.date_label,
                        "${item.contestDate} - ${item.contestTime}",
                    )
                    root.setOnClickListener(ActivityClickListener(1, h, h.adapter))
                }
            }

            // ── Type 1: contest plans ───────────────────────────────────────
            1 -> {
                val h = holder as ContestPlanViewHolder
                // A position past the end returns without binding, so the holder keeps its
                // previous content; an element of another model class still throws on the cast.
                val plan = items.getOrNull(position) as ContestPlanModel? ?: return
                h.binding.apply {
                    val context = root.context
                    val symbol = CurrencyFormatter.resolveSymbol(plan.currencySymbol, plan.currencyCode, null)
                    tvEntryFee.text    = CurrencyFormatter.format(plan.ticketPrice, symbol)
                    tvPrize.text       = CurrencyFormatter.format(plan.totalPrize, symbol)
                    tvFirstPrize.text  = CurrencyFormatter.format(plan.firstPrize, symbol)
                    tvWinnerCount.text = plan.totalWinners.toString()
                    tvSoldCount.text   = "${plan.soldTickets}/${plan.totalTickets}"
                    // The bar's max is the total, so the bar fills in proportion to tickets sold.
                    progressTicket.max      = plan.totalTickets
                    progressTicket.progress = plan.soldTickets

                    val soldTickets = plan.soldTickets
                    val totalTickets = plan.totalTickets
                    // Clamped at 0 so that oversold plans, e.g. 105 sold of 100, never show a
                    // negative count.
                    var ticketsLeft = totalTickets - soldTickets
                    if (ticketsLeft < 0) {
                        ticketsLeft = 0
                    }
                    // Order matters: a total of 0 shows progress_empty before the sold-out test,
                    // which 0 >= 0 would pass. Then sold out, then 10 or fewer left (e.g. 93 of
                    // 100 leaves 7 and takes the danger style), else live.
                    if (totalTickets <= 0) {
                        tvStatus.text = context.getString(R.string.progress_empty)
                        tvStatus.setBackgroundResource(R.drawable.bg_status_normal)
                    } else if (soldTickets >= totalTickets) {
                        tvStatus.text = context.getString(R.string.status_sold_out)
                        tvStatus.setBackgroundResource(R.drawable.bg_status_sold)
                    } else if (ticketsLeft <= 10) {
                        tvStatus.text = context.getString(R.string.status_only_left, ticketsLeft)
                        tvStatus.setBackgroundResource(R.drawable.bg_status_danger)
                    } else {
                        tvStatus.text = context.getString(R.string.status_live)
                        tvStatus.setBackgroundResource(R.drawable.bg_status_live)
                    }

                    // Truncates rather than rounds, e.g. 37 of 120 is 30.83 and shows 30; capped
                    // at 100 when oversold, and 0 when the total is 0.
                    val filledPercent = if (totalTickets > 0)
                        (soldTickets.toFloat() / totalTickets * 100).toInt().coerceAtMost(100)
                    else
                        0
                    tvProgressLabel.text = context.getString(R.string.progress_filled_percent, filledPercent)
                    tvTotalTickets.text  = context.getString(R.string.tickets_left_format, ticketsLeft)

                    // Requires a positive total, so a plan with total 0 keeps its buy button
                    // enabled and at full alpha.
                    val soldOut = totalTickets > 0 && soldTickets >= totalTickets
                    btnBuy.text      = context.getString(if (soldOut) R.string.sold_out else R.string.buy_ticket_upper)
                    btnBuy.isEnabled = !soldOut
                    btnBuy.alpha     = if (soldOut) 0.5f else 1.0f

                    // Action 0 is the buy button and 1 the whole card; new listeners are created
                    // on every bind.
                    btnBuy.setOnClickListener(PlanClickListener(h, h.adapter, 0))
                    root.setOnClickListener(PlanClickListener(h, h.adapter, 1))
                }
            }

            // ── Type 2: purchased tickets ──────────────────────────────────────
            else -> {
                val h = holder as PurchasedTicketViewHolder
                val ticket = items[position] as PurchasedTicketModel
                h.binding.apply {
                    // Date
                    tvDate.text = ticket.purchaseDate

                    // Category name
                    tvType.text = ticket.categoryName

                    tvTicketNumber.text = root.context.getString(R.string.ticket_number_format_label, ticket.ticketNumber)

                    // Status dynamic (1-Upcoming, 2-Live, 3-Result Pending, 4-Result Declared)
                    tvStatus.text = when (ticket.status) {
                        // Any status code outside 1 to 4 falls back to the result-pending text.
                        1 -> root.context.getString(R.string.upcoming)
                        2 -> root.context.getString(R.string.live)
                        3 -> root.context.getString(R.string.result_pending)
                        4 -> root.context.getString(R.string.result_declared)
                        else -> root.context.getString(R.string.result_pending)
                    }

                    val symbol = CurrencyFormatter.resolveSymbol(ticket.currencySymbol, ticket.currencyCode, null)

                    tvPrize.text        = CurrencyFormatter.format(ticket.totalPrize, symbol)
                    tvFee.text          = CurrencyFormatter.format(ticket.price, symbol)
                    // Each count and its label are split over two lines with a newline.
                    tvWinners.text      = "${ticket.noOfWinners}\n${root.context.getString(R.string.winners)}"
                    tvBought.text       = "${ticket.noOfBought}\n${root.context.getString(R.string.bought)}"
                    tvTotalTickets.text = "${ticket.noOfTickets}\n${root.context.getString(R.string.tickets)}"
                    // Rows with 50 or fewer tickets bought are dimmed to 0.8 alpha.
                    layoutInfo.alpha    = if (ticket.noOfBought <= 50) 0.8f else 1.0f

                    // Unlike the history branch, this passes the ticket bound here rather than the
                    // holder.
                    root.setOnClickListener(ActivityClickListener(4, h.adapter, ticket))
                }
            }
        }
    }

    /**
     * Branches on the adapter's type, not viewType, since every row of one adapter shares a
     * layout; inflation does not attach, leaving that to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (type) {
            0 -> {
                val binding = ListItemContestHistoryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
                )
                ContestHistoryViewHolder(this, binding)
            }
            1 -> {
                val binding = ListItemContestPlanBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
                )
                ContestPlanViewHolder(this, binding)
            }
            else -> {
                val binding = ListItemPurchasedTicketBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false,
                )
                PurchasedTicketViewHolder(this, binding)
            }
        }

    /**
     * Every branch returns the list size.
     */
    override fun getItemCount(): Int = when (type) {
        0 -> items.size
        1 -> items.size
        else -> items.size
    }
}
