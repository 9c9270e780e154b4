/*
 * Passes each Boolean the observed LiveData emits to the activity's profiles fragment as its
 * selection state, and does nothing while that fragment is still null.
 */
package app.model.list;

import androidx.lifecycle.Observer;

import com.ixronia.vod.ui.tv.profiles.TvProfilesActivity;

public final class TvFocusObserver implements Observer {

    public final TvProfilesActivity activity; // profiles activity

    public TvFocusObserver(TvProfilesActivity activity) {
        this.activity = activity;
    }

    // region Observer

    @Override
    public final void onChanged(Object o) {

        // A null value fails when it is unboxed for setSelectionState.
        Boolean selectionState = (Boolean)o;

        TvProfilesFragment2 fragment = activity.profilesFragment;

        if (fragment != null) {
            fragment.setSelectionState(selectionState);
        }
    }

    // endregion

}
