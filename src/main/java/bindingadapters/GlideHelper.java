/*
 * Returns Glide's request manager for the given context by delegating directly to Glide.with.
 */
package bindingadapters;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GlideHelper {
  @NonNull
  public static com.bumptech.glide.RequestManager requestManagerFor(@NonNull Context context) { 
    return com.bumptech.glide.Glide.with(context);
  }
}
