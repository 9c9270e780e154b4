package bindingadapters;

/**
 * The UI helper the TV details screen creates in onCreate and keeps in uiHelper; no member of it
 * is called.
 */
public class UiHelper {
}
