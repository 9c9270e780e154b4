/*
 * Cast event listener bound to the home view model. Only two events do work. A resumed session
 * shows a casting-connected toast, and a logged video is sent for time logging through
 * CoroutineHelper. Session start, end, connecting, disconnect and error are ignored.
 */
package app.home;

import androidx.annotation.NonNull;

import com.ixronia.player.data.models.VideoLog;
import com.ixronia.vod.R;

import app.cast.CastHelper;
import app.contentdetails.CoroutineHelper;
import bindingadapters.AppUtils;

public final class PlayerEventListener implements CastHelper.CastEventListener {

    public final HomeViewModel viewModel;

    public PlayerEventListener(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSessionStarted() {
    }

    @Override
    public void onSessionResumed() {
        viewModel.showToast(0, AppUtils.getString2(R.string.casting_connected));
    }

    @Override
    public void onSessionEnded() {

    }

    @Override
    public void onConnecting() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onError(String string) {
    }

    @Override
    public void onVideoLogged(@NonNull VideoLog videoLog) {
        // Sent through the view model's video repository. LogTimeMapper ignores the response.
        CoroutineHelper.INSTANCE.logVideoTime(viewModel.videoRepository, videoLog, new LogTimeMapper());
    }
}
