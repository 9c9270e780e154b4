/*
 * Completes a tournament details request for the view model. Both outcomes end the loading state
 * and clear isLoading; then an error shows its message, while a success publishes the details to
 * detailsLiveData.
 */
package tournament;

import app.callback.ResultCallback;
import app.error2.ApiError;

import com.ixronia.vod.data.model.sports.TournamentDetails;

public final class TournamentDetailsCallback implements ResultCallback {
    public final TournamentDetailsViewModel viewModel;

    public TournamentDetailsCallback(final TournamentDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(final ApiError apiError) {
        final TournamentDetailsViewModel viewModel = this.viewModel;
        viewModel.hideLoadingState();
        // isLoading is cleared on error as well as on success.
        viewModel.isLoading.set(false);
        // The API error's message is shown as given, and no retry starts from here.
        viewModel.showError(apiError.message);
    }

    @Override
    public final void onSuccess(final Object o) {
        // The cast assumes the request delivers TournamentDetails. A result of another type throws
        // ClassCastException before loading is cleared.
        final TournamentDetails details = (TournamentDetails) o;
        final TournamentDetailsViewModel viewModel = this.viewModel;
        viewModel.hideLoadingState();
        viewModel.isLoading.set(false);
        viewModel.detailsLiveData.setValue(details);
    }
}
