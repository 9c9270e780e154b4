package app.browse;

import androidx.annotation.StringRes;

/**
 * One tab of a browse screen: id is the content type it filters on ("ALL" for every item) and is
 * kept as the tab's tag; title is the string resource shown on the tab.
 */
public class BrowseTab {

    public final String id;

    @StringRes
    public final int title;

    public BrowseTab(String id, @StringRes int title) {
        this.id = id;
        this.title = title;
    }
}
