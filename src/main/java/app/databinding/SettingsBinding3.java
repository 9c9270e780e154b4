/*
 * Binds a ProfileEditViewModel to a profile-edit form: a name field with an error icon and error
 * text, an avatar image with a select or edit caption, language radio buttons, a kids switch and a
 * save button. The view model's observable fields are registered in slots 0 to 6, and each change
 * sets its own dirty bit; setting the view model sets 0x80 and invalidateAll sets 0x100.
 * executeBindings takes and clears the bits under the lock, recomputes every value whose mask
 * matches, then applies each to its views under the same mask. Edits flow back through the two
 * inverse listeners, and clicks reach the view model through onClickAt.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import bindingadapters.BindingAdapters2;
import bindingadapters.ViewBindings;
import callback.OnClickListener;
import app.ui.ImageBindingAdapter;
import app.profile.edit2.ProfileEditViewModel;
import com.ixronia.vod.R;

public final class SettingsBinding3 extends SettingsBindingBase2 implements OnClickListener.Listener {

    /**
     * Views mapped by id rather than by binding tag; slots 10 to 15 hold labels and containers
     * that no expression uses.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_label, 10);
        sViewsWithIds.put(R.id.inner_container, 11);
        sViewsWithIds.put(R.id.first_label, 12);
        sViewsWithIds.put(R.id.language_group, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.last_label, 15);
    }

    // Writes the edited text back into viewModel.name.
    public final InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SettingsBindingBase2 binding = SettingsBinding3.this;
            // Setting name notifies slot 0, which sets bit 0x1 and rebinds the field with the same
            // text; setText leaves unchanged text alone, so the round trip stops there.
            String inputText = TextViewBindingAdapter.getTextString(binding.inputField);
            ProfileEditViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.set(inputText);
                }
            }
        }
    };

    // Writes the switch state back into viewModel.isKids.
    public final InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            SettingsBindingBase2 binding = SettingsBinding3.this;
            // The switch makes the same round trip: isKids notifies slot 4, and setChecked makes
            // no change when the state already matches.
            boolean checked = binding.firstSwitch.isChecked();
            ProfileEditViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelIsKids = viewModel.isKids;
                if (viewModelIsKids != null) {
                    viewModelIsKids.set(checked);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x40 follow registration slots 0 to 6, 0x80 is the view model and 0x100 is a
     * full rebind; 0x200 to 0x1000 are set only during one pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Each callback carries the index that onClickAt switches on: two for the title text, three
     * for the save button, one for the card container.
     */
    @Nullable
    public final OnClickListener callbackTwo;
    @Nullable
    public final OnClickListener callbackThree;
    @Nullable
    public final OnClickListener callbackOne;

    public SettingsBinding3(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    private SettingsBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // mapBindings fills sixteen slots; slots 0 to 9 are views found by binding tag, and 10 to
        // 15 are found by id.
        super(bindingComponent, view, (Button) bindings[9], (CardView) bindings[1], (ConstraintLayout) bindings[14],
                (EditText) bindings[4], null, (ImageView) bindings[2], (RadioGroup) bindings[13],
                (AppCompatRadioButton) bindings[6], (AppCompatRadioButton) bindings[5], (SwitchMaterial) bindings[7], null,
                (TextView) bindings[3], (TextView) bindings[8]);
        // Id-only views that the bindings do not use.
        ConstraintLayout innerContainer = (ConstraintLayout) bindings[11];
        TextView firstLabel = (TextView) bindings[12];
        TextView headerLabel = (TextView) bindings[10];
        TextView lastLabel = (TextView) bindings[15];
    	
        // executeBindings calls getViewBindings on the binding component, so a null component
        // fails here at construction rather than on the first pass.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.saveButton.setTag(null);
        this.cardContainer.setTag(null);
        this.inputField.setTag(null);
        this.iconImage.setTag(null);
        ((ScrollView)bindings[0]).setTag(null);
        this.arabicRadioButton.setTag("2");
        this.englishRadioButton.setTag("1");
        this.firstSwitch.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        
        setRootTag(view);
        // listeners
        callbackTwo = new OnClickListener(this, 2);
        callbackThree = new OnClickListener(this, 3);
        callbackOne = new OnClickListener(this, 1);
        // Sets 0x100, which every mask includes, so the first pass wires the listeners and binds
        // every value.
        invalidateAll();
    }

    @Override
    public final void onClickAt(int index, View view) {
        // Indices 1 and 2 both open the avatar picker, so tapping the card or the caption text
        // does the same thing; 3 validates the input. A null view model makes any click a no-op.
        switch(index) {
            case 2: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openAvatarPicker();
                }
                break;
            }
            case 3: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.validateInput();
                }
                break;
            }
            case 1: {
                ProfileEditViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openAvatarPicker();
                }
                break;
            }
        }
    }

    /**
     * Each on...Changed method sets its slot's bit only for field id 0, else reports no change.
     */
    public final boolean onToggleSwitchChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHasErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarImageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileEditViewModel viewModel = this.viewModel;
        String name;
        String title;
        boolean isArabic;
        boolean notArabic;
        Drawable errorDrawable;
        boolean isKids;
        String errorMessage;
        boolean errorMessageIsEmpty;
        String avatarActionText;
        String avatarImage;

        // The outer mask is the union of every inner mask, so it only exits early when no relevant
        // bit is set.
        if ((dirtyFlags & 0x1fbL ) != 0) {
                // Name is re-read for its own bit 0x1, the view-model bit 0x80 or a full rebind
                // 0x100; each block below follows the same pattern with its own bit.
                if ((dirtyFlags & 0x181L ) != 0) {
                        ObservableField<String> viewModelName;
                        if (viewModel != null) {
                            viewModelName = viewModel.name;
                        } else {
                            viewModelName = null;
                        }
                        // Re-registers slot 0 on the current name field so later changes arrive as
                        // bit 0x1; a null view model drops the old registration.
                        updateRegistration(0, viewModelName);
                        if (viewModelName != null) {
                            name = viewModelName.get();
                        } else {
                            name = null;
                        }
                } else {
                        name = null;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        ObservableField<String> viewModelTitle;
                        if (viewModel != null) {
                            viewModelTitle = viewModel.title;
                        } else {
                            viewModelTitle = null;
                        }
                        updateRegistration(1, viewModelTitle);
                        if (viewModelTitle != null) {
                            title = viewModelTitle.get();
                        } else {
                            title = null;
                        }
                } else {
                        title = null;
                }
                // Language has no registration, so the radio buttons are refreshed only when the
                // view model is set or everything is invalidated. "ar" checks the Arabic button,
                // and any other value checks the English one; a null view model also checks
                // English.
                if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            isArabic = viewModel.language.get().equals("ar");
                        } else {
                            isArabic = false;
                        }
                        notArabic = !isArabic;
                } else {
                        isArabic = false;
                        notArabic = false;
                }
                long errorFlags = dirtyFlags & 0x188L;
                if (errorFlags != 0) {
                        ObservableBoolean viewModelHasError;
                        if (viewModel != null) {
                            viewModelHasError = viewModel.hasError;
                        } else {
                            viewModelHasError = null;
                        }
                        updateRegistration(3, viewModelHasError);
                        // A missing hasError field counts as no error.
                        boolean noError = !(viewModelHasError != null ? viewModelHasError.get() : false);
                    if(errorFlags != 0) {
                        if(noError) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        if (!noError) {
                            // On error the input field gets an end drawable loaded from its
                            // context; without an error, the null drawable clears it.
                            errorDrawable = AppCompatResources.getDrawable(inputField.getContext(), 2131231236);
                        } else {
                            errorDrawable = null;
                        }
                } else {
                        errorDrawable = null;
                }
                if ((dirtyFlags & 0x190L ) != 0) {
                        ObservableBoolean viewModelIsKids;
                        if (viewModel != null) {
                            viewModelIsKids = viewModel.isKids;
                        } else {
                            viewModelIsKids = null;
                        }
                        updateRegistration(4, viewModelIsKids);
                        if (viewModelIsKids != null) {
                            isKids = viewModelIsKids.get();
                        } else {
                            isKids = false;
                        }
                } else {
                        isKids = false;
                }
                if ((dirtyFlags & 0x1a0L ) != 0) {
                        ObservableField<String> viewModelErrorMessage;
                        if (viewModel != null) {
                            viewModelErrorMessage = viewModel.errorMessage;
                        } else {
                            viewModelErrorMessage = null;
                        }
                        updateRegistration(5, viewModelErrorMessage);
                        if (viewModelErrorMessage != null) {
                            errorMessage = viewModelErrorMessage.get();
                        } else {
                            errorMessage = null;
                        }
                        // Only a non-null empty message counts as empty: "" gives true, while a
                        // null message or any text gives false.
                        errorMessageIsEmpty = errorMessage != null ? errorMessage.isEmpty() : false;
                } else {
                        errorMessage = null;
                        errorMessageIsEmpty = false;
                }
                long avatarFlags = dirtyFlags & 0x1c0L;
                if (avatarFlags != 0) {
                        ObservableField<String> viewModelAvatarImage;
                        if (viewModel != null) {
                            viewModelAvatarImage = viewModel.avatarImage;
                        } else {
                            viewModelAvatarImage = null;
                        }
                        updateRegistration(6, viewModelAvatarImage);
                        if (viewModelAvatarImage != null) {
                            avatarImage = viewModelAvatarImage.get();
                        } else {
                            avatarImage = null;
                        }
                        // Only an empty string selects the select_avatar caption: "" gives
                        // select_avatar, while null or a non-empty image gives edit_avatar.
                        boolean avatarImageIsEmpty = avatarImage != null ? avatarImage.isEmpty() : false;
                    if(avatarFlags != 0) {
                        if(avatarImageIsEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        Resources resources;
                        int stringId;
                        if (avatarImageIsEmpty) {
                            resources = titleText.getResources();
                            stringId = R.string.select_avatar;
                        } else {
                            resources = titleText.getResources();
                            stringId = R.string.edit_avatar;
                        }
                        avatarActionText = resources.getString(stringId);
                } else {
                        avatarImage = null;
                        avatarActionText = null;
                }
        } else {
                name = null;
                errorDrawable = null;
                title = null;
                isKids = false;
                isArabic = false;
                notArabic = false;
                avatarActionText = null;
                errorMessage = null;
                errorMessageIsEmpty = false;
                avatarImage = null;
        }

        // Listeners are wired only on a full rebind; the callbacks read this.viewModel at click
        // time, so swapping the view model needs no rewiring.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mBindingComponent.getViewBindings().setClickListener(this.saveButton, this.callbackThree);
            this.mBindingComponent.getViewBindings().setClickListener(this.cardContainer, this.callbackOne);
            // Only the after-change inverse listener is attached; it pushes each edit into
            // viewModel.name.
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, null, checkedListener);
            this.mBindingComponent.getViewBindings().setClickListener(this.titleText, this.callbackTwo);
        }
        // Each apply step uses the same mask as its compute step, so defaults left by skipped
        // blocks never reach a view.
        if ((dirtyFlags & 0x182L) != 0) {
            // The save button's label comes from viewModel.title.
            TextViewBindingAdapter.setText(this.saveButton, title);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.inputField, errorDrawable);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, name);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The icon and the caption share a mask because the caption depends on whether the
            // avatar image is empty.
            ImageBindingAdapter.imageUrl(this.iconImage, avatarImage, 0, 0, 2131231208, 0);
            TextViewBindingAdapter.setText(this.titleText, avatarActionText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.arabicRadioButton, isArabic);
            CompoundButtonBindingAdapter.setChecked(this.englishRadioButton, notArabic);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, isKids);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, errorMessage);
            // subtitleText gets the message, and the empty flag is passed as its invisibility
            // condition.
            BindingAdapters2.setInvisibleIf(this.subtitleText, errorMessageIsEmpty, false, null);
        }
    }

    /**
     * True while any bit is set; the bits are cleared at the start of executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, errorMessage: only field id 0 sets bit 0x20.
     */
    public final boolean onErrorMessageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    public final boolean onIsKidsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by registration slot: 0 name, 1 title, 2 the toggle-switch binding, 3 hasError, 4
     * isKids, 5 errorMessage, 6 avatarImage; unknown slots report no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                ObservableField viewModelName = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                ObservableField viewModelTitle = (ObservableField) object;
                return onTitleChanged(fieldId);
            }
            case 2 : {
                ToggleSwitchBinding toggleSwitch = (ToggleSwitchBinding) object;
                return onToggleSwitchChanged(fieldId);
            }
            case 3 : {
                ObservableBoolean viewModelHasError = (ObservableBoolean) object;
                return onHasErrorChanged(fieldId);
            }
            case 4 : {
                ObservableBoolean viewModelIsKids = (ObservableBoolean) object;
                return onIsKidsChanged(fieldId);
            }
            case 5 : {
                ObservableField viewModelErrorMessage = (ObservableField) object;
                return onErrorMessageChanged(fieldId);
            }
            case 6 : {
                ObservableField viewModelAvatarImage = (ObservableField) object;
                return onAvatarImageChanged(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet;
        // Bit 0x80 is inside every compute mask, so a new view model has all its fields re-read
        // and re-registered.
        if (55 == variableId) {
            this.viewModel = (ProfileEditViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
