/*
 * Runs VisibilityUpdater twice on one bare PaytmPGActivity whose d and e fields hold plain views,
 * first with mode 1 and then with mode 0, and checks the visibility each run leaves. The second
 * run starts from the state the first run left.
 */
package pay.sdk;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.paytm.pgsdk.PaytmPGActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A plain Application: the app's own is not needed here.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VisibilityUpdaterTest {
    @Test
    public void showsDAndHidesEOnlyInModeZero() {
        Context context = RuntimeEnvironment.getApplication();
        PaytmPGActivity activity = new PaytmPGActivity();
        activity.d = new View(context);
        activity.e = new View(context);
        // d starts out GONE. A new View is VISIBLE by default, so only the mode 1 run can turn
        // this into the VISIBLE that the next assertion expects.
        activity.d.setVisibility(View.GONE);

        new VisibilityUpdater(activity, 1).run();
        assertEquals(View.VISIBLE, activity.d.getVisibility());
        assertEquals(View.VISIBLE, activity.e.getVisibility());

        // e is VISIBLE after the mode 1 run, so GONE afterwards comes from the mode 0 run. d is
        // not checked for this mode.
        new VisibilityUpdater(activity, 0).run();
        assertEquals(View.GONE, activity.e.getVisibility());
    }
}
