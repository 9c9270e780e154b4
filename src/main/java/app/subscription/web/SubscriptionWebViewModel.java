/*
 * Drives the in-app web page of the subscription flow. setupWebView installs a PageEventClient, so
 * every navigation passes through handleUrl. handleUrl either ends the flow, when the URL contains
 * a marker string, or loads the page in place with an extra header. The title and returnToList
 * come from the SavedStateHandle; returnToList chooses between clearing the selected item and
 * opening another activity when the flow ends.
 */
package app.subscription.web;

import android.webkit.WebView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.text.StringTable;
import app.di.BaseViewModel2;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

import bindingadapters.AppUtils;

import java.util.HashMap;

public final class SubscriptionWebViewModel extends BaseViewModel2 {

    public final ObservableField<String> title = new ObservableField<>(StringTable.str(-52369798231127L));

    public Boolean returnToList = true;

    public SubscriptionWebViewModel(Class cls, SavedStateHandle state) {
        super(cls, state);
        // The title falls back to a default string when the state is null or lacks the key.
        title.set(state != null && state.contains(StringTable.str(-52374093198423L)) ?
                state.get(StringTable.str(-52408452936791L)) :
                StringTable.str(-52442812675159L));
        // This overwrites the field's initial true: with no state, or with the key missing,
        // returnToList becomes false.
        returnToList = state != null && state.contains(StringTable.str(-52447107642455L)) && (Boolean) state.get(StringTable.str(-52507237184599L));
    }

    public final void handleUrl(WebView view, final String url) {
        // The loading state is shown first; the ending branch stops it immediately, while in-place
        // loads rely on onPageFinished to stop it.
        showLoadingState();
        if (url.contains(StringTable.str(-52567366726743L))) {
            stopLoading();
            // Inside the ending branch, a second marker separates success, which fetches user
            // details through SubscriptionLoadCallback, from failure.
            if (url.contains(StringTable.str(-52670445941847L))) {
                SubscriptionLoadCallback callback = new SubscriptionLoadCallback(this);
                session.fetchUserDetails(callback);
            } else {
                showToast(0, AppUtils.getString2(R.string.something_went_wrong));
                // On failure the user sees a toast, then either the selected item is cleared or
                // SubscriptionsListActivity is opened, following returnToList.
                if (returnToList)
                    clearSelectedItem();
                else
                    events.openActivity.postValue(SubscriptionsListActivity.class);
            }

        } else {
            // Other pages are loaded in place, passing the current page URL along as a header.
            HashMap<String, String> headers = new HashMap<>();
            headers.put(StringTable.str(-52636086203479L), view.getOriginalUrl());
            view.loadUrl(url, headers);
        }
    }

    /**
     * Routes the web view's page loads through this model: PageEventClient hands every URL to
     * handleUrl and stops the loading state when a page finishes.
     */
    public final void setupWebView(WebView webView) {
        webView.setWebViewClient(new PageEventClient(this));
    }
}
