/*
 * Forwards Cast session events to a ContentDetailsViewModel: most events reset its isDownloaded
 * and isSeasonsLoading flags, a logged video time is sent to the player repository with the
 * response discarded, and a resumed session also shows a toast.
 */
package app.contentdetails;

import androidx.annotation.NonNull;

import app.cast.CastHelper;
import bindingadapters.AppUtils;
import com.ixronia.player.data.models.VideoLog;
import com.ixronia.vod.R;

import java.util.Objects;

public final class CastListenerAdapter implements CastHelper.CastEventListener {
    public final ContentDetailsViewModel viewModel;

    public CastListenerAdapter(ContentDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onConnecting() {
    }

    @Override
    public void onSessionStarted() {

        viewModel.isDownloaded.set(false);
        viewModel.isSeasonsLoading.set(false);
    }

    @Override
    public void onSessionEnded() {
        // Session end is the only event that sets isSeasonsLoading to true; every other event
        // except onConnecting clears it.
        viewModel.isSeasonsLoading.set(true);
    }

    @Override
    public void onVideoLogged(@NonNull VideoLog videoLog) {
        CoroutineHelper.INSTANCE.logVideoTime(this.viewModel.playerRepo, videoLog, new LogTimeResponseIgnorer());
    }

    @Override
    public void onError(String message) {
        viewModel.isSeasonsLoading.set(false);
        // isDownloaded becomes true only when the error message equals contentId, and two nulls
        // also count as equal.
        viewModel.isDownloaded.set(Objects.equals(viewModel.contentId, message));
    }

    @Override
    public void onSessionResumed() {
        viewModel.isSeasonsLoading.set(false);
        viewModel.isDownloaded.set(false);
        viewModel.showToast(0, AppUtils.getString(R.string.cast_resumed_session));
    }

    @Override
    public void onDisconnected() {
        viewModel.isDownloaded.set(false);
        viewModel.isSeasonsLoading.set(false);
    }
}
