/*
 * Shows one content item. It picks a view model by item type, then gives it the playback
 * repository, the current Cast state and any item kept in saved state. A CastListenerAdapter is
 * installed on the shared CastHelper, and onDestroy clears it only if it is still this screen's
 * listener. onViewModelAttached ties casting and view-model LiveData to the activity's lifecycle.
 * A binding adapter renders crew names as comma-separated TextViews in a wrapping FlexboxLayout.
 */
package com.ixronia.vod.ui.view.content_details;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.cast.framework.CastContext;
import com.ixronia.player.data.models.CastingModel;
import com.ixronia.player.data.models.CrewItem;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.LiveContent;
import com.ixronia.vod.BR;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.base.BaseApplication;

import app.databinding.CastScrollLayoutBinding;

import bindingadapters.AppUtils;

import video.data.VideoRepository;

import app.contentdetails.CastingObserver;
import app.contentdetails.CastListenerAdapter;
import app.contentdetails.ContentDetailsViewModel;
import app.contentdetails.BaseInjectActivity;
import app.contentdetails.CastStatusObserver;
import app.contentdetails.LogTimeObserver;
import app.livecontent.LiveContentViewModel;
import app.contentdetails.PlayServicesObserver;

import app.cast.CastHelper;
import app.cast.CastMediaLoader;

import app.di.BaseViewModel2;

import casting.CastingHolder;

import app.ui.SharedEvents;

import app.network.ViewModelFactory;


public class ContentDetailsActivity extends BaseInjectActivity {

    public ContentDetailsViewModel viewModel;
    public static final int DEFAULT_INDEX = 0;

    public VideoRepository detailsState;
    public CastHelper castManager;
    public app.util2.AppUtils analyticsHelper;
    public CastMediaLoader castHelper;
    /**
     * Kept so that onDestroy can tell whether the shared listener is still the one this activity
     * installed.
     */
    private CastListenerAdapter castListener;

    @BindingAdapter (value = { "addTextViews" }, requireAll = false)
    public static void addCrewViews ( FlexboxLayout layout, ObservableArrayList modelList ) {
        // Nothing is drawn if either argument is null. Otherwise the layout is rebuilt from
        // scratch on each call.
        if (layout == null || modelList == null) return;
        layout.removeAllViews();
        layout.setFlexWrap( FlexWrap.WRAP );


        for (Object value : modelList) {
            // Every element must be a CrewItem, or the cast throws.
            CrewItem model = (CrewItem) value;
            TextView itemView = new TextView( layout.getContext() );
            Typeface activity_title = ResourcesCompat.getFont( itemView.getContext(), R.font.main_regular );
            itemView.setTypeface( activity_title );
            // Each name except the last gets a trailing comma, so A, B, C renders as "A, ", "B, "
            // and "C".
            itemView.setText( model.name + (modelList.indexOf( model ) == modelList.size() - 1 ? "" : ", ") );

            // The size is a pixel dimension chosen for television or other devices. It is applied
            // in COMPLEX_UNIT_PX, so it is not scaled again.
            int resource = AppUtils.isTelevision() ? R.dimen.crew_item_size_TV : R.dimen.crew_item_size;

            itemView.setTextSize( TypedValue.COMPLEX_UNIT_PX, BaseApplication.appContext.getResources()
                    .getDimensionPixelSize(
                            resource ) );
            layout.addView( itemView );
        }

    }

    @Override
    public final void onViewModelAttached ( BaseViewModel2 viewModel ) {
        ContentDetailsViewModel model = (ContentDetailsViewModel) viewModel;

        // castingDataCopy lives in a static holder. Its observers are removed explicitly in
        // onDestroy as well as by the lifecycle.
        CastingHolder.castingDataCopy.observe( this,
                new CastStatusObserver( this, 0 ) );
        SharedEvents.lastEvent.observe( this,
                new LogTimeObserver( this, model ) );

        model.castingModels.observe( this,
                new CastingObserver( this ) );
        model.watchlistChangeEvent.observe( this,
                new PlayServicesObserver( this ) );
    }

    public ContentDetailsViewModel getViewModel2 () {
        return viewModel;
    }

    @Override
    public final void onCreate ( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        ( (CastScrollLayoutBinding) contentBinding ).setVariable( BR.operations, this );
        // The Cast media loader is created only when Play Services, an injected castManager and a
        // CastContext are all present.
        if (AppUtils.isPlayServicesAvailable() && castManager != null && CastHelper.getCastContext() != null) {
            castHelper = new CastMediaLoader( this );
        }
    }

    @Override
    public final void onDestroy () {
        super.onDestroy();
        MutableLiveData<CastingModel> castingData = CastingHolder.getCastingData();
        CastingHolder.castingDataCopy.removeObservers( this );
        CastHelper appPreferences = BaseApplication.instance.appPreferences;
        // A newer screen may have replaced the shared listener. It is cleared only when it is
        // still this activity's own.
        if (appPreferences != null && appPreferences.listener == castListener) appPreferences.listener = null;
    }

    @Override
    public final void onReadyForMain () {
        CastScrollLayoutBinding binding = (CastScrollLayoutBinding) this.contentBinding;
        // getViewStub returns null once the stub has been inflated, so repeated calls do not
        // inflate it twice.
        ViewStub inflated = binding.castStub.getViewStub();
        if (inflated == null) return;
        inflated.inflate();
    }

    @Override
    public void initViewModel () {
        // A live item gets the live view model, which loads it (ContentDetailsViewModel loads only plain Content).
        Class<? extends ContentDetailsViewModel> type = getIntentExtras().getSerializable( "content" ) instanceof LiveContent
                ? LiveContentViewModel.class : ContentDetailsViewModel.class;
        viewModel = new ViewModelProvider( this, new ViewModelFactory( this,
                getIntentExtras(),
                this.getClass() ) )
                .get( type );
        // The injected repository is handed to the view model before anything else uses it.
        viewModel.playerRepo = detailsState;

        // The current Cast state is pushed right away, so the view model starts in sync before any
        // change event arrives.
        if (BaseApplication.instance.appPreferences != null && CastHelper.getCastContext() != null) {
            CastContext castContext = BaseApplication.instance.appPreferences.getCastContext();
            viewModel.onCastStateChanged( castContext.getCastState() );
        }
        SavedStateHandle savedState = viewModel.savedState;
        // Restores the item saved under the "content" key, for example after the activity is
        // recreated.
        if (savedState != null && savedState.contains( "content" )) {
            viewModel.setItem( (Item) savedState.get( "content" ) );
        }
        CastHelper appPreferences = BaseApplication.instance.appPreferences;
        // The adapter is installed as the shared Cast listener and remembered in castListener for
        // the check in onDestroy.
        if (appPreferences != null) appPreferences.listener = castListener = new CastListenerAdapter( viewModel );
    }


    @Override
    public int getLayoutId () {
        return R.layout.content_details_layout;
    }

    @Override
    public BaseViewModel2 getViewModel () {
        return getViewModel2();
    }

    @Override
    public final boolean isMainScreen () {
        return true;
    }

}
