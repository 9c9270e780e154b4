package com.ixronia.vod.data.helpers;

import functions.ObservableHandler;

/** Accepts an error and ignores it. */
public final class ApiErrorConsumer implements ObservableHandler {

    @Override
    public final void accept(Object obj) throws Exception {
        // The cast throws ClassCastException if something other than a Throwable is passed.
        Throwable t = (Throwable) obj;
    }
}
