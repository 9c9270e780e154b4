/*
 * Holds six text views and one RecyclerView for a detail layout, plus a DetailsViewModel exposed
 * as the bindable mModel. This class only stores the views and reserves three observable local
 * fields. What the views show is left to the subclass that implements setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.errors.DetailsViewModel;

public abstract class DetailBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @Bindable
    public DetailsViewModel mModel;

    public DetailBinding3(Object _bindingComponent, View _root, TextView labelOne, TextView labelTwo, TextView labelThree, RecyclerView recyclerView, TextView labelFour, TextView labelFive, TextView labelSix) {
        // Reserves three local field ids, 0 to 2, for observers the subclass registers.
        super(_bindingComponent, _root, 3);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.recyclerView = recyclerView;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    public abstract void setModel(@Nullable DetailsViewModel Model);
}
