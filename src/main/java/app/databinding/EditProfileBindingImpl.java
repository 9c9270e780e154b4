/*
 * Links the profile edit screen's views to an EditProfileViewModel in both directions. Model to
 * view: setVariable and setActivity store variables and mark bits 0x200 and 0x100, and the eight
 * observables registered in executeBindings report changes through onFieldChange as bits 0x1 to
 * 0x80. executeBindings then takes and clears the bits under the lock on this and rewrites only
 * the views whose masks match. View to model: nameListener and checkedListener copy edits back,
 * and five ClickHandler instances route clicks through handleClick by id. These listeners read
 * profileState and activity when they fire, so they are attached only on the full-invalidation bit
 * 0x400.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.edit_profile.EditProfileActivity;

import app.di.BaseActivity;
import callback.ClickHandler;
import app.profile.edit.EditProfileViewModel;
import app.profile.edit2.ProfileEditViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;

public final class EditProfileBindingImpl extends EditProfileBinding implements ClickHandler.ClickListener {

  /**
   * Maps nine view ids to slots 13 to 21 of the 22-entry array from mapBindings; slot 19 becomes
   * the RadioGroup passed to the base constructor.
   */
  @Nullable
  public static final SparseIntArray viewIdIndex;

  /**
   * Change bits, guarded by the lock on this: 0x1 name, 0x2 title, 0x4 language, 0x8
   * isMasterToggle, 0x10 nameEditable, 0x20 isKids, 0x40 errorMessage, 0x80 avatarImage, 0x100
   * activity, 0x200 profileState and 0x400 a full invalidation.
   */
  public long dirtyFlags;

  /**
   * Taken from slot 2 of the mapped array; its clicks go through clickListener2.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Each ClickHandler is built with this binding and an id: 2 for container, 3 for avatarCard, 4
   * for submit, 5 for titleText and 1 for backButton, matching the cases in handleClick.
   */
  @Nullable
  public final ClickHandler clickListener2;

  @Nullable
  public final ClickHandler clickListener3;

  @Nullable
  public final ClickHandler clickListener4;

  @Nullable
  public final ClickHandler clickListener5;

  /**
   * Id 1 is the only case in handleClick that uses activity instead of profileState.
   */
  @Nullable
  public final ClickHandler backListener;

  /**
   * Attached to nameInput through setTextWatcher during a full pass and run when its text changes.
   */
  public final InverseBindingListener nameListener;

  /**
   * Attached to notificationsSwitch through CompoundButtonBindingAdapter.setListeners during a
   * full pass and run when its checked state changes.
   */
  public final InverseBindingListener checkedListener;

  static {
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(R.id.contentLayout, 13);
    viewIdIndex.put(2131428712, 14);
    viewIdIndex.put(R.id.inner_container, 15);
    viewIdIndex.put(R.id.container, 16);
    viewIdIndex.put(R.id.last_label, 17);
    viewIdIndex.put(R.id.first_label, 18);
    viewIdIndex.put(R.id.language_group, 19);
    viewIdIndex.put(2131427437, 20);
    viewIdIndex.put(2131428737, 21);
  }


  public EditProfileBindingImpl(@NonNull final View root,
      @Nullable final DataBindingComponent bindingComponent) {
    // mapBindings fills a 22-entry array that the private constructor unpacks by index.
    this(bindingComponent, root,  mapBindings(bindingComponent, root, 22, null, viewIdIndex));
  }

  private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (Button) bindings[11]
        , (CardView) bindings[3]
        , (ConstraintLayout) bindings[9]
        , (EditText) bindings[5]
        , (ImageView) bindings[4]
        , (RadioGroup) bindings[19]
        , (AppCompatRadioButton) bindings[8]
        , (AppCompatRadioButton) bindings[7]
        , (SwitchMaterial) bindings[6]
        , null
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        );
    // All bits are set until invalidateAll at the end of the constructor replaces them with 0x400.
    dirtyFlags = -1;

    // Fails at construction when no binding component is supplied, since the full pass calls
    // mBindingComponent.getViewBindings() for every setOnClick.
    ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
    this.backButton.setTag(null);
    this.submit.setTag(null);
    this.avatarCard.setTag(null);
    this.switchContainer.setTag(null);
    this.nameInput.setTag(null);
    this.avatarImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.container = ((LinearLayout) bindings[2]) ;
    this.container.setTag(null);

    // The two radio buttons get fixed string tags instead of null, so their tags stay set after
    // mapping.
    this.maleRadio.setTag("2");
    this.femaleRadio.setTag("1");
    this.notificationsSwitch.setTag(null);
    this.titleText.setTag(null);
    this.errorLabel.setTag(null);
    // Tags the root with this binding; the setTag calls above clear the layout tags that
    // mapBindings used to find the views.
    setRootTag(root);
    this.clickListener2 = new ClickHandler(this, 2);
    this.clickListener3 = new ClickHandler(this, 3);
    this.clickListener4 = new ClickHandler(this, 4);
    this.clickListener5 = new ClickHandler(this, 5);
    this.backListener = new ClickHandler(this, 1);
    // Copies edited text back into name. Does nothing when the profile state or its name
    // is null, so text typed before a state is set is not stored.
    this.nameListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
        // Inverse of profileState.name.get()
        //         is name.set((java.lang.String) callbackArg_0)
        String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
        // profileState
        EditProfileViewModel profileState = EditProfileBindingImpl.this.profileState;
        // profileState != null
        boolean profileStateJavaLangObjectNull = false;
        // profileState.name
        ObservableField<String> profileStateNameText = null;
        // profileState.name != null
        boolean profileStateNameTextJavaLangObjectNull = false;

        profileStateJavaLangObjectNull = (profileState) != (null);
        if (profileStateJavaLangObjectNull) {

          profileStateNameText = profileState.name;

          profileStateNameTextJavaLangObjectNull = (profileStateNameText) != (null);
          if (profileStateNameTextJavaLangObjectNull) {

            profileStateNameText.set(callbackArg_0);
          }
        }
      }
    };
    // Copies the switch's checked state into isKids, skipping a null state or field in the
    // same way as the name listener.
    this.checkedListener = new InverseBindingListener() {
      @Override
      public final void onChange() {
        // Inverse of profileState.isKids.get()
        //         is isKids.set((boolean) callbackArg_0)
        boolean callbackArg_0 = notificationsSwitch.isChecked();
        // profileState
        EditProfileViewModel profileState = EditProfileBindingImpl.this.profileState;
        // profileState.isKids
        ObservableBoolean profileStateKidsEnabled = null;
        // profileState.isKids != null
        boolean profileStateKidsEnabledJavaLangObjectNull = false;
        // profileState != null
        boolean profileStateJavaLangObjectNull = false;

        profileStateJavaLangObjectNull = (profileState) != (null);
        if (profileStateJavaLangObjectNull) {

          profileStateKidsEnabled = profileState.isKids;

          profileStateKidsEnabledJavaLangObjectNull = (profileStateKidsEnabled) != (null);
          if (profileStateKidsEnabledJavaLangObjectNull) {

            profileStateKidsEnabled.set(callbackArg_0);
          }
        }
      }
    };
    // Runs last so the first pass, with 0x400 set, attaches the click handlers and the two inverse
    // listeners created above.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x400 alone makes every block run, since each mask in executeBindings includes it.
      dirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Any bit counts as pending, including the activity bit 0x100, which no block in
    // executeBindings reads.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 goes through setActivity so both paths mark 0x100 and notify the same way; any id other
    // than 2 and 55 returns false.
    if (2 == variableId) {
      setActivity((EditProfileActivity) variable);
    }
    else if (55 == variableId) {
      this.profileState = (EditProfileViewModel) variable;
      synchronized(this) {
        // 0x200 is in every field mask, so a new state makes the next pass re-read and re-register
        // all eight observables, moving the observers off the old state.
        dirtyFlags |= 0x200L;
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
  public final void setActivity(@Nullable final EditProfileActivity Activity) {
    // No block in executeBindings tests 0x100; the activity matters only to handleClick, which
    // reads this field at click time.
    this.activity = Activity;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n matches the first argument of updateRegistration(n, ...) in executeBindings. For
    // example, slot 1 is title, although its handler is named onChangeNameFlag.
    switch (localFieldId) {
      case 0 : {
        boolean changed = false;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1 :
        return onChangeNameFlag(fieldId);
      case 2 :
        return onChangeSettingsFlag(fieldId);
      case 3 :
        return onChangePhoneFlag(fieldId);
      case 4 :
        return onChangeDescriptionFlag(fieldId);
      case 5 :
        return onChangeEmailFlag(fieldId);
      case 6 :
        return onChangeLanguageFlag(fieldId);
      case 7 :
        return onChangeAvatarFlag(fieldId);
    }
    return false;
  }
  /**
   * Slot 4, nameEditable: marks 0x10 so the next pass recomputes the drawable at the end of
   * nameInput.
   */
  public final boolean onChangeDescriptionFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7, avatarImage: marks 0x80 so the image is loaded again.
   */
  public final boolean onChangeAvatarFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, title: marks 0x2 so the submit button's text is rewritten.
   */
  public final boolean onChangeNameFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, language: marks 0x4 so both radio buttons are rechecked.
   */
  public final boolean onChangeSettingsFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3, isMasterToggle: marks 0x8 for the visibility of container and titleText.
   */
  public final boolean onChangePhoneFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, isKids: marks the bit for the switch and its container.
   */
  public final boolean onChangeEmailFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6, errorMessage: marks 0x40 so the error label's text and visibility are rewritten.
   */
  public final boolean onChangeLanguageFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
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
      // Taking and clearing the bits under the lock lets a change reported mid-pass set a fresh
      // bit for a following pass.
      this.dirtyFlags = 0L;
    }
    EditProfileViewModel profileState = this.profileState;
    String profileStateNameTextGet;
    String profileStateSubmitTextGet;
    boolean profileStateLanguageIsAr;
    boolean profileStateLanguageIsNotAr;
    boolean profileStateOptionsVisibleGet;
    Drawable nameInputDrawableEnd;
    boolean profileStateKidsEnabledGet;
    String profileStateErrorMessageGet;
    boolean profileStateErrorMessageEmpty;
    String profileStateAvatarUrlGet;

    if ((dirtyFlags & 0x6ffL) != 0L) {
      // Each block runs when its own bit, 0x200 or 0x400 is set. Example: a isKids change
      // sets 0x20, so only the 0x620 blocks run and the other views are left untouched.
      if ((dirtyFlags & 0x601L) != 0L) {
        ObservableField<String> profileStateNameText;
        if (profileState != null) {
          profileStateNameText = profileState.name;
        } else {
          profileStateNameText = null;
        }
        // Each updateRegistration moves its slot's observer to the current object, so a replaced
        // profileState stops feeding this binding; the slot numbers must match the cases in
        // onFieldChange.
        updateRegistration(0, profileStateNameText);
        if (profileStateNameText != null) {
          profileStateNameTextGet = profileStateNameText.get();
        } else {
          profileStateNameTextGet = null;
        }
      } else {
        profileStateNameTextGet = null;
      }
      if ((dirtyFlags & 0x602L) != 0L) {
        ObservableField<String> profileStateSubmitText;
        if (profileState != null) {
          // The submit button's text comes from title, not from name.
          profileStateSubmitText = profileState.title;
        } else {
          profileStateSubmitText = null;
        }
        updateRegistration(1, profileStateSubmitText);
        if (profileStateSubmitText != null) {
          profileStateSubmitTextGet = profileStateSubmitText.get();
        } else {
          profileStateSubmitTextGet = null;
        }
      } else {
        profileStateSubmitTextGet = null;
      }
      if ((dirtyFlags & 0x604L) != 0L) {
        ObservableField<String> profileStateLanguage;
        if (profileState != null) {
          profileStateLanguage = profileState.language;
        } else {
          profileStateLanguage = null;
        }
        updateRegistration(2, profileStateLanguage);
        String profileStateLanguageGet;
        if (profileStateLanguage != null) {
          profileStateLanguageGet = profileStateLanguage.get();
        } else {
          profileStateLanguageGet = null;
        }
        // Example: "ar" gives isAr true, so maleRadio is checked and femaleRadio cleared; any
        // other code, a null value or a null state gives the reverse.
        if (profileStateLanguageGet != null) {
          profileStateLanguageIsAr = profileStateLanguageGet.equals("ar");
        } else {
          profileStateLanguageIsAr = false;
        }
        profileStateLanguageIsNotAr = !profileStateLanguageIsAr;
      } else {
        profileStateLanguageIsAr = false;
        profileStateLanguageIsNotAr = false;
      }
      if ((dirtyFlags & 0x608L) != 0L) {
        ObservableBoolean profileStateOptionsVisible;
        if (profileState != null) {
          profileStateOptionsVisible = profileState.isMasterToggle;
        } else {
          profileStateOptionsVisible = null;
        }
        updateRegistration(3, profileStateOptionsVisible);
        if (profileStateOptionsVisible != null) {
          profileStateOptionsVisibleGet = profileStateOptionsVisible.get();
        } else {
          profileStateOptionsVisibleGet = false;
        }
      } else {
        profileStateOptionsVisibleGet = false;
      }
      long dirtyFlagsAndNameEditable = dirtyFlags & 0x610L;
      if (dirtyFlagsAndNameEditable != 0L) {
        ObservableBoolean profileStateNameEditable;
        if (profileState != null) {
          profileStateNameEditable = profileState.nameEditable;
        } else {
          profileStateNameEditable = null;
        }
        updateRegistration(4, profileStateNameEditable);
        // A null nameEditable counts as not editable, so no drawable is loaded.
        boolean profileStateNameEditableNot =
            !(profileStateNameEditable != null ? profileStateNameEditable.get() : false);
        if (dirtyFlagsAndNameEditable != 0L) {
          dirtyFlags |= profileStateNameEditableNot ? 4096L : 2048L;
        }
        // the edit icon is only shown while the name can be edited
        if (!profileStateNameEditableNot) {
          nameInputDrawableEnd = AppCompatResources.getDrawable(nameInput.getContext(), 2131231236);
        } else {
          nameInputDrawableEnd = null;
        }
      } else {
        nameInputDrawableEnd = null;
      }
      if ((dirtyFlags & 0x620L) != 0L) {
        ObservableBoolean profileStateKidsEnabled;
        if (profileState != null) {
          profileStateKidsEnabled = profileState.isKids;
        } else {
          profileStateKidsEnabled = null;
        }
        updateRegistration(5, profileStateKidsEnabled);
        if (profileStateKidsEnabled != null) {
          profileStateKidsEnabledGet = profileStateKidsEnabled.get();
        } else {
          profileStateKidsEnabledGet = false;
        }
      } else {
        profileStateKidsEnabledGet = false;
      }
      if ((dirtyFlags & 0x640L) != 0L) {
        ObservableField<String> profileStateErrorMessage;
        if (profileState != null) {
          profileStateErrorMessage = profileState.errorMessage;
        } else {
          profileStateErrorMessage = null;
        }
        updateRegistration(6, profileStateErrorMessage);
        if (profileStateErrorMessage != null) {
          profileStateErrorMessageGet = profileStateErrorMessage.get();
        } else {
          profileStateErrorMessageGet = null;
        }
        // A null message and an empty one differ: "" gives true for the flag later passed to
        // setInvisibleIf, while null gives false.
        if (profileStateErrorMessageGet != null) {
          profileStateErrorMessageEmpty = profileStateErrorMessageGet.isEmpty();
        } else {
          profileStateErrorMessageEmpty = false;
        }
      } else {
        profileStateErrorMessageGet = null;
        profileStateErrorMessageEmpty = false;
      }
      if ((dirtyFlags & 0x680L) != 0L) {
        ObservableField<String> profileStateAvatarUrl;
        if (profileState != null) {
          profileStateAvatarUrl = profileState.avatarImage;
        } else {
          profileStateAvatarUrl = null;
        }
        updateRegistration(7, profileStateAvatarUrl);
        if (profileStateAvatarUrl != null) {
          profileStateAvatarUrlGet = profileStateAvatarUrl.get();
        } else {
          profileStateAvatarUrlGet = null;
        }
      } else {
        profileStateAvatarUrlGet = null;
      }
    } else {
      profileStateNameTextGet = null;
      nameInputDrawableEnd = null;
      profileStateLanguageIsAr = false;
      profileStateLanguageIsNotAr = false;
      profileStateSubmitTextGet = null;
      profileStateOptionsVisibleGet = false;
      profileStateErrorMessageGet = null;
      profileStateErrorMessageEmpty = false;
      profileStateKidsEnabledGet = false;
      profileStateAvatarUrlGet = null;
    }
    // Only a full invalidation attaches listeners; a new profileState needs no reattach because
    // each listener reads profileState when it fires.
    if ((dirtyFlags & 0x400L) != 0L) {
      mBindingComponent.getViewBindings().setOnClick(this.backButton, backListener);
      mBindingComponent.getViewBindings().setOnClick(this.submit, clickListener4);
      mBindingComponent.getViewBindings().setOnClick(this.avatarCard, clickListener3);
      TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameListener);
      mBindingComponent.getViewBindings().setOnClick(this.container, clickListener2);
      CompoundButtonBindingAdapter.setListeners(this.notificationsSwitch, null, checkedListener);
      mBindingComponent.getViewBindings().setOnClick(this.titleText, clickListener5);
    }
    if ((dirtyFlags & 0x602L) != 0L) {
      TextViewBindingAdapter.setText(this.submit, profileStateSubmitTextGet);
    }
    if ((dirtyFlags & 0x620L) != 0L) {
      // isKids drives both the visibility of switchContainer and the checked state of the
      // switch.
      BindingAdapters2.setVisibleIf(this.switchContainer, profileStateKidsEnabledGet, false);
      CompoundButtonBindingAdapter.setChecked(this.notificationsSwitch, profileStateKidsEnabledGet);
    }
    if ((dirtyFlags & 0x610L) != 0L) {
      // When the name is not editable the drawable is null, which clears the end drawable.
      TextViewBindingAdapter.setDrawableEnd(this.nameInput, nameInputDrawableEnd);
    }
    if ((dirtyFlags & 0x601L) != 0L) {
      TextViewBindingAdapter.setText(this.nameInput, profileStateNameTextGet);
    }
    if ((dirtyFlags & 0x680L) != 0L) {
      // The url is null when the state or its avatarImage field is null; the remaining arguments
      // are fixed.
      ImageBindingAdapter.loadImage(this.avatarImage, profileStateAvatarUrlGet, 0, 0, 2131231208, 0);
    }
    if ((dirtyFlags & 0x608L) != 0L) {
      // container and titleText share isMasterToggle, so they show and hide together.
      BindingAdapters2.setVisibleIf(this.container, profileStateOptionsVisibleGet, false);
      BindingAdapters2.setVisibleIf(this.titleText, profileStateOptionsVisibleGet, false);
    }
    if ((dirtyFlags & 0x604L) != 0L) {
      CompoundButtonBindingAdapter.setChecked(this.maleRadio, profileStateLanguageIsAr);
      CompoundButtonBindingAdapter.setChecked(this.femaleRadio, profileStateLanguageIsNotAr);
    }
    if ((dirtyFlags & 0x640L) != 0L) {
      TextViewBindingAdapter.setText(this.errorLabel, profileStateErrorMessageGet);
      BindingAdapters2.setInvisibleIf(this.errorLabel, profileStateErrorMessageEmpty, false, null);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void handleClick(final int sourceId , final View callbackArg_0) {
    // sourceId is the id given to the ClickHandler that fired; each case reads its field at click
    // time and does nothing when it is null.
    switch(sourceId) {
      case 1: {
        // The activity is read through the BaseActivity type, and onBackPressed is the only call
        // made on it.
        final BaseActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

          activity.onBackPressed();

        }
        break;
      }
      case 2: {
        final EditProfileViewModel profileState = this.profileState;
        boolean profileStateJavaLangObjectNull = false;
        profileStateJavaLangObjectNull = (profileState) != (null);
        if (profileStateJavaLangObjectNull) {
          // The container (id 2) and the title (id 5) both lead to showDefaultDialog.
          profileState.showDefaultDialog();
        }
        break;
      }
      case 3: {
        final EditProfileViewModel profileState = this.profileState;
        boolean profileStateJavaLangObjectNull = false;
        profileStateJavaLangObjectNull = (profileState) != (null);
        if (profileStateJavaLangObjectNull) {
          profileState.openAvatarPicker();
        }
        break;
      }
      case 4: {
        final EditProfileViewModel profileState = this.profileState;
        boolean profileStateJavaLangObjectNull = false;
        profileStateJavaLangObjectNull = (profileState) != (null);
        if (profileStateJavaLangObjectNull) {
          profileState.validateInput();
        }
        break;
      }
      case 5: {
        final EditProfileViewModel profileState = this.profileState;
        boolean profileStateJavaLangObjectNull = false;
        profileStateJavaLangObjectNull = (profileState) != (null);
        if (profileStateJavaLangObjectNull) {
          profileState.showDefaultDialog();
        }
        break;
      }
    }
  }
}
