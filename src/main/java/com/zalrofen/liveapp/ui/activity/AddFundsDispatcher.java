/*
 * Adapts seven AddFundsActivity handlers to a single invoke(Object) callback. The action code set
 * at construction picks the handler. The incoming value is cast to the type that handler takes,
 * and the handler's result is returned to the caller unchanged.
 */
package com.zalrofen.liveapp.ui.activity;

import com.zalrofen.liveapp.data.model.WalletModel;

import java.util.List;

public final class AddFundsDispatcher implements functions.UnaryCallback {
    public final AddFundsActivity activity;
    public final int action;

    public AddFundsDispatcher(AddFundsActivity addFundsActivity, int action) {
        this.action = action;
        this.activity = addFundsActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Each cast is checked only at run time, so a value of the wrong type for the code, such
        // as a Boolean under code 2, throws ClassCastException, while null passes any cast. Codes
        // above 5 and negative codes all reach renderPaymentGateways.
        switch (this.action) {
            case 0:
                return AddFundsActivity.onOfflineMethodsChanged(this.activity, (List) value);
            case 1:
                return AddFundsActivity.onProcessingChanged(this.activity, (Boolean) value);
            case 2:
                return AddFundsActivity.onDepositSucceeded(this.activity, (String) value);
            case 3:
                return AddFundsActivity.showToastMessage(this.activity, (String) value);
            case 4:
                return AddFundsActivity.onCheckoutResult(this.activity, (String) value);
            case 5:
                return AddFundsActivity.onWalletChanged(this.activity, (WalletModel) value);
            default:
                return AddFundsActivity.renderPaymentGateways(this.activity, (List) value);
        }
    }
}
