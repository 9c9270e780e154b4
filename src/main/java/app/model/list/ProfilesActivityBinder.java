/*
 * Contract for objects that attach themselves to a profiles screen activity.
 */
package app.model.list;

import com.ixronia.vod.ui.tv.profiles.TvProfilesActivity;

public interface ProfilesActivityBinder {
    void attach(TvProfilesActivity activity);
}
