package com.brightcove.ssai.omid;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.RawRes;
import androidx.annotation.RestrictTo;

import com.brightcove.iab.common.Extension;
import com.brightcove.iab.common.Extensions;
import com.brightcove.iab.vast.Ad;
import com.brightcove.iab.vast.AdVerifications;
import com.brightcove.iab.vast.InLine;
import com.brightcove.iab.vast.JavaScriptResource;
import com.brightcove.iab.vast.Verification;
import com.brightcove.iab.vast.VerificationParameters;
import com.brightcove.player.view.BaseVideoView;
import com.brightcove.ssai.R;

import com.iab.omid.library.brightcove.checks.SessionChecks;

import com.iab.omid.library.brightcove.adsession.AdSession;
import com.iab.omid.library.brightcove.adsession.AdSessionImpl;
import com.iab.omid.library.brightcove.adsession.VerificationScriptResource;

import com.iab.omid.library.brightcove.internal.AdSessionRegistry;

import com.iab.omid.library.brightcove.weakreference.ViewReference;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Internal Open Measurement adapter utilities.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
final class OmidUtils {

    /**
     * Raw resource holding the Open Measurement JavaScript that getOmidJs returns as text.
     */
    @RawRes
    private static final int OMID_JS_RESOURCE = R.raw.omsdk_v1;


    /**
     * Throws even when reached through reflection, so this holder of static helpers never has an
     * instance.
     */
    private OmidUtils() {
        throw new IllegalStateException("no instances");
    }

    /**
     * Create verification scripts the session from the list of verifications defined in the
     * provided {@link Ad}.
     *
     * @param ad containing verification scripts
     * @return a list of verification scripts
     */
    public static List<VerificationScriptResource> createVerificationScripts(Ad ad) {
        // Returns an empty list, never null, when the ad has no verifications; scripts keep the
        // order of the verifications.
        List<VerificationScriptResource> scripts = new ArrayList<>();
        AdVerifications adVerifications = getAdVerifications(ad);
        if (adVerifications != null) {
            for (Verification verification : adVerifications.getVerifications()) {
                scripts.addAll(createVerificationScripts(verification));
            }
        }
        return scripts;
    }

    /**
     * This locates the {@link AdVerifications} in the {@link Ad}.
     *
     * @param ad containing {@link AdVerifications}
     * @return the list of {@link AdVerifications} or {@code null} if none are found.
     */
    private static AdVerifications getAdVerifications(Ad ad) {
        // An ad without InLine has no verifications. The InLine's own AdVerifications win;
        // otherwise the first extension that carries one is used and later extensions are ignored.
        InLine inLine = ad.getInLine();
        if (inLine != null) {
            AdVerifications adVerifications = inLine.getAdVerifications();
            if (adVerifications != null) {
                return adVerifications;
            } else {
                Extensions extensions = inLine.getExtensions();
                if (extensions != null) {
                    List<Extension> extensionList = extensions.getExtensionList();
                    if (extensionList != null) {
                        for (Extension extension : extensionList) {
                            adVerifications = extension.getAdVerifications();
                            if (adVerifications != null) {
                                return adVerifications;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Retrieves the Open Measurement JavaScript out of the Android raw resource.
     *
     * @param context to access the Android raw resource file where the Open Measurement JavaScript is found.
     * @return a string containing the Open Measurement JavaScript.
     */
    public static String getOmidJs(Context context) {
        return readRawResource(context, OMID_JS_RESOURCE);
    }

    private static String readRawResource(Context context, @RawRes int resource) {
        Resources resources = context.getResources();
        try (InputStream stream = resources.openRawResource(resource)) {
            // The buffer is sized from available() and filled by a single read; only the bytes
            // actually read are decoded as UTF-8.
            byte[] b = new byte[stream.available()];
            int len = stream.read(b);
            return new String(b, 0, len, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The checked IOException becomes unchecked, with the resource name in the message.
            throw new IllegalArgumentException(resources.getResourceName(resource) + " not found", e);
        }
    }

    /**
     * Registers the given view as the ad view of the session, unless the session is finished.
     * In order to properly register the new ad view, it is cleared from every other active
     * session that had it registered.
     *
     * @param view      the new view to be registered
     * @param adSession that needs to have its view updated
     */
    public static void registerAdView(BaseVideoView view, AdSession adSession) {
        // Only AdSessionImpl sessions are supported; any other AdSession type fails this cast with
        // ClassCastException.
        AdSessionImpl session = (AdSessionImpl) adSession;
        // A finished session is left untouched, so a null view is only rejected for unfinished
        // sessions.
        if (!session.finished) {
            SessionChecks.checkNotNull(view, "AdView is null");
            // Registering the view already held is a no-op and does not reset the state publisher.
            if (session.adView.get() != view) {
                session.adView = new ViewReference(view);
                session.statePublisher.reset();
                Collection<AdSessionImpl> activeSessions =
                        Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.activeSessions);
                if (activeSessions != null && !activeSessions.isEmpty()) {
                    for (AdSessionImpl activeSession : activeSessions) {
                        if (activeSession != session &&
                            activeSession.adView.get() == view) {
                            activeSession.adView.clear();
                        }
                    }
                }
            }
        }
    }

    /**
     * Create a list of {@link VerificationScriptResource} from the provided {@link Verification}.
     *
     * @param verification configured with all associated JavaScript resources
     * @return a list of {@link VerificationScriptResource}
     */
    private static List<VerificationScriptResource> createVerificationScripts(Verification verification) {
        VerificationParameters verificationParameters = verification.getVerificationParameters();
        List<VerificationScriptResource> scripts = new ArrayList<>();
        for (JavaScriptResource javascriptResource : verification.getJavaScriptResources()) {
            try {
                // A malformed URL drops only this resource; the remaining resources are still
                // processed.
                URL url = new URL(javascriptResource.getText());
                String vendorKey = verification.getVendor();
                String verificationParametersText = verificationParameters != null ? verificationParameters.getText() : null;
                // Verification Parameters should only be added if both are non-null
                if (verificationParametersText != null && vendorKey != null) {
                    if (TextUtils.isEmpty(vendorKey)) {
                        throw new IllegalArgumentException("VendorKey is null or empty");
                    }
                    if (TextUtils.isEmpty(verificationParametersText)) {
                        throw new IllegalArgumentException("VerificationParameters is null or empty");
                    }
                    scripts.add(new VerificationScriptResource(vendorKey, url, verificationParametersText));
                } else {
                    scripts.add(new VerificationScriptResource(null, url, null));
                }
            } catch (IllegalArgumentException | MalformedURLException e) {
                // Failures are only printed, so the result can hold fewer scripts than there are
                // resources.
                e.printStackTrace();
            }
        }
        return scripts;
    }
}
