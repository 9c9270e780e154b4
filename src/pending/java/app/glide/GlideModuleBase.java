package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Both hooks are empty, so subclasses override only the ones they need.
 */
public abstract class GlideModuleBase extends LibraryModule implements ComponentRegistrar2 {

    public void onInitialize() {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.d_2 registry) {
    }
}
