package common;

import app.callback.ResultCallback;
import app.error2.ApiError;

/**
 * Callback for a request whose result nobody waits for: the repository stores the value itself,
 * so both outcomes are left as they are.
 */
public final class ViewModelCallback implements ResultCallback<String> {
    @Override
    public void onSuccess(String object) {
    }

    @Override
    public void onError(ApiError error) {
    }
}
