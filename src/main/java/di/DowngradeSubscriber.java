package di;

import com.ixronia.vod.data.model.DowngradeResponse;

import app.callback.ResultCallback;

/** Receives the answer to a subscription downgrade request, or its error. */
public interface DowngradeSubscriber extends ResultCallback<DowngradeResponse> {
}
