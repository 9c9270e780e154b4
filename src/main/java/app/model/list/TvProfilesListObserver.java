package app.model.list;

import androidx.lifecycle.Observer;

import app.di.BaseItemViewModel;

import com.ixronia.vod.ui.tv.profiles.TvProfilesActivity;

import java.util.List;

public final class TvProfilesListObserver implements Observer {

    public final TvProfilesActivity activity; // profiles activity

    public TvProfilesListObserver(TvProfilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {

        //noinspection unchecked
        List<BaseItemViewModel> profiles = (List<BaseItemViewModel>)o;

        int i = TvProfilesActivity.INITIAL_VALUE;

        TvProfilesActivity activity = this.activity;

        // Loading is hidden on every update, even when there is no fragment to show the list.
        activity.hideLoading();

        TvProfilesFragment2 fragment = activity.profilesFragment;

        // Before the fragment exists, the update is dropped, not queued.
        if (fragment != null) {
            // The activity names the grid as its main fragment; it is shown with the first list.
            if (!fragment.isAdded()) activity.showMainFragment();
            fragment.populateRows(profiles);
        }
    }
}
