/*
 * Final BaseSource of T that adds no members, used as upstream for ChainedSource.
 */
package app.reactive;

import streams.BaseSource;

public final class SimpleSource<T> extends BaseSource<T> {
}
