/*
 * Fills a preview panel from a details model: an image goes into imageView, while the title and
 * tag list are forwarded to the included child binding detailsBinding. Parent and child are
 * linked, since invalidation, pending-work checks and the lifecycle owner are all passed down, and
 * each executeBindings ends by running the child's bindings. The model's imageUrl, title and tags
 * observables are registered under local ids 1, 2 and 3, and each change sets its own dirty bit so
 * only the matching view is refreshed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixronia.player.BR;

import app.ui.ImageBindingAdapter;
import com.ixronia.vod.R;

public final class ContentBinding extends app.databinding.PreviewDetailsContainerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Four binding slots are used; setIncludes says the view in slot 1 holds the
        // age_and_marks_layout include, whose binding mapBindings places in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"age_and_marks_layout"},
            new int[] {3},
            new int[] {R.layout.age_and_marks_layout});
    }

    public ContentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root, slot 1 the container layout, slot 2 the image view and slot 3 the
        // included child binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FlexboxTagsBinding) bindings[3], (ConstraintLayout) bindings[1],
                (ImageView) bindings[2]);
        // Registering the child as contained lets this binding observe it under local id 0 and
        // drive its rebinding.
        setContainedBinding(this.detailsBinding);
        this.containerLayout.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 lies in every mask tested below; the child is invalidated as well because
                // its views are outside this binding's flags.
                mDirtyFlags = 0x20L;
        }
        detailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent still counts as pending while the child has unapplied work.
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the child observe LiveData with the same owner as the parent.
        detailsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is accepted; bit 4 is in all three group masks, so a new model forces the
        // image, title and tag reads on the next pass.
        if (55 == variableId) {
            this.detailsModel = (app.model.category.DetailsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is the child binding,
        // 1 to 3 are the model observables.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsBinding(object, fieldId);
            case 1 :
                return onChangeModelImageUrl(fieldId);
            case 2 :
                return onChangeModelTitle(fieldId);
            case 3 :
                return onChangeModelTags(fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsBinding(Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other handlers, this reacts only to BR._all, which is what ObservableField.set
     * sends.
     */
    public boolean onChangeModelImageUrl(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeModelTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeModelTags(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        int modelPlaceholder = 0;
        androidx.databinding.ObservableArrayList<java.lang.String> modelTags = null;
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelImageUrl = null;
        app.model.category.DetailsViewModel model = this.detailsModel;

        // 0x3e covers bits 1 to 5, so a change of the child binding alone, bit 0, skips every
        // model read here.
        if ((dirtyFlags & 0x3eL) != 0) {


            // Mask 0x32 is imageUrl, new model or full refresh; placeholder is a plain int, so it
            // is refreshed only together with the image.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.imageUrl
                        modelImageUrl = model.imageUrl;
                        // read model.placeholder
                        modelPlaceholder = model.placeholder;
                    }
                    // Registering null when the model or its imageUrl is null drops the previous
                    // subscription.
                    updateRegistration(1, modelImageUrl);


                    if (modelImageUrl != null) {
                        // read model.imageUrl.get()
                        modelImageUrlGet = modelImageUrl.get();
                    }
            }
            // Example: a title change sets 0x4, which passes 0x34 but neither 0x32 nor 0x38, so
            // only the title is resent to the child.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                    }
                    updateRegistration(2, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.tags
                        modelTags = model.tags;
                    }
                    // The list itself is registered, so adding or removing tags reaches
                    // onFieldChange under local id 3.
                    updateRegistration(3, modelTags);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.detailsBinding.setTitle(modelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The observable list object is handed to the child, not its current contents.
            this.detailsBinding.setTags(modelTags);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The remaining loadImage arguments are passed as zeros, and a null url is still
            // forwarded with the placeholder.
            ImageBindingAdapter.loadImage(this.imageView, modelImageUrlGet, modelPlaceholder, 0, 0, 0);
        }
        // Runs the child's pending bindings now so its title and tags are drawn in the same pass
        // as the image.
        executeBindingsOn(detailsBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsBinding
        flag 1 (0x2L): model.imageUrl
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.tags
        flag 4 (0x10L): model
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
