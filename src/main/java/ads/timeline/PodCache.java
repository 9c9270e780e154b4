/*
 * Holds one CoroutineUtils store, created together with the cache.
 */
package ads.timeline;

import util.CoroutineUtils;

public final class PodCache {

    public final CoroutineUtils store = new CoroutineUtils();
}
