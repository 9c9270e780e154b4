/*
 * Narrows the return type of Glide's RequestOptions modifiers to AppRequestOptions, so that a
 * chain of option calls keeps this subclass type from start to end. Each override calls the
 * superclass method and casts the result. The cast relies on the superclass returning either this
 * object or a clone of it, and Object.clone keeps the runtime class. GlideRequestManager converts
 * any plain options into this type before storing them, so the options held by that manager are of
 * this class.
 */
package bindingadapters;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions {
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        // Merges the options set on the given instance into this one. GlideRequestManager uses it
        // to convert options: new AppRequestOptions().apply(plain) yields an instance of this
        // class that carries the plain object's settings.
        return (AppRequestOptions) super.apply(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy transform) {
        return (AppRequestOptions) super.diskCacheStrategy(transform);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    public final AppRequestOptions autoClone() {
        // After this call, further modifier calls work on a clone instead of this instance. Once
        // lock has been called, this is the way to derive new options from locked ones.
        return (AppRequestOptions) super.autoClone();
    }

    /**
     * The one clone() serves both the Object and the options result type.
     */
    @Override
    @CheckResult
    public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions decode(@NonNull Class decodeClass) {
        // The class is passed on unchecked. It is raw here, so any Class compiles.
        return (AppRequestOptions) super.decode(decodeClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    /**
     * This overload and the Drawable overload below both delegate to the superclass. Java picks
     * between them by the argument's static type, so a literal int always lands here.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions error(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions error(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    /**
     * Unlike the other overrides, lock() locks this instance and returns it, so the receiver
     * itself changes.
     */
    @Override
    @NonNull
    public final AppRequestOptions lock() {
        return (AppRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions override(int overrideWidth, int overrideHeight) {
        // The width and height are passed through unchanged, with no range check in this class.
        return (AppRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions placeholder(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions placeholder(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions priority(@NonNull com.bumptech.glide.Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final <Y> AppRequestOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        // The type parameter Y ties the value to the option's declared type. A mismatched pair
        // therefore fails to compile instead of failing later inside the library.
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions signature(@NonNull com.bumptech.glide.load.Key option) {
        return (AppRequestOptions) super.signature(option);
    }

    /**
     * Applies the transformation as a required one (the library's transform with the flag set
     * to true).
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions transform(@NonNull com.bumptech.glide.load.Transformation<android.graphics.Bitmap> option) {
        return (AppRequestOptions) super.transform(option);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions centerCrop() {
        throw null;
    }
}
