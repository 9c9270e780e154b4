/*
 * Binds a refreshable screen with a main list, chip and grid lists, an empty-state container with
 * an included empty layout, and a message text, all driven by a RefreshViewModel. setVariable and
 * the four observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, reads the model, and updates only the views tied to the bits
 * that were set. Bit 1 is the snap flag, 2 the empty message, 4 the empty-state flag, 8 the
 * refreshing flag, 16 a new model and 32 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.ItemAdapter;
import app.listing.ProfileModel;
import app.listing.RefreshViewModel;
import app.listing.ViewStateModel;
import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

public final class ScrollListBinding extends RefreshListBinding2
{
    /**
     * Nine slots, matching the count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @Nullable
    public final ComponentBindingBase emptyBinding;
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to bit 32.
     */
    public long dirtyFlags = -1;

    public ScrollListBinding(@NonNull View _root, @Nullable DataBindingComponent bindingComponent)
    {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 9, INCLUDES, VIEW_IDS));
    }

    // Takes the views mapped once by the public constructor.
    private ScrollListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View _root, Object[] os)
    {
        // Slot indexes pick the superclass views: slot 0 the refresh layout, 1, 2 and 4 the three
        // recycler views, 3 the message text and 8 the buttons row.
        super(bindingComponent,
                _root,
                (LinearLayout) os[8],
                (RecyclerView) os[1],
                (RecyclerView) os[2],
                (RecyclerView) os[4],
                (SwipeRefreshLayout) os[0],
                (TextView) os[3]);

        NestedScrollView nestedScrollView = (NestedScrollView) os[7];

        containerLayout = (LinearLayout) os[5];
        // Clears the binding tags on the mapped views now that they are held in fields.
        containerLayout.setTag(null);

        emptyBinding = (ComponentBindingBase) os[6];
        // Registers the empty layout's binding as a child so that its rebind requests pass through
        // this binding.
        setContainedBinding(emptyBinding);

        recyclerView.setTag(null);
        chips.setTag(null);
        grid.setTag(null);
        refreshLayout.setTag(null);
        emptyText.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    static
    {
        // The empty layout is included inside slot 5, the container, and its binding lands in slot
        // 6; the two VIEW_IDS entries fill slots 7 and 8 by view id.
        INCLUDES.setIncludes(5,
                new String[]{"empty_layout"},
                new int[]{6},
                new int[]{R.layout.empty_layout});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.nested_scroll_view, 7);
        VIEW_IDS.put(R.id.buttons, 8);
    }


    /**
     * Serves slot 2, the empty-state flag: fieldId 0 sets bit 4, which the pass checks with mask
     * 52.
     */
    public final boolean onLoadingChanged(int fieldId)
    {
        boolean changed = false;
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= (4);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Serves slot 3, the refreshing flag: fieldId 0 sets bit 8, which the refresh-listener update
     * checks with mask 56.
     */
    public final boolean onEmptyChanged(int fieldId)
    {
        boolean changed = false;
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= (8);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Serves slot 1, the empty message: fieldId 0 sets bit 2, which the text update checks with
     * mask 50.
     */
    public final boolean onTitleChanged(int fieldId)
    {
        boolean changed = false;
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= (2);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        RefreshViewModel model;
        synchronized (this)
        {
            // Snapshotting and clearing under the lock means changes arriving mid-pass set fresh
            // bits for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
            model = viewModel;
        }

        ItemAdapter<ViewStateModel> chipsAdapter = null;
        ItemAdapter<ProfileModel> gridAdapter = null;

        // Mask 63 covers all six bits.
        long modelFlags = flags & 63L;
        boolean refreshing = false;
        ObservableBoolean snapEnabled = null;
        String emptyMessage = null;
        boolean showList = false;
        boolean showEmpty = false;
        SwipeRefreshLayout.OnRefreshListener refreshListener = null;

        if (modelFlags != 0L)
        {
            // Mask 48 is bits 16 and 32, so the adapters are refetched only for a new model or a
            // full invalidate, never for an observable change.
            if (((flags) & (48L)) != (0L))
            {
                if (model != null)
                {
                    chipsAdapter = model.chipsAdapter;
                    gridAdapter = model.gridAdapter;
                }
            }
            // Masks 49, 50, 52 and 56 each combine one observable's bit with 48, so each
            // observable is reread on its own change or whenever the model changes.
            if (((flags) & (49L)) != (0L))
            {
                if (model != null)
                {
                    snapEnabled = model.snapEnabled;
                }
                // Registering slot 0 routes later changes of the snap flag to onFieldChange as bit
                // 1.
                updateRegistration(0, snapEnabled);
                if (snapEnabled != null)
                {
                    snapEnabled.get();
                }
            }

            if (((flags) & (50L)) != (0L))
            {
                ObservableField<String> messageField = null;
                if (model != null)
                {
                    messageField = model.emptyMessage;
                }
                // Registering slot 1 routes message changes through onTitleChanged as bit 2.
                updateRegistration(1, messageField);
                if (messageField != null)
                {
                    emptyMessage = messageField.get();
                }
            }

            if (((flags) & (52L)) != (0L))
            {
                ObservableBoolean emptyFlag = null;
                if (model != null)
                {
                    emptyFlag = model.showEmpty;
                }
                // Registering slot 2 routes changes of the empty-state flag through
                // onLoadingChanged as bit 4.
                updateRegistration(2, emptyFlag);
                boolean empty = false;
                if (emptyFlag != null)
                {
                    empty = emptyFlag.get();
                }
                // Example: showEmpty true shows the empty container and hides the main list;
                // false, or a null flag, does the reverse.
                showList = !empty;
                showEmpty = empty;
            }

            if (((flags) & (56L)) != (0L))
            {
                ObservableBoolean refreshingFlag = null;
                if (model != null)
                {
                    // The listener and the refreshing state are read together because
                    // setRefreshListener takes both.
                    refreshListener = model.onRefreshListener;
                    refreshingFlag = model.refreshing;
                }
                // Registering slot 3 routes changes of the refreshing flag through onEmptyChanged
                // as bit 8.
                updateRegistration(3, refreshingFlag);
                if (refreshingFlag != null)
                {
                    refreshing = refreshingFlag.get();
                }
            }
        }

        if (((flags) & (52L)) != (0L))
        {
            BindingAdapters2.setVisibleIf(containerLayout, showEmpty, false);
            BindingAdapters2.setVisibleIf(recyclerView, showList, false);
        }
        if (((flags) & (49L)) != (0L))
        {
            BindingAdapters2.setSnapHelper(recyclerView, snapEnabled);
        }
        if (((flags) & (48L)) != (0L))
        {
            // Runs only for a new model or a full invalidate, applying all three list adapters
            // together.
            BindingAdapters2.setHorizontalAdapter(recyclerView, null);
            BindingAdapters2.setNestedAdapter(chips, chipsAdapter);
            BindingAdapters2.setHorizontalAdapter(grid, gridAdapter);
        }
        if (((flags) & (56L)) != (0L))
        {
            BindingAdapters2.setRefreshListener(refreshLayout, refreshListener, refreshing);
        }
        if (((flags) & (50L)) != (0L))
        {
            // A null message field leaves emptyMessage null, which is passed on to the text view
            // as is.
            TextViewBindingAdapter.setText(emptyText, emptyMessage);
        }
        // The included empty layout's pending bindings run on every pass, after this binding's own
        // views.
        ViewDataBinding.executeBindingsOn(emptyBinding);
    }


    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        // Work pending in the included empty layout also counts as pending here.
        if (emptyBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 32 alone passes every mask in executeBindings, so the next pass rebinds
            // everything.
            dirtyFlags = (32);
        }
        // The included empty layout is invalidated as well, so it rebinds fully too.
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot numbers follow the updateRegistration calls: 0 snap flag, 1 empty message, 2
        // empty-state flag, 3 refreshing flag; any other slot returns false.
        switch (localFieldId)
        {
            case 0:
            {
                ObservableBoolean snapEnabled = (ObservableBoolean) object;
                boolean changed = false;
                if (fieldId == 0)
                {
                    synchronized (this)
                    {
                        dirtyFlags |= (1);
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
            {
                ObservableField emptyMessage = (ObservableField) object;
                return onTitleChanged(fieldId);
            }
            case 2:
            {
                ObservableBoolean showEmpty = (ObservableBoolean) object;
                return onLoadingChanged(fieldId);
            }
            case 3:
            {
                ObservableBoolean refreshing = (ObservableBoolean) object;
                return onEmptyChanged(fieldId);
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner)
    {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the included empty layout shares it.
        emptyBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value)
    {
        boolean handled;
        // Only variable id 55 is handled; its value must be a RefreshViewModel or null, and it
        // sets bit 16.
        if (55 == variableId)
        {
            viewModel = (RefreshViewModel) value;

            synchronized (this)
            {
                dirtyFlags |= (16);
            }

            notifyPropertyChanged(55);
            super.requestRebind();
            handled = true;
        } else
        {
            handled = false;
        }
        return handled;
    }
}
