/*
 * TV search screen built on ActivityBase, which supplies the layout id and the binding. onCreate
 * wires observable fields into the FormBinding, registers queryWatcher on queryText, places an
 * ItemGridFragment in headerView and observes recommended items. Each queryText change makes
 * queryWatcher read the input field, reject empty or short text, set loading, and request results
 * into a new LiveData that a SearchResultsObserver watches with the query. The watcher is
 * registered in onCreate and removed in onDestroy.
 */
package com.ixronia.vod.ui.tv.search;

import app.ui.dialog.ActivityBase;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.FormBinding;
import app.error2.LiveDataCallback;

import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.ApiHelper;
import com.ixronia.vod.data.helpers.UserRepository;

import java.util.ArrayList;

import app.network.ViewModelFactory;

import app.presenters.ItemTagBinder;

import search.ItemGridFragment;
import search.SearchResultsObserver;
import search.SearchViewModel;

import app.text.StringTable;

import app.tv.base.BaseTvViewModel;

import bindingadapters.AppUtils;

import app.ui.binding.LiveDataObserver;

public class TvSearchActivity extends ActivityBase {
    public final ObservableBoolean hintVisible = new ObservableBoolean(true);
    public final ObservableField<String> queryText = new ObservableField<>("");
    public final ObservableField<String> subtitleText = new ObservableField<>("");
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ArrayList<Item> results = new ArrayList<>();
    public final ObservableBoolean emptyStateVisible = new ObservableBoolean(true);

    public static final int INITIAL_VALUE = 0;
    public SearchViewModel viewModel;
    public ItemGridFragment searchFragment;

    /**
     * The watcher fires on changes to queryText but reads the input field's text, not the
     * observable's value.
     */
    public final Observable.OnPropertyChangedCallback queryWatcher = new Observable.OnPropertyChangedCallback() {
        @Override
        public final void onPropertyChanged(Observable observable, int propertyId) {
            FormBinding binding = (FormBinding) TvSearchActivity.this.binding;

            // Empty input returns quietly, with no request and no message.
            if (TextUtils.isEmpty(binding.input.getText())) {
                return;
            }

            // The length check trims the text but the query sent does not. For example "ab " trims
            // to 2 characters and only shows the toast, while " abc " passes and is sent with its
            // spaces.
            if (binding.input.getText().toString().trim().length() < 3) {
                Toast.makeText(TvSearchActivity.this, AppUtils.getString2(R.string.no_results), Toast.LENGTH_SHORT).show();
                return;
            }

            String query = binding.input.getText().toString();

            // loading is set before the request so the bound views show a pending search.
            loading.set(true);

            UserRepository userRepository = UserRepository.getInstance();
            // Each query gets a new LiveData, so a result reaches only the observer made for that
            // query, which carries the query string.
            MutableLiveData liveData = new MutableLiveData<>();
            ApiHelper apiHelper = userRepository.remoteSource;
            LiveDataCallback callback = new LiveDataCallback<>(liveData);
            String searchType = StringTable.lookup(-6405058229335L);
            // The search is made through the repository's remote source, and its result arrives
            // through the callback that wraps liveData.
            ApiHelper.subscribeSingle(apiHelper.mainApi.getSearchResults(searchType, query), callback);
            // Observing with this activity as owner stops delivery once the activity is destroyed.
            liveData.observe(TvSearchActivity.this, new SearchResultsObserver(TvSearchActivity.this, query));
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_tv_search;
    }

    @Override
    public final void initViewModel() {
        // The view model is kept in this activity's store under SearchViewModel's class and is
        // built with the intent extras and this activity's class.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(SearchViewModel.class);
    }

    @NonNull
    @Override
    public final BaseTvViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base-class binding is cast to FormBinding, which declares the setters and the input
        // view used here.
        FormBinding binding = (FormBinding) this.binding;

        binding.setError(hintVisible);
        binding.setEnabled(loading);
        binding.refresh();
        binding.setLoading(emptyStateVisible);
        binding.setHint(queryText);
        // The callback is added here and removed in onDestroy, so the two calls must stay paired.
        queryText.addOnPropertyChangedCallback(queryWatcher);
        binding.input.setOnClickListener(new app.velvalix.ClickRouter(this, 6));

        searchFragment = new ItemGridFragment(new ItemTagBinder());
        // commit is asynchronous, so searchFragment is not yet attached when onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.headerView, searchFragment).commit();
        viewModel.recommendedItems.observe(this, new LiveDataObserver(this, 0x4));
    }

    public final void onSearchCleared() {
    }

    @Override
    public final void onDestroy() {
        // The watcher is removed before super.onDestroy, so no query change after this point can
        // start a search.
        queryText.removeOnPropertyChangedCallback(queryWatcher);
        super.onDestroy();
    }
}
