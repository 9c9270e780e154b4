/*
 * Result callback for a content fetch. On success it casts the payload to Content and plays it. On
 * either outcome it hides loading and resets isPaging to false.
 */
package app.home;

import com.ixronia.player.data.models.Content;

import app.callback.ResultCallback;
import app.error2.ApiError;

public final class ContentLoadCallback implements ResultCallback {

    public final HomeViewModel viewModel;

    public ContentLoadCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // A payload of any other type throws ClassCastException before loading is hidden.
        Content content = (Content) data;
        viewModel.hideLoading();
        viewModel.isPaging.postValue(Boolean.FALSE);
        viewModel.playContent(content, content);
    }

    @Override
    public void onError(ApiError apiError) {
        viewModel.isPaging.postValue(Boolean.FALSE);
        viewModel.hideLoading();
    }
}
