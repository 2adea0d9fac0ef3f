/*
 * Checks RippleColors' helpers against one three-row color list: selected-pressed, pressed, and a
 * catch-all default. buildStateList is checked by looking colors up in the list it builds.
 * sanitizeColor is checked for passing a list through and replacing null.
 * hasEnabledAndInteractiveState is checked for requiring both enabled and an interactive state.
 */
package ui.ripple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.ColorStateList;
import android.util.StateSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A plain Application: the app's own is not needed here.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RippleColorsTest {
   /**
    * ColorStateList takes the first row that matches, and StateSet.NOTHING matches every state
    * set. So any state set the first two rows miss gets 0x10000000.
    */
   private final ColorStateList colors = new ColorStateList(
         new int[][] {RippleColors.SELECTED_PRESSED_STATE_SET, RippleColors.PRESSED_STATE_SET, StateSet.NOTHING},
         new int[] {0x40FF0000, 0x900000FF, 0x10000000});

   @Test
   public void buildStateListDoublesAlpha() {
      ColorStateList ripple = RippleColors.buildStateList(colors);
      // The selected state is expected to take the selected-pressed color with its alpha doubled,
      // 0x40 to 0x80, leaving the RGB part unchanged.
      assertEquals(0x80FF0000, ripple.getColorForState(RippleColors.SELECTED_STATE_SET, 0));
      // Focused matches only the default row of the input, so 0x10 doubled gives 0x20.
      assertEquals(0x20000000, ripple.getColorForState(RippleColors.FOCUSED_STATE_SET, 0));
      // 0x90 doubled is capped at 0xFF.
      assertEquals(0xFF0000FF, ripple.getColorForState(RippleColors.PRESSED_STATE_SET, 0));
   }

   @Test
   public void sanitizeColorKeepsListsAndReplacesNull() {
      assertSame(colors, RippleColors.sanitizeColor(colors));
      // A null input gives a list whose default color is 0, fully transparent.
      assertEquals(0, RippleColors.sanitizeColor(null).getDefaultColor());
   }

   @Test
   public void needsEnabledAndInteractiveState() {
      // Pressed with enabled gives true; enabled alone or pressed alone gives false.
      assertTrue(RippleColors.hasEnabledAndInteractiveState(RippleColors.ENABLED_PRESSED_STATE_SET));
      assertFalse(RippleColors.hasEnabledAndInteractiveState(new int[] {android.R.attr.state_enabled}));
      assertFalse(RippleColors.hasEnabledAndInteractiveState(RippleColors.PRESSED_STATE_SET));
   }
}
