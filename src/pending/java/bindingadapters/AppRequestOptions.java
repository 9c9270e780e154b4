package bindingadapters;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each override casts the superclass result to AppRequestOptions, so a super call that returns
 * another type throws ClassCastException.
 */
public final class AppRequestOptions extends s0.g_2 {
    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 C() {
        return (AppRequestOptions) super.C();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions a(@NonNull s0.a_2<?> requestOptions) {
        return (AppRequestOptions) super.a(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions f(@NonNull c0.l_2 transform) {
        return (AppRequestOptions) super.f(transform);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions x() {
        return (AppRequestOptions) super.x();
    }

    @Override
    @NonNull
    public final s0.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    /**
     * clone() goes through d_5() instead of super.clone(), so both methods share one code path and
     * one result type.
     */
    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.d_5();
    }

    @Override
    @CheckResult
    public final s0.a_2 d_5() {
        return (AppRequestOptions) super.d_5();
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 e(@NonNull Class decodeClass) {
        return (AppRequestOptions) super.e(decodeClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 g(@NonNull j0.k_2 strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 h(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.h(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 i(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.i(drawable);
    }

    /**
     * Unlike the other overrides, k() sets E on this instance and returns it, so the receiver
     * itself changes.
     */
    @Override
    @NonNull
    public final s0.a_2 k() {
        E = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 p(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.p(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 q(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.q(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 r(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.r(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 s(@NonNull com.bumptech.glide.Priority priority) {
        return (AppRequestOptions) super.s(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 v(@NonNull a0.f_2 option, @NonNull Object value) {
        return (AppRequestOptions) super.v(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 w(@NonNull v0.b_2 option) {
        return (AppRequestOptions) super.w(option);
    }

    /**
     * Calls y with the flag set to true instead of calling super.z.
     */
    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 z(@NonNull j0.f_2 option) {
        return (AppRequestOptions) y(option, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final s0.a_2 c() {
        throw null;
    }
}
