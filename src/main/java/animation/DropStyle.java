package animation;

/**
 * How the page indicator animates the move between dots; LayoutConfig.getSnapMode returns NONE
 * when none was set.
 */
public enum DropStyle {
    NONE,
    SCALE,
    FILL,
    DROP,
    SCALE_DOWN
}
