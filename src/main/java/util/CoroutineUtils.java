package util;

/**
 * The store a DynamicTimeline's PodCache keeps (PodCache.store). Nothing reads from it or writes
 * to it yet, so it holds no state.
 */
public final class CoroutineUtils {
}
