/*
 * Seeds a fresh user's history through stubCall. It then checks that the list pages up to the
 * server's total and that the pending filter reloads it with only pending rows. Paging state is
 * read from the TransactionsViewModel obtained through the activity's ViewModelProvider, which is
 * the same instance the screen uses.
 */
package com.zalrofen.liveapp.ui.activity

import androidx.lifecycle.ViewModelProvider
import app.viewmodel.TransactionsViewModel
import apptest.AppTestRunner
import com.zalrofen.liveapp.data.model.TransactionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testsupport.awaitUntil
import testsupport.signInNewUser
import testsupport.stubCall

@RunWith(AppTestRunner::class)
class TransactionHistoryActivityTest {

    /** 22 paid deposits, 2 unpaid ones and the sign-up bonus: 25 rows, two of them pending. */
    @Test
    fun filterShowsItsKindAndPagingStopsAtTheTotal() {
        val token = signInNewUser()
        repeat(22) {
            stubCall("create_add_funds", token, "amount" to "10", "gateway_id" to "1", "payment_id" to "pay_h${System.nanoTime()}")
        }
        // An empty payment_id leaves the deposit unpaid, so it lists as pending.
        repeat(2) { stubCall("create_add_funds", token, "amount" to "10", "gateway_id" to "1", "payment_id" to "") }
        val activity = Robolectric.buildActivity(TransactionHistoryActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[TransactionsViewModel::class.java]
        val b = activity.binding
        // The first page holds 20 of the 25 rows.
        awaitUntil { vm.items.size == 20 && vm.refreshingLive.value == false }

        // Scrolling down loads the next page until the server's total is held.
        repeat(4) {
            b.rvTransactions.scrollBy(0, 100_000)
            awaitUntil { vm.loadingMoreLive.value != true }
        }
        // 20 + 5 = 25 is the server's total, and finished then stops further loads.
        assertEquals(25, vm.items.size)
        assertEquals(25, b.rvTransactions.adapter!!.itemCount)
        assertTrue(vm.finished)

        b.tvFilterPending.performClick()
        awaitUntil { vm.refreshingLive.value == false && vm.items.size == 2 }
        assertTrue(vm.items.all { (it as TransactionModel).transactionFlow == "pending" })
        assertEquals(2, b.rvTransactions.adapter!!.itemCount)
    }
}
