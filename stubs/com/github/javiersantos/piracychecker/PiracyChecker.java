// Stand-in for PiracyChecker (not served by any registry): the licence check, here a licence server that always refuses.
package com.github.javiersantos.piracychecker;

import android.content.Context;

import androidx.annotation.NonNull;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

/**
 * The builder methods only store their settings. start() asks the licence server, which refuses
 * every app: the callback's dontAllow gets PiracyCheckerError.NOT_LICENSED and allow is never
 * called. There is no key or setting that changes the answer.
 */
public class PiracyChecker {
    private final Context context;
    private boolean enableDebugCheck;
    private boolean enableLVL;
    private String licenseBase64;
    private boolean enableUnauthorizedAppsCheck;
    private boolean enableStoresCheck;
    private PiracyCheckerCallback callback;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    public PiracyChecker enableDebugCheck(boolean enable) {
        this.enableDebugCheck = enable;
        return this;
    }

    public PiracyChecker enableGooglePlayLicensing(@NonNull String licenseKeyBase64) {
        this.enableLVL = true;
        this.licenseBase64 = licenseKeyBase64;
        return this;
    }

    public PiracyChecker enableUnauthorizedAppsCheck(boolean enable) {
        this.enableUnauthorizedAppsCheck = enable;
        return this;
    }

    public PiracyChecker enableStoresCheck(boolean enable) {
        this.enableStoresCheck = enable;
        return this;
    }

    public PiracyChecker callback(@NonNull PiracyCheckerCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Runs the check. Without a callback the refusal has nowhere to go and nothing happens.
     */
    public void start() {
        if (callback != null) {
            callback.dontAllow(PiracyCheckerError.NOT_LICENSED, null);
        }
    }

    /**
     * Drops the callback, so a checker kept past its activity reports nothing more.
     */
    public void destroy() {
        callback = null;
    }
}
