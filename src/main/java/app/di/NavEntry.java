/*
 * One navigation step. The action and home tab are fixed, while the tag and item are optional and
 * stay null when the shorter constructors are used. The four-argument constructor delegates to the
 * three-argument one and then adds the item.
 */
package app.di;

import com.ixronia.player.data.models.Item;

public final class NavEntry {
    public String tag;
    public Item item;

    public NavEntry(final NavigationAction navigationAction, final HomeTab homeTab, final String string,
            final Item item) {
        this(navigationAction, homeTab, string);
        this.item = item;
    }

    public NavEntry(final NavigationAction navigationAction, final HomeTab homeTab, final String string) {
        this.navigator = navigationAction;
        this.type = homeTab;
        this.tag = string;
    }

    public NavEntry(final NavigationAction navigationAction, final HomeTab homeTab) {
        this.navigator = navigationAction;
        this.type = homeTab;
    }

    public final NavigationAction navigator;
    public final HomeTab type;
}
