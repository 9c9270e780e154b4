package com.ixronia.vod.data.helpers;

import io.reactivex.functions.Consumer;

/** Accepts an error and ignores it. */
public final class ApiErrorConsumer implements Consumer {

    @Override
    public final void accept(Object value) throws Exception {
        // The cast throws ClassCastException if something other than a Throwable is passed.
        Throwable t = (Throwable) value;
    }
}
