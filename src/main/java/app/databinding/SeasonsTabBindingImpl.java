/*
 * Binds a tab layout with an action button and an included promos layout, both driven by one
 * SeriesDetailsViewModel. The button is visible only while the model's hasMultipleSeasons flag is
 * true, and clicking it posts seasons dialog details to the model. The included binding is kept in
 * step: it is invalidated, checked for pending work, given the lifecycle owner and the item, and
 * executed at the end of executeBindings. Bits 0x1, 0x2 and 0x4 mark a change of
 * hasMultipleSeasons, a new item and a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.events.dialogs.SeasonsDialogDetails;
import callback.ClickHandler;
import seriesdetails.SeasonsDialogNavigator;
import seriesdetails.SeriesDetailsViewModel;

public final class SeasonsTabBindingImpl extends ActionButtonBinding2
        implements ClickHandler.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public final RecyclerPanelBinding2 promosBinding;
    @Nullable
    public final ClickHandler clickHandler;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included fragment_tab_promos layout sits under binding index 0 and fills binding
        // slot 2, which the constructor reads as promosBinding.
        sIncludes.setIncludes(0, new String[] {"fragment_tab_promos"}, new int[] {2}, new int[] {R.layout.fragment_tab_promos});
    }

    public SeasonsTabBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private SeasonsTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AppCompatButton) bindings[1]
            );
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.root.setTag(null);
        this.promosBinding = (RecyclerPanelBinding2) bindings[2];
        // Marking it as contained lets this binding handle the child's rebind requests.
        setContainedBinding(this.promosBinding);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full invalidation rebind the promos views along
        // with this layout's own views.
        promosBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending for this binding too.
        if (promosBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setItem((SeriesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable SeriesDetailsViewModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the owner as well, or LiveData it binds would not be observed.
        promosBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHasMultipleSeasons((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHasMultipleSeasons(ObservableBoolean ItemHasMultipleSeasons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemHasMultipleSeasonsGet = false;
        ObservableBoolean itemHasMultipleSeasons = null;
        SeriesDetailsViewModel item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.hasMultipleSeasons
                    itemHasMultipleSeasons = item.hasMultipleSeasons;
                }
                // Id 0 links the current hasMultipleSeasons to onChangeItemHasMultipleSeasons; a
                // null item unregisters the previous flag and leaves the value false, which hides
                // the button.
                updateRegistration(0, itemHasMultipleSeasons);

                if (itemHasMultipleSeasons != null) {
                    // read item.hasMultipleSeasons.get()
                    itemHasMultipleSeasonsGet = itemHasMultipleSeasons.get();
                }
        }
        // The promos binding gets the item on a new item or a full invalidation, but not when only
        // the flag changed, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.promosBinding.setItem(item);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full invalidation, since the handler does not depend on the item.
            mBindingComponent.getViewBindings().setClickHandler(this.actionButton, clickHandler);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters2.setVisibleIf(this.actionButton, itemHasMultipleSeasonsGet, false);
        }
        // Runs after setItem, so the included layout binds with the item just passed to it.
        executeBindingsOn(promosBinding);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        SeriesDetailsViewModel item = this.item;
        boolean itemNotNull = false;
        itemNotNull = (item) != (null);
        // A click before any item is set does nothing.
        if (itemNotNull) {

            // The navigator and the details are built anew on each click from the item's current
            // seasons and currentSeason, with the string SEASONS as the last argument.
            SeasonsDialogNavigator navigator = new SeasonsDialogNavigator(item);
            SeasonsDialogDetails details = new SeasonsDialogDetails(item.seasons, item.currentSeason, navigator, "SEASONS");
            // Posting to seasonsDialogEvent leaves showing the dialog to whoever observes that
            // value.
            item.seasonsDialogEvent.setValue(details);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item.hasMultipleSeasons
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
