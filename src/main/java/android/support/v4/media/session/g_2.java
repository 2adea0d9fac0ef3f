/*
 * Swaps the argument order for androidx ViewBindings.findChildViewById, which takes the root first
 * and the id second.
 */
package android.support.v4.media.session;

import android.view.View;

import androidx.annotation.Nullable;

/** The view bindings' lookup of an id'd child, arguments (id, root). */
public final class g_2 {
  private g_2() {}

  @Nullable
  public static View q(int id, View rootView) {
    return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
  }
}
