/*
 * Copies three display flags from the VMAP client options onto a new overlay config: the
 * remaining-ad count, the remaining break time and the remaining ad time.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import com.brightcove.iab.ssai.ClientOptions;
import com.brightcove.player.util.functional.Function;

import com.brightcove.ssai.ui.AdOverlayConfig;

/**
 * Map an {@link ClientOptions} to a {@link AdOverlayConfig} object.
 */
public final class AdOverlayConfigMapper implements Function {

    /**
     * @param options client options
     * @return config
     */
    @NonNull
    public static AdOverlayConfig mapOptions(@NonNull final ClientOptions options) {
        final AdOverlayConfig.Builder builder = new AdOverlayConfig.Builder();
        builder.setNumberOfRemainingAdsEnabled(options.getShowNumberOfRemainingAds());
        builder.setRemainingAdBreakDurationEnabled(options.getShowAdBreakRemainingTime());
        builder.setRemainingAdDurationEnabled(options.getShowAdRemainingTime());
        return builder.build();
    }

    /**
     * The untyped Function entry point just delegates to mapOptions, so an input that is not a
     * ClientOptions throws ClassCastException.
     */
    @NonNull
    @Override
    public Object apply(@NonNull final Object input) throws Exception {
        return mapOptions((ClientOptions) input);
    }
}
