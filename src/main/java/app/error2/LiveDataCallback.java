/*
 * Turns each ResultCallback outcome into a Result, wrapping either the ApiError or the response,
 * and publishes it on the given MutableLiveData.
 */
package app.error2;

import androidx.annotation.CallSuper;
import androidx.lifecycle.MutableLiveData;

import app.callback.ResultCallback;
import app.result.Result;

public class LiveDataCallback<T> implements ResultCallback<T> {

    public final MutableLiveData<Result<T>> liveData;

    public LiveDataCallback(MutableLiveData<Result<T>> liveData) {
        this.liveData = liveData;
    }

    // region Api Callback

    @CallSuper
    @Override
    public void onError(ApiError error) {
        final Result<T> resource = new Result<>(error);
        // setValue works only on the main thread, so these callbacks must be delivered there.
        liveData.setValue(resource);
    }

    @Override
    public void onSuccess(T response) {
        final Result<T> resource = new Result<>(response);
        liveData.setValue(resource);
    }

    // endregion
}
