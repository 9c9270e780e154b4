package ads.timeline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.Block;
import ads.AdSchedule;

import java.util.ArrayList;

/**
 * Maintains the stream timeline.
 * Offers type, durations, cue points, timeline updates with stream time and ad pod additions.
 * Each timeline segment includes offsets, duration, type (ad|content) and, if an ad, its ad pod.
 */
public interface Timeline2 {
    /*
        Defines how the timeline is built
     */
    enum TimelineType {
        STATIC,
        DYNAMIC
    }

    /*
        Duration of the continuous timeline of content plus ad breaks
     */
    long getDurationUs();

    /*
        Duration of the content alone, without ad breaks
     */
    long getContentDurationUs();
    
    void addAdPod(AdSchedule pod);

    /*
       Updates the timeline with the content start and the stream time
     */

    void update(long contentTimeUs, long streamTimeUs);

    /*
            How the timeline is built
     */
    TimelineType getType();

    /*
            clear all data
     */
    void reset();

    /*
        Cue points of the ad breaks as content offsets
     */
    @NonNull
    ArrayList<Long> getCuePoints();

    @Nullable
    Block getSegmentAt(long streamTime);

    /*
        Maps a content position to a timeline position, or -1 if it is out of bounds
     */
    long toTimelinePosition(long contentPositionUs);

    /*
        Maps a timeline position to a content position
     */
    long toContentPosition(long timelinePositionUs);

    /*
        Transform the position in the context of segment duration position.
     */
    public long getPositionInSegment(long timelinePositionUs);

    /*
        Check if the position is inside an ad segment
    */
    public boolean isAdAt(long timelinePositionUs);

    /*
        Retrieves the adpod, if any, at a position
    */
    @Nullable
    public AdSchedule getAdPodAt(long timelinePositionUs);

    /*
    *  Retrieves active ad pods in the stream
    * */
    ArrayList<AdSchedule> getAdPods();
}
