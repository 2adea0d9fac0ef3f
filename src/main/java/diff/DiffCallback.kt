/*
 * Gives DiffUtil the list sizes, item identity through the given lambda and contents through
 * equals.
 */
package diff

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two lists for DiffUtil: [same] tells whether two items are the same item, and equal
 * items have the same contents.
 */
class DiffCallback<T : Any>(
    private val oldList: List<T?>,
    private val newList: List<T?>,
    private val same: (T, T) -> Boolean
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    // The lists hold no nulls; they are typed T? only so that lists of unknown items fit.
    @Suppress("UNCHECKED_CAST")
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        same(oldList[oldItemPosition] as T, newList[newItemPosition] as T)

    /**
     * Uses equals, so for data classes every field counts: an item with the same id and a new name
     * is the same item with changed contents, which DiffUtil reports as a change.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
