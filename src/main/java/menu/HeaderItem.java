package menu;

/** A titled entry of a TV side menu grid; TextIconPresenter shows its title. */
public class HeaderItem {
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }
}
