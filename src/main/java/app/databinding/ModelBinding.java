/*
 * Abstract binding base exposing a bindable ContentDetailsViewModel and observing no fields;
 * storing the model is left to subclasses through setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contentdetails.ContentDetailsViewModel;

public abstract class ModelBinding extends ViewDataBinding {

    @Bindable
    public ContentDetailsViewModel mModel;

    public ModelBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
    public abstract void setModel(@Nullable ContentDetailsViewModel Model);
}
