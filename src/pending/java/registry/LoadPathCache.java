/*
 * Stores a load path for each data, resource and transcode class triple. Writes happen under the
 * map's own lock, and a null path is replaced with a shared default.
 */
package registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import key.MultiClassKey;
import bitmap.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches load paths keyed by data class, resource class and transcode class.
 */
public final class LoadPathCache {
  /**
   * The default uses Object for all three classes and holds a single decode path with no decoders
   * and a UnitTranscoder.
   */
  public static final LoadPath<?, ?, ?> DEFAULT_LOAD_PATH =
      new LoadPath<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath<>(
                  Object.class, Object.class, Object.class, Collections.emptyList(),
                  new UnitTranscoder<>(),
                  null)),
          null);

  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>>
      loadPaths = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> cachedKey
      = new AtomicReference<>();

  public final void putLoadPath(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      @Nullable LoadPath<?, ?, ?> loadPath) {

    synchronized (loadPaths) {
      // ArrayMap.get returns null both for a missing key and for a null value. Storing
      // DEFAULT_LOAD_PATH instead keeps a stored triple distinguishable from one that was never
      // stored.
      loadPaths.put(new MultiClassKey(dataClass, resourceClass, transcodeClass),
          loadPath == null ? DEFAULT_LOAD_PATH : loadPath);
    }
  }
}
