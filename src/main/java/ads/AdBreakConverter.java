/*
 * Turns one VMAP ad break into an AdPod. It computes the break's start and end offsets in
 * milliseconds, clamps the end to maxEnd, then converts each VAST ad in sequence order into an
 * Ad2. Each converted ad is placed directly after the previous accepted one. The break is rejected
 * with InvalidVMAPException when it lacks an ad source or VAST document.
 */
package ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.brightcove.iab.vast.Ad;
import com.brightcove.iab.vast.VAST;
import com.brightcove.iab.vmap.AdBreak;
import com.brightcove.iab.vmap.AdSource;
import com.brightcove.iab.vmap.VASTAdData;
import com.brightcove.iab.vmap.VASTData;
import com.brightcove.player.util.functional.Function2;
import com.brightcove.ssai.exception.InvalidVMAPException;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class AdBreakConverter implements Function2<AdBreak, Long, AdPod> {
    /**
     * Start offset in milliseconds used when the break's time offset is Long.MAX_VALUE, which the
     * code treats as unknown.
     */
    public final long fallbackOffset;
    /**
     * Upper bound in milliseconds for the pod end; it is also passed to each InLineAdConverter.
     */
    public final long maxEnd;

    /**
     * Orders ads by their integer sequence value, ascending, so the pod plays them in VAST
     * sequence order.
     */
    public final class SequenceComparator implements Comparator<Ad> {
        public SequenceComparator() {
        }

        public final int compare(@NonNull Ad ad, @NonNull Ad ad2) {
            if (ad.getSequenceAsInt() < ad2.getSequenceAsInt()) {
                return -1;
            }
            if (ad.getSequenceAsInt() > ad2.getSequenceAsInt()) {
                return 1;
            }
            return 0;
        }
    }

    public AdBreakConverter(long fallbackOffset, long maxEnd) {
        this.fallbackOffset = fallbackOffset;
        this.maxEnd = maxEnd;
    }

    @NonNull
    public final AdPod apply(@NonNull AdBreak adBreak, @NonNull Long baseOffset) throws Exception {
        long offset;
        String id = adBreak.getBreakId() == null ? "" : adBreak.getBreakId();
        AdSource adSource = adBreak.getAdSource();
        if (TextUtils.isEmpty(id) && adSource != null && adSource.getId() != null) {
            adSource.getId();
        }
        long durationMs = adBreak.getDurationUs() / 1000;
        // Long.MAX_VALUE marks a missing time offset, so fallbackOffset replaces it.
        boolean isTimeOffsetUnknown = adBreak.getTimeOffsetUs() == Long.MAX_VALUE;
        if (isTimeOffsetUnknown) {
            offset = this.fallbackOffset;
        } else {
            offset = adBreak.getTimeOffsetUs() / 1000;
        }
        // POSITION breaks start at the base offset alone. Other offset types add the break's own
        // offset to it.
        long estimatedStartOffsetMs = adBreak.getOffsetType().equals(AdBreak.OffsetType.POSITION) ? baseOffset.longValue() : baseOffset.longValue() + offset;
        long estimatedEndTime = durationMs + estimatedStartOffsetMs;
        if (estimatedEndTime > this.maxEnd) {
            estimatedEndTime = this.maxEnd;
        }
        ArrayDeque ads = new ArrayDeque();
        InLineAdConverter inLineAdConverter = new InLineAdConverter(this.maxEnd);
        if (adSource == null) {
            throw new InvalidVMAPException("AdBreak does not contain AdSource");
        }
        VASTData vastData = adSource.getVASTData();
        VASTAdData vastAdData = adSource.getVASTAdData();
        // VASTData takes priority when both are present. The null check only passes if at least
        // one exists.
        if (vastData == null && vastAdData == null) {
            throw new InvalidVMAPException("AdSource does not contain VASTData nor VASTAdData");
        }
        VAST vast;
        if (vastData != null) {
            vast = vastData.getVAST();
        } else {
            vast = vastAdData.getVAST();
        }
        if (vast == null) {
            throw new InvalidVMAPException("VASTData does not contain VAST");
        }
        List ads2 = vast.getAdList();
        // Sorts the VAST ad list in place, so the caller's list order changes too.
        Collections.sort(ads2, new SequenceComparator());
        Iterator it = ads2.iterator();
        // Each ad starts where the previous accepted ad ended
        long adStartOffset = estimatedStartOffsetMs;
        while (it.hasNext()) {
            Ad2 ad2 = inLineAdConverter.apply((Ad) it.next(), Long.valueOf(adStartOffset));
            // Ads rejected as Ads.noAd are compared by identity and dropped. They do not advance
            // the start offset for later ads.
            if (ad2 != Ads.noAd) {
                ads.add(ad2);
                adStartOffset += ad2.getDuration();
            }
        }
        // The pod end comes from the break duration, not from the sum of the converted ads'
        // durations.
        return new AdPod(estimatedStartOffsetMs, estimatedEndTime, new ArrayDeque(ads));
    }
}
