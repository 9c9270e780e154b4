/*
 * Builds the tab row from the published tabs. When AppHelpers reports that only the all-items tab
 * exists, the row is hidden and the grid shows every item. Otherwise one TabLayout tab is added
 * per BrowseTab and tagged with its id, so the view model's onTabSelected can filter by it. The
 * first tab is then selected.
 */
package app.actordetails

import android.view.View
import app.browse.BrowseTab
import app.databinding.TabsPagerBinding
import app.helpers.AppHelpers
import com.google.android.material.tabs.TabLayout
import com.ixronia.player.data.models.Item

/**
 * Rebuilds the TabLayout when the crew-details response lands.
 */
class TabDataObserver(
    private val fragment: ActorDetailsFragment,
) : (List<BrowseTab>) -> Unit {
    override fun invoke(tabData: List<BrowseTab>) {
        val tab = tabData
        if (AppHelpers.isOnlyAllTab(tab)) {
            (fragment.binding as TabsPagerBinding).tabs.visibility = View.GONE
            val vm = fragment.viewModel
            if (vm != null) {
                vm.filteredItems.value = vm.allItems as MutableList<Item?>
            }
        } else {
            (fragment.binding as TabsPagerBinding).tabs.visibility = View.VISIBLE
            val tabCount = tab.size
            // More than four tabs switch the row to scrolling, where no minimum width is applied.
            if (tabCount > 4) {
                (fragment.binding as TabsPagerBinding).tabs.tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                (fragment.binding as TabsPagerBinding).tabs.tabMode = TabLayout.MODE_FIXED
            }

            val screenWidth = fragment.requireActivity().window.decorView.width
            // In fixed mode each tab gets at least an equal share of the window width; for
            // example, a 1920-pixel decor view with 4 tabs gives 480 pixels each.
            val tabWidth = screenWidth / tabCount
            for (browseTab in tab) {
                val newTab = (fragment.binding as TabsPagerBinding).tabs.newTab()
                newTab.setText(browseTab.title)
                newTab.setTag(browseTab.id)

                if ((fragment.binding as TabsPagerBinding).tabs.tabMode == TabLayout.MODE_FIXED) {
                    newTab.view.setMinimumWidth(tabWidth)
                }
                (fragment.binding as TabsPagerBinding).tabs.addTab(newTab)
            }

            // The tab at DEFAULT_TAB_INDEX is taken as the first tab, and its width times the tab
            // count sets the row's horizontal scroll.
            val firstTab = (fragment.binding as TabsPagerBinding).tabs.getTabAt(ActorDetailsFragment.DEFAULT_TAB_INDEX)
            firstTab?.select()
            val tabScroll = firstTab!!.view
            (fragment.binding as TabsPagerBinding).tabs.scrollX = tabCount * tabScroll.width
        }
    }
}
