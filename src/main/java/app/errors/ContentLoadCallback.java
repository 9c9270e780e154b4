/*
 * Handles the result of a content-details fetch for a DetailsViewModel. On failure it stops
 * loading and rebinds the model's current item. It then shows a non-cancelable retry dialog for
 * network errors, or a toast for other errors. On success it copies the watch-list, promo and
 * watch-progress data from the returned Content into the view model and its item, then binds the
 * content. Each retry issues a new fetchItemDetails call with a fresh instance of this callback,
 * so every attempt reports back through the same path.
 */
package app.errors;

import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import app.callback.ResultCallback;
import app.error2.ApiError;
import app.tv.base.DialogAction;

import bindingadapters.AppUtils;

import com.ixronia.player.data.models.Content;

import com.ixronia.vod.R;
import java.util.List;

public final class ContentLoadCallback implements ResultCallback {
    public final DetailsViewModel viewModel;

    public ContentLoadCallback(DetailsViewModel detailsViewModel) {
        this.viewModel = detailsViewModel;
    }

    @Override
    public final void onError(ApiError apiError) {
        DetailsViewModel detailsViewModel = this.viewModel;
        detailsViewModel.stopLoading();
        // Rebinding the existing item keeps the earlier details on screen even though the fetch
        // failed.
        detailsViewModel.bindDetails(detailsViewModel.item);
        if (apiError.networkError) {
            detailsViewModel.setDisplayState(new DialogAction() {
                @Override
                public final boolean isCancelable() {
                    return false;
                }

                @Override
                public final void onRetry() {
                    DetailsViewModel detailsViewModel = ContentLoadCallback.this.viewModel;
                    // The loading state is shown only if one is not already active, so a retry
                    // during loading does not restart it.
                    if (!detailsViewModel.loading) {
                        detailsViewModel.showLoadingState();
                    }
                    // When item is null, no request is made and the retry does nothing beyond the
                    // loading state.
                    if (detailsViewModel.item != null) {
                        detailsViewModel.session.fetchItemDetails(detailsViewModel.item.id, detailsViewModel.item.type, new ContentLoadCallback(detailsViewModel));
                    }
                }
            });
            return;
        }
        detailsViewModel.showToast(1, apiError.message);
    }

    @Override
    public final void onSuccess(Object result) {
        Content content = (Content) result;
        DetailsViewModel detailsViewModel = this.viewModel;
        detailsViewModel.stopLoading();
        detailsViewModel.inWatchList.set(content.isWatchList);
        detailsViewModel.content = content;
        // A positive last watch time selects the "continue" label; zero or a negative value
        // selects the "watch" label.
        detailsViewModel.subtitle.set(content.getLastWatchTime() > 0 ? AppUtils.getFormattedString(R.string.do_continue_tv) : AppUtils.getFormattedString(R.string.watch));
        detailsViewModel.item.promos = content.promos;
        detailsViewModel.item.isWatchList = content.isWatchList;
        detailsViewModel.item.watchListId = content.watchListId;
        ObservableInt observableInt;
        // The watch time is copied onto the item only when it lies in [0, item.duration). For
        // example, 600 of 1800 sets showProgress true and stores 600, while 1800 of 1800 leaves
        // the item's stored time as it was.
        if (content.getLastWatchTime() < detailsViewModel.item.duration && content.getLastWatchTime() >= 0) {
            int lastWatchTime = content.getLastWatchTime();
            detailsViewModel.showProgress.set(lastWatchTime > 0);
            detailsViewModel.item.setLastWatchTime(lastWatchTime);
        }
        observableInt = detailsViewModel.watchProgress;
        float watchedTime = content.getLastWatchTime();
        float duration = content.duration;
        // This check uses content.duration. For example, 450 watched of 1800 sets progress to
        // ceil(45000 / 1800) = 25 and formats the remaining time from 1350. A time of 0, or one at
        // or past the end, resets progress to 0 and leaves remainingTime unchanged.
        if (watchedTime >= duration || content.getLastWatchTime() == 0) {
            observableInt.set(0);
        } else {
            detailsViewModel.remainingTime.setValue(AppUtils.formatDuration((long) (content.duration - content.getLastWatchTime()), content.type) + " " + AppUtils.getFormattedString(R.string.remaining_minutes));
            observableInt.set((int) Math.ceil((((double) content.getLastWatchTime()) * 100.0) / duration));
        }
        detailsViewModel.bindDetails(content);
        List list = content.promos;
        boolean showError = true;
        if (list != null) {
            // showError ends up true only when promos is non-empty and canWatch is true. When
            // promos is null, the flag is not written at all.
            if (list.isEmpty() || !detailsViewModel.canWatch.getValue().booleanValue()) {
                showError = false;
            }
            detailsViewModel.showError.setValue(showError);
        }
        // The first promo is posted only if the list has one, it is non-null and its string form
        // is non-empty. postValue hands the value to observers on the main thread.
        if (!AppUtils.isListEmpty(detailsViewModel.item.promos) && detailsViewModel.item.promos.get(0) != null && !TextUtils.isEmpty(detailsViewModel.item.promos.get(0).toString())) {
            detailsViewModel.promo.postValue(detailsViewModel.item.promos.get(0));
        }
    }
}
