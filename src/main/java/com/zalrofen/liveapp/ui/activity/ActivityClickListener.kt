/*
 * Routes clicks from several screens through one OnClickListener: the integer kind picks the
 * action, and the two Any-typed constructor arguments are cast to the objects that action needs.
 * Kinds 1 and 2 find the clicked row from the view holder's binding position and the adapter's
 * item list, while kinds 3 and 4 receive their item directly. Every other kind treats the target
 * as a profile menu item. Each branch reaches its host screen through the adapter's listener or
 * the passed fragment, then starts an activity, shows a dialog or calls a static handler on that
 * activity. A kind paired with the wrong argument types fails with ClassCastException only when
 * clicked.
 */
package com.zalrofen.liveapp.ui.activity

import app.adapter.ContestHistoryViewHolder
import app.adapter.ContestListAdapter
import app.adapter.ContestResultAdapter
import app.adapter.ContestResultViewHolder
import app.adapter.NotificationAdapter
import android.content.Intent
import android.view.View
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.ContestHistoryModel
import com.zalrofen.liveapp.data.model.ContestResultModel
import com.zalrofen.liveapp.data.model.ItemType
import com.zalrofen.liveapp.data.model.NotificationModel
import com.zalrofen.liveapp.data.model.ProfileItem
import com.zalrofen.liveapp.data.model.PurchasedTicketModel
import config.AppConstants
import app.ui.fragments.ContestHistoryFragment
import app.ui.fragments.ProfileDialogClickListener
import app.ui.fragments.ProfileFragment
import app.ui.fragments.PurchasedTicketsFragment

