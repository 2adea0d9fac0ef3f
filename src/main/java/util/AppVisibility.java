/*
 * Decides whether the app is in the background by scanning the running processes.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Tells whether the app is in the background, for the push messages. */
public final class AppVisibility {
  private AppVisibility() {}

  /** True unless one of this app's processes runs in the foreground. */
  public static boolean isInBackground(Context context) {
    final ActivityManager manager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    final List<ActivityManager.RunningAppProcessInfo> processes =
        manager == null ? null : manager.getRunningAppProcesses();
    // With no process list, the app counts as being in the background.
    if (processes == null) {
      return true;
    }
    for (ActivityManager.RunningAppProcessInfo process : processes) {
      // Only a process whose name equals the package name counts, so a foreground process with any
      // other name still yields true.
      if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
          && process.processName.equals(context.getPackageName())) {
        return false;
      }
    }
    return true;
  }
}
