/*
 * Shows a series detail page and wires it to casting. initViewModel gets a SeriesDetailsViewModel,
 * gives it the injected VideoRepository and starts a load, either of the series stored in its
 * SavedStateHandle or through loadContent. onCreate creates a CastMediaLoader only when casting is
 * available. onViewModelAttached subscribes the activity to the view model's events and to the
 * shared CastingHolder and SharedEvents live data. onDestroy detaches this activity from
 * CastingHolder.castingDataCopy.
 */
package com.ixronia.vod.ui.view.series_details;

import android.os.Bundle;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.MediaRouteBinding;
import app.cast.CastHelper;
import app.cast.CastMediaLoader;
import app.di.BaseViewModel2;
import app.contentdetails.PlayServicesObserver;
import app.home2.MultiTypeObserver;
import app.network.ViewModelFactory;
import app.ui.SharedEvents;
import app.ui.observers.ActivityObserver;
import bindingadapters.AppUtils;
import casting.CastingHolder;
import com.ixronia.player.data.models.CastingModel;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Series;
import com.ixronia.vod.R;
import seriesdetails.CastingObserver;
import seriesdetails.InjectedBaseActivity;
import seriesdetails.SeasonsDialogObserver;
import seriesdetails.SeriesDetailsViewModel;
import seriesdetails.SeriesLoadCallback;
import video.data.VideoRepository;

public class SeriesDetailsActivity extends InjectedBaseActivity {
    public SeriesDetailsViewModel seriesViewModel;
    public static final int defaultCode = RESULT_CANCELED;

    public app.util2.AppUtils sessionStore;

    public VideoRepository playerState;
    public CastHelper castingSession;
    /**
     * Assigned in this class only in onCreate and only when all three casting checks pass, so code
     * that reads it must allow for null.
     */
    public CastMediaLoader castingController;

    @Override
    public final boolean isMainScreen() {
        return true;
    }
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three conditions must all hold: Play Services available, a non-null castingSession and a
        // non-null cast context. If any of them fails, no loader is created.
        if (AppUtils.isPlayServicesAvailable() && castingSession != null) {
            if (CastHelper.getCastContext() != null) {
                castingController = new CastMediaLoader(this);
            }
        }
    }

    @Override
    public final void onViewModelAttached(BaseViewModel2 baseViewModel) {
        SeriesDetailsViewModel viewModel = (SeriesDetailsViewModel) baseViewModel;
        viewModel.watchlistChangeEvent.observe(SeriesDetailsActivity.this, new PlayServicesObserver(SeriesDetailsActivity.this));
        // castingDataCopy is reached statically, so other screens can observe it too. This
        // activity registers as owner here, and onDestroy removes its observers explicitly.
        CastingHolder.castingDataCopy.observe(this, new ActivityObserver(SeriesDetailsActivity.this, 2));
        SharedEvents.lastEvent.observe(SeriesDetailsActivity.this, new MultiTypeObserver(SeriesDetailsActivity.this, viewModel, 1));
        SeasonsDialogObserver seasonsDialogObserver = new SeasonsDialogObserver(SeriesDetailsActivity.this);
        viewModel.seasonsDialogEvent.observe(SeriesDetailsActivity.this, seasonsDialogObserver);

        CastingObserver castingObserver = new CastingObserver(SeriesDetailsActivity.this);

        viewModel.castingModels.observe(SeriesDetailsActivity.this, castingObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        MutableLiveData<CastingModel> castingData = CastingHolder.getCastingData();
        // removeObservers(this) drops only observers registered with this activity as owner and
        // leaves other owners' observers on the shared live data.
        CastingHolder.castingDataCopy.removeObservers(this);
    }

    @Override
    public final void onReadyForMain() {
        // contentBinding must be a MediaRouteBinding or the cast throws ClassCastException. The
        // null check means inflate runs only while a stub is present.
        ViewStub viewStub = ((MediaRouteBinding) contentBinding).stubContainer.getViewStub();
        if (viewStub != null) {
            viewStub.inflate();
        }
    }

    @Override
    public final void initViewModel() {
        ViewModelProvider.Factory factory = new ViewModelFactory(this, getIntentExtras(), getClass());
        seriesViewModel = new ViewModelProvider(this, factory).get(SeriesDetailsViewModel.class);
        // The repository is assigned before either of the load paths below starts.
        seriesViewModel.playerRepo = playerState;
        SavedStateHandle savedState = seriesViewModel.savedState;
        // load the series passed in the saved state, otherwise fall back to the default load
        if (savedState != null && savedState.contains("content")) {
            Item item = (Series) savedState.get("content");
            String id = item.id;
            String type = item.type;
            // Order matters: the loading state is shown and the old items are cleared before the
            // fetch starts, so the fetch begins from an empty contentItems list.
            seriesViewModel.showLoadingState();
            seriesViewModel.contentItems.clear();
            SeriesLoadCallback callback = new SeriesLoadCallback(seriesViewModel);
            seriesViewModel.session.fetchSeriesDetails(id, type, callback);
        } else {
            seriesViewModel.loadContent();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.series_details_layout;
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return seriesViewModel;
    }
}
