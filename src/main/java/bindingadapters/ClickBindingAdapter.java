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
     * A non-static binding adapter needs an instance of this interface to be supplied to data
     * binding.
     */
    @BindingAdapter (
        "android:onClick"
    )
    void bindOnClick ( @NonNull final View view, final View.OnClickListener listener );
}
