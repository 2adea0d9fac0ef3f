/*
 * Adapts a Kotlin Function1 to one of seven static OfflineAddFundsActivity callbacks chosen by the
 * constructor id. The callbacks cover loaded payment methods, one method's detail, the add-funds
 * config, a loading flag, error and info messages, and the wallet.
 */
package com.zalrofen.liveapp.ui.activity;

import com.zalrofen.liveapp.data.model.AddFundsConfigModel;
import com.zalrofen.liveapp.data.model.OfflinePaymentMethodDetailModel;
import com.zalrofen.liveapp.data.model.WalletModel;

import java.util.List;

public final class OfflineAddFundsInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final OfflineAddFundsActivity activity;

    public OfflineAddFundsInvokeHandler(OfflineAddFundsActivity offlineAddFundsActivity, int id) {
        this.id = id;
        this.activity = offlineAddFundsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 4 and 5 both take Strings, so mixing up the error and info ids passes the cast. Ids
        // above 5 or below 0 reach onWalletLoaded, and the raw List cast checks only the
        // container, not its elements.
        switch (this.id) {
            case 0:
                return OfflineAddFundsActivity.onMethodsLoaded(this.activity, (List) obj);
            case 1:
                return OfflineAddFundsActivity.onPaymentDetailLoaded(this.activity, (OfflinePaymentMethodDetailModel) obj);
            case 2:
                return OfflineAddFundsActivity.onAddFundsConfig(this.activity, (AddFundsConfigModel) obj);
            case 3:
                return OfflineAddFundsActivity.onLoadingChanged(this.activity, (Boolean) obj);
            case 4:
                return OfflineAddFundsActivity.onErrorMessage(this.activity, (String) obj);
            case 5:
                return OfflineAddFundsActivity.onInfoMessage(this.activity, (String) obj);
            default:
                return OfflineAddFundsActivity.onWalletLoaded(this.activity, (WalletModel) obj);
        }
    }
}
