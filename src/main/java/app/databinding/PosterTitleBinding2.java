/*
 * Binds an ItemViewModel to a titled poster: an image loaded with a callback, a poster mark icon
 * at the start or end, and a label. The label's visibility follows an error flag and its text
 * follows a title. Setting the item or invalidating sets a bit and requests a rebind. Observer
 * callbacks on the item's ObservableBoolean and three LiveData fields, registered in slots 0 to 3,
 * set their own bits. executeBindings takes and clears the mask under the lock, derives poster
 * mark bits, and updates only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BillingCallback;
import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

public final class PosterTitleBinding2 extends ImageTitleBinding3 {

    /**
     * Maps the card id to binding slot 5, since the card carries no binding expression.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Bits are 0x1 hasError, 0x2 imageCallback, 0x4 imageUrl, 0x8 title, 0x10 item and 0x20
     * invalidateAll. Higher bits are derived during executeBindings.
     */
    public long dirtyFlags;

    public PosterTitleBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (IncludedLayouts) null,
                PosterTitleBinding2.viewIndexMap));
    }

    private PosterTitleBinding2(@Nullable DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slots 1 to 4 become the inherited image, startIcon, endIcon and label; slot 0 is the
        // root layout.
        super(bindingComponent, root, (ImageView) bindings[1], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        final CardView cardView = (CardView) bindings[5];
        this.image.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
        // Overwrites the -1 above with the invalidate bit 0x20. Every view's update test includes
        // that bit, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Called for slot 1, the imageCallback LiveData. Field id 0 sets bit 0x2.
     */
    public final boolean onItemChanged(int planet) {
        if (planet != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
    }

    /**
     * Called for slot 2, the imageUrl LiveData. Field id 0 sets bit 0x4.
     */
    public final boolean onTitleChanged(int planet) {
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
     * Called for slot 3, the title LiveData. Field id 0 sets bit 0x8.
     */
    public final boolean onSubtitleChanged(int planet) {
        if (planet != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 8L;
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

        ItemViewModel item = this.mItem;

        PosterMark itemPosterMark;
        int hasPosterMark;
        int labelVisibility;
        BillingCallback imageCallback;
        String imageUrl;
        String title;
        String posterMarkImage;
        if ((0x3fL & dirtyFlags_) != 0L) {
            // The poster mark is read from plain fields, so it is refreshed only when the item is
            // replaced or everything is invalidated.
            long itemChanged = dirtyFlags_ & 0x30L;
            if (itemChanged != 0L) {
                Item itemItem;
                if (item != null) {
                    itemItem = item.item;
                } else {
                    itemItem = null;
                }
                if (itemItem != null) {
                    itemPosterMark = itemItem.posterMark;
                } else {
                    itemPosterMark = null;
                }
                posterMarkImage = itemPosterMark != null ? itemPosterMark.image : null;
                if (itemPosterMark != null) {
                    hasPosterMark = 1;
                } else {
                    hasPosterMark = 0;
                }
                if (itemChanged != 0L) {
                    // With a mark, 0x200 and 0x800 enable the is_vertical lookup and the start
                    // icon computation further down.
                    if (hasPosterMark != 0) {
                        dirtyFlags_ = dirtyFlags_ | 0x200L | 0x800L;
                    } else {
                        dirtyFlags_ = dirtyFlags_ | 0x100L | 0x400L;
                    }
                }
            } else {
                itemPosterMark = null;
                posterMarkImage = null;
                hasPosterMark = 0;
            }
            long errorChanged = dirtyFlags_ & 0x31L;
            if (errorChanged != 0L) {
                ObservableBoolean itemHasError;
                if (item != null) {
                    itemHasError = item.hasError;
                } else {
                    itemHasError = null;
                }
                // Re-registering slot 0 moves the observer onto the current item's hasError, or
                // drops it for a null item.
                updateRegistration(0, itemHasError);
                boolean hasError;
                if (itemHasError != null) {
                    hasError = itemHasError.get();
                } else {
                    hasError = false;
                }
                if (errorChanged != 0L) {
                    dirtyFlags_ |= hasError ? 128L : 64L;
                }
                // read hasError ? View.VISIBLE : View.GONE
                labelVisibility = hasError ? View.VISIBLE : View.GONE;
            } else {
                labelVisibility = 0;
            }
            // Both image inputs are read together because setImageUrl takes the URL and the
            // callback in one call, so a change to either reloads the image.
            if ((dirtyFlags_ & 0x36L) != 0L) {
                LiveData itemCallback;
                LiveData itemImageUrl;
                if (item != null) {
                    itemCallback = item.imageCallback;
                    itemImageUrl = item.imageUrl;
                } else {
                    itemCallback = null;
                    itemImageUrl = null;
                }
                // Slots 1 and 2 hold LiveData, which is observed only once a lifecycle owner is
                // set on the binding.
                updateLiveDataRegistration(1, itemCallback);
                updateLiveDataRegistration(2, itemImageUrl);
                imageCallback = itemCallback != null ? (BillingCallback) itemCallback.getValue() : null;
                if (itemImageUrl != null) {
                    imageUrl = (String) itemImageUrl.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageCallback = null;
                imageUrl = null;
            }
            if ((dirtyFlags_ & 0x38L) != 0L) {
                LiveData itemTitle;
                if (item != null) {
                    itemTitle = item.title;
                } else {
                    itemTitle = null;
                }
                updateLiveDataRegistration(3, itemTitle);
                if (itemTitle != null) {
                    title = (String) itemTitle.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            itemPosterMark = null;
            posterMarkImage = null;
            labelVisibility = 0;
            imageCallback = null;
            imageUrl = null;
            hasPosterMark = 0;
        }
        boolean isVertical;
        boolean showStartIcon;
        if ((dirtyFlags_ & 0xa00L) != 0L) {
            // safeUnbox maps a null is_vertical to false, so a mark without an orientation goes to
            // the start icon.
            isVertical = ViewDataBinding.safeUnbox(itemPosterMark != null ? itemPosterMark.is_vertical : null);
            if ((dirtyFlags_ & 0x800L) != 0L) {
                showStartIcon = !isVertical;
            } else {
                showStartIcon = false;
            }
        } else {
            isVertical = false;
            showStartIcon = false;
        }
        long itemFlags = dirtyFlags_ & 0x30L;
        // Example: a mark with is_vertical false sets 0x200 and 0x800, giving isVertical false and
        // showStartIcon true, so startIcon shows and endIcon hides. No mark leaves both false and
        // hides both.
        if (itemFlags != 0L) {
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
        if ((dirtyFlags_ & 0x36L) != 0L) {
            BindingAdapters2.setImageUrl(this.image, imageUrl, imageCallback);
        }

        if (itemFlags != 0L) {
            ImageBindingAdapter.loadImage(this.startIcon, posterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.startIcon, showStartIcon, false);

            ImageBindingAdapter.loadImage(this.endIcon, posterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.endIcon, isVertical, false);
        }

        // The label's visibility follows hasError while its text follows the title LiveData, and
        // each is updated only on its own bits.
        if ((dirtyFlags_ & 0x31L) != 0L) {
            this.label.setVisibility(labelVisibility);
        }
        if ((dirtyFlags_ & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.label, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration order in executeBindings: 0 is hasError, 1 imageCallback,
        // 2 imageUrl and 3 title.
        switch (localFieldId) {
            case 0:
                final ObservableBoolean variable = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                final MutableLiveData variable2 = (MutableLiveData) object;
                return onItemChanged(fieldId);
            case 2:
                final MutableLiveData variable3 =
                        (MutableLiveData) object;
                return onTitleChanged(fieldId);
            case 3:
                final MutableLiveData variable4 =
                        (MutableLiveData) object;

                return onSubtitleChanged(fieldId);

        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object varibale) {
        // Only id 55, the item, is accepted. It sets 0x10 and notifies listeners of property 55.
        if (55 == variableId) {
            this.mItem = (ItemViewModel) varibale;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }

    static {
        viewIndexMap = new SparseIntArray();
        PosterTitleBinding2.viewIndexMap.put(R.id.card, 5);

    }

}
