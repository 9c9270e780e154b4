package utils;

import android.os.SystemClock;

import com.ixronia.player.data.models.CrewItem;
import com.ixronia.vod.ui.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import app.contentdetails.CrewItemViewModel;
import app.network.NetworkUtils;

/**
 * Small helpers for lists and list clicks: crew rows, the index guard of counted loops, the
 * network check and the guard against repeated clicks.
 */
public final class ListUtils {
    /** Clicks that follow the last accepted one within this window are dropped. */
    private static final long CLICK_WINDOW_MS = 2000L;

    /** elapsedRealtime of the last accepted click; 0 before the first. */
    private static long lastClickTime;

    private ListUtils() {
    }

    /** One row model per crew member, in list order. */
    public static ArrayList<CrewItemViewModel> toCrewItemModels(List<CrewItem> crewItems) {
        ArrayList<CrewItemViewModel> models = new ArrayList<>();
        for (CrewItem crewItem : crewItems) {
            models.add(new CrewItemViewModel(crewItem));
        }
        return models;
    }

    /** Raised when a counted loop's index has gone past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(BaseApplication.appContext);
    }

    /**
     * False for a click within two seconds of the last accepted one. Only accepted clicks are
     * recorded, so fast repeated taps cannot keep extending the window. The window uses
     * elapsedRealtime, so wall-clock changes do not shorten it.
     */
    public static synchronized boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < CLICK_WINDOW_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /** The same click guard, for the clicks that start playback. */
    public static boolean isEnabled() {
        return isClickAllowed();
    }

    /** The same click guard, under the name the TV details screen's play click uses. */
    public static boolean isAvailable() {
        return isClickAllowed();
    }
}
