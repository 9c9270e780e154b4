package app.contentdetails;

import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;

/**
 * Injects the dependencies of a ContentDetailsActivity.
 */
public interface ActivityInjector {
    /**
     * ContextAvailableListener calls this at most once per activity instance.
     */
    void injectActivity(ContentDetailsActivity activity);
}
