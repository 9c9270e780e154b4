/*
 * Binds an item view model to a poster card. An icon image comes from the model's imageUrl and
 * imageCallback LiveData, and a caption shows the title and is visible only while isSelected is
 * true. A poster mark image is loaded into two views, and at most one of them gets a true
 * visibility condition, depending on the mark's is_vertical. Observed sources report changes
 * through onFieldChange, which sets one dirty bit per source. executeBindings then reads the
 * model, re-registers each observable and updates only the views whose bits are set. Bits 0x100 to
 * 0x800 are derived within a single pass and are never stored.
 */
package app.databinding;

import bindingadapters.BindingAdapters2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BillingCallback;
import bindingadapters.BindingAdapters;

import com.ixronia.player.R;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;

public final class PosterCardBinding7 extends ContentItemBinding {

    /**
     * Lists views found by resource id instead of by binding tag; the view with id icon_wrap goes
     * to index 5 of the mapped array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_wrap, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public PosterCardBinding7(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has six slots: the root layout at 0, four tagged views at 1 to 4, and
        // icon_wrap at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PosterCardBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] viewObjs) {
        // The ImageView, the two AppCompatImageViews and the TextView from slots 1 to 4 are handed
        // to the base binding's view fields.
        super(bindingComponent, root, (ImageView) viewObjs[1],
                (AppCompatImageView) viewObjs[2],
                (AppCompatImageView) viewObjs[3],
                (TextView) viewObjs[4]);
        this.icon.setTag(null);
        ((ConstraintLayout) viewObjs[0]).setTag(null);
        this.posterIcon.setTag(null);
        this.overlay.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        // The first bind runs with flag 0x20, which matches every branch mask built from stored
        // flags in executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 55 is accepted. The model is stored as item, and flag 0x10 marks
            // every branch that reads from it.
            if (55 == variableId) {
                this.item = (ItemViewModel) variable;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 is isSelected, 1
        // imageCallback, 2 imageUrl and 3 title. Returning true tells the base binding that the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                // item.isSelected changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeFlagTwo(fieldId);
            case 2 :
                return onChangeFlagFour(fieldId);
            case 3 :
                return onChangeFlagEight(fieldId);
        }
        return false;
    }

    /**
     * An imageCallback change sets 0x2, which reruns the icon image branch.
     */
    public final boolean onChangeFlagTwo(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * An imageUrl change sets 0x4, which is also read by the icon image branch.
     */
    public final boolean onChangeFlagFour(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A title change sets 0x8, which reruns only the caption text.
     */
    public final boolean onChangeFlagEight(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change reported during this pass
            // sets bits for the next one. The derived bits below are ORed only into this local
            // copy.
            mDirtyFlags = 0;
        }
        ItemViewModel item = this.item;
        int flagItemIsSelectedGet2ViewVISIBLEViewGONE = 0;
        boolean flagItemIsSelectedGet2 = false;
        PosterMark itemItemPosterMark = null;
        String itemItemPosterMarkImage = null;
        boolean itemItemPosterMarkJavaLangObjectNull = false;
        String itemTitleLive = null;
        String itemImageUrlLive = null;
        BillingCallback itemImageCallbackLive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemItemPosterMarkIsVertical = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemItemPosterMarkIsVerticalGetBoolean4 = false;


        // 0x3f covers all six stored flags; any of them means at least one read from the model is
        // needed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Poster mark data hangs off the plain item field, which is not observed, so it is
            // recomputed only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read item.item
                    Item itemItem = (item != null) ? item.item : null;
                    // read item.item.posterMark
                    itemItemPosterMark = (itemItem != null) ? itemItem.posterMark : null;
                    // read item.item.posterMark.image
                    itemItemPosterMarkImage = (itemItemPosterMark != null) ? itemItemPosterMark.image : null;
                    // read item.item.posterMark != null
                    itemItemPosterMarkJavaLangObjectNull = (itemItemPosterMark) != (null);

                    if ((dirtyFlags & 0x30L) != 0) {
                        // A present mark sets 0x200 and 0x800, so the is_vertical read below
                        // happens; an absent mark sets 0x100 and 0x400 and skips that read.
                        if (itemItemPosterMarkJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
            }

            if ((dirtyFlags & 0x31L) != 0) {
                    // read item.isSelected
                    ObservableBoolean itemIsSelected = (item != null) ? item.isSelected : null;
                    // Registers the current ObservableBoolean at local id 0, replacing any earlier
                    // one, so later toggles arrive in onFieldChange case 0.
                    updateRegistration(0, itemIsSelected);

                    // A null model or a null observable counts as not selected.
                    flagItemIsSelectedGet2 = (((itemIsSelected != null) ? itemIsSelected.get() : false));
                    if ((dirtyFlags & 0x31L) != 0) {
                        dirtyFlags |= flagItemIsSelectedGet2 ? 0x80L : 0x40L;
                    }

                    // Example: isSelected true gives VISIBLE for the caption, while false or
                    // missing gives GONE.
                    flagItemIsSelectedGet2ViewVISIBLEViewGONE = flagItemIsSelectedGet2 ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x36L) != 0) {
                    // read item.imageCallback
                    LiveData<BillingCallback> itemImageCallback = (item != null) ? item.imageCallback : null;
                    // read item.imageUrl
                    LiveData<String> itemImageUrl = (item != null) ? item.imageUrl : null;
                    // Registering both LiveData sources means a change in either value reruns this
                    // block through flags 0x2 and 0x4.
                    updateLiveDataRegistration(1, itemImageCallback);
                    updateLiveDataRegistration(2, itemImageUrl);

                    // getValue returns null before any value is set, and that null goes to the
                    // icon adapter unchanged.
                    if (itemImageCallback != null) {
                        // read item.imageCallback.getValue()
                        itemImageCallbackLive = itemImageCallback.getValue();
                    }
                    if (itemImageUrl != null) {
                        // read item.imageUrl.getValue()
                        itemImageUrlLive = itemImageUrl.getValue();
                    }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                    // read item.title
                    LiveData<String> itemTitle = (item != null) ? item.title : null;
                    // The title LiveData is observed at local id 3; a null model or a null value
                    // leaves the caption text null.
                    updateLiveDataRegistration(3, itemTitle);

                    if (itemTitle != null) {
                        // read item.title.getValue()
                        itemTitleLive = itemTitle.getValue();
                    }
            }
        }

        // 0xa00 is set only when a mark exists, so is_vertical is never read through a null mark.
        // safeUnbox turns a null is_vertical into false.
        if ((dirtyFlags & 0xa00L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.item.posterMark.is_vertical)
                androidxDatabindingViewDataBindingSafeUnboxItemItemPosterMarkIsVertical = ViewDataBinding.safeUnbox((itemItemPosterMark != null) ? itemItemPosterMark.is_vertical : null);

                // The negation feeds posterIcon. Example: is_vertical true gives overlay true and
                // posterIcon false, while is_vertical null gives overlay false and posterIcon
                // true.
                if ((dirtyFlags & 0x800L) != 0) {
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(item.item.posterMark.is_vertical)
                        androidxDatabindingViewDataBindingSafeUnboxItemItemPosterMarkIsVerticalGetBoolean4 = !androidxDatabindingViewDataBindingSafeUnboxItemItemPosterMarkIsVertical;
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {
                // both are false when there is no poster mark
                androidxDatabindingViewDataBindingSafeUnboxItemItemPosterMarkIsVertical = itemItemPosterMarkJavaLangObjectNull ? androidxDatabindingViewDataBindingSafeUnboxItemItemPosterMarkIsVertical : false;
                androidxDatabindingViewDataBindingSafeUnboxItemItemPosterMarkIsVerticalGetBoolean4 = itemItemPosterMarkJavaLangObjectNull ? androidxDatabindingViewDataBindingSafeUnboxItemItemPosterMarkIsVerticalGetBoolean4 : false;
        } else {
                // Without 0x30 the poster views below are not touched, so these defaults stay
                // local.
                androidxDatabindingViewDataBindingSafeUnboxItemItemPosterMarkIsVertical = false;
                androidxDatabindingViewDataBindingSafeUnboxItemItemPosterMarkIsVerticalGetBoolean4 = false;
        }

        // The icon reloads when the model, imageCallback or imageUrl changes, or on full
        // invalidation.
        if ((dirtyFlags & 0x36L) != 0) {
            BindingAdapters2.setImageUrl(this.icon, itemImageUrlLive, itemImageCallbackLive);
        }
        // Both poster views load the same mark image and differ only in their visibility
        // condition; the two conditions are never both true.
        if ((dirtyFlags & 0x30L) != 0) {
            ImageBindingAdapter.loadImage(this.posterIcon, itemItemPosterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.posterIcon, androidxDatabindingViewDataBindingSafeUnboxItemItemPosterMarkIsVerticalGetBoolean4, false);
            ImageBindingAdapter.loadImage(this.overlay, itemItemPosterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.overlay, androidxDatabindingViewDataBindingSafeUnboxItemItemPosterMarkIsVertical, false);
        }
        // Caption visibility follows 0x1 and 0x10, while its text follows 0x8 and 0x10, so
        // toggling selection does not reset the text.
        if ((dirtyFlags & 0x31L) != 0) {
            this.caption.setVisibility(flagItemIsSelectedGet2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.caption, itemTitleLive);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item.isSelected
        flag 1 (0x2L): item.imageCallback
        flag 2 (0x4L): item.imageUrl
        flag 3 (0x8L): item.title
        flag 4 (0x10L): item
        flag 5 (0x20L): null
        flag 6 (0x40L): !item.isSelected.get()
        flag 7 (0x80L): item.isSelected.get()
        flag 8 (0x100L): !(item.posterMark != null)
        flag 9 (0x200L): (item.posterMark != null)
    flag mapping end*/
}
