// Stand-in for the Brightcove SSAI plugin (not served by any registry): told when playback enters and leaves an ad pod.
package com.brightcove.ssai.ad;

public interface AdPodListener {
    void onAdPodStarted(AdPod startedAdPod);

    void onAdPodEnded(AdPod previousAdPod);
}
