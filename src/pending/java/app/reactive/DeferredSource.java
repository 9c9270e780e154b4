/*
 * ChainedSource keeping its upstream SimpleSource's element type T.
 */
package app.reactive;

public final class DeferredSource<T> extends ChainedSource<T, T> {

    public DeferredSource(SimpleSource<T> source) {
        super(source);
    }
}
