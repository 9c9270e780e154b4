/*
 * Binds a poster item layout to an ItemViewModel. The main image comes from the imageUrl and
 * imageCallback LiveData, leftIcon shows a placeholder resource, and the poster mark image goes to
 * centerIcon or rightIcon depending on its orientation. The label takes its text from title and
 * its visibility from hasError. setVariable, the change callbacks and invalidateAll put bits into
 * dirtyFlags and request a rebind. executeBindings consumes those bits, re-registers only the
 * sources whose bits are set and updates only the views those sources feed. Slots 0 to 3 hold
 * hasError, imageCallback, imageUrl and title, in that order.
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
import com.ixronia.vod.R;

import bindingadapters.BillingCallback;
import bindingadapters.BindingAdapters2;
import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;

public final class ItemPosterBinding extends ControlBarBinding {
    /**
     * Only the poster view is listed, at slot 6. Slots 0 to 5 are the root and the five views
     * passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sparseIndexes;
    /**
     * Bit map: 0x1 hasError (label shown), 0x2 imageCallback, 0x4 imageUrl, 0x8 title, 0x10 model replaced,
     * 0x20 full rebind. Bits 0x40 to 0x800 are only set during executeBindings to record the
     * branches taken.
     */
    public long dirtyFlags = -1L;

    static {
        (sparseIndexes = new SparseIntArray()).put(R.id.poster, 6);
    }

    public ItemPosterBinding(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Seven slots, indexes 0 to 6, matching the indexes the private constructor reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, ItemPosterBinding.sparseIndexes));
    }

    private ItemPosterBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] mapBindings) {
        // mapBindings[6] is the view of the layout that has no field in the binding
        super(dataBindingComponent, view, (ImageView) mapBindings[1], (AppCompatImageView) mapBindings[4], (AppCompatImageView) mapBindings[2], (AppCompatImageView) mapBindings[3], (TextView) mapBindings[5]);
        this.image.setTag((Object) null);
        this.leftIcon.setTag((Object) null);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        this.centerIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.label.setTag((Object) null);
        this.setRootTag(view);
        // Starts with the full-rebind bit 0x20, so the first pass binds every view even before a
        // model is set.
        this.invalidateAll();
    }

    /**
     * Slot 1 (imageCallback) has changed. Only field id 0 sets bit 0x2.
     */
    public final boolean onFieldOneChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 (imageUrl) has changed. Only field id 0 sets bit 0x4.
     */
    public final boolean onFieldTwoChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 (title) has changed. Only field id 0 sets bit 0x8.
     */
    public final boolean onFieldThreeChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ItemViewModel model = this.model;
        int placeholderRes;
        PosterMark posterMark;
        boolean hasPosterMark;
        int visibility;
        BillingCallback imageCallback;
        String imageValue;
        String labelText;
        String imageUrl;
        // If none of the six input bits is set, only the defaults below are used. Every later
        // check tests a subset of these bits, or branch bits that are only set inside this block,
        // so no view is touched.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            // The placeholder and the poster mark depend only on the model object. They are read
            // only when the model is replaced (0x10) or on a full rebind (0x20).
            if ((dirtyFlags & 0x30L) != 0x0L) {
                Item item;
                if (model != null) {
                    item = model.item;
                    placeholderRes = model.placeholderRes;
                } else {
                    item = null;
                    placeholderRes = 0;
                }
                if (item != null) {
                    posterMark = item.posterMark;
                } else {
                    posterMark = null;
                }
                // For example, an item with no posterMark gives a null imageUrl and takes the
                // 0x100/0x400 branch, which leaves both mark flags false later.
                imageUrl = posterMark != null ? posterMark.image : null;
                hasPosterMark = posterMark != null;
                if (hasPosterMark) {
                    // The branch bits record which way this pass went, so the orientation step can
                    // test 0x800 instead of repeating the null check.
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
            } else {
                posterMark = null;
                placeholderRes = 0;
                imageUrl = null;
                hasPosterMark = false;
            }
            // The mask 0x31 covers hasError itself, a new model and a full rebind. Re-registering
            // the ObservableBoolean in slot 0 makes later flips set bit 0x1.
            if ((dirtyFlags & 0x31L) != 0x0L) {
                ObservableBoolean observableBoolean;
                if (model != null) {
                    observableBoolean = model.hasError;
                } else {
                    observableBoolean = null;
                }
                this.updateRegistration(0, observableBoolean);
                boolean get;
                if (observableBoolean != null) {
                    get = observableBoolean.get();
                } else {
                    get = false;
                }
                if (get) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the label shows only while hasError
                // is true. A null model or field counts as false.
                if (get) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
            } else {
                // This default is never applied, because the label visibility update below uses
                // the same 0x31 mask.
                visibility = 0;
            }
            // Callback and URL are read together because the main image call needs both. A change
            // to either one (0x2 or 0x4) reloads the image with the current pair.
            if ((dirtyFlags & 0x36L) != 0x0L) {
                LiveData<BillingCallback> liveData;
                LiveData<String> liveData2;
                if (model != null) {
                    liveData = model.imageCallback;
                    liveData2 = model.imageUrl;
                } else {
                    liveData = null;
                    liveData2 = null;
                }
                // Slots 1 and 2 are LiveData registrations. A null LiveData clears its slot.
                this.updateLiveDataRegistration(1, liveData);
                this.updateLiveDataRegistration(2, liveData2);
                if (liveData != null) {
                    imageCallback = liveData.getValue();
                } else {
                    imageCallback = null;
                }
                if (liveData2 != null) {
                    imageValue = liveData2.getValue();
                } else {
                    imageValue = null;
                }
            } else {
                imageCallback = null;
                imageValue = null;
            }
            // The mask 0x38 covers a changed title, a new model and a full rebind.
            if ((dirtyFlags & 0x38L) != 0x0L) {
                LiveData<String> liveData3;
                if (model != null) {
                    liveData3 = model.title;
                } else {
                    liveData3 = null;
                }
                this.updateLiveDataRegistration(3, liveData3);
                if (liveData3 != null) {
                    labelText = liveData3.getValue();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
        } else {
            labelText = null;
            posterMark = null;
            placeholderRes = 0;
            imageUrl = null;
            hasPosterMark = false;
            visibility = 0;
            imageCallback = null;
            imageValue = null;
        }
        boolean isVertical;
        boolean isHorizontal;
        // 0xA00 is set only when a poster mark exists, so is_vertical is read here. safeUnbox
        // turns a null flag into false.
        if ((0xA00L & dirtyFlags) != 0x0L) {
            // For a mark whose is_vertical is null: isVertical is false and isHorizontal is true,
            // so centerIcon gets true and rightIcon gets false. With is_vertical true, it is the
            // other way round.
            isVertical = ViewDataBinding.safeUnbox(posterMark != null ? posterMark.is_vertical : null);
            if ((dirtyFlags & 0x800L) != 0x0L) {
                isHorizontal = !isVertical;
            } else {
                isHorizontal = false;
            }
        } else {
            isVertical = false;
            isHorizontal = false;
        }
        // Without a poster mark, both flags are forced to false. When the model did not change,
        // they are also forced to false, and the icon updates that would use them need 0x30
        // anyway.
        if ((dirtyFlags & 0x30L) != 0x0L) {
            if (!hasPosterMark) {
                isVertical = false;
                isHorizontal = false;
            }
        } else {
            isVertical = false;
            isHorizontal = false;
        }
        if ((0x36L & dirtyFlags) != 0x0L) {
            BindingAdapters2.setImageUrl(this.image, imageValue, imageCallback);
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            // Both mark icons load the same mark image and differ only in their flag. At most one
            // of isHorizontal and isVertical is ever true.
            BindingAdapters2.setImageResource(this.leftIcon, placeholderRes);
            ImageBindingAdapter.loadImage(this.centerIcon, imageUrl, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.centerIcon, isHorizontal, false);
            ImageBindingAdapter.loadImage(this.rightIcon, imageUrl, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.rightIcon, isVertical, false);
        }
        if ((0x31L & dirtyFlags) != 0x0L) {
            this.label.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            // The label text follows title even while hasError hides the label.
            TextViewBindingAdapter.setText(this.label, labelText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20, which every input mask includes, so a full pass refreshes all views.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ObservableBoolean observableBoolean = (ObservableBoolean) o;
                // Only whole-object reports (field id 0) mark hasError dirty.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            // Slots 1 to 3 delegate to the helper methods above, and each helper sets its own bit.
            case 1: {
                final MutableLiveData<?> mutableLiveData = (MutableLiveData<?>) o;
                return this.onFieldOneChanged(n2);
            }
            case 2: {
                final MutableLiveData<?> mutableLiveData = (MutableLiveData<?>) o;
                return this.onFieldTwoChanged(n2);
            }
            case 3: {
                final MutableLiveData<?> mutableLiveData = (MutableLiveData<?>) o;
                return this.onFieldThreeChanged(n2);
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b;
        // Id 55 is the only variable. Bit 0x10 makes the next pass re-read every model-derived
        // value and re-register all four slots.
        if (55 == n) {
            this.model = (ItemViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(55);
            super.requestRebind();
            b = true;
        } else {
            b = false;
        }
        return b;
    }
}
