package callback;

import android.view.View;

/**
 * The generated click callback under the name the player bindings use: like {@link ClickHandler}, a
 * click on the view is passed to the binding together with the source id of the listener expression.
 */
public final class BindingClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public BindingClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /** Bindings override either name of the callback; see {@link callback.ClickHandler.ClickListener}. */
    public interface ClickHandler extends callback.ClickHandler.ClickListener {
    }
}
