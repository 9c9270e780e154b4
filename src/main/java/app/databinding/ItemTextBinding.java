/*
 * Abstract binding base that exposes four text views and four bindable ObservableField<String>
 * values; the constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView buttonView;

    @Bindable
    public ObservableField<String> mTitle;

    @Bindable
    public ObservableField<String> mSubtitle;

    @Bindable
    public ObservableField<String> mHint;

    @Bindable
    public ObservableField<String> mButtonText;

    public ItemTextBinding(Object _bindingComponent, View _root, TextView titleView, TextView subtitleView, TextView descriptionView, TextView buttonView) {
        // 4 is the number of observable slots reserved in ViewDataBinding, matching the four
        // ObservableField variables.
        super(_bindingComponent, _root, 4);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.buttonView = buttonView;
    }
}
