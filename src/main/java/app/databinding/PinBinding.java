/*
 * Abstract binding base that exposes a pin entry view, an error text view and a bindable
 * ProfileEditViewModel, with two observable slots reserved; the constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

import app.model.search.ProfileEditViewModel;

public abstract class PinBinding extends ViewDataBinding {

    @NonNull
    public final PinView pinView;

    @NonNull
    public final TextView errorView;

    @Bindable
    public ProfileEditViewModel pinViewModel;

    public PinBinding(Object _bindingComponent, View _root, PinView pinView, TextView errorView) {
        super(_bindingComponent, _root, 2);
        this.pinView = pinView;
        this.errorView = errorView;
    }
}
