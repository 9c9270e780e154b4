/*
 * Binds a series details block to a ContentDetailsViewModel: three observable text fields fill
 * three text views, and the crew adapter fills a vertical list. Each observable field has its own
 * dirty bit and registration slot, so onFieldChange, onTitleChanged and onInfoTextChanged mark
 * only the text that changed, while setViewModel marks all of them at once. executeBindings clears
 * the bits under the lock, re-reads and re-registers just the flagged fields, and then writes only
 * the views those bits cover.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.BindingAdapters2;
import app.di.ItemAdapter;
import app.contentdetails.ContentDetailsViewModel;

public final class SeriesItemBinding extends InfoTextsBinding {

    // Bits 0-2: observed text fields, bit 3: view model, bit 4: full rebind.
    public long dirtyFlags;

    /**
     * Taken from slot 4; the three text views go to the InfoTextsBinding fields instead.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public SeriesItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // No view id map is passed, so every one of the five slots is filled from the binding tags
        // in the layout.
        this(rootView, bindingComponent, mapBindings(bindingComponent, rootView, 5, null, null));
    }

    private SeriesItemBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootView,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // -1 keeps every bit set until invalidateAll narrows it to bit 4.
        this.dirtyFlags = -1L;

        titleTextFragment.setTag(null);
        subtitleTextFragment.setTag(null);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);

        recyclerView = (RecyclerView) bindings[4];
        recyclerView.setTag(null);

        detailTextFragment.setTag(null);

        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContentDetailsViewModel viewModel = this.mViewModel;
        String descriptionValue = null;
        String titleValue = null;
        String summaryValue = null;
        boolean hasDescription = false;
        ItemAdapter adapter = null;

        // Mask 0x1f is all five bits, so this block runs on any change. Each inner mask adds one
        // field's own bit to bits 3 and 4.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    adapter = viewModel.crewAdapter;
                }
            }

            ObservableField<String> descriptionObservable = null;
            // Example: a new description value sets bit 0. 0x1 & 0x19 is 1, while 0x1 & 0x1a and
            // 0x1 & 0x1c are 0, so only the description is re-read and only titleTextFragment is
            // updated.
            if ((dirtyFlags & 0x19L) != 0) {
                descriptionObservable = viewModel != null
                        ? viewModel.description
                        : null;
                // Registering in slot 0 moves the listener to the current view model's field, so a
                // replaced view model no longer drives this view.
                updateRegistration(0, descriptionObservable);
                descriptionValue = descriptionObservable != null ? descriptionObservable.get() : null;
                // A null description counts as present: null gives true, an empty string gives
                // false, and any other text gives true.
                hasDescription = !(descriptionValue != null ? descriptionValue.isEmpty() : false);
            }

            ObservableField<String> titleObservable = null;
            if ((dirtyFlags & 0x1aL) != 0) {
                titleObservable = viewModel != null
                        ? viewModel.title
                        : null;
                // Slot 1 holds the title; its changes arrive through onTitleChanged as bit 1.
                updateRegistration(1, titleObservable);
                titleValue = titleObservable != null ? titleObservable.get() : null;
            }

            ObservableField<String> summaryObservable = null;
            if ((dirtyFlags & 0x1cL) != 0) {
                summaryObservable = viewModel != null
                        ? viewModel.infoText
                        : null;
                // Slot 2 holds infoText; its changes arrive through onInfoTextChanged as bit 2.
                updateRegistration(2, summaryObservable);
                summaryValue = summaryObservable != null ? summaryObservable.get() : null;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The description goes into titleTextFragment, and its visibility follows hasDescription.
            TextViewBindingAdapter.setText(titleTextFragment, descriptionValue);
            BindingAdapters2.setVisibleIf(titleTextFragment, hasDescription, false);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(subtitleTextFragment, summaryValue);
        }

        // The adapter is set only for a new view model or a full rebind, never for text-field
        // changes.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters2.setVerticalAdapter(recyclerView, adapter);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // The title goes into detailTextFragment.
            TextViewBindingAdapter.setText(detailTextFragment, titleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int propertyId) {
        boolean changed = false;
        // The index is the slot given to updateRegistration: 0 for the description, 1 for the
        // title and 2 for the info text. A propertyId of 0 means the whole field changed.
        switch (index) {
            case 0:
                ObservableField<?> descriptionField = (ObservableField<?>) object;
                if (propertyId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    changed = true;
                }
                break;
            case 1:
                ObservableField<?> titleField = (ObservableField<?>) object;
                changed = onTitleChanged(propertyId);
                break;
            case 2:
                ObservableField<?> infoTextField = (ObservableField<?>) object;
                changed = onInfoTextChanged(propertyId);
                break;
            default:
                changed = false;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int propId, @Nullable Object value) {
        boolean changed = false;

        // Only variable id 55 is accepted. It goes through setViewModel, so the dirty bit and the
        // notification are set in one place.
        if (55 == propId) {
            setViewModel((ContentDetailsViewModel) value);
            changed = true;
        }

        return changed;
    }

    @Override
    public final void setViewModel(@Nullable ContentDetailsViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            // Bit 3 alone is enough for a new view model, because every text mask and the adapter
            // mask include it.
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Sets bit 2 when the whole infoText value changes; any other property id is ignored and
     * returns false.
     */
    public final boolean onInfoTextChanged(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 when the whole title value changes; any other property id is ignored and returns
     * false.
     */
    public final boolean onTitleChanged(int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
