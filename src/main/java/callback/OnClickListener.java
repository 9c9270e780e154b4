package callback;

import android.view.View;

/**
 * The generated click callback under the name some bindings use: like {@link ClickHandler}, a click
 * on the view is passed to the binding together with the source id of the listener expression.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /** Bindings override either name of the callback; see {@link ClickHandler.ClickListener}. */
    public interface Listener extends ClickHandler.ClickListener {
    }
}
