package ads;

import androidx.annotation.NonNull;

import com.brightcove.iab.impl.XppBase;
import com.brightcove.iab.vast.ClickThrough;
import com.brightcove.iab.vast.ClickTracking;
import com.brightcove.iab.vast.Companion;
import com.brightcove.iab.vast.CompanionAds;
import com.brightcove.iab.vast.Creative;
import com.brightcove.iab.vast.Linear;
import com.brightcove.iab.vast.Tracking;
import com.brightcove.iab.vast.VideoClicks;
import com.brightcove.player.util.collection.Multimap;
import com.brightcove.player.util.functional.Function2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.Ad2.CreativeType;
import t.Tracker;

/**
 * Picks the creatives of one VAST InLine ad: the first linear creative becomes the primary unit and
 * the companions become its fallbacks. Each unit starts at the given offset (ms) and ends at most at
 * maxEnd. Without a linear creative the primary is UNSUPPORTED, so InLineAdConverter drops the ad.
 */
public final class CreativeSelector implements Function2<List<Creative>, Long, AdSequence<XppBase>> {
    public final long maxEnd;

    public CreativeSelector(long maxEnd) {
        this.maxEnd = maxEnd;
    }

    @NonNull
    public final AdSequence<XppBase> apply(@NonNull List<Creative> creatives, @NonNull Long startOffset) {
        long start = startOffset;
        AdUnit<XppBase> primary = null;
        List<AdUnit<? extends XppBase>> fallbacks = new ArrayList<>();
        for (Creative creative : creatives) {
            Linear linear = creative.getLinear();
            if (linear != null) {
                if (primary == null) {
                    primary = linearUnit(linear, start);
                }
                continue;
            }
            CompanionAds companionAds = creative.getCompanionAds();
            if (companionAds != null) {
                for (Companion companion : companionAds.getCompanionList()) {
                    fallbacks.add(new VastAd<XppBase>(CreativeType.COMPANION, start, start, -1, trackers(companion.getTrackingEvents(), start, 0), null, companion));
                }
            }
        }
        if (primary == null) {
            XppBase source = creatives.isEmpty() ? null : creatives.get(0);
            primary = new VastAd<XppBase>(CreativeType.UNSUPPORTED, start, start, -1, new Multimap<>(), null, source);
        }
        return new ChainedAdSequence<XppBase>(primary, fallbacks);
    }

    /**
     * The linear creative's unit: its end is start plus the VAST duration (clamped to maxEnd), each
     * progress tracker is due at its share of the duration, and the click-through goes into the
     * creative info.
     */
    @NonNull
    private AdUnit<XppBase> linearUnit(@NonNull Linear linear, long start) {
        long duration = linear.getDurationUs() / 1000;
        long end = Math.min(start + duration, this.maxEnd);
        long skipOffset = linear.getSkipOffsetUs() == -1 ? -1 : linear.getSkipOffsetUs() / 1000;
        Multimap<FocusDispatcher, Tracker> trackers = trackers(linear.getTrackingEvents(), start, end - start);
        AdCreative adCreative = null;
        VideoClicks clicks = linear.getVideoClicks();
        if (clicks != null) {
            ClickThrough clickThrough = clicks.getClickThrough();
            BasicClickThrough basic = clickThrough == null
                    ? new BasicClickThrough(null, null)
                    : new BasicClickThrough(clickThrough.getId(), clickThrough.getTextAsUri());
            ArrayList<Tracker> clickTrackers = new ArrayList<>();
            for (ClickTracking tracking : clicks.getClickTrackingList()) {
                if (tracking.getTextAsUri() != null) {
                    clickTrackers.add(new Tracker<>(tracking.getTextAsUri(), Long.MIN_VALUE, tracking));
                }
            }
            adCreative = new AdCreative(basic, clickTrackers, Collections.emptyList());
        }
        return new VastAd<XppBase>(CreativeType.LINEAR, start, end, skipOffset, trackers, adCreative, linear);
    }

    /**
     * Groups the progress trackers by event; each is due at its share of the duration from start.
     * Other events and trackers without a URI are left out.
     */
    @NonNull
    private static Multimap<FocusDispatcher, Tracker> trackers(List<Tracking> events, long start, long duration) {
        Multimap<FocusDispatcher, Tracker> trackers = new Multimap<>();
        for (Tracking tracking : events == null ? Collections.<Tracking>emptyList() : events) {
            if (tracking.getTextAsUri() == null) {
                continue;
            }
            FocusDispatcher focus;
            long due;
            switch (tracking.getEventAsEnum()) {
                case CREATIVE_VIEW: focus = FocusDispatcher.CREATIVE_VIEW; due = start; break;
                case START: focus = FocusDispatcher.START; due = start; break;
                case FIRST_QUARTILE: focus = FocusDispatcher.FIRST_QUARTILE; due = start + duration / 4; break;
                case MIDPOINT: focus = FocusDispatcher.MIDPOINT; due = start + duration / 2; break;
                case THIRD_QUARTILE: focus = FocusDispatcher.THIRD_QUARTILE; due = start + duration * 3 / 4; break;
                case COMPLETE: focus = FocusDispatcher.COMPLETE; due = start + duration; break;
                default: continue;
            }
            trackers.put(focus, new Tracker<>(tracking.getTextAsUri(), due, tracking));
        }
        return trackers;
    }
}
