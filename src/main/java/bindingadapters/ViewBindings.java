package bindingadapters;

/**
 * The click adapter under the name the bindings check for
 * (ensureBindingComponentIsNotNull(ViewBindings.class)); the binding component hands it out as
 * {@link ClickBindingAdapter} through getViewBindings().
 */
public interface ViewBindings extends ClickBindingAdapter {
}
