/*
 * Callback for reporting that a non-null Item was selected.
 */
package app.classifications

import com.ixronia.player.data.models.Item

interface ItemSelectionListener {
    fun onItemSelected(item: Item)
}
