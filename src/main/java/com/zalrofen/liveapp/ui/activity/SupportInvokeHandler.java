/*
 * Relays one Kotlin Function1 argument to a SupportActivity callback by the stored id and returns
 * the callback's result. Id 0 takes a URL String, id 1 a Boolean loading flag, and any other id an
 * Integer message resource.
 */
package com.zalrofen.liveapp.ui.activity;

public final class SupportInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final SupportActivity activity;

    public SupportInvokeHandler(SupportActivity supportActivity, int id) {
        this.id = id;
        this.activity = supportActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return SupportActivity.handleSupportUrl(this.activity, (String) obj);
            case 1:
                return SupportActivity.handleLoadingState(this.activity, (Boolean) obj);
            default:
                return SupportActivity.handleMessageResource(this.activity, (Integer) obj);
        }
    }
}
