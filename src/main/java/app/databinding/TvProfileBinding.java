/*
 * Binds a layout to two variables: a TvAvatarsActivity that supplies a profile name and an avatar
 * URL, and an AvatarViewModel whose emptyState sets one view's visibility. setVariable routes ids
 * 2 and 55 to setActivity and setSelectedAvatar, which mark their bits and request a rebind.
 * onFieldChange marks a bit when a registered observable changes. executeBindings reads both
 * variables, re-registers the three observables and updates the icon image, the title text and
 * mboundView4's visibility. A click on mboundView1 calls the activity's onBackPressed. Dirty bits:
 * 0x1 emptyState, 0x2 profileName, 0x4 avatarUrl, 0x8 activity, 0x10 selectedAvatar, 0x20 full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.tv.avatarpicker.AvatarViewModel;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import bindingadapters.TextBindingAdapters;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.avatars.TvAvatarsActivity;
import app.ui.ImageBindingAdapter;
import callback.ClickHandler;

public final class TvProfileBinding extends AvatarsBinding implements ClickHandler.ClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so bindings are pending until the first pass; the constructor's invalidateAll
     * narrows the mask to 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    private final AppCompatTextView mboundView2;
    @Nullable
    public final ClickHandler mCallback27;

    static {
        // Five views are looked up by id into slots 5 to 9. Slots 0 to 4 are tagged views, which
        // gives mapBindings 10 slots.
        sViewsWithIds.put(2131427690, 5);
        sViewsWithIds.put(2131428159, 6);
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(2131428724, 8);
        sViewsWithIds.put(R.id.inner_frame, 9);
    }

    public TvProfileBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private TvProfileBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (FrameLayout) bindings[4]);
        final ConstraintLayout root2 = ((ConstraintLayout) bindings[5]);
        final LinearLayout linearLayout0 = ((LinearLayout) bindings[6]);
        final FrameLayout frameLayout0 = ((FrameLayout) bindings[9]);
        final AppCompatTextView appCompatTextView0 = ((AppCompatTextView) bindings[7]);
        final AppCompatTextView appCompatTextView1 = ((AppCompatTextView) bindings[8]);
        // Throws now if no DataBindingComponent was supplied, since executeBindings uses
        // mBindingComponent to attach the click handler.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.icon.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((AppCompatTextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView4.setTag(null);
        // title is assigned the same slot-2 view as mboundView2, so both fields refer to one
        // AppCompatTextView.
        this.title = ((AppCompatTextView) bindings[2]);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 takes the activity and id 55 the selected avatar; any other id returns false. The
        // casts throw ClassCastException for a variable of the wrong type.
        if (2 == variableId) {
            setActivity((TvAvatarsActivity) variable);
        } else {
            if (55 != variableId) {
                return false;
            }
            setSelectedAvatar((AvatarViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setActivity(@Nullable TvAvatarsActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 0x8 reruns both activity-derived blocks: mask 0x2a for the name and 0x2c for the
            // avatar URL.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setSelectedAvatar(@Nullable AvatarViewModel selectedAvatar) {
        this.selectedAvatar = selectedAvatar;
        synchronized (this) {
            // Example: a new avatar alone leaves mDirtyFlags at 0x10. 0x10 & 0x2e is zero, so the
            // name and image are skipped, and only mboundView4's visibility is re-evaluated
            // through mask 0x31.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow updateRegistration in executeBindings: 0 is selectedAvatar.emptyState, 1 is
        // activity.profileName and 2 is activity.avatarUrl. Only fieldId 0, the whole-value change
        // that set() reports, marks a bit and schedules a rebind.
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean emptyState = (ObservableBoolean) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                ObservableField<?> profileName = (ObservableField<?>) object;
                return onProfileNameChanged(fieldId);
            }
            case 2 : {
                ObservableField<?> avatarUrl = (ObservableField<?>) object;
                return onAvatarUrlChanged(fieldId);
            }
        }
        return false;
    }

    /**
     * Bit 0x2 reruns only the name block, which rewrites title's text.
     */
    public final boolean onProfileNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 reruns only the avatar URL block, which reloads the icon image.
     */
    public final boolean onAvatarUrlChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int _id, View callbackArg) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        ComponentActivity activity = this.activity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onBackPressed();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes reported while the views
        // update set new bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean emptyStateGetInverse = false;
        TvAvatarsActivity activity = this.activity;
        AvatarViewModel selectedAvatar = this.selectedAvatar;
        String avatarUrlGet = null;
        String profileNameGet = null;
        ObservableBoolean emptyState = null;

        // 0x2e gathers every bit that can change an activity-derived value, so a pass with only
        // 0x1 or 0x10 skips both activity blocks.
        if ((dirtyFlags & 0x2eL) != 0) {

            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> profileName = null;
                if (activity != null) {
                    // read activity.profileName
                    profileName = activity.profileName;
                }

                // Moves local field 1 to the current activity's profileName, or drops the old
                // registration when activity is null.
                updateRegistration(1, profileName);

                if (profileName != null) {
                    // read activity.profileName.get()
                    profileNameGet = profileName.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField<String> avatarUrl = null;
                if (activity != null) {
                    // read activity.avatarUrl
                    avatarUrl = activity.avatarUrl;
                }

                updateRegistration(2, avatarUrl);

                if (avatarUrl != null) {
                    // read activity.avatarUrl.get()
                    avatarUrlGet = avatarUrl.get();
                }
            }
        }
        // Computed outside the activity block because emptyState comes from selectedAvatar. The
        // same masked value guards the visibility update below.
        long emptyStateDirtyFlags = dirtyFlags & 0x31L;
        if (emptyStateDirtyFlags != 0) {
            if (selectedAvatar != null) {
                // read selectedAvatar.emptyState
                emptyState = selectedAvatar.emptyState;
            }

            // A null selectedAvatar or null emptyState makes emptyStateGetInverse true; emptyState
            // true makes it false.
            updateRegistration(0, emptyState);

            // read !selectedAvatar.emptyState.get()
            emptyStateGetInverse = !(emptyState != null ? emptyState.get() : false);
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {
            // avatarUrlGet is null when activity or its avatarUrl is null, and that null is still
            // passed to loadImage.
            ImageBindingAdapter.loadImage(this.icon, avatarUrlGet, 0, 0, 2131231165, 0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The styling and the click handler depend on no variable, so they are applied only on
            // a full rebind.
            TextBindingAdapters.setDefaultStyle(this.mboundView1);
            mBindingComponent.getViewBindings().setOnClick(this.mboundView1, mCallback27);
        }
        if (emptyStateDirtyFlags != 0) {
            BindingAdapters2.setVisibleIf(this.mboundView4, emptyStateGetInverse, false);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // A null activity or null profileName leaves profileNameGet null, which is passed to
            // setText as it is.
            TextViewBindingAdapter.setText(this.title, profileNameGet);
        }
    }
}
