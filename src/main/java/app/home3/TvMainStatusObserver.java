package app.home3;

import androidx.lifecycle.Observer;

import app.databinding.PlayerControlsBinding2;
import bindingadapters.BindingAdapters2;

import com.ixronia.vod.ui.tv.main.TvMainActivity;

/**
 * Follows the header visibility: while the menu header shows, the info bar is hidden and the title
 * text shows in its place; otherwise the other way round.
 */
public final class TvMainStatusObserver implements Observer<Boolean> {
    public final TvMainActivity activity;

    public TvMainStatusObserver(TvMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean data) {
        boolean visible = data != null && data;
        PlayerControlsBinding2 binding = (PlayerControlsBinding2) activity.binding;
        BindingAdapters2.setInvisibleIf(binding.infoBar, visible, true, 100L);
        BindingAdapters2.setInvisibleIf(binding.titleText, !visible, true, 100L);
    }
}
