// Stand-in for Jetpack Compose ui-text (not served by any registry): the type of a family of fonts used to draw text.
package androidx.compose.ui.text.font;

/**
 * Only the type is used here; no Compose text is drawn.
 */
public abstract class FontFamily {
}
