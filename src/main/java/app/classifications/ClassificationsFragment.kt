/*
 * Shows a five-column grid of the items in the first fetched category and pushes a category grid
 * screen when a cell is clicked. setup builds a fragment-scoped ClassificationsViewModel and an
 * activity-scoped HomeViewModel2. onViewCreated binds the layout, creates the adapter, starts
 * loading and subscribes a CategoryFetcher, whose callback fills the adapter and categoryName.
 * Observers on the shared view model either scroll back to the start or restore focus to the last
 * clicked cell.
 */
package app.classifications

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.databinding.RecyclerListBinding9
import app.di.ActivityBoundFragment
import app.di.HomeTab
import app.di.NavEntry
import app.di.NavigationAction
import app.home3.HomeViewModel2
import app.network.ViewModelFactory
import app.text.StringTable
import app.tv.presenter.CategoryGridFragment
import com.ixronia.player.data.models.Item
import com.ixronia.vod.data.helpers.ApiHelper

class ClassificationsFragment :
    ActivityBoundFragment<RecyclerListBinding9, ClassificationsViewModel>() {
    private companion object {
        /**
         * The position scrolled to whenever the shared showLoader value becomes true.
         */
        const val INITIAL_POSITION = 0
    }

    private lateinit var tvCategoriesViewModel: ClassificationsViewModel
    private var sharedViewModel: HomeViewModel2? = null
    private lateinit var classificationsGridAdapter: ClassificationsGridAdapter
    /**
     * Holds the fetched category's name, or null when no category arrived; the fragment passes
     * itself to the binding so the layout can read this field.
     */
    @JvmField val categoryName = ObservableField<String?>()
    /**
     * getViewModel returns the lateinit tvCategoriesViewModel, so setup must run before anything
     * asks for the view model.
     */
    public override fun setup() {
        val bundle = requireActivity().intent.extras
        val viewModelFactory = ViewModelFactory(
            this, bundle, ClassificationsFragment::class.java
        )
        tvCategoriesViewModel =
            ViewModelProvider(this, viewModelFactory)[ClassificationsViewModel::class.java]
        // The provider is scoped to the activity, so this HomeViewModel2 and its navigation and
        // loader data are shared with other users of that provider in the same activity.
        val provider = ViewModelProvider(
            requireActivity(), ViewModelFactory(
                requireActivity(),
                arguments,
                ClassificationsFragment::class.java
            )
        )
        sharedViewModel = provider[HomeViewModel2::class.java]
    }

    override fun getLayoutId(): Int = R.layout.fragment_tv_categories

    public override fun getViewModel(): ClassificationsViewModel {
        return tvCategoriesViewModel
    }

    override fun onResume() {
        super.onResume()
        if ("google".equals("amazon", ignoreCase = true)) {
            if (isVisible && binding != null) binding!!.root.requestFocus()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding!!.setViewModel(this)
        // A click marks the item as coming from classifications. When shared navigation exists, it
        // then posts a PUSH entry for CategoryGridFragment under the CLASSIFICATIONS tab, carrying
        // the item, which may be null.
        classificationsGridAdapter = ClassificationsGridAdapter { response ->
            if (response != null) {
                response.isFromClassifications = true
            }
            if (sharedViewModel != null && sharedViewModel!!.navigation != null) {
                sharedViewModel!!.navigation
                    .postValue(
                        NavEntry(
                            NavigationAction.PUSH,
                            HomeTab.CLASSIFICATIONS,
                            CategoryGridFragment::class.java.name,
                            response
                        )
                    )
            }
        }
        binding!!.list.setHasFixedSize(true)
        binding!!.list.setLayoutManager(GridLayoutManager(requireContext(), 5))
        binding!!.list.adapter = classificationsGridAdapter
        // Loading is shown before subscribing; CategoryFetcher stops it on success and before
        // handling any error.
        tvCategoriesViewModel.showLoadingState()
        ApiHelper.subscribeObservable(
            tvCategoriesViewModel.userRepository.remoteSource!!.mainApi.getClassifications(StringTable.lookup(-7740793058391L)),
            CategoryFetcher(tvCategoriesViewModel) { category ->
                categoryName.set(if (category != null) category.name else null)
                // The category's item list is copied, so the adapter holds its own list rather
                // than the category's.
                var items: List<Item>? = if (category != null) category.items else null
                if (items != null) {
                    items = items.toMutableList()
                }
                // A missing category or item list becomes an empty list, which clears the grid.
                // Assigning the list does not notify the adapter, so the next line must follow.
                classificationsGridAdapter.items = items ?: ArrayList()
                classificationsGridAdapter.notifyDataSetChanged()
            }
        )
        if (sharedViewModel != null && sharedViewModel!!.showLoader != null) sharedViewModel!!.showLoader!!
            .observe(viewLifecycleOwner) { s ->
                if (s != null && s) {
                    binding!!.list.smoothScrollToPosition(INITIAL_POSITION)
                }
            }
        // On first load, the grid scrolls to selectedPosition (0 until a click). The cell takes
        // focus only if its view holder is currently bound; otherwise
        // findViewHolderForAdapterPosition returns null and focus is skipped.
        if (sharedViewModel != null && sharedViewModel!!.isFirstLoad != null) sharedViewModel!!.isFirstLoad!!
            .observe(viewLifecycleOwner) { aBoolean ->
                if (aBoolean != null && aBoolean) {
                    val pos: Int = classificationsGridAdapter.selectedPosition
                    if (binding != null) {
                        if (binding!!.list != null) {
                            binding!!.list.smoothScrollToPosition(pos)
                            if (binding!!.list.findViewHolderForAdapterPosition(pos) != null) binding!!.list.findViewHolderForAdapterPosition(
                                pos
                            )!!.itemView.requestFocus()
                        }
                    }
                }
            }
    }
}
