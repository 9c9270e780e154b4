/*
 * Binds a Profile to a profile card. The card background depends on whether the profile is the
 * selected one, a second card shows only for an editable profile, and the name text shows the
 * alias. setProfile or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings clears the bits and, if either was set, refreshes all three views together. No
 * observable fields are registered, so a change inside the same Profile object shows only after
 * setProfile or invalidateAll runs again.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import bindingadapters.BindingAdapters2;

import com.ixronia.vod.data.model.Profile;

public final class ProfileItemBindingImpl extends app.databinding.ProfileCardBinding2 {

    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // card_edit_image is found by id and goes to slot 4, the image passed to the superclass.
        viewsWithIds.put(app.R.id.card_edit_image, 4);
    }

    /**
     * Bit 0x1 means profile replaced and 0x2 means full refresh; the -1 start is overwritten by
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView cardView2;

    public ProfileItemBindingImpl(
            @NonNull View rootReference,
            @Nullable DataBindingComponent bindingComponent
    ) {
        this(bindingComponent, rootReference,
                ViewDataBinding.mapBindings(bindingComponent, rootReference, 5, null, viewsWithIds));
    }

    private ProfileItemBindingImpl(DataBindingComponent bindingComponent, View rootReference, Object[] bindings) {
        super(bindingComponent, rootReference, (CardView) bindings[1], (ImageView) bindings[4],
                (TextView) bindings[3]);
        cardView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        cardView2 = (CardView) bindings[2];
        cardView2.setTag(null);

        nameText.setTag(null);
        setRootTag(rootReference);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlagsTemp;
        synchronized (this) {
            mDirtyFlagsTemp = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Profile profile = this.mProfile;
        boolean isCurrent = false;
        String alias = null;
        boolean isEditable = false;
        Drawable bg = null;

        // Mask 3 is either bit. With a null profile the defaults stand: the not-selected
        // background, a hidden second card and null text.
        if ((mDirtyFlagsTemp & 3L) != 0) {
            if (profile != null) {
                isCurrent = profile.isSelectedProfile();
                alias = profile.alias;
                isEditable = profile.isEditableProfile();
            }

            if ((mDirtyFlagsTemp & 3L) != 0) {
                // 0x8 and 0x4 mark the selected and unselected branches in this pass only; they
                // are never stored back into mDirtyFlags.
                if (isCurrent) {
                    mDirtyFlagsTemp |= 0x8L;
                } else {
                    mDirtyFlagsTemp |= 0x4L;
                }
            }
            // Picks one of two drawables by isCurrent, loaded through the card's own context.
            bg = isCurrent ?
                    AppCompatResources.getDrawable(this.cardView.getContext(), 2131232006) :
                    AppCompatResources.getDrawable(this.cardView.getContext(), 2131230866);
        }
        if ((mDirtyFlagsTemp & 3L) != 0) {
            ViewBindingAdapter.setBackground(this.cardView, bg);
            BindingAdapters2.setVisibleIf(cardView2, isEditable, false);
            TextViewBindingAdapter.setText(this.nameText, alias);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Variable id 39 is routed through setProfile, so both paths set the same dirty bit; other
        // ids return false.
        if (39 == variableId) {
            setProfile((Profile) variableValue);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProfile(@Nullable Profile Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
}
