/*
 * Base Glide library module whose two hooks do nothing until a subclass overrides them.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class GlideModuleBase extends com.bumptech.glide.module.LibraryGlideModule {

    public void onInitialize() {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.Registry registry) {
    }
}
