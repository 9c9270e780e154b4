/*
 * Abstract binding base that keeps the submit button, input field and message text passed in by a
 * subclass, plus a bindable PromoCodeViewModel for the subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import promocode.PromoCodeViewModel;

public abstract class PromoCodeBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final EditText promoCodeInput;

    @NonNull
    public final Button submitButton;

    @Bindable
    public PromoCodeViewModel mModel;

    public PromoCodeBindingBase(Object bindingComponent, View view,
                                Button button,
                                EditText editText,
                                TextView textView) {
        // Two observable slots are reserved for the subclass's listeners.
        super(bindingComponent, view, 2);
        this.submitButton = button;
        this.promoCodeInput = editText;
        this.messageText = textView;
    }
}
