/*
 * Lists transactions with a formatted date, transaction number, type label, signed and colored
 * amount, and an icon chosen by transaction type. The list passed to the constructor is held and
 * mutated in place: updateList replaces its contents and dispatches a DiffUtil result keyed by
 * transactionNo. The same transactionNo is also hashed to give each row its stable item ID.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.TransactionModel
import com.zalrofen.liveapp.databinding.ListItemTransactionHistoryBinding
import diff.DiffCallback
import util.CurrencyFormatter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TransactionAdapter(private val transactions: ArrayList<TransactionModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TransactionViewHolder(
            ListItemTransactionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = transactions[position]
        with((holder as TransactionViewHolder).binding) {
            val ctx = root.context

            tvDate.text = formatDate(model.createdAt)
            tvTxnId.text = ctx.getString(R.string.transaction_id, model.transactionNo)
            tvStatus.text = model.displayType

            // "credit" is prefixed with +, "pending" with nothing, and every other flow, including
            // "debit" and unknown values, with -.
            val sign = when (model.transactionFlow) {
                "pending" -> ""
                "credit" -> "+"
                else -> "-"
            }
            tvAmount.text = "$sign${CurrencyFormatter.formatAmount(model.amount, model.currencySymbol)}"

            // Unknown flows share debit's error color, matching the minus sign above.
            tvAmount.setTextColor(ContextCompat.getColor(ctx,
                when (model.transactionFlow) {
                    "credit" -> R.color.success
                    "debit" -> R.color.error
                    "pending" -> R.color.warning
                    else -> R.color.error
                }
            ))

            // The request, approval, rejection and cancellation types of one family share an icon;
            // unlisted types get the generic transaction icon.
            ivStatus.setImageResource(
                when (model.transactionType) {
                    "WITHDRAW_REQUEST", "WITHDRAW_APPROVED", "WITHDRAW_REJECTED", "WITHDRAW_CANCELLED" -> R.drawable.ic_cashout
                    "TICKET_PURCHASE" -> R.drawable.ic_ticket_selected
                    "ADD_FUNDS_REQUEST", "ADD_FUNDS_APPROVED", "ADD_FUNDS", "OFFLINE_DEPOSIT_REQUEST", "OFFLINE_DEPOSIT_APPROVED" -> R.drawable.ic_account_balance
                    "REFERRAL", "REFERRAL_BONUS" -> R.drawable.ic_users
                    "CONTEST_WINNING", "WINNING" -> R.drawable.ic_trophy
                    else -> R.drawable.ic_transaction
                }
            )
        }
    }

    // Returns the date unchanged when it can't be parsed
    private fun formatDate(date: String): String {
        return try {
            // The formats are built on each call, so no SimpleDateFormat instance is shared
            // between calls; output month names follow the default locale.
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            // A null parse result throws at !! and is caught like a parse failure, so the raw
            // string is shown.
            val parsed: Date = inputFormat.parse(date)!!
            outputFormat.format(parsed)
        } catch (e: Exception) {
            date
        }
    }

    override fun getItemCount(): Int = transactions.size
    override fun getItemId(position: Int): Long = transactions[position].transactionNo.hashCode().toLong()

    fun updateList(newList: List<TransactionModel>) {
        // The diff compares a copy of the current items taken before the clear below; diffing the
        // live list would see the new contents on both sides.
        val diffResult = DiffUtil.calculateDiff(
            DiffCallback(transactions.toList(), newList) { old, new -> old.transactionNo == new.transactionNo }
        )
        // The data is replaced before dispatch so the notified ranges match getItemCount when
        // RecyclerView reacts.
        transactions.clear()
        transactions.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }
}
