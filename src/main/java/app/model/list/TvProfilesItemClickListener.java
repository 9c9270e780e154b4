/*
 * Routes clicks on profile grid items. An ActionViewModel opens NewTvAddProfileActivity with
 * request code 1004 from a TvProfilesActivity or TvSettingsActivity host. A CardViewModel with a
 * profile is handled by host: on the profiles screen it opens the editor in edit mode, closes the
 * screen for the active profile or switches profile otherwise; the settings screen and any other
 * host get the profile through their own onProfileSelected. Other items and cards without a
 * profile are ignored.
 */
package app.model.list;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity;
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity;
import com.ixronia.vod.ui.tv.profiles.TvProfilesActivity;
import com.ixronia.vod.ui.tv.settings.TvSettingsActivity;

import profiles.ActionViewModel;
import profiles.CardViewModel;

/**
 * Profiles item click listener.
 *
 * Could be either the add profile or the profile card
 * view model.
 */
public final class TvProfilesItemClickListener implements OnItemViewClickedListener {

    public final TvProfilesFragment2 fragment;

    /**
     * Constructor.
     *
     * @param fragment current list fragment
     */
    public TvProfilesItemClickListener(TvProfilesFragment2 fragment) {

        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(
            Presenter.ViewHolder itemViewHolder,
            Object o,
            RowPresenter.ViewHolder rowViewHolder,
            Row row) {

        Row listRow = row;

        TvProfilesFragment2 fragment = this.fragment;

        if (o instanceof ActionViewModel) {

            int rowIndex = TvProfilesFragment2.ROW_INDEX;

            // Under any other host, the add action does nothing.
            if (fragment.getActivity() instanceof TvProfilesActivity) {

                ComponentActivity activity = (TvProfilesActivity)fragment.getActivity();
                // The result for 1004 is delivered to the activity's onActivityResult, not to the
                // fragment.
                activity.startActivityForResult(new Intent(activity, NewTvAddProfileActivity.class), 1004);

            } else if (fragment.getActivity() instanceof TvSettingsActivity) {

                ComponentActivity activity = (TvSettingsActivity)fragment.getActivity();
                activity.startActivityForResult(new Intent(activity, NewTvAddProfileActivity.class), 1004);
            }

        } else if (o instanceof CardViewModel) {

            Profile profile = ((CardViewModel)o).profile;

            if (profile != null) {

                if (fragment.getActivity() instanceof TvProfilesActivity) {

                    TvProfilesActivity activity = (TvProfilesActivity)fragment.getActivity();

                    // Edit mode is checked before the active-profile test, so clicking the active
                    // profile while editing opens the editor instead of closing the screen.
                    if (activity.viewModel.editMode.get()) {

                        Intent intent = new Intent(activity, NewTvEditProfileActivity.class);
                        intent.putExtra("PROFILE", profile);
                        activity.startActivityForResult(intent, 1005);

                    } else if (activity.viewModel.isActiveProfile(profile)) {

                        activity.finish();

                    } else {

                        ProfilesViewModel2 viewModel = activity.viewModel;
                        // Loading is shown before the asynchronous switch; ProfileSwitchCallback
                        // receives both the view model and the chosen profile.
                        viewModel.showLoading();

                        ProfileSwitchCallback callback = new ProfileSwitchCallback(viewModel, profile);
                        viewModel.session.useProfileSelect(profile, callback);
                    }

                } else if (fragment.getActivity() instanceof TvSettingsActivity) {

                    ((TvSettingsActivity)fragment.getActivity()).onProfileSelected(profile);
                } else {
                    // Falls back to the fragment's hook, which does nothing unless a subclass
                    // overrides it.
                    fragment.onProfileSelected(profile);
                }
            }
        }
    }
}
