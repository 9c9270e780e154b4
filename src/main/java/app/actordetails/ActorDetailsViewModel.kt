package app.actordetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.browse.BrowseTab
import app.helpers.AppHelpers
import app.tv.base.BaseTvViewModel
import com.google.android.material.tabs.TabLayout
import com.ixronia.player.data.models.Item
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the flat list of crew items and the curated [BrowseTab]s exposed for
 * the actor details screen. The fragment observes [tabs] / [filteredItems] and
 * registers this view model as the tab listener, so [onTabSelected] runs when
 * the user picks a category.
 */
class ActorDetailsViewModel(
    category: Class<*>? = null,
    savedStateHandle: SavedStateHandle? = null,
) : BaseTvViewModel(category, savedStateHandle), TabLayout.OnTabSelectedListener {

    @JvmField val crewName = MutableLiveData<String>("")
    val tabs = MutableLiveData<List<BrowseTab>?>()
    val filteredItems = MutableLiveData<List<Item?>>()
    val disposables4 = CompositeDisposable()
    var allItems: ArrayList<Item>? = null

    var crewId: String? = null

    init {
        allItems = ArrayList()
        if (savedStateHandle != null && savedStateHandle.contains("crew_name")) {
            var crewNameString = savedStateHandle.get<Any>("crew_name") as String?
            try {
                if (crewNameString != null) {
                    if (crewNameString.contains(" ", true)) {
                        // break the name onto a second line after its first space
                        val index = crewNameString.indexOf(' ')
                        if (index != -1)
                            crewNameString = StringBuilder(crewNameString).insert(index + 1, "\n").toString()
                    }
                }
            } catch (e: Exception) {
            }
            crewName.value = crewNameString
        }

        if (savedStateHandle != null && savedStateHandle.contains("crew_id")) {
            crewId = savedStateHandle.get<Any>("crew_id") as String?
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        this.filteredItems.value =
            allItems?.let { AppHelpers.filterTabs(tab.tag?.toString() ?: "", it as ArrayList<Any?>) } as MutableList<Item?>
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onCleared() {
        disposables4.dispose()
        super.onCleared()
    }
}
