package bindingadapters;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GlideHelper {
  @NonNull
  public static GlideRequestManager requestManagerFor(@NonNull Context context) { 
    // The cast throws ClassCastException at runtime unless the returned manager is a
    // GlideRequestManager.
    return (GlideRequestManager)com.bumptech.glide.Glide.c(context).b(context);
  }
}
