/*
 * Applies the most recent logged watch time to the item shown on the details screen. On any change
 * it reads SharedEvents.lastEvent. When that value is a Bundle whose parent_content_id matches the
 * current item's id, it sets hasWatchProgress and updates the item's watch time and player watch
 * time against its duration.
 */
package app.contentdetails;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.ui.SharedEvents;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;

public final class LogTimeObserver implements Observer<Object> {
    public final ContentDetailsActivity activity;
    public final ContentDetailsViewModel viewModel;

    public LogTimeObserver(@NonNull ContentDetailsActivity activity, @NonNull ContentDetailsViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object event) {
        // The observed value is ignored; the last logged time is read from the shared bundle
        LiveData logTimeData = SharedEvents.lastEvent;
        if (logTimeData.getValue() != null && logTimeData.getValue() instanceof Bundle) {
            BaseBundle bundle = (Bundle) logTimeData.getValue();
            if (bundle != null) {
                // A missing LOG_TIME yields -1, which the check below rejects. Zero is accepted
                // but clears hasWatchProgress: 0 gives false, and 120 gives true.
                final int lastWatchTime = bundle.getInt("LOG_TIME", -1);
                // Nothing is applied while the activity's view model is loading, so times that
                // arrive during a load are dropped.
                if (viewModel.currentItem != null
                        && !activity.viewModel.isLoading.get()) {
                    String parentContentId = bundle.getString("parent_content_id");
                    // The parent id must be non-empty and equal the current item's id, so a time
                    // logged for other content is ignored.
                    if (viewModel.currentItem != null
                            && viewModel.currentItem.id != null
                            && parentContentId != null
                            && !parentContentId.isEmpty()
                            && parentContentId.equals(viewModel.currentItem.id)
                            && lastWatchTime >= 0) {

                        final boolean hasProgress = lastWatchTime > 0;
                        viewModel.hasWatchProgress.set(hasProgress);
                        viewModel.currentItem.updateLastWatchTime(lastWatchTime, viewModel.currentItem.duration);
                        viewModel.currentItem.updateLastWatchTimePlayer(lastWatchTime, viewModel.currentItem.duration);
                    }
                }
            }
        }
    }
}
