/*
 * Binds an item view model to a poster card. The poster image and title follow the view model's
 * image-URL and title LiveData, while the play and favorite buttons take their image and
 * visibility from the item's poster mark. Setting the variable, a LiveData change or invalidateAll
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views their bits name. Bits 0x1, 0x2, 0x4 and
 * 0x8 mean image URL changed, title changed, view model replaced and full refresh.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;

public final class ItemPosterBindingImpl extends app.databinding.ItemPosterBinding2 {

    /**
     * Layout ids of views found by id rather than by binding tag; itemPoster goes to slot 5 of the
     * array that mapBindings returns.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(app.R.id.itemPoster, 5);
    }

    /**
     * Pending-change bits; the field starts with all bits set, but the constructor's invalidateAll
     * replaces that with the full-refresh bit 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemPosterBindingImpl(
            @NonNull View rootReference,
            @Nullable DataBindingComponent bindingComponent
    ) {
        // Six slots: the root at 0, the bound views at 1 to 4, and the id-mapped card at 5.
        this(bindingComponent, rootReference,
                ViewDataBinding.mapBindings(bindingComponent, rootReference, 6, null, viewsWithIds));
    }

    private ItemPosterBindingImpl(DataBindingComponent bindingComponent, View rootReference, Object[] bindings) {
        super(bindingComponent, rootReference, (ImageView) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4], (TextView) bindings[2]);
        CardView itemPoster = (CardView) bindings[5];

        posterImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        playButton.setTag(null);
        favoriteButton.setTag(null);
        titleText.setTag(null);
        setRootTag(rootReference);
        // Marks everything dirty and schedules the first executeBindings, so all views get their
        // initial values.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlagsTemp;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits for the next pass instead of being lost.
            mDirtyFlagsTemp = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ItemViewModel viewModel = this.mItemViewModel;

        String title = null;
        String imageUrl = null;
        boolean imageUrlNull = false;
        PosterMark posterMark = null;
        boolean posterNull = false;
        String markUrl = null;

        if ((mDirtyFlagsTemp & 0xfL) != 0) {
            // 0xc means view model replaced or full refresh. These are the only cases that re-read
            // the poster mark, since it comes from a plain field and is not observed.
            if ((mDirtyFlagsTemp & 0xcL) != 0) {
                Item item = null;
                if (viewModel != null) {
                    item = viewModel.item;
                }
                if (item != null) {
                    posterMark = item.posterMark;
                }

                if (posterMark != null) {
                    markUrl = posterMark.image;
                }

                // posterNull is true when a poster mark exists. Bits 0x20 and 0x200 record that
                // case and 0x10 and 0x100 the absent case, for the visibility step below; they
                // live only in the local copy.
                posterNull = (posterMark != null);
                if ((mDirtyFlagsTemp & 0xcL) != 0) {
                    if (posterNull) {
                        mDirtyFlagsTemp |= 0x20L;
                        mDirtyFlagsTemp |= 0x200L;
                    } else {
                        mDirtyFlagsTemp |= 0x10L;
                        mDirtyFlagsTemp |= 0x100L;
                    }
                }
            }
            // 0xd adds the image-URL bit 0x1 to the view-model and full-refresh bits.
            if ((mDirtyFlagsTemp & 0xdL) != 0) {
                LiveData<String> imageUrlLiveData = null;
                if (viewModel != null) {
                    imageUrlLiveData = viewModel.imageUrl;
                }
                // Registers slot 0 on the current LiveData, replacing any earlier one, so its
                // later changes reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, imageUrlLiveData);

                if (imageUrlLiveData != null) {
                    imageUrl = imageUrlLiveData.getValue();
                }

                // 0x80 marks a null URL and 0x40 a present one; the empty-URL check below relies
                // on 0x40.
                imageUrlNull = (imageUrl == null);
                if ((mDirtyFlagsTemp & 0xdL) != 0) {
                    if (imageUrlNull) {
                        mDirtyFlagsTemp |= 0x80L;
                    } else {
                        mDirtyFlagsTemp |= 0x40L;
                    }
                }
            }

            if ((mDirtyFlagsTemp & 0xeL) != 0) {
                LiveData<String> titleLiveData = null;
                if (viewModel != null) {
                    titleLiveData = viewModel.title;
                }
                updateLiveDataRegistration(1, titleLiveData);

                if (titleLiveData != null) {
                    title = titleLiveData.getValue();
                }
            }
        }

        // Percibimos si imageUrl esta vacio
        boolean emptyImageUrl = (mDirtyFlagsTemp & 0x40L) != 0 && imageUrl != null && imageUrl.isEmpty();

        // Visibility calculations for play and favorite buttons
        boolean isVerticalPoster = false;
        boolean isPlayVisible = false;
        boolean isFavoriteVisible = false;

        // is_vertical is read only when a poster mark exists, and safeUnbox turns a null flag into
        // false. A mark with is_vertical true hides play and shows favorite. A mark with
        // is_vertical false shows play and hides favorite, and no mark hides both.
        if ((mDirtyFlagsTemp & 0x220L) != 0) {
            isVerticalPoster = ViewDataBinding.safeUnbox((posterMark != null) ? posterMark.is_vertical : null);
            if ((mDirtyFlagsTemp & 0x200L) != 0) {
                isPlayVisible = !isVerticalPoster;
            }
        }

        // Aplicamos visibilidad a los botones
        if ((mDirtyFlagsTemp & 0xcL) != 0) {
            if (posterNull) {
                isFavoriteVisible = isVerticalPoster;
            } else {
                isPlayVisible = false;
            }
        } else {
            isPlayVisible = false;
        }

        // Calculamos la visibilidad del titulo
        boolean isTitleVisible = false;

        if ((mDirtyFlagsTemp & 0xdL) != 0) {
            // The title shows only when there is no usable poster image: it is visible for an
            // imageUrl of null or "" and hidden for any other string.
            isTitleVisible = imageUrlNull || emptyImageUrl;
        }

        if ((mDirtyFlagsTemp & 0xdL) != 0) {
            ImageBindingAdapter.loadImage(this.posterImage, imageUrl, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.titleText, isTitleVisible, false);
        }

        if ((mDirtyFlagsTemp & 0xcL) != 0) {
            // Both buttons load the same poster-mark image and differ only in which visibility
            // flag they get.
            ImageBindingAdapter.loadImage(this.playButton, markUrl, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.playButton, isPlayVisible, false);
            ImageBindingAdapter.loadImage(this.favoriteButton, markUrl, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.favoriteButton, isFavoriteVisible, false);
        }
        if ((mDirtyFlagsTemp & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 rather than ORing it in, since a full refresh already covers every
            // narrower change.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the image URL and 1
        // is the title. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0: {
                MutableLiveData<String> typedObject = (MutableLiveData<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1:
                MutableLiveData<String> typedObject2 = (MutableLiveData<String>) object;
                return onChangeViewModelLabel(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Variable id 55 is the item view model; any other id returns false, so the caller knows
        // it was not handled.
        if (55 == variableId) {
            mItemViewModel = (ItemViewModel) variableValue;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
