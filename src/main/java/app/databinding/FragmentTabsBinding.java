/*
 * Binds an actor details header: a back image, and a title taken from the crewName LiveData of an
 * ActorDetailsViewModel. Dirty bit 1 marks a crewName change, 2 a new fragment, 4 a new view model
 * and 8 a full rebind. executeBindings re-reads the title for bits 1, 4 or 8 and attaches the back
 * click listener only on a full rebind. The fragment is used only by onClick, at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.actordetails.ActorDetailsFragment;
import app.actordetails.ActorDetailsViewModel;
import bindingadapters.ClickBindingAdapter;
import bindingadapters.TextBindingAdapters;
import callback.ClickHandler;
import com.ixronia.vod.R;

public final class FragmentTabsBinding extends TabsPagerBinding implements ClickHandler.ClickListener {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatTextView textActorTitle;
    @Nullable
    public final ClickHandler backCallback;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.items_list, 4);
    }

    public FragmentTabsBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Five slots: index 0 is the LinearLayout, 1 the back image, 2 the title text, and 3 and 4
        // the tabs and list found by id.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private FragmentTabsBinding(View view, DataBindingComponent component, Object[] objArr) {
        super(component, view, (AppCompatImageView) objArr[1], (RecyclerView) objArr[4], (TabLayout) objArr[3]);
        this.dirtyFlags = -1;
        // Fails fast when no DataBindingComponent is given, as executeBindings gets the click
        // binding from it.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.imageBack.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[2];
        this.textActorTitle = appCompatTextView;
        appCompatTextView.setTag(null);
        setRootTag(view);
        this.backCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * The only handler is created with id 1, so sourceId is not checked. requireActivity throws
     * IllegalStateException when the fragment is not attached to an activity.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        Fragment fragment = this.fragment;
        if (fragment != null) {
            fragment.requireActivity().onBackPressed();
        }
    }

    /**
     * Stores the fragment. Bit 2 lies outside both masks in executeBindings, so this changes no
     * view: 2 & 13 is 0 and 2 & 8 is 0.
     */
    @Override
    public final void setPageViewModel(@Nullable ActorDetailsFragment actorDetailsFragment) {
        this.fragment = actorDetailsFragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Slot 0 is the crewName LiveData registered in executeBindings; only that slot with field id
     * 0 sets bit 1 and returns true.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Id 15 carries the fragment and id 55 the view model; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (15 == variableId) {
            setPageViewModel((ActorDetailsFragment) variable);
        } else if (55 != variableId) {
            return false;
        } else {
            setTabsViewModel((ActorDetailsViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setTabsViewModel(@Nullable ActorDetailsViewModel actorDetailsViewModel) {
        this.tabsViewModel = actorDetailsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActorDetailsViewModel actorDetailsViewModel = this.tabsViewModel;
        String crewName = null;
        // 13 is bits 1, 4 and 8. A null view model or LiveData leaves crewName null, which clears
        // the title.
        long titleDirty = 13 & flags;
        if (titleDirty != 0) {
            LiveData data = actorDetailsViewModel != null ? actorDetailsViewModel.crewName : null;
            // The binding receives LiveData updates only once a lifecycle owner has been set on
            // it.
            updateLiveDataRegistration(0, data);
            if (data != null) {
                crewName = (String) data.getValue();
            }
        }
        if ((8 & flags) != 0) {
            TextBindingAdapters.setDefaultStyle(this.imageBack);
            mBindingComponent.getViewBindings().setClickListener(this.imageBack, this.backCallback);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.textActorTitle, crewName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
