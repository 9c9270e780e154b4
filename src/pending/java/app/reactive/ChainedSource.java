/*
 * Abstract BaseSource of R built from a SimpleSource of T.
 */
package app.reactive;

import streams.BaseSource;

public abstract class ChainedSource<T, R> extends BaseSource<R> {

    public ChainedSource(SimpleSource<T> source) {

    }
}
