/*
 * Groups model loader entries into named buckets and remembers the order in which each name was
 * first requested. getOrCreateBucket returns the live list for a name, creating it on first use.
 * getRegisteredResourceClasses walks the buckets in that remembered order to collect matching
 * resource classes.
 */
package registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import load.ModelLoaderFactory;

/**
 * Entries grouped into named buckets; buckets are searched in the order they were first requested.
 */
public final class ModelLoaderRegistry {

  public final HashMap<String, List<ModelLoaderEntry<?, ?>>>
      buckets = new HashMap<>();
  public final ArrayList<String> bucketKeys = new ArrayList<>();

  @NonNull
  public final synchronized List<ModelLoaderEntry<?, ?>> getOrCreateBucket(@NonNull String bucketKey) {
    // Each name is listed only once, so the search order reflects only the first request for it.
    if (!bucketKeys.contains(bucketKey)) {
      bucketKeys.add(bucketKey);
    }

    List<ModelLoaderEntry<?, ?>>
        entries = buckets.get(bucketKey);
    if (entries == null) {
      entries = new ArrayList<>();
      buckets.put(bucketKey, entries);
    }
    return entries;
  }

  @NonNull
  public final synchronized ArrayList<Class<?>> getRegisteredResourceClasses(
      @NonNull Class<?> modelClass, @NonNull Class<?> transcodeClass) {
    ArrayList<Class<?>> result = new ArrayList<>();
    for (String bucket : bucketKeys) {
      List<ModelLoaderEntry<?, ?>> entries = buckets.get(bucket);
      // A name listed in bucketKeys but with no list in buckets is skipped.
      if (entries == null) {
        continue;
      }

      for (ModelLoaderEntry<?, ?> entry : entries) {
        // An entry matches when its model class accepts the requested model class and its resource
        // class fits the transcode class. With model String and transcode Object, an entry from
        // CharSequence to Bitmap matches, and each resource class is added only at its first
        // match.
        if (entry.modelClass.isAssignableFrom(modelClass)
            && transcodeClass.isAssignableFrom(entry.resourceClass)
            && !result.contains(entry.resourceClass)) {
          result.add(entry.resourceClass);
        }
      }
    }
    return result;
  }

  public static final class ModelLoaderEntry<Model, TranscodeClass> {
    public final Class<Model> modelClass;

    public final Class<TranscodeClass> resourceClass;

    public final ModelLoaderFactory<Model, TranscodeClass> factory;

    public ModelLoaderEntry(
        @NonNull Class<Model> modelClass,
        @NonNull Class<TranscodeClass> resourceClass,
        ModelLoaderFactory<Model, TranscodeClass> factory) {
      this.modelClass = modelClass;
      this.resourceClass = resourceClass;
      this.factory = factory;
    }
  }
}
