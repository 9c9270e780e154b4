/*
 * Delayed task posted by DelayedRefreshObserver that reloads the home view model through the
 * observer's fragment.
 */
package app.home2;

public final class DelayedRefreshRunnable implements Runnable {
    public final DelayedRefreshObserver observer;

    public DelayedRefreshRunnable(DelayedRefreshObserver delayedRefreshObserver) {
        this.observer = delayedRefreshObserver;
    }

    @Override
    public final void run() {
        this.observer.fragment.viewModel.reload();
    }
}
