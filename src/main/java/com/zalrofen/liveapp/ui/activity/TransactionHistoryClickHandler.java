/*
 * Routes a click to one of five static TransactionHistoryActivity handlers by the constructor id.
 * Id 0 is navigation, ids 1 to 3 are the all, credit and debit filters, and any other id is the
 * pending filter.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class TransactionHistoryClickHandler implements View.OnClickListener {
    public final int id;
    public final TransactionHistoryActivity activity;

    public TransactionHistoryClickHandler(TransactionHistoryActivity transactionHistoryActivity, int id) {
        this.id = id;
        this.activity = transactionHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        // The pending filter sits in the default branch, so an id outside 0 to 3 applies that
        // filter instead of failing.
        switch (this.id) {
            case 0:
                TransactionHistoryActivity.onNavigationClick(this.activity, view);
                return;
            case 1:
                TransactionHistoryActivity.onAllFilterClick(this.activity, view);
                return;
            case 2:
                TransactionHistoryActivity.onCreditFilterClick(this.activity, view);
                return;
            case 3:
                TransactionHistoryActivity.onDebitFilterClick(this.activity, view);
                return;
            default:
                TransactionHistoryActivity.onPendingFilterClick(this.activity, view);
                return;
        }
    }
}
