/*
 * Abstract binding for the contact-us layout, exposing its back icon and submit button and a
 * bindable activity that a concrete subclass sets through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.view.contact_us.ContactUsActivity;

public abstract class ContactUsBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ContactUsActivity mActivity;
    // views
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final Button submitButton;

    public ContactUsBinding(Object _bindingComponent, View _root, AppCompatImageView backIcon,
                            Button submitButton) {
        // Zero observable slots, so nothing in this layout is registered for field changes.
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.submitButton = submitButton;
    }

    public abstract void setActivity(@Nullable ContactUsActivity activity);
}
