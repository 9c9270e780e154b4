package com.ixronia.vod.data.helpers;

import io.reactivex.functions.Consumer;

/** Accepts an error and ignores it. */
public final class ErrorConsumer implements Consumer {

    @Override
    public final void accept(Object value) throws Exception {
        // Throws ClassCastException when given anything other than a Throwable.
        Throwable t = (Throwable) value;
    }
}
