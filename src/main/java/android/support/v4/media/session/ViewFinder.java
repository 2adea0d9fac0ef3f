/*
 * Forwards findChildView to g_2.q with the id first and the root second; a null result passes
 * straight through.
 */
package android.support.v4.media.session;

import android.view.View;

import androidx.annotation.Nullable;

/** The view bindings' lookup of an id'd child under another name: see {@link g_2#q}. */
public final class ViewFinder {
  private ViewFinder() {}

  @Nullable
  public static View findChildView(int id, View rootView) {
    return g_2.q(id, rootView);
  }
}
