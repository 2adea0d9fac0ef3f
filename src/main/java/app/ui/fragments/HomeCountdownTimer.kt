/*
 * Extends CountDownTimer with a one-second interval and reads the fragment's nullable binding on
 * every tick.
 */
package app.ui.fragments

import android.os.CountDownTimer
import java.util.Locale

/**
 * The home screen's contest countdown: writes the time left to tvTimer as hh:mm:ss once a second,
 * and 00:00:00 when it runs out. Writes nothing once the fragment's view is gone.
 */
class HomeCountdownTimer(private val fragment: HomeFragment, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds, truncated: 3,725,400 ms gives 3725 s, which is shown as 01:02:05.
        val seconds = millisUntilFinished / 1000
        fragment.binding?.tvTimer?.text =
            String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    }

    override fun onFinish() {
        fragment.binding?.tvTimer?.text = "00:00:00"
    }
}
