/*
 * Binds a Kotlin Function1 to one of thirteen static ContestPlanDetailActivity callbacks through
 * the id fixed at construction, so one class can stand in for each of them. The callbacks cover
 * text fields, status codes, the buy button state, a plan refresh and the progress bar.
 */
package com.zalrofen.liveapp.ui.activity;

public final class ContestPlanDetailInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final ContestPlanDetailActivity activity;

    public ContestPlanDetailInvokeHandler(ContestPlanDetailActivity contestPlanDetailActivity, int id) {
        this.id = id;
        this.activity = contestPlanDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast in each branch must match what the caller passes for that id: String for the
        // text setters, Integer for the status and progress values, Boolean for the buy button and
        // Long for the plan refresh. Ids above 11 or below 0 all land on updateProgress.
        switch (this.id) {
            case 0:
                return ContestPlanDetailActivity.setFirstPrizeText(this.activity, (String) obj);
            case 1:
                return ContestPlanDetailActivity.setWinnersText(this.activity, (String) obj);
            case 2:
                return ContestPlanDetailActivity.setTicketSoldText(this.activity, (String) obj);
            case 3:
                return ContestPlanDetailActivity.setTotalTicketsText(this.activity, (String) obj);
            case 4:
                return ContestPlanDetailActivity.setStatusText(this.activity, (Integer) obj);
            case 5:
                return ContestPlanDetailActivity.applyStatusStyle(this.activity, (Integer) obj);
            case 6:
                return ContestPlanDetailActivity.updateBuyButton(this.activity, (Boolean) obj);
            case 7:
                return ContestPlanDetailActivity.refreshPlanData(this.activity, (Long) obj);
            case 8:
                return ContestPlanDetailActivity.setTypeText(this.activity, (String) obj);
            case 9:
                return ContestPlanDetailActivity.setFeeText(this.activity, (String) obj);
            case 10:
                return ContestPlanDetailActivity.setPrizeText(this.activity, (String) obj);
            case 11:
                return ContestPlanDetailActivity.setProgressMax(this.activity, (Integer) obj);
            default:
                return ContestPlanDetailActivity.updateProgress(this.activity, (Integer) obj);
        }
    }
}
