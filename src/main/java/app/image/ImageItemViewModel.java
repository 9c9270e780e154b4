package app.image;

/**
 * Item model bound to a single image layout; the layout reads no members from it.
 */
public class ImageItemViewModel {
}
