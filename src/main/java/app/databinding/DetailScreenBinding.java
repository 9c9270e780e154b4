/*
 * Binds a MenuViewModel to a detail screen: header and profile-name text, a profile avatar image,
 * the visibility of a signed-in view, a RecyclerView adapter and seven click targets. Each of the
 * four observable fields on the view model has a listener slot and a dirty bit. Setting the view
 * model sets 0x10 and invalidateAll sets 0x20, and executeBindings snapshots the bits and reads
 * and applies only the values whose mask matches. Clicks go through ClickHandler objects that call
 * onClick with a fixed id, which then calls the view model, so a click does nothing while no view
 * model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.di.BaseViewModel2;
import app.di.ItemAdapter;
import app.menu.MenuViewModel;
import app.text.StringTable;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import com.ixronia.vod.ui.view.profiles.ProfilesActivity;

public final class DetailScreenBinding extends BaseDetailBinding implements ClickHandler.ClickListener {
    /**
     * Bits: 0x1 profileName, 0x2 profileAvatar, 0x4 isSignedIn, 0x8 headerText, 0x10 view model
     * replaced, 0x20 full invalidation. Each value in executeBindings is tested against its own
     * bit plus 0x30, so a new view model or invalidateAll refreshes all of them.
     */
    public long dirtyFlags;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        (viewIdMap = new SparseIntArray()).put(2131427797, 13);
    }

    /**
     * Created once in the constructor and bound to the buttons only on a full invalidation. The
     * number in each field name does not follow its callback id, so check the id passed to each
     * ClickHandler before editing onClick.
     */
    @Nullable
    public final ClickHandler mCallback12;
    @Nullable
    public final ClickHandler mCallback13;
    @Nullable
    public final ClickHandler mCallback14;
    @Nullable
    public final ClickHandler mCallback15;
    @Nullable
    public final ClickHandler mCallback16;
    @Nullable
    public final ClickHandler mCallback17;
    @Nullable
    public final ClickHandler mCallback18;

    public DetailScreenBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Fourteen slots, of which slot 13 is the only one filled through viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, DetailScreenBinding.viewIdMap));
    }

    // Bindings are mapped once and handed over, so the super call can use them.
    private DetailScreenBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The slot order decides which view each base-class field receives; slot 0 is the
        // NestedScrollView root, and slot 13 is only cast locally.
        super(bindingComponent, root, (ConstraintLayout)bindings[2], (RecyclerView)bindings[6], (ImageView)bindings[3], (ImageView)bindings[1], (ImageView)bindings[10], (ImageView)bindings[9], (ImageView)bindings[5], (ImageView)bindings[7], (ImageView)bindings[8], (TextView)bindings[4], (TextView)bindings[12], (TextView)bindings[11]);
        final ImageView boundView13 = (ImageView)bindings[13];
        this.dirtyFlags = -1L;
        // Fails at construction when no binding component was given, because the click bindings in
        // executeBindings go through mBindingComponent.
        this.ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Clear the tags on the bound views now that their slots are taken.
        this.editButton.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.avatarImage.setTag((Object)null);
        this.playButton.setTag((Object)null);
        this.deleteButton.setTag((Object)null);
        this.watchButton.setTag((Object)null);
        this.signedInView.setTag((Object)null);
        this.shareButton.setTag((Object)null);
        this.profileButton.setTag((Object)null);
        ((NestedScrollView)bindings[0]).setTag((Object)null);
        this.profileNameText.setTag((Object)null);
        this.headerText.setTag((Object)null);
        this.favoriteButton.setTag((Object)null);
        this.setRootTag(root);
        // Each ClickHandler forwards its view's click to onClick with the id given here; for
        // example mCallback16 carries id 4 and is bound to profileButton, so that button lands in
        // case 4.
        this.mCallback16 = new ClickHandler(this, 4);
        this.mCallback14 = new ClickHandler(this, 2);
        this.mCallback17 = new ClickHandler(this, 6);
        this.mCallback15 = new ClickHandler(this, 3);
        this.mCallback12 = new ClickHandler(this, 1);
        this.mCallback18 = new ClickHandler(this, 7);
        this.mCallback13 = new ClickHandler(this, 5);
        this.invalidateAll();
    }

    /**
     * Dispatches by callback id to the current view model; when viewModel is null every case
     * breaks out and the click is dropped. Ids map to buttons as bound in executeBindings: 1 play,
     * 2 edit, 3 share, 4 profile, 5 watch, 6 delete, 7 favorite.
     */
    @Override
    public final void onClick(final int callbackId, final View view) {
        switch (callbackId) {
            default: {
                break;
            }
            case 7: {
                final MenuViewModel viewModel = this.viewModel;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    // Case 7 is the only one that calls a MenuViewModel method; the other cases
                    // use members reached through BaseViewModel2.
                    viewModel.openPrivacyPolicy();
                    return;
                }
                break;
            }
            case 6: {
                final BaseViewModel2 viewModel = this.viewModel;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    // Cases 3 to 6 differ only in the StringTable key whose string is posted as a
                    // title.
                    viewModel.postTitle(StringTable.lookup(-41134163784791L));
                    return;
                }
                break;
            }
            case 5: {
                final BaseViewModel2 viewModel = this.viewModel;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.postTitle(StringTable.lookup(-41439106462807L));
                    return;
                }
                break;
            }
            case 4: {
                final BaseViewModel2 viewModel = this.viewModel;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.postTitle(StringTable.lookup(-41297372542039L));
                    return;
                }
                break;
            }
            case 3: {
                final BaseViewModel2 viewModel = this.viewModel;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.postTitle(StringTable.lookup(-41606610187351L));
                    return;
                }
                break;
            }
            case 2: {
                final BaseViewModel2 viewModel = this.viewModel;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    // Opens ProfilesActivity, passing null as the second argument.
                    viewModel.startActivity(ProfilesActivity.class, null);
                    return;
                }
                break;
            }
            case 1: {
                final BaseViewModel2 viewModel = this.viewModel;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.events.loading.setValue(null);
                    return;
                }
                break;
            }
        }
    }

    /**
     * Sets bit 0x8 for a headerText change; only field id 0, the id ObservableField uses when its
     * value is set, counts.
     */
    public final boolean markHeaderTextDirty(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for isSignedIn, setting bit 0x4.
     */
    public final boolean markSignedInDirty(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for profileAvatar, setting bit 0x2.
     */
    public final boolean markProfileAvatarDirty(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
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
        final MenuViewModel viewModel = this.viewModel;
        String profileNameValue;
        ItemAdapter adapter;
        boolean signedIn;
        String headerTextValue;
        String profileAvatarUrl;
        // 0x3F is the union of every bit, so this block is skipped only when nothing is dirty, and
        // all values then take their defaults below.
        if ((dirtyFlags & 0x3FL) != 0L) {
            // 0x31 is profileName's own bit 0x1 plus 0x30. For example, with flags 0x1 only, the
            // name is reread here, while 0x1 & 0x32 is zero and the avatar is left untouched.
            if ((dirtyFlags & 0x31L) != 0L) {
                final ObservableField<String> profileName;
                if (viewModel != null) {
                    profileName = viewModel.profileName;
                } else {
                    profileName = null;
                }
                // Moves listener slot 0 onto the current view model's profileName, or onto null
                // without a view model, so a field belonging to a replaced view model no longer
                // marks this binding.
                this.updateRegistration(0, profileName);
                if (profileName != null) {
                    profileNameValue = profileName.get();
                } else {
                    profileNameValue = null;
                }
            } else {
                profileNameValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                final ObservableField<String> profileAvatar;
                if (viewModel != null) {
                    profileAvatar = viewModel.profileAvatar;
                } else {
                    profileAvatar = null;
                }
                this.updateRegistration(1, profileAvatar);
                if (profileAvatar != null) {
                    profileAvatarUrl = profileAvatar.get();
                } else {
                    profileAvatarUrl = null;
                }
            } else {
                profileAvatarUrl = null;
            }
            // The adapter is not observable, so it is read only when the view model is replaced or
            // everything is invalidated.
            adapter = (dirtyFlags & 0x30L) != 0L && viewModel != null ? viewModel.adapter : null;
            if ((dirtyFlags & 0x34L) != 0L) {
                final ObservableBoolean isSignedIn;
                if (viewModel != null) {
                    isSignedIn = viewModel.isSignedIn;
                } else {
                    isSignedIn = null;
                }
                this.updateRegistration(2, isSignedIn);
                // A missing view model or field reads as not signed in.
                if (isSignedIn != null) {
                    signedIn = isSignedIn.get();
                } else {
                    signedIn = false;
                }
            } else {
                signedIn = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                final ObservableField<String> headerText;
                if (viewModel != null) {
                    headerText = viewModel.headerText;
                } else {
                    headerText = null;
                }
                this.updateRegistration(3, headerText);
                if (headerText != null) {
                    headerTextValue = headerText.get();
                } else {
                    headerTextValue = null;
                }
            } else {
                headerTextValue = null;
            }
        } else {
            // These defaults never reach a view, because every apply step below uses the same mask
            // as its read step, and none of those masks can match when 0x3F did not.
            headerTextValue = null;
            profileNameValue = null;
            signedIn = false;
            adapter = null;
            profileAvatarUrl = null;
        }
        // Click bindings run only on a full invalidation. The ClickHandler objects never change,
        // so a new view model needs no rebinding here: each click reads this.viewModel at the
        // moment it happens.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.mBindingComponent.getViewBindings().bindOnClick(this.editButton, this.mCallback14);
            this.mBindingComponent.getViewBindings().bindOnClick(this.playButton, this.mCallback12);
            this.mBindingComponent.getViewBindings().bindOnClick(this.deleteButton, this.mCallback17);
            this.mBindingComponent.getViewBindings().bindOnClick(this.watchButton, this.mCallback13);
            this.mBindingComponent.getViewBindings().bindOnClick(this.shareButton, this.mCallback15);
            this.mBindingComponent.getViewBindings().bindOnClick(this.profileButton, this.mCallback16);
            this.mBindingComponent.getViewBindings().bindOnClick(this.favoriteButton, this.mCallback18);
        }
        if ((dirtyFlags & 0x30L) != 0x0L) {
            // adapter is null when the view model is null.
            BindingAdapters2.setNestedAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            ImageBindingAdapter.loadImage(this.avatarImage, profileAvatarUrl, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            BindingAdapters2.setVisibleIf(this.signedInView, signedIn, false);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.profileNameText, profileNameValue);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            TextViewBindingAdapter.setText(this.headerText, headerTextValue);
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
            // 0x20 alone passes every mask in executeBindings, so this one value selects a full
            // rebind that includes the click bindings.
            this.dirtyFlags = 32L;
        }
        super.requestRebind();
    }

    /**
     * Routes a change from each listener slot to its dirty bit: slot 0 profileName, 1
     * profileAvatar, 2 isSignedIn, 3 headerText, matching the updateRegistration calls in
     * executeBindings. Returning true tells the caller that a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                final ObservableField observableField = (ObservableField)object;
                return this.markHeaderTextDirty(fieldId);
            }
            case 2: {
                final ObservableBoolean observableBoolean = (ObservableBoolean)object;
                return this.markSignedInDirty(fieldId);
            }
            case 1: {
                final ObservableField observableField2 = (ObservableField)object;
                return this.markProfileAvatarDirty(fieldId);
            }
            case 0: {
                final ObservableField observableField3 = (ObservableField)object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts only variable id 55, and the cast throws for a value that is not a
        // MenuViewModel. Bit 0x10 makes every value be reread from the new model but leaves the
        // click bindings as they are.
        if (55 == variableId) {
            this.viewModel = (MenuViewModel)variable;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(55);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
