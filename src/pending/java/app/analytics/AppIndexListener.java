package app.analytics;

import sdk.ApiRequest;
import sdk.ApiResponse;
import sdk.LogCategory;

import logging.LogWriter;

public final class AppIndexListener implements ApiRequest.ResponseCallback {
    @Override
    public final void onResponse(ApiResponse response) {
        // This logs on every response, failed ones included, without inspecting it.
        LogWriter.shared.log(LogCategory.APP_EVENTS, AppIndexer.getTag(), "App index sent to FB!");
    }
}
