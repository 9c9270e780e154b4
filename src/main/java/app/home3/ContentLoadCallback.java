/*
 * Handles the reply to a content request started from a home banner. Success ends both loading
 * indicators and passes the Content to playContent as both arguments. A network failure shows a
 * retry dialog whose retry repeats the banner click for the same item. Any other error shows a
 * long toast.
 */
package app.home3;

import android.widget.Toast;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.tv.base.DialogAction;

import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Item;

public class ContentLoadCallback implements ResultCallback {

    private final HomeViewModel2 viewModel;
    private final Item item;

    public ContentLoadCallback(HomeViewModel2 viewModel, Item item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void onError(ApiError error) {
        viewModel.stopLoading();
        if (error.isNetworkError)
            viewModel.setDisplayState(new DialogAction() {
                @Override
                public void onRetry() {
                    HomeViewModel2.onBannerClicked(viewModel, item);
                }

                @Override
                public boolean isRetryEnabled() {
                    return true;
                }
            });
        else viewModel.showToast(Toast.LENGTH_LONG, error.message);
    }

    @Override
    public void onSuccess(Object response) {
        Content content = (Content) response;
        viewModel.stopLoading();
        viewModel.isPageLoading.postValue(false);
        viewModel.playContent(content, content);
    }
}
