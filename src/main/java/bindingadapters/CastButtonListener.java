/*
 * Wraps a cast state listener: it hides the media route button while no cast devices are
 * available, shows it in every other state, then passes the state on to the wrapped listener.
 */
package bindingadapters;

import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;

public final class CastButtonListener
    implements CastStateListener
{
    public final MediaRouteButton view;
    public final CastStateListener stateListener;

    public CastButtonListener (
        final MediaRouteButton view, final CastStateListener stateListener )
    {
        this.view = view;
        this.stateListener = stateListener;
    }

    @Override
    public void onCastStateChanged ( final int state )
    {
        // Visibility is updated before forwarding, so the wrapped listener runs with the button
        // already shown or hidden.
        view.setVisibility (
            state == CastState.NO_DEVICES_AVAILABLE ? View.GONE
                                                     : View.VISIBLE );
        stateListener.onCastStateChanged ( state );
    }
}
