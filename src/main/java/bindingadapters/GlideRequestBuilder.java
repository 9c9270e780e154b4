/*
 * Subclasses Glide's RequestBuilder so that chained option and builder calls return this app's
 * builder type. GlideRequestManager.as creates one for every resource type, so load chains started
 * from that manager pass through this class. Each override calls the superclass and casts the
 * result to GlideRequestBuilder. The cast holds because the superclass returns this builder or a
 * clone of it. Declared return types vary: some stay GlideRequestBuilder, others are widened to
 * RequestBuilder or BaseRequestOptions. After a widened call, the subclass methods can only be
 * reached again through a cast.
 */
package bindingadapters;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * TranscodeType appears only in this class's return types. The superclass is extended raw, so its
 * inherited methods take and return raw types.
 */
public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder {
  public GlideRequestBuilder(@NonNull com.bumptech.glide.Glide glide,
    @NonNull com.bumptech.glide.RequestManager requestManager, @NonNull Class resourceClass, @NonNull Context context) {
    // resourceClass is the transcode class that GlideRequestManager.as chose, for example Drawable
    // for load or Bitmap for asBitmap.
    super(glide, requestManager, resourceClass, context);
  }

  @Override
  @NonNull
  public final com.bumptech.glide.RequestBuilder addListener(@Nullable com.bumptech.glide.request.RequestListener requestListener) {
    // Keeps any listeners already attached and adds this one, whereas listener below replaces
    // them.
    return (GlideRequestBuilder)super.addListener(requestListener);
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.RequestBuilder apply(@NonNull com.bumptech.glide.request.BaseRequestOptions requestOptions) {
    // Merges the given options into the options this builder already holds. Settings made earlier
    // on the builder stay unless the given options set them too.
    return (GlideRequestBuilder)super.apply(requestOptions);
  }

  /**
   * Both loads go through the library's load of an object model, so string and object models go
   * through one method.
   */
  @Override
  @NonNull
  public com.bumptech.glide.RequestBuilder load(@Nullable String string) {
    return (GlideRequestBuilder)super.load((Object) string);
  }

  @Override
  @NonNull
  public final com.bumptech.glide.RequestBuilder load(@Nullable Object model) {
    // Only records the model. The request itself starts when the builder is later given a target.
    return (GlideRequestBuilder)super.load(model);
  }

  @Override
  @NonNull
  public com.bumptech.glide.request.BaseRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequestBuilder)super.useUnlimitedSourceGeneratorsPool(flag);
  }

  /**
   * The one clone() serves the Object, options and builder result types.
   */
  @Override
  @CheckResult
  public final GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder)super.clone();
  }

  @Override
  @NonNull
  public final GlideRequestBuilder<TranscodeType> transition(@NonNull com.bumptech.glide.TransitionOptions drawableCrossFadeFactory) {
    // Any TransitionOptions is accepted, whatever the parameter's name suggests.
    return (GlideRequestBuilder)super.transition(drawableCrossFadeFactory);
  }

  @NonNull
  public final GlideRequestBuilder<TranscodeType> listener(@Nullable com.bumptech.glide.request.RequestListener requestListener) {
    // Replaces every listener added before this call with the given one. Passing null leaves the
    // builder with none.
    return (GlideRequestBuilder)super.listener(requestListener);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
    // The Drawable overload and the resource-id overload below both defer to the superclass. The
    // static argument type picks between them.
    return (GlideRequestBuilder)super.error(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
    return (GlideRequestBuilder)super.error(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (GlideRequestBuilder)super.placeholder(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequestBuilder)super.placeholder(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.request.BaseRequestOptions downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
    return (GlideRequestBuilder)super.downsample(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.request.BaseRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy transform) {
    // Returns the type widened to BaseRequestOptions, so a chain that continues after this call
    // loses the builder's own methods.
    return (GlideRequestBuilder)super.diskCacheStrategy(transform);
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.request.BaseRequestOptions priority(@NonNull com.bumptech.glide.Priority priority) {
    return (GlideRequestBuilder)super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.request.BaseRequestOptions set(@NonNull com.bumptech.glide.load.Option option, @NonNull Object value) {
    return (GlideRequestBuilder)super.set(option, value);
  }

  /**
   * Applies the transformation as a required one, matching AppRequestOptions.transform.
   */
  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.request.BaseRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation option) {
    return (GlideRequestBuilder)super.transform(option);
  }

  /**
   * Locks this builder and returns it, so the receiver itself changes.
   */
  @Override
  @NonNull
  public com.bumptech.glide.request.BaseRequestOptions lock() {
    return super.lock();
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.request.BaseRequestOptions decode(@NonNull Class decodeClass) {
    return (GlideRequestBuilder)super.decode(decodeClass);
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.request.BaseRequestOptions optionalFitCenter() {
    return (GlideRequestBuilder)super.optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.request.BaseRequestOptions override(int overrideWidth, int overrideHeight) {
    // The size is passed on unchanged, with no check in this class.
    return (GlideRequestBuilder)super.override(overrideWidth, overrideHeight);
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.request.BaseRequestOptions optionalCenterInside() {
    return (GlideRequestBuilder)super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.request.BaseRequestOptions skipMemoryCache(boolean skip) {
    // Like most modifiers here, the result is declared as BaseRequestOptions even though the
    // runtime object is this builder.
    return (GlideRequestBuilder)super.skipMemoryCache(skip);
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.request.BaseRequestOptions optionalCenterCrop() {
    return (GlideRequestBuilder)super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.request.BaseRequestOptions signature(@NonNull com.bumptech.glide.load.Key option) {
    return (GlideRequestBuilder)super.signature(option);
  }
}
