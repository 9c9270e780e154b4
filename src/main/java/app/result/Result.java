package app.result;

import androidx.annotation.Nullable;

import app.error2.ApiError;

/**
 * The outcome of one API call as LiveData carries it: the response on success, the error
 * otherwise.
 */
public final class Result<T> {
    public final boolean success;
    @Nullable
    public final T data;
    @Nullable
    public final ApiError error;

    public Result(T data) {
        this.success = true;
        this.data = data;
        this.error = null;
    }

    public Result(ApiError error) {
        this.success = false;
        this.data = null;
        this.error = error;
    }
}
