package viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.player.PlayerViewModel2;

/**
 * Model of the TV player layout (tv_player_layout) and the layouts it includes (the live
 * toolbar's tabs and the toolbar's title/message): what is shown around the player and when.
 * The screen's own model supplies the player callbacks.
 */
public abstract class CategoryModel extends PlayerViewModel2 {
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> posterUrl = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean streamLimitVisible = new ObservableBoolean(false);
    public final ObservableBoolean rootVisible = new ObservableBoolean(true);
    public final ObservableBoolean descriptionVisible = new ObservableBoolean(false);
    public final ObservableBoolean toolbarVisible = new ObservableBoolean(false);
    public final ObservableBoolean subtitleVisible = new ObservableBoolean(false);
    public final ObservableBoolean isLive = new ObservableBoolean(false);
    public final MutableLiveData<Boolean> panelVisible = new MutableLiveData<>(false);
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    /** Second line of the toolbar; an empty text hides it. */
    public final MutableLiveData<String> message = new MutableLiveData<>();
    /** Set when the user skips the intro. */
    public final MutableLiveData<Boolean> skipIntroClicked = new MutableLiveData<>(false);

    public CategoryModel(Class typeClass, SavedStateHandle savedStateHandle) {
        super(typeClass, savedStateHandle);
    }
}
