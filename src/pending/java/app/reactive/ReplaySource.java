/*
 * ChainedSource built from a SimpleSource and producing the same type.
 */
package app.reactive;

public final class ReplaySource<T> extends ChainedSource<T, T> {

    public ReplaySource(SimpleSource<T> source) {
        super(source);
    }
}
