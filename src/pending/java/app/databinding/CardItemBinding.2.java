/*
 * Fills a card row, made of an icon, a title, a subtitle and a count, from four observables on a
 * card view model. Each observable has its own local slot and dirty bit. executeBindings re-reads
 * and re-registers only the observables whose bit, or the model or full-rebind bit, is set, then
 * pushes each value to its view. An image URL change therefore touches only the icon, and a count
 * change touches only the count text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.card.CardViewModel;
import app.ui.ImageBindingAdapter;

public final class CardItemBinding extends ItemHeaderBinding  {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps two layout ids to slots 5 and 6. The constructor reads slots 0 to 4.
        viewIds = new SparseIntArray();
        viewIds.put(2131427742, 5);
        viewIds.put(2131428630, 6);
    }

    /**
     * Bit 1 is title, bit 2 is body, bit 4 is count, bit 8 is imageUrl, bit 16 is a view model
     * change, and bit 32 is a full rebind. It starts at -1 until invalidateAll sets it to 32.
     */
    public long dirtyFlags = -1L;

    public CardItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots, covering indices 0 to 6.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // The layout's views are mapped once and handed to the base binding.
    private CardItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base class receives the image from slot 1 and the texts from slots 4, 3 and 2, in
        // that order.
        super(bindingComponent, rootView, ((ImageView) bindings[1]) , ((TextView) bindings[4]) , ((TextView) bindings[3]) , ((TextView) bindings[2]));
        this.icon.setTag((Object) null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.countView.setTag((Object) null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled = true;
        // Id 55 is the view model. Bit 16 falls in all four per-field masks, so all four
        // observables are re-read from the new model.
        if (55 == variableId) {
            this.viewModel = (CardViewModel) object;
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            this.notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 match the updateRegistration slots used in executeBindings for title,
        // body, count and imageUrl.
        switch(localFieldId) {
            case 0:
                return this.onTitleChange((ObservableField)object, fieldId);
            case 1:
                return this.onSubtitleChange(fieldId);
            case 2:
                return this.onCountChange(fieldId);
            case 3:
                return this.onImageUrlChange(fieldId);
            default:
                return false;
        }
    }

    private boolean onTitleChange(ObservableField<String> field, int fieldId) {
        boolean handled = true;
        // Only field id 0, a change of the whole value, marks bit 1. Other ids are left unhandled.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return handled;
        } else {
            handled = false;
        }

        return handled;
    }

    public final boolean onSubtitleChange(int fieldId) {
        boolean handled = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return handled;
        } else {
            handled = false;
        }

        return handled;
    }

    public final boolean onCountChange(int fieldId) {
        boolean handled = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return handled;
        } else {
            handled = false;
        }

        return handled;
    }

    public final boolean onImageUrlChange(int fieldId) {
        boolean handled = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return handled;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CardViewModel viewModel = this.viewModel;
        String titleValue = null;
        String imageUrlValue = null;
        String subtitleValue = null;
        String countValue = null;
        // 0x3f covers all six bits, so a pass with no dirty bit reads nothing.
        if((dirtyFlags & 0x3fL) != 0L) {
            // 0x38 is 8, 16 or 32: the image URL is read only when it changed, the model changed,
            // or a full rebind was asked for.
            if((dirtyFlags & 0x38L) != 0L) {
                ObservableField<?> observableField = viewModel != null ? viewModel.imageUrl : null;
                this.updateRegistration(3, observableField);
                if(observableField != null) {
                    imageUrlValue = (String) observableField.get();
                }
            }

            if((dirtyFlags & 0x31L) != 0L) {
                ObservableField<?> observableField1 = viewModel != null ? viewModel.title : null;
                this.updateRegistration(0, observableField1);
                if(observableField1 != null) {
                    titleValue = (String) observableField1.get();
                }
            }

            // The model's body observable feeds the subtitle view through local slot 1.
            if((dirtyFlags & 0x32L) != 0L) {
                ObservableField<?> observableField2 = viewModel != null ? viewModel.body : null;
                this.updateRegistration(1, observableField2);
                if(observableField2 != null) {
                    subtitleValue = (String) observableField2.get();
                }
            }

            // For example, a count change gives flags 4: 4 & 0x34 is nonzero, while 4 & 0x38, 4 &
            // 0x31 and 4 & 0x32 are all zero, so only the count is read and set.
            if((dirtyFlags & 0x34L) != 0L) {
                ObservableField<?> observableField3 = viewModel != null ? viewModel.count : null;
                this.updateRegistration(2, observableField3);
                if(observableField3 != null) {
                    countValue = (String) observableField3.get();
                }
            }
        }

        // Each view update uses the same mask as its read. That way a value left null because its
        // read was skipped is never written to a view.
        if((dirtyFlags & 0x38L) != 0L) {
            ImageBindingAdapter.setImageUrl(this.icon, imageUrlValue, 0, 0,  0,  0);
        }

        if((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }

        if((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
        }

        if((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.countView, countValue);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 32 satisfies every mask, so a full rebind re-registers all four observables and
            // refreshes all four views.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }
}
