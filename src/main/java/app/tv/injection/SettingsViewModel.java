package app.tv.injection;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.data.model.Profile;

import app.tv.base.BaseTvViewModel;
import app.ui.binding.LiveDataObserver;

/**
 * View model of the TV settings screen. Its header shows the current profile: title holds the
 * profile's alias and imageUrl its avatar image (profileAlias and profileAvatar are the same
 * fields under the names LiveDataObserver uses). Both follow the session's current profile for
 * the life of the view model.
 */
public class SettingsViewModel extends BaseTvViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> profileAlias = title;
    public final ObservableField<String> profileAvatar = imageUrl;

    private final LiveDataObserver profileObserver = new LiveDataObserver(this, 5);

    public SettingsViewModel(Class viewModelClass, SavedStateHandle handle) {
        super(viewModelClass, handle);
        // The observer receives the current profile at once when one is loaded, and every later
        // one. The repository only ever stores non-null profiles.
        session.profileLiveData.observeForever(profileObserver);
    }

    @Override
    protected void onCleared() {
        session.profileLiveData.removeObserver(profileObserver);
        super.onCleared();
    }
}
