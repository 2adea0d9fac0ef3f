// Stands in for the delayed action AppCompat's CascadingMenuPopup posts when a menu item is
// hovered (an anonymous Runnable there): it closes the next popup and opens the hovered item's
// submenu. Not the library's code.
package menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

class HoverSubmenuAction(
    private val owner: Any?,
    private val next: PopupInfo?,
    private val item: MenuItem,
    private val menu: MenuBuilder,
    private val kind: Int
) : Runnable {
    override fun run() {
        // AppCompat sets its close-immediately flag around this close so that the next popup goes
        // without an exit animation; here the popup closes without that flag.
        next?.menu?.close(false)
        // 4 keeps the menu open while the submenu opens.
        if (item.isEnabled && item.hasSubMenu()) menu.performItemAction(item, 4)
    }
}
