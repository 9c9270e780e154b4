package analytics;

import java.util.TimerTask;

import ads.Ad2;
import ads.AdSchedule;
import insights.PlayerStateFlag;

/**
 * Runs every second while a linear ad plays (LinearAdComponent schedules it at the ad's start and
 * cancels it at completion): counts the ticks and keeps the ad's progress and the quartiles it has
 * reached in the insights reporter, whose ad insights carry them.
 */
public final class AdProgressTask extends TimerTask {
    public final PlayerStateFlag monitor;
    public final AdSchedule adPod;
    public final Ad2<?> ad;

    public AdProgressTask(PlayerStateFlag monitor, AdSchedule adPod, Ad2<?> ad) {
        this.monitor = monitor;
        this.adPod = adPod;
        this.ad = ad;
    }

    @Override
    public void run() {
        PlayerStateFlag m = this.monitor;
        m.tickCount++;
        long duration = this.ad.getDuration();
        // Progress is the share of the ad watched so far, from the time the monitor measured.
        m.progress = duration > 0 ? Math.min(1.0, (double) m.getMonitor().getMonitoredMs() / duration) : 1.0;
        m.startTracked = true;
        if (m.progress >= 0.25) {
            m.firstQuartileTracked = true;
        }
        if (m.progress >= 0.5) {
            m.midpointTracked = true;
        }
        if (m.progress >= 0.75) {
            m.thirdQuartileTracked = true;
        }
    }
}
