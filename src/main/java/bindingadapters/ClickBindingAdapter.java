/*
 * Interface for the data binding adapter of android:onClick. bindOnClick is the only abstract
 * method, and every default method under another name forwards its arguments to it unchanged.
 */
package bindingadapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

/**
 * Binding for the android:onClick attribute.
 */
public interface ClickBindingAdapter
{
    /**
     * Because this adapter is not static, data binding calls it through an instance of the
     * implementing component.
     */
    @BindingAdapter (
        "android:onClick"
    )
    void bindOnClick ( @NonNull final View view, final View.OnClickListener listener );

    // The same adapter under the other names the bindings call it by
    default void setOnClick(@NonNull View view, View.OnClickListener listener) { bindOnClick(view, listener); }
    default void setClickListener(@NonNull View view, View.OnClickListener listener) { bindOnClick(view, listener); }
    default void bindClick(@NonNull View view, View.OnClickListener listener) { bindOnClick(view, listener); }
    default void setClickHandler(@NonNull View view, View.OnClickListener listener) { bindOnClick(view, listener); }
    default void setClickInstance(@NonNull View view, View.OnClickListener listener) { bindOnClick(view, listener); }
    default void setOnClickListener(@NonNull View view, View.OnClickListener listener) { bindOnClick(view, listener); }
    default void bindClickListener(@NonNull View view, View.OnClickListener listener) { bindOnClick(view, listener); }
}
