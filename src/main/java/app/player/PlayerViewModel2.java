/*
 * Holds the state and one-shot commands of a video player screen. Observable fields and LiveData
 * values feed data binding, while each SingleEventLiveData stream carries a request that the
 * player activity observes and applies to the player view. beginPlayback prepares the views,
 * resets the overlays and requests audio focus, and the focus listener then turns focus loss into
 * pause requests. updatePosition records a start-relative position until playerReady becomes true,
 * with startOffset, lastPosition and playerReady kept as plain fields shared by these methods.
 */
package app.player;

import android.media.AudioManager;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;
import app.text.StringTable;

import bindingadapters.AppUtils;
import bindingadapters.SingleEventLiveData;

import com.ixronia.player.data.models.Content;
import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.PreferenceStore;
import com.ixronia.vod.data.model.events.VideoDetails;
import com.ixronia.vod.data.model.events.ViewClickableDetails;
import com.ixronia.vod.data.model.events.ViewListenerDetails;
import com.ixronia.vod.data.model.events.ViewVisibilityDetails;
import com.ixronia.vod.ui.base.BaseApplication;

public abstract class PlayerViewModel2 extends BaseViewModel2 implements PlayerCallbacks {

    /**
     * Initial texts come from StringTable entries.
     */
    public final ObservableField<String> title =
            new ObservableField<>(StringTable.lookup(-42538618090583L));
    public final ObservableField<String> description =
            new ObservableField<>(StringTable.lookup(-42542913057879L));
    public final MutableLiveData<String> pendingMessage = new MutableLiveData<>();
    public final ObservableBoolean loadingIndicator = new ObservableBoolean();
    /**
     * Streams typed Void carry no payload, and callers fire them with setValue(null).
     */
    public final SingleEventLiveData<VideoDetails> videoDetailsEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Void> startRequest = new SingleEventLiveData<>();
    public final SingleEventLiveData<Void> pauseRequest = new SingleEventLiveData<>();
    public final SingleEventLiveData<Void> resumeRequest = new SingleEventLiveData<>();
    public final SingleEventLiveData<Void> stopRequest = new SingleEventLiveData<>();
    public final SingleEventLiveData<Integer> seekEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Void> fullScreenRequest = new SingleEventLiveData<>();
    public final SingleEventLiveData<Void> stopPlaybackRequest = new SingleEventLiveData<>();
    public final SingleEventLiveData<Void> playRequest = new SingleEventLiveData<>();
    public final SingleEventLiveData<Void> clearRequest = new SingleEventLiveData<>();
    public final SingleEventLiveData<Content> contentEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<ViewListenerDetails> listenerEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<ViewVisibilityDetails> visibilityEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<ViewClickableDetails> clickableEvent = new SingleEventLiveData<>();

