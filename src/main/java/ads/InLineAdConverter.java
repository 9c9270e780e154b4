/*
 * Converts one VAST ad into an Ad2 placed at a given start offset. Only in-line ads are accepted.
 * Null id, title and system become empty strings, and impression and error URIs become trackers. A
 * CreativeSelector picks the creative sequence, and the result is Ads.noAd when there are no
 * creatives or the chosen sequence is not linear.
 */
package ads;

import androidx.annotation.NonNull;

import com.brightcove.iab.vast.Ad;
import com.brightcove.iab.vast.Creative;
import com.brightcove.iab.vast.Impression;
import com.brightcove.iab.vast.InLine;
import com.brightcove.player.util.collection.Multimap;
import com.brightcove.player.util.functional.Function2;
import com.brightcove.ssai.exception.InvalidVMAPException;

import java.net.URI;
import java.util.List;

import t.Tracker;

public final class InLineAdConverter implements Function2<Ad, Long, Ad2> {
    public final CreativeSelector creativeSelector;

    public InLineAdConverter(long maxEnd) {
        // Passes the pod's maxEnd to the creative selector.
        this.creativeSelector = new CreativeSelector(maxEnd);
    }

    @NonNull
    public final Ad2 apply(@NonNull Ad ad, @NonNull Long startOffset) throws Exception {
        // Non-in-line ads are rejected with an exception rather than skipped, which aborts the
        // whole break in AdBreakConverter.
        if (ad.getType() != Ad.Type.IN_LINE) {
            throw new InvalidVMAPException("non-InLine adType is not supported");
        }
        String adId;
        String adTitle;
        InLine inLine = ad.getInLine();
        if (ad.getId() == null) {
            adId = "";
        } else {
            adId = ad.getId();
        }
        if (inLine.getAdTitle() == null) {
            adTitle = "";
        } else {
            adTitle = inLine.getAdTitle();
        }
        String adSystem = inLine.getAdSystem() != null ? inLine.getAdSystem() : "";
        List<Impression> impressions = inLine.getImpressionList();
        Multimap multimap = new Multimap();

        for (Impression data : impressions) {

            // Impressions whose text is not a valid URI are skipped rather than failing the ad.
            if (data.getTextAsUri() != null) {
                Ad2.TrackingEvent trackingEvent = Ad2.TrackingEvent.IMPRESSION;
                URI uri = data.getTextAsUri();
                multimap.put(trackingEvent, new Tracker<>(uri, Long.MIN_VALUE, data));
            }
        }
        URI errorUri = inLine.getErrorAsUri();
        if (errorUri != null) {
            // At most one ERROR tracker is added, from the in-line error element.
            multimap.put(Ad2.TrackingEvent.ERROR, new Tracker<>(errorUri, Long.MIN_VALUE, inLine.getError()));
        }
        List<Creative> creatives = inLine.getCreatives();
        if (creatives != null && !creatives.isEmpty()) {
            // The ids are taken from the first creative in the list, whichever sequence the
            // selector returns.
            String creativeId = creatives.get(0).getId();
            String creativeAdId = creatives.get(0).getAdId();
            AdSequence adSequence = (AdSequence) this.creativeSelector.apply(creatives, startOffset);
            // A non-linear selection falls through to noAd, so the caller drops the ad and the
            // next ad starts at the same offset.
            if (adSequence.isLinear()) {
                return new InLineAd<>(adId, adTitle, adSystem, adSequence, multimap, ad, creativeId, creativeAdId);
            }
        }
        return Ads.noAd;
    }
}
