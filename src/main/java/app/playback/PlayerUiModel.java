package app.playback;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.player.PlayerViewModel2;

import com.ixronia.vod.R;

/**
 * Model of the phone player layout (player_layout): what is shown around the player and when.
 * The overlay, playback reset and player callbacks come from PlayerViewModel2; the screen's own
 * model supplies the rest.
 */
public abstract class PlayerUiModel extends PlayerViewModel2 {
    public final ObservableField<String> thumbnailUrl = new ObservableField<>();
    public final ObservableField<String> posterUrl = new ObservableField<>();
    @DrawableRes
    public final int posterPlaceholder = R.drawable.item_placeholder;
    public final ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public final ObservableBoolean streamLimitVisible = new ObservableBoolean(false);
    public final ObservableBoolean secondaryVisible = new ObservableBoolean(false);
    public final ObservableBoolean skipIntroVisible = new ObservableBoolean(false);
    public final ObservableBoolean toolbarVisible = new ObservableBoolean(false);

    public PlayerUiModel(Class typeClass, SavedStateHandle savedStateHandle) {
        super(typeClass, savedStateHandle);
    }
}
