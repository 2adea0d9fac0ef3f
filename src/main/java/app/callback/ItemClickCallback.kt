package app.callback

/**
 * An adapter's item-click listener: it holds the screen that handles the clicks ([host]), which
 * ActivityClickListener reads when a row is tapped. [kind] tells the listeners apart.
 */
class ItemClickCallback(@JvmField val host: Any, @JvmField val kind: Int)
