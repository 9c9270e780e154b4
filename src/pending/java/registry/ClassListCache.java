/*
 * Stores a list of classes for each (data, resource, transcode) class triple in an ArrayMap,
 * locking on the map itself because ArrayMap is not thread-safe.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import key.MultiClassKey;

/**
 * Caches lists of classes keyed by a triple of classes.
 */
public final class ClassListCache {
  public final ArrayMap<MultiClassKey, List<Class<?>>>
      entries = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> cachedKey =
      new AtomicReference<>();

  public final void putClassList(
      @NonNull Class<?> dataClass,
      @NonNull Class<?> resourceClass,
      @NonNull Class<?> transcodeClass,
      @NonNull List<Class<?>> classes) {
    synchronized (entries) {
      // Putting the same triple again replaces the earlier list.
      entries.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), classes);
    }
  }
}
