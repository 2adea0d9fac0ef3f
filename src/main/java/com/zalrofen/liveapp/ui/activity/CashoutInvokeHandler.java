/*
 * Adapts a Kotlin Function1 to one of seven static CashoutActivity callbacks, picked by the id
 * given at construction. It casts the single argument to the type that callback takes and returns
 * the callback's result.
 */
package com.zalrofen.liveapp.ui.activity;

import com.zalrofen.liveapp.data.model.CashoutConfigModel;
import com.zalrofen.liveapp.data.model.CashoutMethodDetailModel;
import com.zalrofen.liveapp.data.model.WalletModel;

import java.util.List;

public final class CashoutInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final CashoutActivity activity;

    public CashoutInvokeHandler(CashoutActivity cashoutActivity, int id) {
        this.id = id;
        this.activity = cashoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 through 5 each map to one callback, and any other id, including a negative one,
        // reaches renderMethodDetails. A value of the wrong type for the chosen id fails at the
        // cast with ClassCastException.
        switch (this.id) {
            case 0:
                return CashoutActivity.onProcessingChanged(this.activity, (Boolean) obj);
            case 1:
                return CashoutActivity.showMessageAndFinish(this.activity, (String) obj);
            case 2:
                return CashoutActivity.showMessage(this.activity, (String) obj);
            case 3:
                return CashoutActivity.onWalletLoaded(this.activity, (WalletModel) obj);
            case 4:
                return CashoutActivity.onConfigLoaded(this.activity, (CashoutConfigModel) obj);
            case 5:
                return CashoutActivity.onMethodsLoaded(this.activity, (List) obj);
            default:
                return CashoutActivity.renderMethodDetails(this.activity, (CashoutMethodDetailModel) obj);
        }
    }
}
