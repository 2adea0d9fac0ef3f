/*
 * Handles taps on a plan card's buy button (action 0) and card body (any other action). At click
 * time it reads the holder's current position and takes the plan from the adapter's list. It
 * reaches the hosting ContestPlansFragment through the adapter's MultiCallback target, so the
 * adapter must come from the plan constructor and the target must be that fragment, or the casts
 * throw. Contest and category details come from the fragment and plan figures from the model; both
 * go into extras for the activity started through the fragment.
 */
package app.adapter

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.MultiCallback
import app.ui.fragments.ContestPlansFragment
import com.zalrofen.liveapp.data.model.ContestPlanModel
import com.zalrofen.liveapp.ui.activity.ContestPlanDetailActivity
import com.zalrofen.liveapp.ui.activity.TicketPurchaseActivity

/**
 * Click listener for a contest plan card.
 * Action 0 (buy button) starts [TicketPurchaseActivity] unless the plan is sold out;
 * any other action opens [ContestPlanDetailActivity].
 */
class PlanClickListener(
    val holder: ContestPlanViewHolder,
    val adapter: ContestListAdapter,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Read at click time rather than bind time, so a row that moved after binding still
        // resolves to its current plan; NO_POSITION is returned while the row is being removed or
        // not yet laid out.
        val pos = holder.adapterPosition
        if (pos == RecyclerView.NO_POSITION) return

        val callback = adapter.listener as MultiCallback
        val plan = adapter.items[pos] as ContestPlanModel
        val fragment = callback.target as ContestPlansFragment

        when (action) {
            0 -> {
                // With a total of 0, 0 >= 0 holds, so an empty plan shows this toast even though
                // its button is enabled.
                if (plan.soldTickets >= plan.totalTickets) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "All tickets sold",
                        Toast.LENGTH_SHORT,
                    ).show()
                    return
                }

                val intent = Intent(fragment.requireContext(), TicketPurchaseActivity::class.java).apply {
                    putExtra("CONTEST_ID",     fragment.contestId)
                    putExtra("CONTEST_NAME",   fragment.contestName)
                    putExtra("PLAN_ID",        plan.planId)
                    putExtra("CATEGORY_NAME",  fragment.categoryName)
                    // The fee goes as a string, but prizes and winners go as their own model types
                    // here, while the detail intent below sends them all as strings.
                    putExtra("ENTRY_FEES",     plan.ticketPrice.toString())
                    putExtra("CURRENCY_CODE",   plan.currencyCode)
                    putExtra("CURRENCY_SYMBOL", plan.currencySymbol)
                    putExtra("FIRST_PRIZE",    plan.firstPrize)
                    putExtra("TOTAL_PRIZE",    plan.totalPrize)
                    putExtra("TOTAL_WINNERS",  plan.totalWinners)
                }
                fragment.startActivity(intent)
            }
            else -> {
                val intent = Intent(fragment.requireContext(), ContestPlanDetailActivity::class.java).apply {
                    putExtra("CONTEST_ID",      fragment.contestId)
                    putExtra("CONTEST_NAME",    fragment.contestName)
                    // Only the detail screen receives the category id and the total and sold
                    // ticket counts.
                    putExtra("CATEGORY_ID",     fragment.categoryId)
                    putExtra("CATEGORY_NAME",   fragment.categoryName)
                    putExtra("PLAN_ID",         plan.planId)
                    putExtra("ENTRY_FEES",      plan.ticketPrice.toString())
                    putExtra("TOTAL_PRIZE",     plan.totalPrize.toString())
                    putExtra("TOTAL_TICKET",    plan.totalTickets.toString())
                    putExtra("TOTAL_SOLD",      plan.soldTickets.toString())
                    putExtra("TOTAL_WINNERS",   plan.totalWinners.toString())
                    putExtra("FIRST_PRIZE",     plan.firstPrize.toString())
                    putExtra("CURRENCY_CODE",   plan.currencyCode)
                    putExtra("CURRENCY_SYMBOL", plan.currencySymbol)
                }
                fragment.startActivity(intent)
            }
        }
    }
}
