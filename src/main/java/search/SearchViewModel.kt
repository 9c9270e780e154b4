/*
 * Reuses HomeViewModel unchanged; SearchFragment creates one per fragment.
 */
package search

import androidx.lifecycle.SavedStateHandle
import app.home3.HomeViewModel

class SearchViewModel(
    c: Class<*>? = null,
    handle: SavedStateHandle? = null
)
    : HomeViewModel(c, handle)
