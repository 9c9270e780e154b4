/*
 * TV profile screen. onCreate builds ProfilesViewModel2 through ViewModelFactory, observes its
 * profile list, editing state, profile-switch and language-change LiveData, and binds the layout
 * to it. It also wires focus and click listeners on the confirm button and icon, then hands a new
 * TvProfilesFragment2 and container ids to the base activity. Activity results are forwarded to
 * the view model, and after routing a Visit analytics event carrying the Home screen name is
 * dispatched. languageManager is read by LanguageLoader.
 */
package com.ixronia.vod.ui.tv.profiles;

import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventParameter;
import app.analytics2.EventRecord;
import app.analytics2.ScreenType;
import app.analytics2.Tracker;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.databinding.ButtonPanelBinding;

import app.locale.LanguageStore;

import app.network.ViewModelFactory;

import app.ui.observers.MultiCaseObserver;

import app.model.list.EditClickListener;
import app.model.list.FocusDefaultListener;
import app.model.list.FocusHighlightListener;
import app.model.list.ProfilesViewModel2;
import app.model.list.RequestFocusClickListener;
import app.model.list.TvFocusObserver;
import app.model.list.TvHiltActivity;
import app.model.list.TvProfilesFragment2;
import app.model.list.TvProfilesListObserver;

import app.ui.binding.ViewObserver;

import java.util.HashMap;
import java.util.List;

public class TvProfilesActivity extends TvHiltActivity {
    public LanguageStore languageManager;
    public TvProfilesFragment2 profilesFragment;
    public ButtonPanelBinding binding;
    public ProfilesViewModel2 viewModel;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onAfterRoute() {
        // The event parameters map EventParameter keys to values; only the screen name is sent,
        // set to the Home screen value.
        HashMap eventParams = new HashMap<>();
        eventParams.put(EventParameter.ScreenName, ScreenType.Home.getValue());
        List<? extends Tracker> trackers = AnalyticsDispatcher.trackers;
        AnalyticsDispatcher.INSTANCE.dispatch(new EventRecord(AnalyticsEvent.Visit, eventParams));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then every result is passed on unfiltered, so the view model decides
        // which request codes it handles.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before observeViewModel and the observe calls below, because
        // they dereference it.
        initViewModel();
        observeViewModel(viewModel);
        // LiveData registered during onCreate delivers nothing until the lifecycle reaches
        // STARTED, so the binding set a few lines later is in place before any of these observers
        // fire.
        viewModel.profiles.observe(this, new TvProfilesListObserver(TvProfilesActivity.this));
        TvFocusObserver tvFocusObserver = new TvFocusObserver(this);
        viewModel.editing.observe(this, tvFocusObserver);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_profiles);
        binding.setItem(viewModel);
        // executePendingBindings applies the view model to the views now instead of on the next
        // frame.
        binding.executePendingBindings();
        // The confirm button and the icon get different focus listeners, and both click listeners
        // receive this activity.
        binding.confirmButton.setOnFocusChangeListener(new FocusHighlightListener());
        binding.iconView.setOnFocusChangeListener(new FocusDefaultListener());
        binding.confirmButton.setOnClickListener(new RequestFocusClickListener(TvProfilesActivity.this));
        binding.iconView.setOnClickListener(new EditClickListener(TvProfilesActivity.this));
        profilesFragment = new TvProfilesFragment2();
        // These base-class fields name the profiles fragment as the main fragment, lb_container as
        // its container and error_panel as the error container id.
        mainFragment = profilesFragment;
        containerId = R.id.lb_container;
        errorContainerId = R.id.error_panel;
        viewModel.profileSwitched.observe(this, new MultiCaseObserver(TvProfilesActivity.this, 0x3));
        viewModel.languageChanged.observe(this, new ViewObserver(this, 0x5));
    }

    public final void initViewModel() {
        // The ViewModelProvider key is ProfilesViewModel2's class in this activity's store, so a
        // recreated activity gets the same instance. The factory receives the intent extras and
        // this activity's class.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(ProfilesViewModel2.class);
    }
}
