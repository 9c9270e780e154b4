/*
 * Hosts the search screen and wires its parts together. setup obtains a SearchViewModel scoped to
 * this fragment and a HomeViewModel shared across the activity. onViewCreated attaches the
 * observers, and onResume installs the title click and query listeners. Typed text flows through
 * SearchQueryListener into queryProcessor, is debounced and sent to the session's search, and
 * SearchResultCallback then fills SearchViewModel. Its adapter shows either recommendations or
 * results.
 */
package app.search2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SearchResultsBinding;
import app.di.BaseViewModel2;
import app.di.DataBindingFragment;
import app.home.HomeViewModel;
import app.network.ViewModelFactory;
import com.ixronia.vod.R;

public class SearchFragment extends DataBindingFragment {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public HomeViewModel sharedViewModel;
    public SearchViewModel viewModel;
    // SearchQueryListener sends the text before it subscribes its debounced search: the subject hands the latest
    // text to that new subscriber.
    public final io.reactivex.subjects.BehaviorSubject<String> queryProcessor = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Subscription to the debounced search pipeline. SearchQueryListener replaces it on every text
     * change, and onDestroy disposes it.
     */
    public io.reactivex.disposables.Disposable searchDisposable;

    @Override
    public void setup() {
        ViewModelFactory modelFactory = new ViewModelFactory(this, getArguments(), getClass());
        viewModel = new ViewModelProvider(this, modelFactory).get(SearchViewModel.class);
        // Scoped to the activity, so recommendations and playback are shared with the home screen.
        sharedViewModel = new ViewModelProvider(requireActivity(), new ViewModelFactory(requireActivity(), getArguments(), getClass())).get(HomeViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public BaseViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are disposed here: the debounce pipeline, and the in-flight request whose
        // disposable SearchResultCallback stored.
        if (searchDisposable != null)
            searchDisposable.dispose();
        if (viewModel.searchDisposable != null)
            viewModel.searchDisposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((SearchResultsBinding) binding).titleText.setOnClickListener(new ClearSearchClickListener(this));
        ((SearchResultsBinding) binding).searchView.setOnQueryTextListener(new SearchQueryListener(this));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observers are bound to the view lifecycle, so they detach when the view is destroyed
        // even if the fragment lives on.
        viewModel.isLoading.observe(getViewLifecycleOwner(), new LoadingObserver(this));
        viewModel.queryText.observe(getViewLifecycleOwner(), new QueryClearObserver(this));
        viewModel.selectedItem.observe(getViewLifecycleOwner(), new ItemObserver(this));
        sharedViewModel.recommendations.observe(getViewLifecycleOwner(), new CategoryItemsObserver(this));
    }
}
