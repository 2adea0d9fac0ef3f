/*
 * Publishes the results of TicketPurchaseViewModel's two requests: kind 0 sets walletLive, and any
 * other kind sets ticketLive and a success message.
 */
package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse
import com.zalrofen.liveapp.data.model.PurchaseTicketModel
import com.zalrofen.liveapp.data.model.WalletModel

/** Success handlers for [TicketPurchaseViewModel]'s two request kinds. */
internal class PurchaseResultHandler(private val kind: Int, private val owner: TicketPurchaseViewModel) : ResultCallback {
    override fun invoke(response: ApiResponse<*>, data: Any?): Any {
        when (kind) {
            0 -> (data as WalletModel?)?.let { owner.walletLive.value = it }
            else -> {
                // A null purchase publishes nothing, so neither ticketLive nor messageLive
                // changes; a null wallet in kind 0 is likewise ignored.
                val purchase = data as PurchaseTicketModel?
                if (purchase != null) {
                    owner.ticketLive.value = purchase
                    owner.messageLive.value = response.message ?: "Ticket purchased successfully"
                }
            }
        }
        return Unit
    }
}
