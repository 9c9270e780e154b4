/*
 * Binds a DetailsViewModel into a details container. The title and tags go to the included
 * FlexboxTagsBinding, while the description and nextEpisode go to an image loader on imageView.
 * Each observable field that changes sets its own bit in dirtyFlags through onFieldChange.
 * executeBindings then re-reads, re-registers and pushes only the values whose own bit, the
 * new-model bit or the invalidate bit is set. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the included binding, and every executeBindings ends by running
 * that binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.model.category.DetailsViewModel;
import app.ui.ImageBindingAdapter;
import com.ixronia.vod.R;

public final class ItemDetailBinding4 extends PreviewDetailsContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);

    static {
        // The include sits inside slot 1, the container layout. Its binding goes to slot 3, which
        // the constructor passes on as detailsBinding.
        includedLayouts.setIncludes(1,
                new String[] {"age_and_marks_layout"},
                new int[] {3},
                new int[] {R.layout.age_and_marks_layout});
    }

    // variables
    public long dirtyFlags = -1L;

    public ItemDetailBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 is the root, 1 the container layout, 2 the image view and 3 the included
        // details binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, null));
    }

    private ItemDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FlexboxTagsBinding) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
        );
        // Makes this binding the container of details, so rebind requests from detailsBinding go through
        // this binding.
        setContainedBinding(this.detailsBinding);
        this.containerLayout.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles slot 1, the title field, where fieldId 0 sets bit 0x2 and other field ids are
     * ignored. Slot 2 (description) and slot 3 (tags) work the same way with 0x4 and 0x8.
     */
    public final boolean onChangeDetailsModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDetailsModelDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDetailsModelTags(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // Invalidates the included binding as well, so a full rebind also refreshes its views.
        detailsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (detailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slots 1 to 3 are the title, description and tags registered in executeBindings; slot 0
        // is the included binding, marked with 0x1.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    ObservableArrayList tags = (ObservableArrayList) object;
                    return onChangeDetailsModelTags(fieldId);
                }
                ObservableField description = (ObservableField) object;
                return onChangeDetailsModelDescription(fieldId);
            }
            ObservableField title = (ObservableField) object;
            return onChangeDetailsModelTitle(fieldId);
        }
        FlexboxTagsBinding binding = (FlexboxTagsBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        detailsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (55 == variableId) {
            this.detailsModel = (DetailsViewModel) variable;
            synchronized (this) {
                // 0x10 lies inside all three field masks in executeBindings, so a new model
                // re-reads and re-registers the title, description and tags.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailsViewModel detailsModel = this.detailsModel;
        int detailsModelNextEpisode = 0;
        String detailsModelDescriptionGet;
        ObservableArrayList<String> detailsModelTags;
        String detailsModelTitleGet;

        // 0x3e covers every bit except 0x1, so a change only in the included binding skips all
        // reads and just runs that binding at the end. Example: a title change sets 0x2, which
        // passes 0x32 but not 0x34 or 0x38, so only the title is re-read and passed to setTitle.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> detailsModelTitle;
                if (detailsModel != null) {
                    detailsModelTitle = detailsModel.title;
                } else {
                    detailsModelTitle = null;
                }
                // Registering in slot 1 replaces any earlier title field, so after a model change
                // the old model's title no longer reaches onFieldChange.
                updateRegistration(1, detailsModelTitle);
                if (detailsModelTitle != null) {
                    detailsModelTitleGet = detailsModelTitle.get();
                } else {
                    detailsModelTitleGet = null;
                }
            } else {
                detailsModelTitleGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> detailsModelDescription;
                if (detailsModel != null) {
                    detailsModelDescription = detailsModel.description;
                    // nextEpisode is read only in this branch. With a null model, or with no
                    // description-related bit set, it stays 0.
                    detailsModelNextEpisode = detailsModel.nextEpisode;
                } else {
                    detailsModelDescription = null;
                }
                updateRegistration(2, detailsModelDescription);
                if (detailsModelDescription != null) {
                    detailsModelDescriptionGet = detailsModelDescription.get();
                } else {
                    detailsModelDescriptionGet = null;
                }
            } else {
                detailsModelDescriptionGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (detailsModel != null) {
                    detailsModelTags = detailsModel.tags;
                } else {
                    detailsModelTags = null;
                }
                // The list itself is registered, so edits to it arrive in slot 3 and set 0x8.
                updateRegistration(3, detailsModelTags);
            } else {
                detailsModelTags = null;
            }
        } else {
            detailsModelTags = null;
            detailsModelTitleGet = null;
            detailsModelDescriptionGet = null;
            detailsModelNextEpisode = 0;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.detailsBinding.setTitle(detailsModelTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.detailsBinding.setTags(detailsModelTags);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The description text is loadImage's second argument and nextEpisode its third; the
            // last three arguments are 0.
            ImageBindingAdapter.loadImage(this.imageView, detailsModelDescriptionGet, detailsModelNextEpisode, 0, 0, 0);
        }
        // Runs the included binding's pending work after its setters, so the new title and tags
        // show in the same pass.
        ViewDataBinding.executeBindingsOn(detailsBinding);
    }
}
