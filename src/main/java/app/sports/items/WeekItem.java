package app.sports.items;

import menu.HeaderItem;

/** A week of a league in the TV weeks grid; TextIconPresenter shows its name as the entry's title. */
public final class WeekItem extends HeaderItem {
    public final String name;

    public WeekItem(String name) {
        super(name);
        this.name = name;
    }
}
