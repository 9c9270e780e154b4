package com.ixronia.vod;

/**
 * The build constants an Android build generates for the app; Maven has no such step, so the one the
 * code reads is written here. The flavour is the Google one: elsewhere the compiled code holds
 * BuildConfig.FLAVOR inlined as "google".
 */
public final class BuildConfig {
    public static final String FLAVOR = "google";

    private BuildConfig() {
    }
}
