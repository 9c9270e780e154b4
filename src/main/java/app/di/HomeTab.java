/*
 * Four home tabs, as constants in a fixed declaration order.
 */
package app.di;

public enum HomeTab {
    CATEGORIES,
    DISCOVER,
    CLASSIFICATIONS,
    SETTINGS
}
