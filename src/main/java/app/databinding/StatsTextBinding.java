/*
 * Holds the four text views of a statistics layout and a bindable payment view model that its
 * expressions read. A concrete subclass supplies the views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.profile.FawryPaymentViewModel;

public abstract class StatsTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @Bindable
    public FawryPaymentViewModel statsModel;

    public StatsTextBinding(Object obj, View view, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        // Reserves three observable slots for the subclass to register fields of the model.
        super(obj, view, 3);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
