/*
 * Task that reloads the fragment's home view model when run.
 */
package app.home2;

public final class RefreshRunnable implements Runnable {
    public final HomeFragment fragment;

    public RefreshRunnable(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        this.fragment.viewModel.reload();
    }
}
