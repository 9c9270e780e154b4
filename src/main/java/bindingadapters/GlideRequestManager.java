/*
 * Makes Glide hand out GlideRequestBuilder instances and hold its default options as
 * AppRequestOptions. as creates every request builder, and load, asDrawable and asBitmap go
 * through it in the superclass. That is why their casts to GlideRequestBuilder hold.
 * setRequestOptions converts plain options before storing them.
 */
package bindingadapters;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GlideRequestManager extends com.bumptech.glide.RequestManager {
  public GlideRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle,
    @NonNull com.bumptech.glide.manager.RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.RequestBuilder as(
    @NonNull Class resourceType) {
    // Uses the inherited glide and context fields and passes this manager as the builder's owner.
    return new GlideRequestBuilder(glide, this, resourceType,
      context);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestBuilder<Drawable> load(@Nullable String string) {
    // The superclass serves a string through asDrawable and then load, which is why the result is
    // typed as a Drawable builder.
    return (GlideRequestBuilder)super.load(string);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestBuilder<Drawable> load(@Nullable Object model) {
    return (GlideRequestBuilder)super.load(model);
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.RequestBuilder asDrawable() {
    return (GlideRequestBuilder)super.asDrawable();
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.RequestBuilder asBitmap() {
    return (GlideRequestBuilder)super.asBitmap();
  }

  /**
   * Options that are not already AppRequestOptions are wrapped through a new AppRequestOptions and
   * apply(options), so super.setRequestOptions always gets the subclass.
   */
  @Override
  protected final void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
    if (options instanceof AppRequestOptions) {
      super.setRequestOptions(options);
    } else {
      // Example: a plain RequestOptions with a placeholder set becomes a new AppRequestOptions
      // that carries the same placeholder.
      super.setRequestOptions((new AppRequestOptions()).apply(options));
    }
  }
}
