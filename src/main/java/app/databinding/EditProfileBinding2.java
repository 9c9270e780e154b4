/*
 * Keeps an edit-profile screen in step with an EditProfileViewModel and an EditProfileActivity.
 * Each observable field of the view model has a registration slot N, and a change to it sets dirty
 * bit 1 << N; replacing the model or the activity, or calling invalidateAll, sets a higher bit.
 * executeBindings takes and clears the flags under the lock, then re-reads and re-registers only
 * the fields whose bits are set. It writes each view under the same mask. Two inverse listeners
 * copy the name text and the switch state back into the model, and six ClickHandlers route clicks
 * through onClick.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.edit_profile.EditProfileActivity;

import bindingadapters.ClickBindingAdapter;
import bindingadapters.BindingAdapters2;
import callback.ClickHandler;
import app.profile.edit.EditProfileViewModel;
import app.ui.ImageBindingAdapter;

public final class EditProfileBinding2 extends EditProfileBinding implements ClickHandler.ClickListener {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Writes the edited name back into the view model
    public final InverseBindingListener userNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // profileState is read at each change, so text typed before a view model is set, or
            // while its name field is null, is dropped rather than stored.
            String text = TextViewBindingAdapter.getTextString(nameInput);
            EditProfileViewModel viewModel = profileState;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.name;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    // Writes the switch state back into the view model
    public final InverseBindingListener switchNotificationandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the switch's checked state changes. With no view model, or with a null
            // isKids field, the new state is dropped.
            boolean checked = notificationsSwitch.isChecked();
            EditProfileViewModel viewModel = profileState;
            if (viewModel != null) {
                ObservableBoolean field = viewModel.isKids;
                if (field != null) {
                    field.set(checked);
                }
            }
        }
    };
    // Bits 0-7: observable fields of the view model, 0x100: activity, 0x200: view model, 0x400: full rebind
    public long dirtyFlags;
    /**
     * Index 2 of the mapped views, held here rather than in the superclass. executeBindings gives
     * it nextCallback as its click listener and ties its visibility to isMasterToggle.
     */
    @NonNull
    public final LinearLayout containerLayout;
    /**
     * Each handler carries the id that onClick switches on: back 1, next 2, toggle 3, resend 4,
     * logout 5, submit 6. The views they attach to are set in the full-rebind block of
     * executeBindings.
     */
    @Nullable
    public final ClickHandler resendCallback;
    @Nullable
    public final ClickHandler backCallback;
    @Nullable
    public final ClickHandler logoutCallback;
    @Nullable
    public final ClickHandler nextCallback;
    @Nullable
    public final ClickHandler submitCallback;
    @Nullable
    public final ClickHandler toggleCallback;

    static {
        // Views found by id fill indexes 14 to 22 of the mapped array; index 18 from this table is
        // the RadioGroup passed to the superclass. Indexes 0 to 13 are the views the constructor
        // casts and untags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.contentLayout, 14);
        sViewsWithIds.put(2131428712, 15);
        sViewsWithIds.put(R.id.inner_container, 16);
        sViewsWithIds.put(R.id.first_label, 17);
        sViewsWithIds.put(R.id.language_group, 18);
        sViewsWithIds.put(2131427437, 19);
        sViewsWithIds.put(2131428737, 20);
        sViewsWithIds.put(R.id.container, 21);
        sViewsWithIds.put(R.id.last_label, 22);
    }

    public EditProfileBinding2(@NonNull View view2, @Nullable DataBindingComponent component) {
        // 23 is the array size: indexes 0 to 13 plus the nine id-mapped views.
        this(view2, component, ViewDataBinding.mapBindings(component, view2, 23, null, sViewsWithIds));
    }

    private EditProfileBinding2(View view2, DataBindingComponent component, Object[] objArr) {
        super(component, view2, (AppCompatImageView) objArr[1], (Button) objArr[12], (CardView) objArr[3], (ConstraintLayout) objArr[9], (EditText) objArr[6], (ImageView) objArr[4], (RadioGroup) objArr[18], (AppCompatRadioButton) objArr[8], (AppCompatRadioButton) objArr[7], (SwitchMaterial) objArr[10], (TextView) objArr[5], (TextView) objArr[13], (TextView) objArr[11]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 0x400.
        this.dirtyFlags = -1;
        // Fails fast when no DataBindingComponent is given, since executeBindings calls
        // mBindingComponent.getViewBindings() to attach click listeners.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Clears the binding tags that mapBindings used to find these views; the two radio buttons
        // get the tags "2" and "1" instead of null.
        this.backButton.setTag(null);
        this.submit.setTag(null);
        this.avatarCard.setTag(null);
        this.switchContainer.setTag(null);
        this.nameInput.setTag(null);
        this.avatarImage.setTag(null);
        ((ScrollView) objArr[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[2];
        this.containerLayout = linearLayout;
        linearLayout.setTag(null);
        this.maleRadio.setTag("2");
        this.femaleRadio.setTag("1");
        this.notificationsSwitch.setTag(null);
        this.textError.setTag(null);
        this.titleText.setTag(null);
        this.errorLabel.setTag(null);
        setRootTag(view2);
        this.resendCallback = new ClickHandler(this, 4);
        this.backCallback = new ClickHandler(this, 1);
        this.logoutCallback = new ClickHandler(this, 5);
        this.nextCallback = new ClickHandler(this, 2);
        this.submitCallback = new ClickHandler(this, 6);
        this.toggleCallback = new ClickHandler(this, 3);
        // Runs last, so the first rebind sees every callback and view field already assigned.
        invalidateAll();
    }

    /**
     * Dispatches by handler id, each tied to a view: 1 (backButton) calls activity.onBackPressed;
     * 2 (containerLayout) and 6 (titleText) call showDefaultDialog; 3 (avatarCard) and 4
     * (textError) call openAvatarPicker; 5 (submit) calls validateInput. Targets are read at click
     * time. A null activity or view model, or an id outside 1 to 6, makes the click do nothing.
     */
    @Override
    public final void onClick(int i, View view2) {
        EditProfileViewModel editProfileViewModel2;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i == 6 && (editProfileViewModel2 = this.profileState) != null) {
                                editProfileViewModel2.showDefaultDialog();
                            }
                        } else if (this.profileState != null) {
                            this.profileState.validateInput();
                        }
                    } else if (this.profileState != null) {
                        this.profileState.openAvatarPicker();
                    }
                } else if (this.profileState != null) {
                    this.profileState.openAvatarPicker();
                }
            } else if (this.profileState != null) {
                this.profileState.showDefaultDialog();
            }
        } else if (this.activity != null) {
            this.activity.onBackPressed();
        }
    }

    /**
     * Each on...Changed method below sets bit 1 << N for its registration slot N. Only
     * property id 0 counts; any other id returns false and leaves the flags untouched.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onLanguageChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onMasterToggleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onNameEditableChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onKidsChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onErrorMessageChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onAvatarImageChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Sets only bit 0x100, which no mask in executeBindings tests, so a new activity updates no
     * view; onClick reads it when a click arrives. Example: 0x100 & 0x6ff is 0.
     */
    @Override
    public final void setActivity(@Nullable EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings. Slot 0 (name) is handled
     * inline with bit 1, slots 1 to 7 go to the methods above, and any other slot returns false. A
     * true result makes the library schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId == 1) {
            return onTitleChanged(fieldId);
        }
        if (localFieldId == 2) {
            return onLanguageChanged(fieldId);
        }
        if (localFieldId == 3) {
            return onMasterToggleChanged(fieldId);
        }
        if (localFieldId == 4) {
            return onNameEditableChanged(fieldId);
        }
        if (localFieldId == 5) {
            return onKidsChanged(fieldId);
        }
        if (localFieldId == 6) {
            return onErrorMessageChanged(fieldId);
        }
        if (localFieldId != 7) {
            return false;
        }
        return onAvatarImageChanged(fieldId);
    }

    /**
     * Id 2 is the activity and id 55 the view model; other ids return false. Setting the view
     * model marks 0x200, which every field mask includes, so each field is re-read and
     * re-registered against the new model.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setActivity((EditProfileActivity) variable);
        } else if (55 != variableId) {
            return false;
        } else {
            this.profileState = (EditProfileViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-rebind
            // sets a fresh bit for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditProfileViewModel viewModel = this.profileState;
        String nameText;
        String titleText;
        boolean isArabic;
        boolean notArabic;
        boolean masterToggle;
        Drawable nameDrawable;
        boolean kids;
        String errorText;
        boolean errorEmpty;
        String avatarLabel;
        String avatarUrl;
        // 0x6ff is every field bit plus 0x200 and 0x400, leaving out only the activity bit 0x100.
        // Each field mask below is 0x600 plus its own bit, and the view writes at the end use the
        // same masks, so the null or false defaults from skipped branches never reach a view.
        // Example: the name changes, dirty is 1, and only the 0x601 branches run.
        if ((dirty & 0x6ffL) != 0) {
            if ((dirty & 0x601L) != 0) {
                ObservableField<String> observableField = viewModel != null ? viewModel.name : null;
                // Slot 0 here must match case 0 in onFieldChange. Re-registering on each pass
                // follows the field when the view model is swapped.
                updateRegistration(0, observableField);
                nameText = observableField != null ? observableField.get() : null;
            } else {
                nameText = null;
            }
            if ((dirty & 0x602L) != 0) {
                ObservableField<String> observableField2 = viewModel != null ? viewModel.title : null;
                updateRegistration(1, observableField2);
                titleText = observableField2 != null ? observableField2.get() : null;
            } else {
                titleText = null;
            }
            if ((dirty & 0x604L) != 0) {
                ObservableField<String> observableField3 = viewModel != null ? viewModel.language : null;
                updateRegistration(2, observableField3);
                String language = observableField3 != null ? observableField3.get() : null;
                // Only the exact string "ar" gives isArabic true; null or any other value gives
                // notArabic true. Example: "ar" checks maleRadio and unchecks femaleRadio.
                isArabic = language != null ? language.equals("ar") : false;
                notArabic = !isArabic;
            } else {
                isArabic = false;
                notArabic = false;
            }
            if ((dirty & 0x608L) != 0) {
                ObservableBoolean observableBoolean = viewModel != null ? viewModel.isMasterToggle : null;
                updateRegistration(3, observableBoolean);
                masterToggle = observableBoolean != null ? observableBoolean.get() : false;
            } else {
                masterToggle = false;
            }
            long nameDrawableDirty = dirty & 0x610L;
            if (nameDrawableDirty != 0) {
                ObservableBoolean observableBoolean2 = viewModel != null ? viewModel.nameEditable : null;
                updateRegistration(4, observableBoolean2);
                // A null view model or field counts as not editable: hideDrawable is true and
                // nameDrawable stays null.
                boolean hideDrawable = !(observableBoolean2 != null ? observableBoolean2.get() : false);
                if (nameDrawableDirty != 0) {
                    dirty |= hideDrawable ? 4096L : 2048L;
                }
                // The icon is loaded only when nameEditable is true. Otherwise null clears the end
                // drawable.
                nameDrawable = !hideDrawable ? AppCompatResources.getDrawable(this.nameInput.getContext(), 2131231236) : null;
            } else {
                nameDrawable = null;
            }
            if ((dirty & 0x620L) != 0) {
                ObservableBoolean observableBoolean3 = viewModel != null ? viewModel.isKids : null;
                updateRegistration(5, observableBoolean3);
                kids = observableBoolean3 != null ? observableBoolean3.get() : false;
            } else {
                kids = false;
            }
            if ((dirty & 0x640L) != 0) {
                ObservableField<String> observableField4 = viewModel != null ? viewModel.errorMessage : null;
                updateRegistration(6, observableField4);
                errorText = observableField4 != null ? observableField4.get() : null;
                // errorEmpty is true only for an empty non-null string: "" gives true, while null
                // or "Invalid" gives false.
                errorEmpty = errorText != null ? errorText.isEmpty() : false;
            } else {
                errorText = null;
                errorEmpty = false;
            }
            long avatarDirty = dirty & 0x680L;
            if (avatarDirty != 0) {
                ObservableField<String> observableField5 = viewModel != null ? viewModel.avatarImage : null;
                updateRegistration(7, observableField5);
                avatarUrl = observableField5 != null ? observableField5.get() : null;
                // The avatar follows the same rule: "" picks R.string.select_avatar, while null or
                // a non-empty URL picks R.string.edit_avatar. The string is read through
                // textError's resources because textError shows it.
                boolean avatarEmpty = avatarUrl != null ? avatarUrl.isEmpty() : false;
                if (avatarDirty != 0) {
                    dirty |= avatarEmpty ? 16384L : 8192L;
                }
                Resources resources = this.textError.getResources();
                avatarLabel = resources.getString(avatarEmpty ? R.string.select_avatar : R.string.edit_avatar);
            } else {
                avatarLabel = null;
                avatarUrl = null;
            }
        } else {
            // Reached when dirty is 0 or has no bit except 0x100. Every later mask then fails as
            // well, so these defaults are never applied.
            nameText = null;
            nameDrawable = null;
            isArabic = false;
            notArabic = false;
            titleText = null;
            masterToggle = false;
            errorText = null;
            errorEmpty = false;
            kids = false;
            avatarLabel = null;
            avatarUrl = null;
        }
        // Click listeners, the text watcher and the switch listener are installed only on a full
        // rebind, so partial rebinds after field changes leave them in place.
        if ((dirty & 0x400L) != 0) {
            mBindingComponent.getViewBindings().setClickListener(this.backButton, this.backCallback);
            mBindingComponent.getViewBindings().setClickListener(this.submit, this.logoutCallback);
            mBindingComponent.getViewBindings().setClickListener(this.avatarCard, this.toggleCallback);
            // The watcher calls userNameandroidTextAttrChanged after each edit, copying the text
            // into the view model's name field.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.userNameandroidTextAttrChanged);
            mBindingComponent.getViewBindings().setClickListener(this.containerLayout, this.nextCallback);
            CompoundButtonBindingAdapter.setListeners(this.notificationsSwitch, null, this.switchNotificationandroidCheckedAttrChanged);
            mBindingComponent.getViewBindings().setClickListener(this.textError, this.resendCallback);
            mBindingComponent.getViewBindings().setClickListener(this.titleText, this.submitCallback);
        }
        if ((dirty & 0x602L) != 0) {
            // The submit button's text comes from the view model's title field.
            TextViewBindingAdapter.setText(this.submit, titleText);
        }
        if ((dirty & 0x620L) != 0) {
            // isKids drives both switchContainer's visibility and the switch. The switch's inverse
            // listener writes back into isKids, keeping the two in step.
            BindingAdapters2.setVisibleIf(this.switchContainer, kids, false);
            CompoundButtonBindingAdapter.setChecked(this.notificationsSwitch, kids);
        }
        if ((dirty & 0x610L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.nameInput, nameDrawable);
        }
        if ((dirty & 0x601L) != 0) {
            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged. So when the user's own typing comes back through the name field, it does
            // not reset the view or loop.
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        if ((dirty & 0x680L) != 0) {
            // Image and label both come from the one avatarImage field, so they always refresh
            // together.
            ImageBindingAdapter.loadImage(this.avatarImage, avatarUrl, 0, 0, 2131231208, 0);
            TextViewBindingAdapter.setText(this.textError, avatarLabel);
        }
        if ((dirty & 0x608L) != 0) {
            // isMasterToggle decides containerLayout's visibility; a null view model or field
            // passes false.
            BindingAdapters2.setVisibleIf(this.containerLayout, masterToggle, false);
        }
        if ((dirty & 0x604L) != 0) {
            // Exactly one radio button gets true whenever this branch runs, since notArabic is the
            // negation of isArabic.
            CompoundButtonBindingAdapter.setChecked(this.maleRadio, isArabic);
            CompoundButtonBindingAdapter.setChecked(this.femaleRadio, notArabic);
        }
        if ((dirty & 0x640L) != 0) {
            // The message text is set even when empty. errorEmpty then decides the label's
            // visibility, and null leaves errorEmpty false.
            TextViewBindingAdapter.setText(this.errorLabel, errorText);
            BindingAdapters2.setInvisibleIf(this.errorLabel, errorEmpty, false, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask in executeBindings, so the next pass re-reads all fields
            // and reinstalls the listeners.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
