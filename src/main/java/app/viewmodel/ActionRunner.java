package app.viewmodel;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.zalrofen.liveapp.R;

import helper.ProgressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of three deferred actions on its target, selected by kind.
public final class ActionRunner implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ActionRunner(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target must match kind. Kind 0 needs a HomeViewModel and kind 1 a BalanceViewModel, or
        // the cast throws.
        switch (kind) {
            case 0: {
                ((HomeViewModel) target).emptyLive.setValue(true);
                return Unit.INSTANCE;
            }
            case 1: {
                ((BalanceViewModel) target).amountLive.setValue(0.0);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 lands here, and target must then be a ProgressHelper.
            default: {
                // Non-cancelable progress dialog on a transparent background.
                final FragmentActivity activity = ((ProgressHelper) target).activity;
                final Dialog dialog = new Dialog(activity);
                dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.layout_progress, null));
                dialog.setCancelable(false);
                final Window window = dialog.getWindow();
                // getWindow() can return null, so the background is set only when a window exists.
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // The dialog is returned without being shown.
                return dialog;
            }
        }
    }
}
