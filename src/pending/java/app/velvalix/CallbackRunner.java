package app.velvalix;

public final class CallbackRunner implements Runnable {

    public final ApiRequest.ItemListener callback;

    public CallbackRunner(final ApiRequest.ItemListener itemListener, long progress, long total){
        this.callback = itemListener;
    }

    @Override
    public final void run() {
        ((ApiRequest.FormatBundler)this.callback).notifyProgress();
    }
}
