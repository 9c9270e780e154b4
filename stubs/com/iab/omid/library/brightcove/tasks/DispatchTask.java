// Stand-in for the Open Measurement SDK, Brightcove build (not served by any registry): a numbered task run for the tree walker on the main thread.
package com.iab.omid.library.brightcove.tasks;

import com.iab.omid.library.brightcove.treewalker.TreeWalker;

public final class DispatchTask implements Runnable {
    /**
     * The teardown after the last active session: drops the views still waiting for a walk.
     */
    public static final int STOP = 12;

    private final TreeWalker treeWalker;
    private final int task;

    public DispatchTask(TreeWalker treeWalker, int task) {
        this.treeWalker = treeWalker;
        this.task = task;
    }

    @Override
    public void run() {
        if (task == STOP) {
            treeWalker.pendingViews.clear();
        }
    }
}
