package bindingadapters;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each override casts the superclass result to GlideRequestBuilder, so a super call that returns
 * another type throws ClassCastException.
 */
public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder {
  public GlideRequestBuilder(@NonNull com.bumptech.glide.Glide glide,
    @NonNull com.bumptech.glide.RequestManager requestManager, @NonNull Class resourceClass, @NonNull Context context) {
    super(glide, requestManager, resourceClass, context);
  }

  @Override
  @NonNull
  public final com.bumptech.glide.RequestBuilder D(@Nullable s0.f_2 requestListener) {
    return (GlideRequestBuilder)super.D(requestListener);
  }

  @Override
  @CheckResult
  @NonNull
  public final com.bumptech.glide.RequestBuilder E_2(@NonNull s0.a_2 requestOptions) {
    return (GlideRequestBuilder)super.E_2(requestOptions);
  }

  /**
   * M calls the inherited N rather than super.M, and L calls N as well, so string and object
   * models go through one method.
   */
  @Override
  @NonNull
  public com.bumptech.glide.RequestBuilder M(@Nullable String string) {
    return (GlideRequestBuilder)N(string);
  }

  @Override
  @NonNull
  public final com.bumptech.glide.RequestBuilder L(@Nullable Object model) {
    return (GlideRequestBuilder)super.N(model);
  }

  @Override
  @NonNull
  public com.bumptech.glide.RequestBuilder G_2() {
    return (GlideRequestBuilder)super.G_2();
  }

  @Override
  @NonNull
  public s0.a_2 C() {
    return (GlideRequestBuilder)super.C();
  }

  /**
   * a() calls super.E_2, not super.a, so it behaves the same as E_2 above.
   */
  @Override
  @NonNull
  public s0.a_2 a(@NonNull s0.a_2  requestOptions) {
    return (GlideRequestBuilder)super.E_2(requestOptions);
  }

  /**
   * clone() and d_5() both go through G_2(), so all three share one code path.
   */
  @Override
  @CheckResult
  public final Object clone() throws CloneNotSupportedException {
    return (GlideRequestBuilder)super.G_2();
  }

  @Override
  @CheckResult
  public final s0.a_2 d_5() {
    return (GlideRequestBuilder)super.G_2();
  }

  @Override
  @NonNull
  public final GlideRequestBuilder<TranscodeType> P(@NonNull l0.d_2 drawableCrossFadeFactory) {
    return (GlideRequestBuilder)super.P(drawableCrossFadeFactory);
  }

  @NonNull
  public final GlideRequestBuilder<TranscodeType> K(@Nullable s0.f_2<TranscodeType> requestListener) {
    return (GlideRequestBuilder)super.K(requestListener);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestBuilder<TranscodeType> i(@Nullable Drawable drawable) {
    return (GlideRequestBuilder)super.i(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestBuilder<TranscodeType> h(@DrawableRes int resourceId) {
    return (GlideRequestBuilder)super.h(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestBuilder<TranscodeType> q(@DrawableRes int resourceId) {
    return (GlideRequestBuilder)super.q(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public final GlideRequestBuilder<TranscodeType> r(@Nullable Drawable drawable) {
    return (GlideRequestBuilder)super.r(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public final s0.a_2 g(@NonNull j0.k_2 strategy) {
    return (GlideRequestBuilder)super.g(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public final s0.a_2 f(@NonNull c0.l_2 transform) {
    return (GlideRequestBuilder)super.f(transform);
  }

  @Override
  @CheckResult
  @NonNull
  public final s0.a_2 s(@NonNull com.bumptech.glide.Priority priority) {
    return (GlideRequestBuilder)super.s(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public final s0.a_2 v(@NonNull a0.f_2 option, @NonNull Object value) {
    return (GlideRequestBuilder)super.v(option, value);
  }

  /**
   * Calls y with the flag set to true, matching AppRequestOptions.z.
   */
  @Override
  @CheckResult
  @NonNull
  public final s0.a_2 z(@NonNull j0.f_2 option) {
    return (GlideRequestBuilder)super.y(option, true);
  }

  /**
   * Sets E on this builder and returns it, so the receiver itself changes.
   */
  @Override
  @NonNull
  public s0.a_2 k() {
    E = true;
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public final s0.a_2 e(@NonNull Class decodeClass) {
    return (GlideRequestBuilder)super.e(decodeClass);
  }

  @Override
  @CheckResult
  @NonNull
  public final s0.a_2 n() {
    return (GlideRequestBuilder)super.n();
  }

  @Override
  @CheckResult
  @NonNull
  public final s0.a_2 p(int overrideWidth, int overrideHeight) {
    return (GlideRequestBuilder)super.p(overrideWidth, overrideHeight);
  }

  @Override
  @CheckResult
  @NonNull
  public final s0.a_2 m() {
    return (GlideRequestBuilder)super.m();
  }

  @Override
  @CheckResult
  @NonNull
  public final s0.a_2 x() {
    return (GlideRequestBuilder)super.x();
  }

  @Override
  @CheckResult
  @NonNull
  public final s0.a_2 l() {
    return (GlideRequestBuilder)super.l();
  }

  @Override
  @CheckResult
  @NonNull
  public final s0.a_2 w(@NonNull v0.b_2 option) {
    return (GlideRequestBuilder)super.w(option);
  }
}
