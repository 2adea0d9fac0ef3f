package com.zalrofen.liveapp.ui.activity;

import com.zalrofen.liveapp.data.model.AppConfigModel;

public final class SplashInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final SplashActivity activity;

    public SplashInvokeHandler(SplashActivity splashActivity, int id) {
        this.id = id;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // All five targets observe the view model. Ids 1 to 3 share Boolean, so only id 0 (Integer)
        // and the default (AppConfigModel) would throw on a misrouted value.
        switch (this.id) {
            case 0:
                return SplashActivity.handleStatusText(this.activity, (Integer) obj);
            case 1:
                return SplashActivity.handleMainState(this.activity, (Boolean) obj);
            case 2:
                return SplashActivity.handleLoginState(this.activity, (Boolean) obj);
            case 3:
                return SplashActivity.handleMaintenanceState(this.activity, (Boolean) obj);
            default:
                return SplashActivity.handleAppUpdate(this.activity, (AppConfigModel) obj);
        }
    }
}
