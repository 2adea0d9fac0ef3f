/*
 * Forwards a checked-state change for one payment-method item to the handler of the screen that
 * owns it, along with the item, the button and the new state. One class serves three activities,
 * so the activity and item are held under general types and cast back when the change arrives.
 */
package com.zalrofen.liveapp.ui.activity;

import android.widget.CompoundButton;

import com.zalrofen.liveapp.data.model.AddFundsMethodModel;
import com.zalrofen.liveapp.data.model.CashoutMethodModel;
import com.zalrofen.liveapp.data.model.OfflinePaymentMethodModel;
import com.zalrofen.liveapp.ui.base.BaseActivity;

public final class BaseActivityCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseActivity activity;
    public final Object item;
    public final int action;

    public BaseActivityCheckedListener(BaseActivity baseActivity, Object item, int action) {
        this.action = action;
        this.activity = baseActivity;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The action code must agree with the real types: 0 expects an AddFundsActivity with an
        // AddFundsMethodModel, 1 a CashoutActivity with a CashoutMethodModel, and any other code
        // an OfflineAddFundsActivity with an OfflinePaymentMethodModel. A mismatch throws
        // ClassCastException when the button toggles, not when the listener is built.
        switch (this.action) {
            case 0:
                AddFundsActivity.onGatewaySelected((AddFundsActivity) this.activity, (AddFundsMethodModel) this.item, compoundButton, isChecked);
                return;
            case 1:
                CashoutActivity.onMethodChecked((CashoutActivity) this.activity, (CashoutMethodModel) this.item, compoundButton, isChecked);
                return;
            default:
                OfflineAddFundsActivity.onMethodChecked((OfflineAddFundsActivity) this.activity, (OfflinePaymentMethodModel) this.item, compoundButton, isChecked);
                return;
        }
    }
}
