// Stands in for androidx.core's ViewCompat static view map, which the shrunk insets code reads
// only to have ViewCompat initialised. Not the library's code.
package viewcompat

import android.view.View
import java.util.WeakHashMap

object ViewCompatRegistry {
    @JvmField
    val entries = WeakHashMap<View, Any>()
}
