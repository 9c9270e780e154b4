/*
 * Shows the items of one category in a child GridPresenterFragment and opens TvDetailsActivity for
 * whichever item is selected. onCreate reads the category Item and the collection-click flag from
 * the arguments, and setup builds this fragment's CategoryViewModel and an activity-scoped
 * HomeViewModel2. onViewCreated then wires the grid, starts the collection fetch through
 * CategoryLoadObserver and listens to showFeatured. When the fetch succeeds, the observer's
 * callback replaces the title and the grid items.
 */
package app.tv.presenter

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRecord
import app.jalvalix.ViewClickDispatcher
import app.classifications.ItemSelectionListener
import app.databinding.ImageTextBinding2
import app.di.ActivityBoundFragment
import app.di.BaseViewModel2
import app.home3.HomeViewModel2
import app.listeners.SwitchedObserver
import app.network.ViewModelFactory
import app.repo.CategoryMapper
import app.tv.base.BaseTvViewModel
import app.tv.grid.GridPresenterFragment
import com.ixronia.player.data.models.Category
import com.ixronia.player.data.models.Item
import com.ixronia.vod.R
import com.ixronia.vod.ui.tv.details.TvDetailsActivity
import androidx.lifecycle.ViewModelProvider

class CategoryGridFragment : ActivityBoundFragment<androidx.databinding.ViewDataBinding, BaseTvViewModel>() {
    private var viewModel: CategoryViewModel? = null
    var homeViewModel: HomeViewModel2? = null
    private lateinit var gridPresenterFragment: GridPresenterFragment
    var categoryItem: Item? = null
    private var logCollectionsClicks: Boolean = false
    val categoryName = ObservableField<String?>()

    override fun setup() {
        // This factory gets the hosting activity's intent extras, while the homeViewModel factory
        // below gets this fragment's arguments.
        val factory = ViewModelFactory(this, requireActivity().intent.extras, CategoryGridFragment::class.java)
        viewModel = ViewModelProvider(this, factory)[CategoryViewModel::class.java]
        // Because the activity is the owner, fragments in the same activity get the same
        // HomeViewModel2 instance.
        homeViewModel = ViewModelProvider(requireActivity(), ViewModelFactory(requireActivity(), arguments, CategoryGridFragment::class.java))[HomeViewModel2::class.java]
    }

    override fun getLayoutId(): Int = R.layout.tv_fragment_categories

    override fun getViewModel(): BaseTvViewModel? = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was set; a missing or non-Item CATEGORY value
        // becomes null through the safe cast, and the fetch below then runs with a null id.
        categoryItem = requireArguments()["CATEGORY"] as? Item?
        logCollectionsClicks = requireArguments().getBoolean("logCollectionsClicks", false)
    }

    override fun onResume() {
        super.onResume()
        if ("google".equals("amazon", ignoreCase = true) && this.isVisible && binding != null) {
            if (::gridPresenterFragment.isInitialized) {
                gridPresenterFragment.requireView().requestFocus()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the name passed in the arguments until the fetch callback overwrites it with the
        // loaded category's name.
        categoryName.set(categoryItem?.categoryName)

        gridPresenterFragment = GridPresenterFragment(ItemPresenter(), object : ItemSelectionListener {
            override fun onItemSelected(content: Item) {
                if (viewModel != null) {
                    // The analytics event is sent only when the view model exists.
                    val item = CategoryMapper.toMap(content)
                    AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.ViewContentPage, item))
                }
                if (logCollectionsClicks) {
                    Log.e("CollectionClicksEnabled", "isLogCollectionClicksEnabled")
                    // Copies this screen's category name onto the item before tracking, so the
                    // click is recorded under the category shown here; a null name leaves the
                    // item's own field unchanged.
                    if (categoryName.get() != null) {
                        content.categoryName = categoryName.get()
                    }
                    if (viewModel != null) {
                        BaseViewModel2.trackCollectionClick(content)
                    }
                }
                // Navigation happens on every selection, whatever the analytics branches above
                // did.
                val intent = Intent(activity, TvDetailsActivity::class.java)
                intent.putExtra("content", content)
                startActivity(intent)
            }
        })

        (binding as ImageTextBinding2).setViewModel(this)
        // replace removes any fragment already in R.id.content before adding this grid.
        val manager = childFragmentManager.beginTransaction()
        manager.replace(R.id.content, gridPresenterFragment).commit()

        viewModel?.let {
            val itemId = categoryItem?.id
            // Runs on a successful fetch from CategoryLoadObserver.onSuccess; a null category
            // clears the title and passes null items to the grid.
            val callback: (Category?) -> Unit = { category ->
                categoryName.set(category?.name)
                gridPresenterFragment.setItems(category?.items)
            }
            // Loading is shown before the request, and CategoryLoadObserver hides it on both
            // success and error.
            it.showLoading()
            val observer = CategoryLoadObserver(it, itemId, callback)
            it.session.fetchCollectionDetails(observer, itemId)
        }

        (binding as ImageTextBinding2).imageView.setOnClickListener(ViewClickDispatcher(this, 5))
        homeViewModel?.showFeatured?.observe(viewLifecycleOwner, SwitchedObserver(9, { showFeatured ->
            if (showFeatured == true) {
                // Whenever showFeatured turns true, the grid selection goes back to index 0.
                gridPresenterFragment.setSelectedPosition(DEFAULT_POSITION)
            }
        }))

    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }

}
