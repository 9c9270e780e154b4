package app.support.lifecycle.factory;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.network.ViewModelFactory;

/**
 * Builds a screen's view model through ViewModelFactory.
 */
public final class MessageBuilder {

    private MessageBuilder() {
    }

    /**
     * The view model is kept in owner's store, so the same instance comes back while owner lives.
     * A new one gets screenClass and the activity's saved state, with the launch intent's extras
     * as its defaults.
     */
    public static <T extends ViewModel> T obtainViewModel(ComponentActivity activity, Class<?> screenClass,
                                                          ViewModelStoreOwner owner, Class<T> viewModelClass) {
        ViewModelFactory factory = new ViewModelFactory(activity, activity.getIntent().getExtras(), screenClass);
        return new ViewModelProvider(owner, factory).get(viewModelClass);
    }
}
