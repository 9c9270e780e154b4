/*
 * Handles the outcome of a live item's details fetch for LiveContentViewModel: success stores the
 * content as currentItem and binds it, while failure stops loading, rebinds any earlier item and
 * toasts the error message.
 */
package app.livecontent;

import android.widget.Toast;

import app.callback.ResultCallback;
import app.error2.ApiError;

import com.ixronia.player.data.models.Content;

public final class ContentLoadCallback implements ResultCallback {
	public final LiveContentViewModel viewModel;

	public ContentLoadCallback(LiveContentViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onSuccess(Object result) {
		Content content = (Content)result;
		viewModel.stopLoading();
		viewModel.currentItem = content;
		viewModel.bindItem(content);
	}

	@Override
	public void onError(ApiError error) {
		viewModel.stopLoading();
		if (viewModel.currentItem != null) {
			viewModel.bindItem(viewModel.currentItem);
		}
		viewModel.showToast(Toast.LENGTH_SHORT, error.message);
	}
}
