/*
 * Binds the profile-edit screen to its view model: observable fields on the model drive the save
 * button text, the name input, the error drawable and message, the kids switch, the language radio
 * buttons and the avatar image. Edits in the name input and the kids switch are written back to
 * the model. Each observable is registered in a numbered slot, and a change calls onFieldChange,
 * which sets that slot's dirty bit. executeBindings then reads the dirty bits, fetches only the
 * values whose bits are set and updates just the matching views, before running the included
 * switch layout's own bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.profile.edit2.ProfileEditViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import com.ixronia.vod.R;

public final class ProfileEditBinding extends SettingsBinding2 implements ClickHandler.ClickListener {
    /**
     * Describes one layout include: 17 slots in all, with the switch-with-text layout placed
     * inside the view at slot 5 and stored at slot 11.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Views located by id into slots 12 to 16; the language group in slot 16 is handed to the
     * superclass, and the others are only looked up.
     */
    @Nullable
    public static final SparseIntArray sViewIds;
    /**
     * Reverse binding for the name input: copies the current text into the model's name field, and
     * does nothing while the view model or its name field is null. Setting the field fires a
     * change on slot 0, which marks bit 1 and rebinds the text into the input.
     */
    public final InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProfileEditBinding.this.inputField);
            ProfileEditViewModel currentViewModel = ProfileEditBinding.this.viewModel;
            boolean hasField = true;
            if ((currentViewModel != null ? 1 : 0) != 0) {
                ObservableField<String> observableField = currentViewModel.name;
                if ((observableField == null ? 0 : 1) == 0) {
                    hasField = false;
                }
                if (hasField) {
                    observableField.set(text);
                }
            }
        }
    };
    /**
     * Reverse binding for the second switch: writes its checked state into the model's kids flag
     * under the same null checks.
     */
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean isChecked = ProfileEditBinding.this.secondSwitch.isChecked();
            ProfileEditViewModel currentViewModel = ProfileEditBinding.this.viewModel;
            boolean hasField = true;
            if ((currentViewModel != null ? 1 : 0) != 0) {
                ObservableBoolean observableBoolean = currentViewModel.isKids;
                if ((observableBoolean == null ? 0 : 1) == 0) {
                    hasField = false;
                }
                if (hasField) {
                    observableBoolean.set(isChecked);
                }
            }
        }
    };
    /**
     * Starts at -1 so everything counts as pending until invalidateAll sets the full-rebind bit
     * 256.
     */
    public long dirtyFlags = -1;
    @Nullable
    public final ClickHandler callback;

    static {
        sIncludes.setIncludes(5, new String[]{"item_switch_with_text"}, new int[]{11}, new int[]{R.layout.item_switch_with_text});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.header_label, 12);
        sViewIds.put(R.id.inner_container, 13);
        sViewIds.put(R.id.last_label, 14);
        sViewIds.put(R.id.first_label, 15);
        sViewIds.put(R.id.language_group, 16);
    }

    public ProfileEditBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree once and fills the 17-slot array from layout
        // tags, the id map and the include description.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewIds));
    }

    // Maps the layout's views only once and hands them to the superclass.
    private ProfileEditBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (Button) bindings[10],
                (CardView) bindings[1],
                (ConstraintLayout) bindings[5],
                (EditText) bindings[4],
                (ToggleSwitchBinding) bindings[11],
                (ImageView) bindings[2],
                (RadioGroup) bindings[16],
                (AppCompatRadioButton) bindings[9],
                (AppCompatRadioButton) bindings[8],
                null,
                (SwitchMaterial) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[7]);
        // Fails early if the binding component does not supply ClickBindingAdapter, because
        // executeBindings calls it through mBindingComponent to attach the click handler.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Layout tags that mapBindings used to find views are cleared now that the views are
        // mapped.
        this.saveButton.setTag(null);
        this.cardContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        // Registers the included switch layout as a child binding so it is rebound together with
        // this one.
        setContainedBinding(this.ageAndMarksInclude);
        this.iconImage.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // These two radio buttons get fixed tag values instead of having their tags cleared.
        this.radioButton3.setTag("2");
        this.radioButton5.setTag("1");
        this.secondSwitch.setTag(null);
        this.titleText.setTag(null);
        this.txtLogoutPrompt.setTag(null);
        setRootTag(view);
        // Must exist before the first executeBindings, which attaches it to the card container.
        this.callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ProfileEditViewModel profileEditViewModel = this.viewModel;
        if ((profileEditViewModel != null ? 1 : 0) != 0) {
            profileEditViewModel.openAvatarPicker();
        }
    }

    /**
     * Slot 2's handler: only a whole-value change (field id 0) sets bit 4; any other property id
     * is reported as unhandled.
     */
    public final boolean onIncludeChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, the model's error flag: a whole-value change sets bit 8, which reselects the input's
     * end drawable.
     */
    public final boolean onEnabledChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 6, the avatar image field: sets bit 64, which refreshes the avatar image and its label.
     */
    public final boolean onErrorChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 1, the title field: sets bit 2, which refreshes the save button's text.
     */
    public final boolean onHintChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Take the pending dirty flags and clear them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileEditViewModel profileEditViewModel = this.viewModel;
        String nameText;
        String titleValue;
        boolean isArabic;
        boolean isNotArabic;
        Drawable drawable;
        boolean isKids;
        String errorMessage;
        boolean errorEmpty;
        String labelText;
        String avatarUrl;
        // 507 is the sum of bits 1, 2, 8, 16, 32, 64, 128 and 256; when none of them is set, no
        // model value is read and every local keeps its empty default.
        if ((507 & flags) != 0) {
            // Each group tests its own bit together with 128 (view model replaced) and 256 (full
            // rebind). For example, 385 is 1 + 128 + 256, so the name is reread when the name
            // field changed or when either of the other two events happened.
            if ((flags & 385) != 0) {
                ObservableField<String> nameField = profileEditViewModel != null ? profileEditViewModel.name : null;
                // Registering on every read moves slot 0's listener to the current model's field,
                // or drops it when that field is null.
                updateRegistration(0, nameField);
                if (nameField != null) {
                    nameText = nameField.get();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
            if ((flags & 386) != 0) {
                ObservableField<String> titleField = profileEditViewModel != null ? profileEditViewModel.title : null;
                updateRegistration(1, titleField);
                if (titleField != null) {
                    titleValue = titleField.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // The language value is read directly and never registered, so the radio buttons
            // follow it only when bit 128 or 256 is set. A value of "ar" checks radioButton3 and
            // unchecks radioButton5; any other value does the opposite.
            if ((flags & 384) != 0) {
                if (profileEditViewModel != null) {
                    isArabic = profileEditViewModel.language.get().equals("ar");
                } else {
                    isArabic = false;
                }
                isNotArabic = !isArabic;
            } else {
                isArabic = false;
                isNotArabic = false;
            }
            long errorFlags = flags & 392;
            if (errorFlags != 0) {
                ObservableBoolean hasErrorField = profileEditViewModel != null ? profileEditViewModel.hasError : null;
                updateRegistration(3, hasErrorField);
                // A null error field counts as no error.
                boolean noError = !(hasErrorField != null ? hasErrorField.get() : false);
                if (errorFlags != 0) {
                    if (noError) {
                        flags |= 1024;
                    } else {
                        flags |= 512;
                    }
                }
                if (!noError) {
                    // The input gets an end drawable only while the error flag is true; otherwise
                    // null removes it.
                    drawable = AppCompatResources.getDrawable(this.inputField.getContext(), 2131231236);
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
            if ((flags & 400) != 0) {
                ObservableBoolean isKidsField = profileEditViewModel != null ? profileEditViewModel.isKids : null;
                updateRegistration(4, isKidsField);
                if (isKidsField != null) {
                    isKids = isKidsField.get();
                } else {
                    isKids = false;
                }
            } else {
                isKids = false;
            }
            if ((flags & 416) != 0) {
                ObservableField<String> errorMessageField = profileEditViewModel != null ? profileEditViewModel.errorMessage : null;
                updateRegistration(5, errorMessageField);
                if (errorMessageField != null) {
                    errorMessage = errorMessageField.get();
                } else {
                    errorMessage = null;
                }
                // A null message leaves errorEmpty false, so only an empty string makes it true.
                if (errorMessage != null) {
                    errorEmpty = errorMessage.isEmpty();
                } else {
                    errorEmpty = false;
                }
            } else {
                errorMessage = null;
                errorEmpty = false;
            }
            long avatarFlags = flags & 448;
            if (avatarFlags != 0) {
                ObservableField<String> avatarField = profileEditViewModel != null ? profileEditViewModel.avatarImage : null;
                updateRegistration(6, avatarField);
                if (avatarField != null) {
                    avatarUrl = avatarField.get();
                } else {
                    avatarUrl = null;
                }
                // Null counts as not empty: an empty URL chooses the select-avatar label, while
                // null or any non-empty URL chooses the edit-avatar label.
                boolean avatarEmpty = avatarUrl != null ? avatarUrl.isEmpty() : false;
                if (avatarFlags != 0) {
                    flags = avatarEmpty ? flags | 4096 : flags | 2048;
                }
                Resources resources = this.titleText.getResources();
                if (avatarEmpty) {
                    labelText = resources.getString(R.string.select_avatar);
                } else {
                    labelText = resources.getString(R.string.edit_avatar);
                }
            } else {
                labelText = null;
                avatarUrl = null;
            }
        } else {
            nameText = null;
            drawable = null;
            titleValue = null;
            isKids = false;
            isArabic = false;
            isNotArabic = false;
            errorMessage = null;
            errorEmpty = false;
            labelText = null;
            avatarUrl = null;
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // touched only when its inputs may have changed.
        if ((flags & 386) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, titleValue);
        }
        // The click handler and the input listeners are attached only on a full rebind, not on
        // every model change.
        if ((256 & flags) != 0) {
            this.mBindingComponent.getViewBindings().setClickHandler(this.cardContainer, this.callback);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.editTextListener);
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch, null, this.checkedListener);
        }
        if ((flags & 392) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.inputField, drawable);
        }
        if ((flags & 385) != 0) {
            TextViewBindingAdapter.setText(this.inputField, nameText);
        }
        if ((384 & flags) != 0) {
            // The included layout receives the whole view model and evaluates its own expressions
            // when executeBindingsOn runs below.
            this.ageAndMarksInclude.setSettingsItem(profileEditViewModel);
            CompoundButtonBindingAdapter.setChecked(this.radioButton3, isArabic);
            CompoundButtonBindingAdapter.setChecked(this.radioButton5, isNotArabic);
        }
        if ((448 & flags) != 0) {
            ImageBindingAdapter.loadImage(this.iconImage, avatarUrl, 0, 0, 2131231208, 0);
            TextViewBindingAdapter.setText(this.titleText, labelText);
        }
        if ((400 & flags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, isKids);
        }
        if ((416 & flags) != 0) {
            TextViewBindingAdapter.setText(this.txtLogoutPrompt, errorMessage);
            BindingAdapters2.setInvisibleIf(this.txtLogoutPrompt, errorEmpty, false, null);
        }
        // Runs last so the include works with the view model it was just given.
        executeBindingsOn(this.ageAndMarksInclude);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings drives it.
        if (this.ageAndMarksInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onSummaryChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 256 alone makes every group's mask match, since each
            // one includes 256.
            this.dirtyFlags = 256;
        }
        this.ageAndMarksInclude.invalidateAll();
        requestRebind();
    }

    public final boolean onSelectedChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Dispatches by registration slot; only slot 0 is handled inline, where it sets bit 1 for the
     * name field. An unknown slot returns false and leaves the binding clean.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return changed;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                changed = true;
                return changed;
            case 1:
                return onHintChanged(fieldId);
            case 2:
                return onIncludeChanged(fieldId);
            case 3:
                return onEnabledChanged(fieldId);
            case 4:
                return onSelectedChanged(fieldId);
            case 5:
                return onSummaryChanged(fieldId);
            case 6:
                return onErrorChanged(fieldId);
            default:
                return false;
        }
    }

    @Override // app.databinding.SettingsBinding2, androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.ageAndMarksInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 55, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (55 != variableId) {
            return false;
        }
        this.viewModel = (ProfileEditViewModel) variable;
        synchronized (this) {
            // Bit 128 makes every value group reread the new model and move its registrations to
            // it.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
        return true;
    }
}
