/*
 * ChainedSource whose element type matches its upstream SimpleSource.
 */
package app.reactive;

public final class CachedSource<T> extends ChainedSource<T, T> {

    public CachedSource(SimpleSource<T> source) {
        super(source);
    }
}
