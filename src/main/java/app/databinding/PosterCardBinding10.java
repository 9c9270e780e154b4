/*
 * Binds an ItemViewModel to a poster card: two images, a poster mark icon at the start or end, a
 * loading layout, an info layout, a selection overlay and an included preview details binding.
 * Setters and observer callbacks set bits in dirtyFlags and request a rebind. executeBindings
 * takes the mask, derives extra bits from the item's state, and updates only the views whose
 * inputs changed. Three observables on the item are registered in slots 0 to 2 during each pass,
 * and their callbacks arrive through onFieldChange. The included previewDetails binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters;
import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

public final class PosterCardBinding10 extends ListBinding4 {

    /**
     * Static layout metadata built in the static block: the preview details include, and the ids
     * of views that have no binding expressions.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Bits are 0x1 isLoading, 0x2 isSelected, 0x4 imageUrl, 0x8 list, 0x10 position, 0x20 item and
     * 0x40 invalidateAll. Higher bits are set only inside executeBindings, to choose derived
     * branches.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout infoLayout;
    @Nullable
    public final VideoItemBinding previewDetails;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ConstraintLayout overlayLayout;
    @NonNull
    public final CardView cardView;

    public PosterCardBinding10(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The bindings array has 13 slots, indices 0 to 12, filled using the includes and
        // viewIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIndexMap));
    }

    private PosterCardBinding10(@Nullable DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slots 7, 8 and 9 become the inherited image, startIcon and endIcon views used in
        // executeBindings.
        super(bindingComponent, root, (ImageView) bindings[7], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9]);
        this.dirtyFlags = -1L;
        final CardView cardView = (CardView) bindings[12];
        final LinearLayout linearLayout = (LinearLayout) bindings[11];
        this.image.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        final ConstraintLayout detailsContainer = (ConstraintLayout) bindings[1];
        detailsContainer.setTag(null);
        this.previewDetails = (VideoItemBinding) bindings[10];
        // Makes previewDetails a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.previewDetails);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.infoLayout = (ConstraintLayout) bindings[3];
        this.infoLayout.setTag(null);
        this.posterImage = (ImageView) bindings[4];
        this.posterImage.setTag(null);
        this.overlayLayout = (ConstraintLayout) bindings[5];
        this.overlayLayout.setTag(null);
        this.cardView = (CardView) bindings[6];
        this.cardView.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with the single invalidate bit and also invalidates
        // previewDetails, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public final void setList(@Nullable RecyclerView List) {
        this.mList = List;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Callback for slot 2, the imageUrl LiveData. Only field id 0 sets bit 0x4; anything else is
     * reported as unhandled.
     */
    public final boolean onLiveDataChanged(int planet) {
        if (planet != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
    }

    /**
     * Callback for slot 1, the isSelected ObservableBoolean. Field id 0 sets bit 0x2.
     */
    public final boolean onObservableChanged(int planet) {
        if (planet != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags_;
        synchronized (this) {
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RecyclerView list = this.mList;

        Integer position = this.mPosition;

        ItemViewModel item = this.mItem;

        PosterMark itemPosterMark;
        int hasPosterMark;
        ObservableBoolean itemIsLoading;
        boolean notSelected;
        String horizontalImageUrl;
        String imageUrl;
        boolean isSelected;
        boolean isLoading;
        String posterMarkImage;
        // 0x7f covers every bit set from outside. If none is set, all derived values keep the
        // defaults assigned in the else branch.
        if ((0x7fL & dirtyFlags_) != 0L) {
            // item.item and horizontalImageUrl are plain fields with no observer, so they are
            // re-read only when the item is replaced or everything is invalidated.
            long itemChanged = dirtyFlags_ & 0x60L;
            if (itemChanged != 0L) {
                Item itemItem;
                if (item != null) {
                    itemItem = item.item;
                    horizontalImageUrl = item.horizontalImageUrl;
                } else {
                    itemItem = null;
                    horizontalImageUrl = null;
                }
                if (itemItem != null) {
                    itemPosterMark = itemItem.posterMark;
                } else {
                    itemPosterMark = null;
                }
                if (itemPosterMark != null) {
                    posterMarkImage = itemPosterMark.image;
                } else {
                    posterMarkImage = null;
                }
                if (itemPosterMark != null) {
                    hasPosterMark = 1;
                } else {
                    hasPosterMark = 0;
                }
                if (itemChanged != 0L) {
                    // When a mark exists, 0x400 and 0x1000 are added, and these enable the
                    // is_vertical lookup further down.
                    if (hasPosterMark != 0) {
                        dirtyFlags_ = dirtyFlags_ | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags_ = dirtyFlags_ | 0x200L | 0x800L;
                    }
                }
            } else {
                itemPosterMark = null;
                horizontalImageUrl = null;
                posterMarkImage = null;
                hasPosterMark = 0;
            }
            if ((dirtyFlags_ & 0x61L) != 0L) {
                if (item != null) {
                    itemIsLoading = item.isLoading;
                } else {
                    itemIsLoading = null;
                }
                // Registering in slot 0 moves the observer from the previous item's isLoading onto
                // the current one, or removes it when item is null.
                updateRegistration(0, itemIsLoading);
                if (itemIsLoading != null) {
                    isLoading = itemIsLoading.get();
                } else {
                    isLoading = false;
                }
            } else {
                itemIsLoading = null;
                isLoading = false;
            }
            // 0x7b includes list and position because scrollTo needs isSelected. It includes
            // isLoading because showInfo depends on the selection. Only the imageUrl bit is left
            // out.
            if ((dirtyFlags_ & 0x7bL) != 0L) {
                ObservableBoolean itemIsSelected;
                if (item != null) {
                    itemIsSelected = item.isSelected;
                } else {
                    itemIsSelected = null;
                }
                updateRegistration(1, itemIsSelected);
                if (itemIsSelected != null) {
                    isSelected = itemIsSelected.get();
                } else {
                    isSelected = false;
                }
                long selectedChanged = dirtyFlags_ & 0x63L;
                // An unselected item gets 0x100, so that isLoading is read further down for
                // showInfo. A selected item gets 0x80 instead.
                if (selectedChanged != 0L) {
                    notSelected = !isSelected;
                    if (selectedChanged != 0L) {
                        if (notSelected) {
                            dirtyFlags_ |= 0x100L;
                        } else {
                            dirtyFlags_ |= 0x80L;
                        }
                    }
                } else {
                    notSelected = false;
                }
            } else {
                isSelected = false;
                notSelected = false;
            }
            if ((dirtyFlags_ & 0x64L) != 0L) {
                LiveData itemImageUrl;
                if (item != null) {
                    itemImageUrl = item.imageUrl;
                } else {
                    itemImageUrl = null;
                }
                // LiveData in slot 2 delivers updates only once a lifecycle owner is set through
                // setLifecycleOwner.
                updateLiveDataRegistration(2, itemImageUrl);
                if (itemImageUrl != null) {
                    imageUrl = (String) itemImageUrl.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
        } else {
            posterMarkImage = null;
            itemPosterMark = null;
            imageUrl = null;
            horizontalImageUrl = null;
            itemIsLoading = null;
            isSelected = false;
            hasPosterMark = 0;
            isLoading = false;
            notSelected = false;
        }
        // the info layout is shown only while the item is neither selected nor loading
        boolean showInfo;
        // Re-reads isLoading because the earlier block may have skipped it. If only isSelected
        // changed, the mask is 0x2, the 0x61 test misses, and isLoading would otherwise stay
        // false.
        if ((dirtyFlags_ & 0x100L) != 0L) {
            if (item != null) {
                itemIsLoading = item.isLoading;
            }
            updateRegistration(0, itemIsLoading);
            if (itemIsLoading != null) {
                isLoading = itemIsLoading.get();
            }
            showInfo = !isLoading;
        } else {
            showInfo = false;
        }
        boolean isVertical;
        boolean showStartIcon;
        // safeUnbox turns a null is_vertical into false, so a mark with no orientation is shown as
        // the start icon.
        if ((dirtyFlags_ & 0x1400L) != 0L) {
            isVertical = ViewDataBinding.safeUnbox(itemPosterMark != null ? itemPosterMark.is_vertical : null);
            if ((dirtyFlags_ & 0x1000L) != 0L) {
                showStartIcon = !isVertical;
            } else {
                showStartIcon = false;
            }
        } else {
            isVertical = false;
            showStartIcon = false;
        }
        long infoFlags = dirtyFlags_ & 0x63L;
        // Combined with the branch above, this gives showInfo = notSelected and not isLoading,
        // evaluated only when selection, loading or the item changed.
        if (infoFlags == 0L || !notSelected) {
            showInfo = false;
        }
        long itemFlags = dirtyFlags_ & 0x60L;
        if (itemFlags != 0L) {
            // Without a poster mark both icon flags are cleared, so both icons are hidden.
            if (hasPosterMark == 0) {
                isVertical = false;
            }
            if (hasPosterMark == 0) {
                showStartIcon = false;
            }
        } else {
            isVertical = false;
            showStartIcon = false;
        }
        // Example: a mark with is_vertical true yields isVertical true and showStartIcon false, so
        // endIcon is shown and startIcon hidden. Both icons load the same posterMarkImage.
        if (itemFlags != 0L) {
            ImageBindingAdapter.loadImage(this.image, horizontalImageUrl, 0, 0, 0, 0);
            // Hands the item to the included binding, which binds it in its own pass through
            // executeBindingsOn at the end.
            this.previewDetails.setItem(item);
            ImageBindingAdapter.loadImage(this.startIcon, posterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.startIcon, showStartIcon, false);
            ImageBindingAdapter.loadImage(this.endIcon, posterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.endIcon, isVertical, false);
        }
        if ((dirtyFlags_ & 0x61L) != 0L) {
            BindingAdapters2.setVisibleIf(this.contentLayout, isLoading, false);
        }
        if (infoFlags != 0L) {
            BindingAdapters2.setVisibleIf(this.infoLayout, showInfo, false);
        }
        // posterImage follows the observable imageUrl, while image uses the plain
        // horizontalImageUrl field, so only posterImage updates when the LiveData emits.
        if ((0x64L & dirtyFlags_) != 0L) {
            ImageBindingAdapter.loadImage(this.posterImage, imageUrl, 0, 0, 0, 0);
        }
        if ((0x62L & dirtyFlags_) != 0L) {
            BindingAdapters2.setVisibleIf(this.overlayLayout, isSelected, false);
        }
        // Scrolling is re-evaluated when the selection, list, position or item changes, but not on
        // loading or image changes.
        if ((dirtyFlags_ & 0x7aL) != 0L) {
            BindingAdapters.scrollTo(this.cardView, isSelected, list, position);
        }
        // Runs the included binding's pending work within this same pass.
        ViewDataBinding.executeBindingsOn(this.previewDetails);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included binding also counts, so a rebind is reported even when
            // only previewDetails is dirty.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.previewDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        this.previewDetails.invalidateAll();
        super.requestRebind();
    }

    /**
     * Slot numbers match the registration calls in executeBindings: 0 is isLoading, 1 is
     * isSelected and 2 is imageUrl.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                final ObservableBoolean variable = (ObservableBoolean) object;
                // Only field id 0 marks isLoading dirty; other ids are declined.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                final ObservableBoolean variable2 = (ObservableBoolean) object;
                return onObservableChanged(fieldId);
            case 2:
                final MutableLiveData variable3 = (MutableLiveData) object;
                return onLiveDataChanged(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifycycleOwner) {
        // Forwarded so the included binding's LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifycycleOwner);
        this.previewDetails.setLifecycleOwner(lifycycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object varibale) {
        // Ids 41 and 38 go through setList and setPosition. Id 55 stores the item and sets 0x20.
        // Other ids return false.
        if (41 == variableId) {
            setList((RecyclerView) varibale);
            return true;
        } else if (38 == variableId) {
            setPosition((Integer) varibale);
            return true;
        } else if (55 == variableId) {
            this.mItem = (ItemViewModel) varibale;
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    static {
        // The include inside the view at index 1 gets binding slot 10 and the preview details
        // layout resource.
        final int[] array = {10};
        final int[] array_ = {R.layout.layout_preview_details};
        (includedLayouts = new ViewDataBinding.IncludedLayouts(13)).setIncludes(1,
                new String[]{"layout_preview_details"}, array, array_);
        viewIndexMap = new SparseIntArray();
        // Views without expressions are found by id: the video container goes to slot 11 and the
        // card to slot 12.
        PosterCardBinding10.viewIndexMap.put(R.id.video_container, 11);
        PosterCardBinding10.viewIndexMap.put(R.id.card, 12);
    }

}
