package callback;

import android.view.View;

/**
 * The click callback that data binding generates for listener expressions: a click on the view is
 * passed to the binding together with the source id of the expression.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public ClickHandler(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    /**
     * Bindings override the callback under one of these names; each of the others forwards down
     * the chain to it.
     */
    public interface ClickListener {
        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            onClick(sourceId, callbackArg_0);
        }

        default void onClick(int sourceId, View callbackArg_0) {
            handleClick(sourceId, callbackArg_0);
        }

        default void handleClick(int sourceId, View callbackArg_0) {
            onCallback(sourceId, callbackArg_0);
        }

        default void onCallback(int sourceId, View callbackArg_0) {
            onCallbackClick(sourceId, callbackArg_0);
        }

        default void onCallbackClick(int sourceId, View callbackArg_0) {
            onViewClick(sourceId, callbackArg_0);
        }

        default void onViewClick(int sourceId, View callbackArg_0) {
            onClickAt(sourceId, callbackArg_0);
        }

        default void onClickAt(int sourceId, View callbackArg_0) {
        }
    }

    /** The same callback under the name some bindings implement. */
    public interface Listener extends ClickListener {
    }
}
