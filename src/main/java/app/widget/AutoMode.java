/*
 * Three-state setting (on, off or automatic) held by LayoutConfig.autoMode.
 */
package app.widget;

public enum AutoMode {
    On,
    Off,
    Auto
}
