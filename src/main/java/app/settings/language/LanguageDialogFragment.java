package app.settings.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixronia.vod.R;

/**
 * The change-language dialog, shown from the settings screens on their child fragment manager.
 * Its confirm button (routed through app.hilt.ClickDispatcher) closes it.
 */
public class LanguageDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_change_language, container, false);
    }

    public void confirm() {
        dismiss();
    }
}
