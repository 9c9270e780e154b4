// Stand-in for the Brightcove Player SDK (not served by any registry): a two-argument function.
package com.brightcove.player.util.functional;

public interface Function2<T1, T2, R> {
    R apply(T1 first, T2 second) throws Exception;
}
