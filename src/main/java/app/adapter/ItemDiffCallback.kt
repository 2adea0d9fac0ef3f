/*
 * Compares the identity fields of two items for the model picked by type, from 0 (contest history)
 * to 7 (transactions), with any other value comparing winners. Both arguments are cast, so a null
 * or a mismatched model throws instead of returning false. After the first cast, smart casts let
 * the following && clauses read fields without casting again. These numbers differ from
 * ContestListAdapter's, where purchased tickets are type 2.
 */
package app.adapter

import com.zalrofen.liveapp.data.model.ContestHistoryModel
import com.zalrofen.liveapp.data.model.ContestPlanModel
import com.zalrofen.liveapp.data.model.ContestResultModel
import com.zalrofen.liveapp.data.model.NotificationModel
import com.zalrofen.liveapp.data.model.PrizeDistributionModel
import com.zalrofen.liveapp.data.model.PurchasedTicketModel
import com.zalrofen.liveapp.data.model.SoldTicketModel
import com.zalrofen.liveapp.data.model.TransactionModel
import com.zalrofen.liveapp.data.model.WinnerModel

/**
 * Tells whether two list items are the same item, by the identifying fields
 * of the model selected by [type].
 */
class ItemDiffCallback(val type: Int) : (Any?, Any?) -> Boolean {
    override fun invoke(oldItem: Any?, newItem: Any?): Boolean {
        return when (type) {
            0 -> (oldItem as ContestHistoryModel).contestId == (newItem as ContestHistoryModel).contestId
            1 -> (oldItem as ContestPlanModel).planId == (newItem as ContestPlanModel).planId
            2 -> (oldItem as ContestResultModel).planId == (newItem as ContestResultModel).planId
                && oldItem.ticketNumber == newItem.ticketNumber
            // Notifications match on title plus creation time, since no id field is compared.
            3 -> (oldItem as NotificationModel).title == (newItem as NotificationModel).title
                && oldItem.createdAt == newItem.createdAt
            4 -> (oldItem as PrizeDistributionModel).rankNo == (newItem as PrizeDistributionModel).rankNo
            // Uses the same three fields that ContestListAdapter hashes for purchased-ticket ids.
            5 -> (oldItem as PurchasedTicketModel).contestId == (newItem as PurchasedTicketModel).contestId
                && oldItem.planId == newItem.planId
                && oldItem.ticketNumber == newItem.ticketNumber
            6 -> (oldItem as SoldTicketModel).ticketNumber == (newItem as SoldTicketModel).ticketNumber
            7 -> (oldItem as TransactionModel).transactionNo == (newItem as TransactionModel).transactionNo
            else -> (oldItem as WinnerModel).ticketNumber == (newItem as WinnerModel).ticketNumber
                && oldItem.rankNo == newItem.rankNo
        }
    }
}
