/*
 * Static helpers that derive ripple colors from a source ColorStateList. buildStateList samples
 * the source for several states through getDoubledAlphaColor and returns a three-entry list.
 * sanitizeColor replaces null with a transparent list and logs a warning about a transparent
 * default on older releases. hasEnabledAndInteractiveState tests a view state array.
 */
package ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public abstract class RippleColors {
   public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
   public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
   public static final int[] SELECTED_PRESSED_STATE_SET = {android.R.attr.state_selected, android.R.attr.state_pressed};
   public static final int[] SELECTED_STATE_SET = {android.R.attr.state_selected};
   public static final int[] ENABLED_PRESSED_STATE_SET = {android.R.attr.state_enabled, android.R.attr.state_pressed};
   public static final String TAG = RippleColors.class.getSimpleName();

   /**
    * ColorStateList returns the first entry whose state matches, so selected is checked before
    * focused, and StateSet.NOTHING, which matches every state, must stay last as the pressed-color
    * fallback.
    */
   public static ColorStateList buildStateList(ColorStateList colors) {
      int[][] states = new int[3][];
      int[] stateColors = new int[3];
      states[0] = SELECTED_STATE_SET;
      stateColors[0] = getDoubledAlphaColor(colors, SELECTED_PRESSED_STATE_SET);
      states[1] = FOCUSED_STATE_SET;
      stateColors[1] = getDoubledAlphaColor(colors, FOCUSED_STATE_SET);
      states[2] = StateSet.NOTHING;
      stateColors[2] = getDoubledAlphaColor(colors, PRESSED_STATE_SET);
      return new ColorStateList(states, stateColors);
   }

   public static int getDoubledAlphaColor(ColorStateList colors, int[] stateSet) {
      int color;
      if (colors != null) {
         color = colors.getColorForState(stateSet, colors.getDefaultColor());
      } else {
         color = 0;
      }

      // Doubles alpha and caps it: alpha 64 becomes 128, while 200 would give 400 and is clamped
      // to 255. A null list yields color 0, whose alpha stays 0.
      return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
   }

   public static ColorStateList sanitizeColor(ColorStateList colors) {
      if (colors != null) {
         // Warns only on SDK 27 or lower, when the default color has alpha 0 but the
         // enabled-and-pressed color is visible; the list is returned unchanged either way.
         if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colors.getDefaultColor()) == 0 && Color.alpha(colors.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
         }

         return colors;
      } else {
         return ColorStateList.valueOf(0);
      }
   }

   /**
    * Example: {state_enabled, state_hovered} gives true, while {state_pressed} alone gives false
    * because no enabled entry is present.
    */
   public static boolean hasEnabledAndInteractiveState(int[] stateSet) {
      boolean enabled = false;
      boolean interactive = false;

      for (int state : stateSet) {
         if (state == android.R.attr.state_enabled) {
            enabled = true;
         } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed
               || state == android.R.attr.state_hovered) {
            interactive = true;
         }
      }

      return enabled && interactive;
   }
}
