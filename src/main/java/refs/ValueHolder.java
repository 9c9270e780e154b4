package refs;

import app.callback.ResultCallback;
import app.error2.ApiError;
import configuration.ConfigurationListener;

/**
 * Keeps the outcome of a request nobody waits on: the last value received, or the error.
 */
public final class ValueHolder implements ConfigurationListener {
    public Object value;
    public ApiError error;

    @Override
    public void onSuccess(Object object) {
        value = object;
    }

    @Override
    public void onError(ApiError error) {
        this.error = error;
    }
}
