/*
 * Holds a request callback with a progress count and total so that running it later reports that
 * progress to the callback.
 */
package app.velvalix;

import com.facebook.GraphRequest;

public final class CallbackRunner implements Runnable {

    public final GraphRequest.Callback callback;
    public final long progress;
    public final long total;

    public CallbackRunner(final GraphRequest.Callback itemListener, long progress, long total){
        this.callback = itemListener;
        this.progress = progress;
        this.total = total;
    }

    /**
     * The callback must be an OnProgressCallback, since run casts it before passing on both values
     * unchanged.
     */
    @Override
    public final void run() {
        ((GraphRequest.OnProgressCallback)this.callback).onProgress(this.progress, this.total);
    }
}
