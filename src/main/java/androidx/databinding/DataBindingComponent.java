package androidx.databinding;

import bindingadapters.ClickBindingAdapter;

/**
 * What the data-binding compiler would have generated for this app: one getter per binding-adapter
 * class whose instance methods the bindings call through the component. The bindings reach the
 * click adapter as mBindingComponent.getViewBindings(); LifeCycleComponent implements it.
 */
public interface DataBindingComponent {

    ClickBindingAdapter getViewBindings();
}
