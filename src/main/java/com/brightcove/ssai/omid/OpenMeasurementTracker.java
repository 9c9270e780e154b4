package com.brightcove.ssai.omid;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.brightcove.player.view.BaseVideoView;

import com.iab.omid.library.brightcove.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.brightcove.adsession.VerificationScriptResource;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * OpenMeasurementTracker is used in the SSAI context to track viewability of an ad break.
 *
 * <p>
 * To create an instance, use a {@link Factory}, optionally configured with a {@link Config}.
 *
 * <p>
 * The public entry points for an OpenMeasurementTracker are start and stop.
 */
public interface OpenMeasurementTracker {
    /**
     * Unchecked, so callers of start, stop and the Config builders are not forced to catch it.
     */
    final class Error extends RuntimeException {
        public Error(String msg) {
            super(msg);
        }
    }

    final class Config {
        /**
         * Scripts accumulate in call order; adding the same URL twice adds it twice.
         */
        final ArrayList<VerificationScriptResource> scripts = new ArrayList<>();

        /**
         * Stays null unless withCustomReferenceData is called.
         */
        String referenceData;

        public Config withCustomReferenceData(String customRefData) {
            this.referenceData = customRefData;
            return this;
        }

        /**
         * Adds a script without vendor key or parameters. A malformed URL becomes Error and
         * nothing is added.
         */
        public Config withVerificationScript(String url) throws Error {
            try {
                scripts.add(new VerificationScriptResource(null, new URL(url), null));
            } catch (MalformedURLException mue) {
                throw new Error(mue.getMessage());
            }
            return this;
        }

        /**
         * The URL is parsed first, so a malformed URL raises Error before the other checks. An
         * empty vendor key or parameters raise IllegalArgumentException, not Error, and nothing is
         * added.
         */
        public Config withVerificationScript(final String vendorKey,
                                             final String url,
                                             final String verificationParameters) {
            try {
                final URL resourceUrl = new URL(url);
                if (TextUtils.isEmpty(vendorKey)) {
                    throw new IllegalArgumentException("VendorKey is null or empty");
                }
                if (TextUtils.isEmpty(verificationParameters)) {
                    throw new IllegalArgumentException("VerificationParameters is null or empty");
                }
                scripts.add(new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters));
            } catch (MalformedURLException mue) {
                throw new Error(mue.getMessage());
            }
            return this;
        }
    }

    String TAG = "OpenMeasurementTracker";

    boolean DEBUG = true;

    interface Listener {
        void onStartTracking();

        void onStoppedTracking();

        void onEvent(AdEventType adEventType);
    }

    class Factory {
        final String partnerName;
        final String partnerVersion;
        final BaseVideoView videoView;
        /**
         * Defaults to an empty Config, so create works without calling with.
         */
        Config config = new Config();
        /**
         * Null unless listener() is called.
         */
        Listener listener;

        /**
         * Construct a factory for an OpenMeasurementTracker.
         *
         * @param partnerName    the name of Integration Partner
         * @param partnerVersion the version of Integration Partner
         * @param videoView      is the video player
         * @throws IllegalArgumentException if any parameter is null
         */
        public Factory(@NonNull String partnerName,
                       @NonNull String partnerVersion,
                       @NonNull BaseVideoView videoView) {
            // The @NonNull annotations are not enforced at runtime, so nulls are rejected here.
            if (partnerName == null || partnerVersion == null || videoView == null) {
                throw new IllegalArgumentException("You must provide a partner name and version with a valid video view");
            }

            this.partnerName = partnerName;
            this.partnerVersion = partnerVersion;
            this.videoView = videoView;
        }

        /**
         * Construct and return a new OpenMeasurementTracker object.
         *
         * @return the new OpenMeasurementTracker
         */
        public OpenMeasurementTracker create() {
            // Each call builds a new tracker from this factory's current partner, view, config and
            // listener.
            return new SSAIOpenMeasurementTracker(this);
        }

        /**
         * Sets the listener for changes in the tracking state.
         *
         * @param listener to be notified of tracking changes
         * @return the factory
         */
        public Factory listener(@NonNull Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Sets the configuration for the tracker.
         *
         * @param config to use to configure the tracker
         * @return the factory
         */
        public Factory with(@NonNull Config config) {
            // Replaces the whole config; scripts added to an earlier Config are not merged in.
            this.config = config;
            return this;
        }
    }

    /**
     * Adds a listener to be notified when significant tracking events occur.
     *
     * @param listener to be added
     */
    void addListener(Listener listener);

    /**
     * Removes a listener.
     *
     * @param listener to be removed
     */
    void removeListener(Listener listener);

    /**
     * Called by an app when it wants to start its tracking associated OpenMeasurementTracker object.
     */
    void start() throws Error;

    /**
     * Called by an app when it is done with its OpenMeasurementTracker object.
     */
    void stop() throws Error;

    /**
     * Adds a view that overlays the player as a friendly obstruction.
     *
     * @param view    the obstructing view
     * @param purpose the kind of obstruction
     * @param reason  why the view obstructs the player
     */
    void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason);
}
