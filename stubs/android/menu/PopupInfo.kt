// Stands in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (package-private): the menu one
// showing popup holds. Not the library's code.
package menu

import androidx.appcompat.view.menu.MenuBuilder

class PopupInfo(val menu: MenuBuilder)
