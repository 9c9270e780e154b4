/*
 * Handles a pull-to-refresh fetch: both outcomes clear refreshing. Success passes the content to
 * setItem and, when it is non-null, starts a second details fetch whose ContentLoadCallback does
 * the binding. Failure toasts a generic message rather than the error text.
 */
package app.livecontent;

import android.widget.Toast;

import app.callback.ResultCallback;
import app.error2.ApiError;

import bindingadapters.AppUtils;

import com.ixronia.player.data.models.Content;
import com.ixronia.vod.R;

public final class LiveContentRefreshCallback implements ResultCallback {
	public final LiveContentViewModel viewModel;

	public LiveContentRefreshCallback(LiveContentViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onSuccess(Object result) {
		Content content = (Content)result;
		viewModel.refreshing.set(false);
		viewModel.setItem(content);
		if(content != null) {
			viewModel.showLoadingState();
			viewModel.session.fetchItemDetails(content.id, content.type, new ContentLoadCallback(viewModel));
		}
	}

	@Override
	public void onError(ApiError error) {
		viewModel.refreshing.set(false);
		viewModel.showToast(Toast.LENGTH_SHORT, AppUtils.getString(R.string.msg_unspecified_error));
	}
}
