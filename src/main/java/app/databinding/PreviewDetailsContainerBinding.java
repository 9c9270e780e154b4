/*
 * Abstract holder that keeps the views handed to it by a subclass and declares the detailsModel
 * variable. The concrete subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.category.DetailsViewModel;

/**
 * Base binding for preview details: an included FlexboxTagsBinding, a container layout and an
 * image, plus a bindable detailsModel.
 */
public abstract class PreviewDetailsContainerBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxTagsBinding detailsBinding;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView imageView;
    @Bindable
    public DetailsViewModel detailsModel;

    /**
     * The included binding arrives as ageAndMarksBinding and is stored as detailsBinding.
     */
    public PreviewDetailsContainerBinding(Object object, View view,
                                          FlexboxTagsBinding ageAndMarksBinding,
                                          ConstraintLayout constraintLayout,
                                          ImageView imageView) {
        // Reserves four slots for observable local fields that a subclass registers.
        super(object, view, 4);
        this.detailsBinding = ageAndMarksBinding;
        this.containerLayout = constraintLayout;
        this.imageView = imageView;
    }

}
