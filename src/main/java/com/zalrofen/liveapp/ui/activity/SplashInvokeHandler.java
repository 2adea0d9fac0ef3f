package com.zalrofen.liveapp.ui.activity;

import com.zalrofen.liveapp.data.model.AppConfigModel;

public final class SplashInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final SplashActivity activity;

    public SplashInvokeHandler(SplashActivity splashActivity, int i) {
        this.id = i;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // All five targets are onStart callbacks. Ids 1 to 3 share Boolean, so only id 0 (Integer)
        // and the default (AppConfigModel) would throw on a misrouted value.
        switch (this.id) {
            case 0:
                return SplashActivity.onStart$lambda$0(this.activity, (Integer) obj);
            case 1:
                return SplashActivity.onStart$lambda$1(this.activity, (Boolean) obj);
            case 2:
                return SplashActivity.onStart$lambda$2(this.activity, (Boolean) obj);
            case 3:
                return SplashActivity.onStart$lambda$3(this.activity, (Boolean) obj);
            default:
                return SplashActivity.onStart$lambda$4(this.activity, (AppConfigModel) obj);
        }
    }
}
