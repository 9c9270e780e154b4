/*
 * Stores seven text views and a bindable FormViewModel for a form layout. It reserves four
 * observable local fields for a subclass to register on. No setter is declared, so nothing here
 * schedules a rebind when mModel changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import form.FormViewModel;

public abstract class TextCardsBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @Bindable
    public FormViewModel mModel;

    public TextCardsBinding(Object _bindingComponent, View _root, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven) {
        // Reserves four local field ids, 0 to 3.
        super(_bindingComponent, _root, 4);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }
}
