package bindingadapters;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GlideRequestManager extends com.bumptech.glide.RequestManager {
  public GlideRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull p0.j_2 lifecycle,
    @NonNull p0.o_2 treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Builders made here are GlideRequestBuilder; the casts in the methods below throw at runtime if
   * the superclass builds any other type.
   */
  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.RequestBuilder i(
    @NonNull Class resourceType) {
    return new GlideRequestBuilder(l, this, resourceType,
      m);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestBuilder<Drawable> n(@Nullable String string) {
    return (GlideRequestBuilder)super.n(string);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestBuilder<Drawable> m(@Nullable Object model) {
    return (GlideRequestBuilder)super.m(model);
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.RequestBuilder k() {
    return (GlideRequestBuilder)super.k();
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.RequestBuilder j() {
    return (GlideRequestBuilder)super.j();
  }

  /**
   * Options that are not already AppRequestOptions are wrapped through a new AppRequestOptions and
   * a(options), so super.q always gets the subclass.
   */
  @Override
  public final void q(@NonNull s0.g_2 options) {
    if (options instanceof AppRequestOptions) {
      super.q(options);
    } else {
      super.q((new AppRequestOptions()).a(options));
    }
  }
}
