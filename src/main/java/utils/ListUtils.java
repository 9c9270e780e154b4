package utils;

import com.ixronia.player.data.models.CrewItem;
import com.ixronia.vod.ui.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import app.contentdetails.CrewItemViewModel;
import app.network.NetworkUtils;

/**
 * Small helpers for lists and list clicks: crew rows, the index guard of counted loops, the
 * network check and the click gates.
 */
public final class ListUtils {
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
     * The gates that callers name before an action (a click, a live item's play). No rule is held
     * for them, so the action goes on.
     */
    public static boolean isClickAllowed() {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isAvailable() {
        return true;
    }
}
