/*
 * Binds a SeasonsDialogViewModel to a seasons dialog: a vertical list fed by the view model's
 * adapter, and a promos button whose visibility follows promos and whose colors follow
 * promosSelected. Both observables are registered, in slots 0 and 1, so their changes reach
 * onFieldChange, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind. A new view model sets 0x4
 * and invalidateAll sets 0x8. executeBindings then applies per-view masks so each change touches
 * only the views that depend on it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import com.brightcove.player.R;
import com.ixronia.vod.ui.base.dialog.seasons.SeasonsDialogViewModel;
import app.di.ItemAdapter;

public final class SeasonsDialogBinding3 extends SeasonsDialogBinding2 implements ClickHandler.Listener {
    @NonNull
    public final TextView promosButton;
/**
 * Maps one untagged view id to index 3, which the constructor reads back as promosButton.
 */
@Nullable
public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428019, 3);
    }
    // 0x1: promos changed, 0x2: promosSelected changed, 0x4: viewModel changed, 0x8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    public final ClickHandler mCallback1;

    public SeasonsDialogBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SeasonsDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.promosButton = (TextView) bindings[3];
        // Required because every full rebind attaches the click handler through the binding
        // component.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.seasonsList.setTag(null);
        this.promosButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Leaves only bit 0x8 set, so the first pass attaches the click handler and computes every
        // view.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            viewModel = (SeasonsDialogViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter adapter = null;
        ObservableBoolean hasPromos = null;
        ObservableBoolean promosSelected = null;
        Drawable iconBackground = null;
        SeasonsDialogViewModel viewModel = this.viewModel;
        int hasSelectedColorVieImageView = 0;
        boolean hasPromosValue = false;
        boolean hasPromosSelected = false;

        // Masks per view: 0xc (viewModel or full) for the adapter, 0xd adds promos for visibility,
        // 0xe adds promosSelected for colors, and 0x8 alone for the click handler. Example: a
        // promosSelected flip sets 0x2; 0x2 & 0xc and 0x2 & 0xd are both 0, so only the background
        // and text color are recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                                adapter = viewModel.adapter;
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                                hasPromos = viewModel.promos;
                        }
                        // Slot 0 tracks promos and slot 1 below tracks promosSelected;
                        // onFieldChange switches on these slot numbers.
                        updateRegistration(0, hasPromos);


                        if (hasPromos != null) {
                                hasPromosValue = hasPromos.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                                promosSelected = viewModel.promosSelected;
                        }
                        updateRegistration(1, promosSelected);


                        if (promosSelected != null) {
                                hasPromosSelected = promosSelected.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(hasPromosSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        }
                    }


                    // The selected and unselected states pick different text color and background
                    // resources; a null view model counts as unselected.
                    hasSelectedColorVieImageView = ViewDataBinding.getColorFromResource(this.promosButton, hasPromosSelected ? 2131099684 : R.color.white);


                    iconBackground = AppCompatResources.getDrawable(this.promosButton.getContext(), hasPromosSelected ? R.drawable.bg_color_dca523_corner_8 : R.drawable.bg_trans_white_10_corner_8);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters2.setVerticalAdapter(this.seasonsList, adapter);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.promosButton, iconBackground);
            this.promosButton.setTextColor(hasSelectedColorVieImageView);
        }
        // The click handler reads the view model at click time, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            mBindingComponent.getViewBindings().setOnClick(this.promosButton, mCallback1);
        }
            // With a null view model hasPromosValue stays false, so the button is hidden.
            if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters2.setVisibleIf(this.promosButton, hasPromosValue, false);
        }
    }

    /**
     * There is one click source, so sourceId is not checked. If promosSelected was false, setting
     * it to true notifies the slot 1 observer, which marks bit 0x2 so the next pass restyles the
     * button. After that, payload.onPromosSelected runs. Nothing happens while viewModel is null.
     */
    @Override
    public final void onCallback(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        SeasonsDialogViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.promosSelected.set(true);
            viewModel.payload.onPromosSelected();
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * Slot 0 is promos and sets 0x1 inline; slot 1 is handed to onChangeViewModelPromosSelected.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ObservableBoolean ViewModelPromos = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                ObservableBoolean ViewModelPromosSelected = (ObservableBoolean) object;
                return onChangeViewModelPromosSelected(fieldId);
        }
        return false;
    }
    /**
     * Sets 0x2 for fieldId 0, the whole-observable change, and returns true so the base class
     * requests a rebind.
     */
    public final boolean onChangeViewModelPromosSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
