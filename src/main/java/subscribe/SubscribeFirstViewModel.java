package subscribe;

import androidx.lifecycle.SavedStateHandle;

import app.tv.base.BaseTvViewModel;

/**
 * View model of the TV subscribe-first wall; the screen's one action, back to login, is handled by
 * the activity itself.
 */
public final class SubscribeFirstViewModel extends BaseTvViewModel {
    public SubscribeFirstViewModel(Class viewModelClass, SavedStateHandle handle) {
        super(viewModelClass, handle);
    }
}