// kind selects which click action runs; target and payload are the objects that action works on
class ActivityClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 passes the payload string and the clicked view to the language screen's
            // static handler, so target must be that LanguageActivity.
            0 -> LanguageActivity.onLanguageCardClicked(target as LanguageActivity, payload as String, v)
            1 -> {
                val vh = target as ContestHistoryViewHolder
                val adapter = payload as ContestListAdapter
                val pos = vh.bindingAdapterPosition
                // The position is NO_POSITION while the holder is detached or its adapter data is
                // changing, and indexing items with it would throw, so the click is dropped.
                if (pos != RecyclerView.NO_POSITION) {
                    val callback = adapter.listener as ItemClickCallback
                    val item = adapter.items[pos] as ContestHistoryModel
                    // The host is reached through the adapter's listener, so this kind works only
                    // for a ContestListAdapter whose ItemClickCallback host is a
                    // ContestHistoryFragment.
                    val host = callback.host as ContestHistoryFragment
                    val contestId = item.contestId
                    val intent = Intent(host.requireContext(), ContestResultActivity::class.java)
                    intent.putExtra("CONTEST_ID", contestId)
                    host.startActivity(intent)
                }
            }
            2 -> {
                val vh = target as ContestResultViewHolder
                val adapter = payload as ContestResultAdapter
                val pos = vh.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val callback = adapter.listener
                    val item = adapter.items[pos] as ContestResultModel
                    // The work is handed to a static handler on the result activity, which must be
                    // the host of the adapter's listener.
                    ContestResultActivity.onResultClicked(callback.host as ContestResultActivity, item)
                }
            }
            3 -> {
                val adapter = target as NotificationAdapter
                val notification = payload as NotificationModel
                // The notification is the one captured when this listener was built, not looked up
                // by position, so no position check is needed.
                NotificationActivity.onNotificationClicked(adapter.listener.host as NotificationActivity, notification)
            }
            4 -> {
                val adapter = target as ContestListAdapter
                val item = payload as PurchasedTicketModel
                val host = (adapter.listener as ItemClickCallback).host as PurchasedTicketsFragment

                // Every field of the purchased ticket is copied into string-keyed extras, so the
                // details screen opens with all of its data already attached.
                val intent = Intent(host.requireContext(), PurchasedTicketDetailsActivity::class.java).apply {
                    putExtra("CATEGORY_NAME", item.categoryName)
                    putExtra("PURCHASE_DATE", item.purchaseDate)
                    putExtra("ticket_number", item.ticketNumber)
                    putExtra("ENTRY_FEE", item.price)
                    putExtra("TOTAL_PRIZE", item.totalPrize)
                    putExtra("CURRENCY_CODE", item.currencyCode)
                    putExtra("CURRENCY_SYMBOL", item.currencySymbol)
                    putExtra("NO_OF_WINNERS", item.noOfWinners)
                    putExtra("NO_OF_TICKETS", item.noOfTickets)
                    putExtra("NO_OF_BOUGHT", item.noOfBought)
                    putExtra("CONTEST_ID", item.contestId)
                    putExtra("PLAN_ID", item.planId)
                    putExtra("STATUS", item.status)
                }
                host.startActivity(intent)
            }
            else -> {
                // Any kind outside 0 to 4 lands here, with target as the profile menu item and
                // payload as the profile fragment that starts the activities and shows the
                // dialogs.
                val item = target as ProfileItem
                val listener = payload as ProfileFragment
                when (item.type) {
                    ItemType.EDIT_PROFILE ->
                        listener.startActivity(Intent(listener.requireContext(), EditProfileActivity::class.java))

                    ItemType.CHANGE_PASSWORD ->
                        listener.startActivity(
                            Intent(
                                listener.requireContext(),
                                ChangePasswordActivity::class.java
                            )
                        )

                    ItemType.REFER ->
                        listener.startActivity(Intent(listener.requireContext(), ReferActivity::class.java))

                    ItemType.SUPPORT -> {
                        // Keeps only digit characters, so a formatted phone such as "+12 34"
                        // becomes "1234" for the chat URI; if no digit remains, the support email
                        // URI is opened instead.
                        val digits = AppConstants.SUPPORT_PHONE.filter { it.isDigit() }
                        val uri = if (digits.isNotBlank()) "https://wa.me/$digits".toUri()
                        else "mailto:${AppConstants.SUPPORT_EMAIL}".toUri()
                        listener.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }

                    ItemType.CHANGE_COUNTRY -> {
                        // Missing preferences read as empty strings and are still formatted into
                        // whichever dialog message is shown.
                        val code = listener.pref.getString("country_code", "")
                        val currency = listener.pref.getString("currency_code", "")
                        // A count above zero means a change is already recorded, so only an
                        // informational dialog with a single dismiss button appears; at zero the
                        // confirmation dialog offers to continue.
                        if (listener.pref.sharedPrefs.getInt("country_change_count", 0) > 0) {
                            MaterialAlertDialogBuilder(listener.requireContext(), R.style.LogoutDialogTheme).apply {
                                setIcon(R.drawable.ic_lock)
                                setTitle(R.string.country_change_unavailable)
                                setMessage(
                                    listener.getString(
                                        R.string.country_change_unavailable_message, code, currency
                                    )
                                )
                                setPositiveButton(R.string.got_it, null)
                            }.show()
                        } else {
                            MaterialAlertDialogBuilder(listener.requireContext(), R.style.LogoutDialogTheme).apply {
                                setIcon(R.drawable.ic_flag)
                                setTitle(R.string.menu_change_country)
                                setMessage(
                                    listener.getString(
                                        R.string.change_country_message, code, currency
                                    )
                                )
                                setNegativeButton(R.string.cancel, null)
                                // Continuing hands off to ProfileDialogClickListener with code 1,
                                // while delete account uses 0 and logout uses 2, so these codes
                                // must match what that listener expects.
                                setPositiveButton(
                                    R.string.continue_action, ProfileDialogClickListener(listener, 1)
                                )
                            }.show()
                        }
                    }

                    ItemType.LANGUAGE ->
                        listener.startActivity(Intent(listener.requireContext(), LanguageActivity::class.java))

                    // The four web items share one fragment method and differ only in the section
                    // key string.
                    ItemType.ABOUT -> listener.openWebContent("ABOUT")
                    ItemType.CONTACT -> listener.openWebContent("CONTACT")
                    ItemType.POLICY -> listener.openWebContent("PRIVACY")
                    ItemType.TERMS -> listener.openWebContent("TERMS")

                    // Deleting the account does not act directly: the negative button only
                    // dismisses, and the positive button carries the action code.
                    ItemType.DELETE_ACCOUNT ->
                        MaterialAlertDialogBuilder(listener.requireContext(), R.style.LogoutDialogTheme).apply {
                            setIcon(R.drawable.ic_delete)
                            setTitle(R.string.menu_delete_account)
                            setMessage(listener.getString(R.string.delete_account_warning_message))
                            setNegativeButton(R.string.keep_account, null)
                            setPositiveButton(
                                R.string.delete, ProfileDialogClickListener(listener, 0)
                            )
                        }.show()

                    ItemType.LOGOUT ->
                        MaterialAlertDialogBuilder(listener.requireContext(), R.style.LogoutDialogTheme).apply {
                            setIcon(R.drawable.ic_logout)
                            setTitle(R.string.logout)
                            setMessage(listener.getString(R.string.logout_account_confirmation))
                            setNegativeButton(R.string.stay, null)
                            setPositiveButton(
                                R.string.logout, ProfileDialogClickListener(listener, 2)
                            )
                        }.show()

                    // A profile item with no type ignores the click.
                    null -> Unit
                }
            }
        }
    }
}
