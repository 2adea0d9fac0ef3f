/*
 * Holds no activity. Id 0 passes a Boolean to a static ContestPlanDetailActivity callback, and any
 * other id passes a String to a static TicketPurchaseActivity callback; either way it returns that
 * callback's result.
 */
package com.zalrofen.liveapp.ui.activity;

public final class MultiActivityInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;

    public MultiActivityInvokeHandler(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return ContestPlanDetailActivity.onShowFullStatsChanged((Boolean) obj);
            default:
                return TicketPurchaseActivity.onLastUpdated((String) obj);
        }
    }
}
