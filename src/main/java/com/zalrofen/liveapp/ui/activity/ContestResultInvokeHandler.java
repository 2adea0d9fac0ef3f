/*
 * Feeds one value into a ContestResultActivity callback chosen by the stored id: a result list,
 * one of several Boolean state flags, or an error String. It returns the callback's result.
 */
package com.zalrofen.liveapp.ui.activity;

import java.util.List;

public final class ContestResultInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final ContestResultActivity activity;

    public ContestResultInvokeHandler(ContestResultActivity contestResultActivity, int id) {
        this.id = id;
        this.activity = contestResultActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Four of the six targets take a Boolean, so a flag routed to the wrong Boolean id passes
        // the cast unnoticed and drives the wrong state. The raw List cast checks only that the
        // value is a List, not its elements.
        switch (this.id) {
            case 0:
                return ContestResultActivity.handleListResult(this.activity, (List) obj);
            case 1:
                return ContestResultActivity.handleLoadingState(this.activity, (Boolean) obj);
            case 2:
                return ContestResultActivity.handlePaginationProgress(this.activity, (Boolean) obj);
            case 3:
                return ContestResultActivity.handleEmptyState(this.activity, (Boolean) obj);
            case 4:
                return ContestResultActivity.handleError(this.activity, (String) obj);
            default:
                return ContestResultActivity.handleLoadMoreToast(this.activity, (Boolean) obj);
        }
    }
}
