package app.errors;

import android.view.View;

import app.databinding.TvDetailsBinding;

import com.ixronia.vod.ui.tv.details.TvDetailsActivity;

import util.ServiceLocator;

public final class TvDetailsFocusListener implements View.OnFocusChangeListener {
    public final TvDetailsActivity activity;
    public final TabHolder tab;

    public TvDetailsFocusListener(TvDetailsActivity tvDetailsActivity, TabHolder tabHolder) {
        this.activity = tvDetailsActivity;
        this.tab = tabHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // busyState is set on both focus gain and loss. Only a gain selects the tab and scrolls down
        // 200 dp.
        this.activity.getBusyState().setValue(Boolean.TRUE);
        if (hasFocus) {
            this.activity.updateTabSelection(this.tab.tag);
            ((TvDetailsBinding) this.activity.binding).scrollView.smoothScrollBy(0, ServiceLocator.dpToPx(200));
        }
    }
}
