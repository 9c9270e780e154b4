/*
 * Binds an ItemViewModel, held in the local name profile, to a small card. The image loads
 * imageUrl, and the text shows title and is visible when imageUrl is null or empty. The left and
 * right image buttons both load the poster mark image, and at most one of them is visible,
 * depending on the mark's is_vertical. imageUrl and title are LiveData watched in slots 0 and 1.
 * setVariable and their changes set bits in mDirtyFlags (0x1 imageUrl, 0x2 title, 0x4 view model,
 * 0x8 full pass) and request a rebind. executeBindings takes the bits, adds higher bits to its
 * local copy to record which null branches were taken, and applies only the groups whose masks
 * match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;
import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

public final class HorizontalSmallItemLayoutBinding extends ProfileHeaderBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the card has an id-only entry, in slot 5; slots 0 to 4 are the root and the four
        // bound views cast below.
        sViewsWithIds.put(R.id.card, 5);
    }

    public HorizontalSmallItemLayoutBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private HorizontalSmallItemLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
            ,(ImageView) bindings[1]
            ,(AppCompatImageView) bindings[3]
            ,(AppCompatImageView) bindings[4]
            ,(TextView) bindings[2]
        );
        // initialize components
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.text.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is taken: it sets the model inline, raises 0x4 and requests a
        // rebind. Any other id returns false.
        if (55 == variableId) {
            this.mViewModel = (ItemViewModel) variable;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in masks 0xc, 0xd and 0xe, so the first pass fills every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Marks the bindings that depend on an observable field as dirty when it changes.
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
            // Slot 0 is imageUrl and slot 1 is title, as registered in executeBindings; only
            // fieldId 0 marks a bit.
            switch(localFieldId) {
                case 0 : {
                    // profile.imageUrl
                    boolean localProfileImageUrlDirty = false;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            localProfileImageUrlDirty = true;
                        }
                    }
                    return localProfileImageUrlDirty;
                }
                case 1 :
                    return onChangeProfileTitle(fieldId);

        }
        return false;
    }
    // profile.title
    public final boolean onChangeProfileTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Taking and clearing under the lock lets a LiveData change during this pass schedule
            // a fresh pass.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }

        // profile
        ItemViewModel profile = this.mViewModel;
        // label is shown when profile.imageUrl is null or empty
        boolean showLabel = true;
        // profile.item.posterMark
        PosterMark profileItemPosterMark = null;
        // profile.item.posterMark != null
        boolean profileItemPosterMarkJavaLangObjectNull = false;
        // profile.imageUrl.getValue() == null
        boolean profileImageUrlGetJavaLangObjectNull = false;
        // profile.title.getValue()
        String profileTitleGet = null;
        // profile.imageUrl.getValue()
        String profileImageUrlGet = null;
        // profile.item.posterMark.image
        String profileItemPosterMarkImage = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc is view model or full pass. The poster mark is a plain field, so it is
            // re-read only then and not on LiveData changes.
            if ((dirtyFlags & 0xcL) != 0) {
                // profile.item
                Item profileItem = null;
                if (profile != null) {
                    profileItem = profile.item;
                }
                if (profileItem != null) {
                    profileItemPosterMark = profileItem.posterMark;
                }
                profileItemPosterMarkImage = profileItemPosterMark != null ? profileItemPosterMark.image : null;
                profileItemPosterMarkJavaLangObjectNull = profileItemPosterMark != null;
                if (profileItemPosterMarkJavaLangObjectNull) {
                    // These bits go only into the local copy. 0x20 and 0x200 make the is_vertical
                    // step below read the mark, so with no mark both visibility flags stay false.
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // profile.imageUrl
                LiveData<String> profileImageUrl = null;
                if (profile != null) {
                    profileImageUrl = profile.imageUrl;
                }
                // Registering the LiveData lets its changes reach onFieldChange, which for
                // LiveData needs a lifecycle owner on the binding. A null source unregisters any
                // earlier one.
                updateLiveDataRegistration(0, profileImageUrl);
                if (profileImageUrl != null) {
                    profileImageUrlGet = profileImageUrl.getValue();
                }
                profileImageUrlGetJavaLangObjectNull = profileImageUrlGet == null;
                if (profileImageUrlGetJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // profile.title
                LiveData<String> profileTitle = null;
                if (profile != null) {
                    profileTitle = profile.title;
                }
                updateLiveDataRegistration(1, profileTitle);
                if (profileTitle != null) {
                    profileTitleGet = profileTitle.getValue();
                }
            }
        }

        // profile.imageUrl.empty
        boolean profileImageUrlGetEmpty = ((dirtyFlags & 0x40L) != 0 && profileImageUrlGet != null) ? profileImageUrlGet.isEmpty() : false;
        // profile.item.posterMark.is_vertical
        boolean profileItemPosterMarkIs_vertical;
        // !profile.item.posterMark.is_vertical
        boolean profileItemPosterMarkIs_verticalNot;
        // safeUnbox turns a null is_vertical into false. For example, a mark with is_vertical true
        // sets 0x220, giving is_vertical true and its negation false, so rightButton is shown and
        // leftButton hidden; is_vertical false gives the reverse.
        if ((dirtyFlags & 0x220L) != 0) {
            profileItemPosterMarkIs_vertical = ViewDataBinding.safeUnbox(profileItemPosterMark != null ? profileItemPosterMark.is_vertical : null);
            if ((dirtyFlags & 0x200L) != 0) {
                profileItemPosterMarkIs_verticalNot = !profileItemPosterMarkIs_vertical;
            }
            else {
                profileItemPosterMarkIs_verticalNot = false;
            }
        }
        else {
            profileItemPosterMarkIs_vertical = false;
            profileItemPosterMarkIs_verticalNot = false;
        }
        // With no poster mark both flags are forced false, so both buttons are hidden.
        if ((dirtyFlags & 0xcL) != 0) {
            if (!profileItemPosterMarkJavaLangObjectNull) {
                profileItemPosterMarkIs_vertical = false;
                profileItemPosterMarkIs_verticalNot = false;
            }
        }
        else {
            profileItemPosterMarkIs_vertical = false;
            profileItemPosterMarkIs_verticalNot = false;
        }
        // showLabel starts true and stays true when imageUrl is null. For a non-null value it
        // takes isEmpty, so an empty value shows the label and any other text hides it.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!profileImageUrlGetJavaLangObjectNull) {
                showLabel = profileImageUrlGetEmpty;
            }
        }
        else {
            showLabel = false;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Image and label visibility change together under mask 0xd, so an imageUrl change
            // updates both.
            ImageBindingAdapter.setImageUrl(this.image, profileImageUrlGet, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.text, showLabel, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both buttons load the same mark image; only the is_vertical flags decide which one
            // is visible.
            ImageBindingAdapter.setImageUrl(this.leftButton, profileItemPosterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.leftButton, profileItemPosterMarkIs_verticalNot, false);
            ImageBindingAdapter.setImageUrl(this.rightButton, profileItemPosterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.rightButton, profileItemPosterMarkIs_vertical, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.text, profileTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
