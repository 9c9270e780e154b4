/*
 * Base view model whose one-shot event streams BaseTvActivity.observeViewModel consumes. mainEvent
 * shows the main fragment, clearEvent removes overlays, errorMessage opens an ErrorFragment with
 * the text, and the three activity events launch screens with optional extras.
 */
package app.tv.base;

import androidx.lifecycle.SavedStateHandle;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.events.ActivityDetails;
import com.ixronia.vod.data.model.events.TvActivityDetails;

import bindingadapters.AppUtils;
import bindingadapters.SingleEventLiveData;

import app.di.BaseViewModel2;

public abstract class BaseTvViewModel extends BaseViewModel2 {
    public SingleEventLiveData<Void> mainEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Void> clearEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<String> errorMessage = new SingleEventLiveData<>();
    public SingleEventLiveData<ActivityDetails> startActivityEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<ActivityDetails> startActivityForResultEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<TvActivityDetails> tvActivityEvent = new SingleEventLiveData<>();

    public BaseTvViewModel(Class viewModelClass, SavedStateHandle handle) {
        super(viewModelClass, handle);
    }

    /**
     * Shows the generic error message.
     */
    public final void showGenericError2() {
        showError(AppUtils.getString(R.string.something_went_wrong));
    }

    public final void showError(String message) {
        // setValue must be called on the main thread, since LiveData rejects it on other threads.
        errorMessage.setValue(message);
    }
}
