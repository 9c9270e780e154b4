/*
 * Loads tournament details for the TV screen as soon as it is constructed. It reads the tournament
 * id from the saved state, marks loading and requests the details through the session's remote
 * source, and TournamentDetailsCallback reports back. The loading flag is shared with
 * contentViewModel, so bound views see one value. Results reach the screen through
 * detailsLiveData.
 */
package tournament;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.SavedStateHandle;

import app.sports.viewmodel.TvLoginViewModel2;
import app.tv.base.BaseTvViewModel;
import app.text.StringTable;

import bindingadapters.AppUtils;
import bindingadapters.SingleEventLiveData;

import com.ixronia.vod.data.helpers.ApiHelper;
import com.ixronia.vod.data.model.sports.TournamentDetails;

public final class TournamentDetailsViewModel extends BaseTvViewModel {

    public final TvLoginViewModel2 contentViewModel;
    public final SingleEventLiveData<TournamentDetails> detailsLiveData;
    public final ObservableBoolean isLoading;
    public String tournamentId;

    public TournamentDetailsViewModel(final Class aClass, final SavedStateHandle savedStateHandle) {
        super(aClass, savedStateHandle);
        this.tournamentId = "";
        // Starts true, and only TournamentDetailsCallback sets it false, so it stays true when no
        // request is made.
        this.isLoading = new ObservableBoolean(true);
        this.detailsLiveData = new SingleEventLiveData<>();
        this.contentViewModel = new TvLoginViewModel2(aClass, savedStateHandle, this.isLoading);
        if (savedStateHandle != null && savedStateHandle.contains("TOURNAMENT_ID")) {
            // Assumes the stored value is a String. A missing key leaves the empty default in
            // place.
            this.tournamentId = (String) savedStateHandle.get("TOURNAMENT_ID");
        }
        // A blank id makes no request, so neither detailsLiveData nor the error path is ever
        // triggered.
        if (!AppUtils.isBlank(this.tournamentId)) {
            final String tournamentId = this.tournamentId;
            this.showLoadingState();
            final TournamentDetailsCallback tournamentDetailsCallback = new TournamentDetailsCallback(this);
            final ApiHelper e = super.session.remoteSource;
            final com.ixronia.vod.data.helpers.TournamentDetailsCallback tournamentDetailsSubscriber = new com.ixronia.vod.data.helpers.TournamentDetailsCallback(tournamentDetailsCallback, tournamentId);
            // The request path is a fixed StringTable prefix followed by the id, and the
            // subscriber wraps both the callback and the id.
            ApiHelper.subscribeObservable(e.mainApi.getTournamentDetails(StringTable.lookup(-8762995274839L) + tournamentId), tournamentDetailsSubscriber);
        }
    }
}
