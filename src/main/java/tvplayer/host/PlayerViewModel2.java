/*
 * A TypedViewModel fixed to ClickAction that passes its class and saved-state handle straight to
 * the parent.
 */
package tvplayer.host;

import androidx.lifecycle.SavedStateHandle;

import app.ui.dialog.TypedViewModel;

public final class PlayerViewModel2
        extends TypedViewModel<ClickAction> {

    public PlayerViewModel2(
            final Class viewModelClass,
            final SavedStateHandle savedStateHandle) {
        super(viewModelClass, savedStateHandle);
    }
}
