package app.repo;

import android.content.Context;
import android.util.Log;

import com.ixronia.player.data.models.Crew;
import com.ixronia.player.data.models.CrewItem;
import com.ixronia.player.data.models.Item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.analytics2.EventParameter;

/**
 * Maps content models to what the screens and the analytics events need: the event parameter
 * maps (an item on its own, or a content under its parent), the flat crew list and caption
 * language names. The maps are new and mutable, so callers add their own entries (entry point,
 * episode number) before dispatching.
 */
public final class CategoryMapper {

    private CategoryMapper() {
    }

    /**
     * Id, name, type and genres of the item itself. A null name (an item known only by its id and
     * type, as a deep link gives it) is reported as "", as the trackers send each value's text.
     */
    public static HashMap<EventParameter, Object> eventParams(Item item) {
        HashMap<EventParameter, Object> params = new HashMap<>();
        params.put(EventParameter.ContentId, item.id);
        params.put(EventParameter.ContentName, item.name == null ? "" : item.name);
        params.put(EventParameter.ContentType, item.type);
        params.put(EventParameter.ContentGenre, item.getGenresString());
        return params;
    }

    /**
     * A content played under a parent (an episode under its season or show, a movie under
     * itself): the parent's id and name, the content's type and genres. A null parent leaves out
     * id and name; a null type or genre list is reported as "".
     */
    public static HashMap<EventParameter, Object> contentParams(Item content, Item parent) {
        HashMap<EventParameter, Object> params = new HashMap<>();
        if (parent != null) {
            params.put(EventParameter.ContentId, parent.id);
            params.put(EventParameter.ContentName, parent.name);
        }
        if (content != null) {
            params.put(EventParameter.ContentType, content.type == null ? "" : content.type);
            params.put(EventParameter.ContentGenre, content.genres == null ? "" : content.getGenresString());
        }
        return params;
    }

    public static HashMap<EventParameter, Object> toEventParams(Item item) {
        return eventParams(item);
    }

    public static HashMap<EventParameter, Object> itemEventParams(Item item) {
        return eventParams(item);
    }

    public static HashMap<EventParameter, Object> toAnalyticsMap(Item item) {
        return eventParams(item);
    }

    public static HashMap<EventParameter, Object> toMap(Item item) {
        return eventParams(item);
    }

    public static HashMap<EventParameter, Object> buildItemParams(Item item) {
        return eventParams(item);
    }

    public static HashMap<EventParameter, Object> buildItemParameters(Item item) {
        return eventParams(item);
    }

    public static HashMap<EventParameter, Object> buildEventParams(Item item) {
        return eventParams(item);
    }

    public static HashMap<EventParameter, Object> buildContentParams(Item content, Item parent) {
        return contentParams(content, parent);
    }

    public static HashMap<EventParameter, Object> contentEventParams(Item content, Item parent) {
        return contentParams(content, parent);
    }

    public static HashMap<EventParameter, Object> buildParams(Item content, Item parent) {
        return contentParams(content, parent);
    }

    public static HashMap<EventParameter, Object> buildEpisodeParams(Item episode, Item parent) {
        return contentParams(episode, parent);
    }

    /**
     * All crew members of every crew group (cast, directors …), in order. A null list or group
     * gives nothing.
     */
    public static ArrayList<CrewItem> mapCrew(List<Crew> crewList) {
        ArrayList<CrewItem> items = new ArrayList<>();
        if (crewList != null) {
            for (Crew crew : crewList) {
                if (crew != null && crew.crewItems != null) items.addAll(crew.crewItems);
            }
        }
        return items;
    }

    /**
     * The name of a caption language code ("en", "ar") in the app's current language. A code
     * that names no language comes back as the code itself, which is logged under the tag.
     */
    public static String getLanguageName(Context context, String code, String tag) {
        Locale appLocale = context.getResources().getConfiguration().getLocales().get(0);
        String name = new Locale(code).getDisplayLanguage(appLocale);
        if (name.isEmpty() || name.equalsIgnoreCase(code)) {
            Log.w(tag, "No language name for caption code " + code);
            return code;
        }
        return name;
    }
}
