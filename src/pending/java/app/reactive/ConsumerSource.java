/*
 * ChainedSource of T that is also an ObservableHandler receiving T values through accept.
 */
package app.reactive;

import handlers.ObservableHandler;

public final class ConsumerSource<T> extends ChainedSource<T, T> implements ObservableHandler<T> {

    public ConsumerSource(SimpleSource<T> source) {
        super(source);
    }

    @Override
    public void accept(T value) {

    }
}