    /**
     * Subtracted from each reported position in updatePosition.
     */
    public int startOffset = 0;
    /**
     * While false, updatePosition keeps lastPosition current; once true, positions are only
     * logged.
     */
    public boolean playerReady = false;
    public final MutableLiveData<Boolean> fullScreenState = new MutableLiveData<>(false);
    public final ObservableField<String> ctaLabel = new ObservableField<>(StringTable.lookup(-42551502992471L));
    public final ObservableField<String> ctaSecondaryLabel = new ObservableField<>(StringTable.lookup(-42555797959767L));
    public final ObservableBoolean fullScreenEnabled = new ObservableBoolean(false);
    public final ObservableBoolean closedCaptionsVisible = new ObservableBoolean(false);
    public final ObservableBoolean controlsVisible = new ObservableBoolean(false);
    public final ObservableBoolean overlayVisible = new ObservableBoolean(false);
    /**
     * Field initializers run in declaration order, so controlsVisible is already false here and
     * seekEnabled starts as true. Moving this line above controlsVisible would read a null field.
     */
    public final ObservableBoolean seekEnabled = new ObservableBoolean(!controlsVisible.get());
    public final ObservableBoolean muted = new ObservableBoolean(false);
    public boolean adPlaying2 = false;
    public final MutableLiveData<String> statusText = new MutableLiveData<>(StringTable.lookup(-42560092927063L));
    public final ObservableBoolean progressVisible = new ObservableBoolean(false);
    @DrawableRes
    public final int placeholderRes = R.drawable.item_placeholder;
    public final MutableLiveData<String> videoUrl = new MutableLiveData<>(StringTable.lookup(-42564387894359L));
    public final MutableLiveData<String> errorText = new MutableLiveData<>(StringTable.lookup(-42568682861655L));
    public int lastPosition = 0;
    /**
     * Every focus change except a gain is checked. NONE, LOSS_TRANSIENT and LOSS fire
     * pauseRequest, while other values such as LOSS_TRANSIENT_CAN_DUCK leave playback running.
     */
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
        if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
            if (focusChange == AudioManager.AUDIOFOCUS_NONE) {
                pauseRequest.setValue(null);
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                pauseRequest.setValue(null);
            }
        }
    };
    public final MutableLiveData<Boolean> resumeOnFocus = new MutableLiveData<>(false);
    public MutableLiveData<String> videoName;
    public MutableLiveData<Boolean> skipIntroClicked;
    public int videoPosition;

    public PlayerViewModel2(Class typeClass, SavedStateHandle savedStateHandle) {
        super(typeClass, savedStateHandle);
        new ObservableBoolean();
        new MutableLiveData<>(true);
        StringTable.lookup(-42547208025175L);
        new MutableLiveData<>();
        // These assignments run after super(...) and after all field initializers above.
        videoName = new MutableLiveData<>(StringTable.lookup(-42572977828951L));
        skipIntroClicked = new MutableLiveData<>(false);
        new MutableLiveData<>();
    }

    /**
     * Re-enables seeking and clears the ad flag, then asks playback to start only when
     * AppUtils.isBlank reports videoUrl as not blank.
     */
    public final void resetPlayback() {
        seekEnabled.set(true);
        adPlaying2 = false;

        if (!AppUtils.isBlank(videoUrl.getValue())) {
            startRequest.setValue(null);
        }
    }

    public final void restoreFullScreen() {
        // Reads the stored full screen flag, defaulting to false when the key is absent. It
        // publishes the flag as the visibility of the full_screen view, then enables full screen.
        PreferenceStore preferenceStore = session.localStore;
        String key = StringTable.lookup(-21360134354007L);
        boolean fullscreen = preferenceStore.preferences.getBoolean(key, false);
        ViewVisibilityDetails details =
                new ViewVisibilityDetails(com.brightcove.player.offline.R.id.full_screen, fullscreen);
        visibilityEvent.setValue(details);
        fullScreenEnabled.set(true);
    }

    public final void beginPlayback() {
        // The error view is shown exactly when pendingMessage holds a value, whatever its content.
        boolean failure = pendingMessage.getValue() != null;

        visibilityEvent.setValue(new ViewVisibilityDetails(R.id.error, failure));
        visibilityEvent.setValue(new ViewVisibilityDetails(R.id.player_view, true));
        // Clear is emitted before stop playback, so observers receive the two requests in that
        // order.
        clearRequest.setValue(null);
        stopPlaybackRequest.setValue(null);
        adPlaying2 = false;
        overlayVisible.set(false);
        controlsVisible.set(false);
        seekEnabled.set(false);

        //request audio focus
        AudioManager audioManager = (AudioManager) BaseApplication.appContext
                .getSystemService(StringTable.lookup(-42633107371095L));
        // Registering audioFocusListener here is what lets a later focus loss pause playback.
        audioManager.requestAudioFocus(audioFocusListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (!playerReady) {
        }
        fullScreenState.setValue(false);
    }

    public final void updatePosition(int position) {
        if (!playerReady) {
            // Positions before startOffset clamp to zero. With startOffset 8000, position 5000
            // stores 0 and position 12000 stores 4000.
            lastPosition = Math.max(position - startOffset, 0);
            Math.max(position - startOffset, 0);
        }
        // Integer division logs whole seconds, so 12345 ms is logged as 12.
        Log.v(StringTable.lookup(-42658877174871L), StringTable.lookup(-42719006717015L) + position / 1000);
    }

    public final void onSeek(int position) {
        boolean ready = playerReady;
        if (!ready) {
            if (!ready) {
            }
            StringTable.lookup(-42993884623959L);
            StringTable.lookup(-43058309133399L);
            StringTable.lookup(-43118438675543L);
            StringTable.lookup(-43182863184983L);
            StringTable.lookup(-43242992727127L);
            String.valueOf(position);
        }
    }

}
