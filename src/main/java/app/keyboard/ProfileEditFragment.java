package app.keyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.ixronia.vod.R;

import app.databinding.ProfileSettingsBinding;
import app.hilt.ClickDispatcher;
import app.velvalix.NavigationHelper;

/**
 * The TV on-screen keyboard of the profile screens (layout_cusotm_keyboard). Keys, backspace,
 * shift, the letters/symbols switch and submit are reported to keyboardListener.
 * The binding reads the fields below.
 */
public class ProfileEditFragment extends Fragment {
    /** Shift: typed letters come out in upper case (also picks the shift key's icon). */
    public final ObservableField<Boolean> shiftOn = new ObservableField<>(false);
    /** Text of the keyboard's state label; null shows the label's own string. */
    public final ObservableField<String> stateLabelText = new ObservableField<>();
    /** False shows the letter rows, true the symbol rows. */
    public final ObservableField<Boolean> symbols = new ObservableField<>(false);
    /** Whether the keyboard's optional keys show (set by the screen holding the keyboard). */
    public final ObservableField<Boolean> defaultMode = new ObservableField<>(false);

    /** Letter, digit and symbol keys. */
    public final KeyboardKeyClickListener keyClickListener = new KeyboardKeyClickListener(this, 0);
    /** The delete keys. */
    public final KeyboardActionClickListener deleteClickListener = new KeyboardActionClickListener(this, 0);
    /** The submit key. */
    public final ClickDispatcher submitClickListener = new ClickDispatcher(this, 7);
    /** State-label and language keys: no listener in this keyboard. */
    public app.velvalix.ClickRouter stateKeyRouter;
    public NavigationHelper navigationHelper;
    /** The shift key (its icon follows shiftOn). */
    public final KeyboardKeyClickListener shiftClickListener = new KeyboardKeyClickListener(this, 1);
    /** The letters/symbols switch. */
    public final KeyboardActionClickListener symbolsSwitchClickListener = new KeyboardActionClickListener(this, 1);

    public KeyboardEventListener keyboardListener;
    public ProfileSettingsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_cusotm_keyboard, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setCallbacks(this);
        binding.setSelected(symbols);
        binding.setIsLoading(shiftOn); // shift shows the letter keys in capitals, as the login keyboard's isSwitchOn does
        binding.setIsVisible(defaultMode);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
