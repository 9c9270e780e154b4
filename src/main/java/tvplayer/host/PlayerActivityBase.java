/*
 * Dialog fragment that inflates the play-board layout and creates its PlayerViewModel2 through
 * ViewModelFactory in onCreate. A ClickAction stored in pendingCallback before creation is copied
 * into the view model's payload. A null callback leaves any earlier payload in place.
 */
package tvplayer.host;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import app.ui.dialog.BindingDialogFragment;
import com.ixronia.player.R;

public class PlayerActivityBase extends BindingDialogFragment {
    public PlayerViewModel2 viewModel;
    public ClickAction pendingCallback;

    @Override
    public final int getLayoutId() {
        return R.layout.tv_play_board_dialog;
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, bundle, getClass()))
                .get(PlayerViewModel2.class);
        ClickAction callback = pendingCallback;
        if (callback != null) {
            viewModel.payload = callback;
        }
    }
}
