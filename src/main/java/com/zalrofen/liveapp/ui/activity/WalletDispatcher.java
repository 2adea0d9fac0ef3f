/*
 * Adapts five WalletActivity handlers to one invoke(Object) callback. The fixed action code
 * selects the handler, and the value is cast to that handler's parameter type.
 */
package com.zalrofen.liveapp.ui.activity;

import com.zalrofen.liveapp.data.model.WalletModel;

import java.util.List;

public final class WalletDispatcher implements functions.UnaryCallback {
    public final WalletActivity activity;
    public final int action;

    public WalletDispatcher(WalletActivity walletActivity, int action) {
        this.action = action;
        this.activity = walletActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Expected value types are Boolean for 0, Integer for 1, WalletModel for 2 and List for 3,
        // with Long for every other code; any other type throws ClassCastException.
        switch (this.action) {
            case 0:
                return WalletActivity.onLoadingChanged(this.activity, (Boolean) value);
            case 1:
                return WalletActivity.onEmptyStateChanged(this.activity, (Integer) value);
            case 2:
                return WalletActivity.onWalletUpdated(this.activity, (WalletModel) value);
            case 3:
                return WalletActivity.onTransactionsChanged(this.activity, (List) value);
            default:
                return WalletActivity.onReloadSignal(this.activity, (Long) value);
        }
    }
}
