// Stands in for AppCompat's CascadingMenuPopup (package-private in androidx.appcompat.view.menu):
// the hover handler and the showing menus that MultiCallback's menu hover role reads. Not the
// library's code.
package menu

import android.os.Handler

class CascadingPopup(val handler: Handler, val showingMenus: List<PopupInfo>)
