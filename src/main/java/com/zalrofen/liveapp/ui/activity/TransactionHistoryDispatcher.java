/*
 * Adapts five TransactionHistoryActivity update methods to one invoke(Object) callback, casting
 * the value to the chosen method's parameter type and returning that method's result.
 */
package com.zalrofen.liveapp.ui.activity;

import java.util.List;

public final class TransactionHistoryDispatcher implements functions.UnaryCallback {
    public final TransactionHistoryActivity activity;
    public final int action;

    public TransactionHistoryDispatcher(TransactionHistoryActivity transactionHistoryActivity, int action) {
        this.action = action;
        this.activity = transactionHistoryActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Code 0 expects a List and codes 1 to 3 a Boolean; every other code casts to Integer, so
        // a Boolean or List arriving there throws ClassCastException.
        switch (this.action) {
            case 0:
                return TransactionHistoryActivity.updateTransactions(this.activity, (List) value);
            case 1:
                return TransactionHistoryActivity.updateShimmer(this.activity, (Boolean) value);
            case 2:
                return TransactionHistoryActivity.updateProgressLoader(this.activity, (Boolean) value);
            case 3:
                return TransactionHistoryActivity.updateEmptyState(this.activity, (Boolean) value);
            default:
                return TransactionHistoryActivity.showEmptyState(this.activity, (Integer) value);
        }
    }
}
