package app.search;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;
import app.di.ItemAdapter;
import app.di.ItemViewModel;

import bindingadapters.AppUtils;

import com.ixronia.vod.data.helpers.UserRepository;

import java.util.ArrayList;

/**
 * State of the search screen (search_layout): the query chain's handler, the result cards and the
 * flags the layout shows (isBusy: results shown, isLoading: request running, isError: request
 * failed, isHelperTextVisible: query too short).
 */
public class SearchViewModel extends BaseViewModel2 {

    public final ObservableBoolean isError = new ObservableBoolean(false);
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public final ObservableBoolean isBusy = new ObservableBoolean(false);
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean isSearching = new ObservableBoolean(false);
    public final ObservableBoolean isHelperTextVisible = new ObservableBoolean(false);
    public final ObservableField<String> resultText = new ObservableField<>();
    public final ObservableField<String> searchQuery = new ObservableField<>();
    public final ArrayList<ItemViewModel> results = new ArrayList<>();
    public final ItemAdapter<ItemViewModel> adapter = new ItemAdapter<>(results);
    public final ItemAdapter<ItemViewModel> resultsAdapter = adapter;
    public final UserRepository dataManager = session;
    public final SearchTouchListener touchListener = new SearchTouchListener();
    public final Callback handler = new Callback(this);

    public SearchViewModel(Class<? extends BaseViewModel2> runtimeClass, @Nullable SavedStateHandle handle) {
        super(runtimeClass, handle);
    }

    /**
     * Before a request: the previous error is cleared and loading is shown.
     */
    public final void prepareSearch() {
        isError.set(false);
        isLoading.set(true);
    }

    /**
     * The handler the query chain (MinLengthPredicate, SearchQueryConsumer) works on.
     */
    public static final class Callback implements SearchCallback {
        public final SearchViewModel viewModel;

        public Callback(SearchViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }

    /**
     * Hides the keyboard on any touch of the results; the touch still reaches the list.
     */
    public static final class SearchTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            AppUtils.hideKeyboard(view);
            return false;
        }
    }
}
