/*
 * Forwards each cast state change to the view model and, for every state except no devices
 * available, fires castIntroEvent, which BaseActivity answers with the cast intro.
 */
package app.di;

import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;

public final class CastStateForwarder implements CastStateListener {

    public final BaseViewModel2 viewModel;

    public CastStateForwarder(BaseViewModel2 v) {
        viewModel = v;
    }

    @Override
    public final void onCastStateChanged(int newState) {
        viewModel.onCastStateChanged(newState);
        if (newState != CastState.NO_DEVICES_AVAILABLE) {
            viewModel.events.castIntroEvent.setValue(null);
        }
    }
}
