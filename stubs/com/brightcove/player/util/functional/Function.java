// Stand-in for the Brightcove Player SDK (not served by any registry): a one-argument function.
package com.brightcove.player.util.functional;

public interface Function<T, R> {
    R apply(T value) throws Exception;
}
