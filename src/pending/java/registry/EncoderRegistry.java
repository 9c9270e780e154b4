/*
 * Keeps encoders in registration order and looks one up by data class while holding the instance
 * lock.
 */
package registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import com.bumptech.glide.load.Encoder;

/**
 * Holds encoders registered for data classes.
 */
public final class EncoderRegistry {
  public final ArrayList<EncoderEntry<?>>
      encoders = new ArrayList<>();

  @SuppressWarnings("unchecked")
  @Nullable
  public final synchronized <T> Encoder<T> getEncoder(@NonNull Class<T> dataClass) {
    int size = encoders.size();
    for (int i = 0; i < size; i++) {
      EncoderEntry<?> entry = encoders.get(i);
      // The first entry whose class is the requested class or a supertype of it wins. An earlier
      // entry for Object would therefore shadow a later, exact one. Null means no entry matched.
      if (entry.dataClass.isAssignableFrom(dataClass)) {
        return (Encoder<T>) entry.encoder;
      }
    }
    return null;
  }

  public static final class EncoderEntry<T> {
    public final Class<T> dataClass;
    public final Encoder<T> encoder;

    public EncoderEntry(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }
  }
}
