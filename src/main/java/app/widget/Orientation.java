/*
 * Layout direction for LayoutConfig, whose getter defaults to HORIZONTAL.
 */
package app.widget;

public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
