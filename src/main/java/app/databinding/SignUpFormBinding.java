/*
 * Binds a sign-up form of seven text views to a FormViewModel. Four views show and write back the
 * firstName, lastName, email and password fields, and three show fixed captions built from string
 * resources. The lastName view and one caption are hidden when lastName is empty. setVariable and
 * the field callbacks only set bits in dirtyFlags (1 password, 2 email, 4 firstName, 8 lastName,
 * 16 model, 32 full rebind) and request a rebind; executeBindings then refreshes only the views
 * whose bits are set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.leanback.R;

import app.form.FormViewModel;
import bindingadapters.BindingAdapters2;

public final class SignUpFormBinding extends TextCardsBinding {

    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // Three ids map to slots 8 to 10 of the eleven-slot mapBindings array. The constructor
        // passes slots 1 to 7 as the text views and clears the tag on slot 0, the ScrollView.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.separator, 8);
        sViewIds.put(com.ixronia.vod.R.id.status_image, 9);
        sViewIds.put(2131428857, 10);
    }

    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 32.
     */
    public long dirtyFlags = -1;

    /** The sign-up form model (the base's mModel holds the personal-info form). */
    @Nullable
    public FormViewModel model;

    public SignUpFormBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewIds));
    }

    private SignUpFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindingArray) {
        super(bindingComponent, view, (TextView) bindingArray[5], (TextView) bindingArray[7], (TextView) bindingArray[4], (TextView) bindingArray[2], (TextView) bindingArray[3], (TextView) bindingArray[1], (TextView) bindingArray[6]);
        labelOne.setTag((Object) null);
        labelTwo.setTag((Object) null);
        ((ScrollView) bindingArray[0]).setTag((Object) null);
        labelThree.setTag((Object) null);
        labelFour.setTag((Object) null);
        labelFive.setTag((Object) null);
        labelSix.setTag((Object) null);
        labelSeven.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (55 != variableId) {
            return false;
        }
        // Stored in this class's model field, which executeBindings and the four inverse listeners
        // read.
        model = (FormViewModel) value;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 password, 1 email, 2
        // firstName, 3 lastName. Only fieldId 0, the whole-object change, marks a field dirty.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            case 1:
                return markDirtyEmailField(fieldId);
            case 2:
                return markDirtyFirstNameField(fieldId);
            case 3:
                return markDirtyLastNameField(fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 4 makes the next pass re-read firstName and rewrite labelOne; any other fieldId returns
     * false and schedules nothing.
     */
    public final boolean markDirtyFirstNameField(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean markDirtyEmailField(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean markDirtyLastNameField(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 alone matches every mask in executeBindings, and it is the only bit that installs
            // the text watchers and sets the captions.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Copies labelOne's text into model.firstName when the model and the field exist. The
     * resulting field change requests a rebind whose setText finds the text unchanged and leaves
     * the view alone, so typing does not loop. The other three listeners do the same for labelTwo,
     * labelFour and labelFive.
     */
    public final InverseBindingListener firstNameListener = new InverseBindingListener() {

        @Override
        public final void onChange() {

            String textModel1 = TextViewBindingAdapter.getTextString(labelOne);
            FormViewModel model = SignUpFormBinding.this.model;

            boolean helloWorld = true;
            helloWorld = (model != null) ? helloWorld : false;

            if (helloWorld) {
                helloWorld = (model.firstName != null) ? helloWorld : false;

                if (helloWorld) {
                    model.firstName.set(textModel1);
                }
            }
        }
    };

    /**
     * Writes labelTwo's text into lastName. Clearing the text to empty then hides labelTwo and
     * labelSeven on the next pass through bit 8: isEmpty is true, so lastNameVisible stays false.
     */
    public final InverseBindingListener lastNameListener = new InverseBindingListener() {

        @Override
        public final void onChange() {

            String textModel2 = TextViewBindingAdapter.getTextString(labelTwo);
            FormViewModel model = SignUpFormBinding.this.model;

            boolean helloWorld = true;
            helloWorld = (model != null) ? helloWorld : false;

            if (helloWorld) {
                helloWorld = (model.lastName != null) ? helloWorld : false;

                if (helloWorld) {
                    model.lastName.set(textModel2);
                }
            }
        }
    };

    public final InverseBindingListener emailListener = new InverseBindingListener() {

        @Override
        public final void onChange() {

            String textModel3 = TextViewBindingAdapter.getTextString(labelFour);
            FormViewModel model = SignUpFormBinding.this.model;

            boolean helloWorld = true;
            helloWorld = (model != null) ? helloWorld : false;

            if (helloWorld) {
                helloWorld = (model.email != null) ? helloWorld : false;

                if (helloWorld) {
                    model.email.set(textModel3);
                }
            }
        }
    };

    public final InverseBindingListener passwordListener = new InverseBindingListener() {

        @Override
        public final void onChange() {

            String textModel4 = TextViewBindingAdapter.getTextString(labelFive);
            FormViewModel model = SignUpFormBinding.this.model;

            boolean helloWorld = true;
            helloWorld = (model != null) ? helloWorld : false;

            if (helloWorld) {
                helloWorld = (model.password != null) ? helloWorld : false;

                if (helloWorld) {
                    model.password.set(textModel4);
                }
            }
        }
    };

    @Override
    public final void executeBindings() {
        long dirtyBitmask;
        synchronized (this) {
            // Reading and clearing under the lock lets a change made during this pass schedule its
            // own rebind.
            dirtyBitmask = dirtyFlags;
            dirtyFlags = 0;
        }

        FormViewModel model = this.model;

        String passwordText = null;
        String emailText = null;
        String firstNameText = null;
        boolean lastNameVisible = false;
        String lastNameText = null;

        // 63 is all six bits, and each inner mask pairs one field bit with 16 and 32, e.g. 56 = 8
        // + 16 + 32 for lastName. A password-only change (dirty 1) passes 49 but fails 50, 52 and
        // 56, so only labelFive is rewritten.
        if ((dirtyBitmask & 63) != 0) {
            if ((dirtyBitmask & 49) != 0) {
                ObservableField<String> passwordField = null;
                if (model != null) {
                    passwordField = model.password;
                }

                // Registering null when there is no model drops the old model's field from slot 0.
                updateRegistration(0, passwordField);
                if (passwordField != null) {
                    passwordText = passwordField.get();
                }
            }

            if ((dirtyBitmask & 50) != 0) {
                ObservableField<String> emailField = null;
                if (model != null) {
                    emailField = model.email;
                }

                updateRegistration(1, emailField);
                if (emailField != null) {
                    emailText = emailField.get();
                }
            }

            if ((dirtyBitmask & 52) != 0) {
                ObservableField<String> firstNameField = null;
                if (model != null) {
                    firstNameField = model.firstName;
                }

                updateRegistration(2, firstNameField);
                if (firstNameField != null) {
                    firstNameText = firstNameField.get();
                }
            }

            if ((dirtyBitmask & 56) != 0) {
                ObservableField<String> lastNameField = null;
                if (model != null) {
                    lastNameField = model.lastName;
                }

                updateRegistration(3, lastNameField);
                if (lastNameField != null) {
                    lastNameText = lastNameField.get();
                }

                // A missing value counts as present; only an empty one hides the row
                if (!(lastNameText != null ? lastNameText.isEmpty() : false)) {
                    lastNameVisible = true;
                }
            }
        }

        // labelOne shows firstName; with no model the text is set to null.
        if ((dirtyBitmask & 52) != 0) {
            TextViewBindingAdapter.setText(labelOne, firstNameText);
        }

        // The captions depend only on resources, so they are written once per full rebind with a
        // colon appended; a name string of "Name" gives "Name:". The watchers are attached here
        // too, since the listener objects are final.
        if ((dirtyBitmask & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(labelOne, null, null, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(labelTwo, null, null, null, lastNameListener);
            Resources mainResources1 = labelThree.getResources();
            TextViewBindingAdapter.setText(labelThree, mainResources1.getString(com.ixronia.vod.R.string.email) + ":");
            TextViewBindingAdapter.setTextWatcher(labelFour, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(labelFive, null, null, null, passwordListener);
            Resources mainResources2 = labelSix.getResources();
            TextViewBindingAdapter.setText(labelSix, mainResources2.getString(com.ixronia.vod.R.string.name) + ":");

            Resources mainResources3 = labelSeven.getResources();
            TextViewBindingAdapter.setText(labelSeven, mainResources3.getString(com.ixronia.vod.R.string.phone_number) + ":");
        }

        if ((dirtyBitmask & 56) != 0) {
            TextViewBindingAdapter.setText(labelTwo, lastNameText);
            // labelTwo and labelSeven share one flag, so the lastName row and its caption show or
            // hide together. lastNameVisible is computed only when the 56 mask matches, which is
            // the only time it is applied here.
            BindingAdapters2.setVisibleIf(labelTwo, lastNameVisible, false);
            BindingAdapters2.setVisibleIf(labelSeven, lastNameVisible, false);
        }

        if ((dirtyBitmask & 50) != 0) {
            TextViewBindingAdapter.setText(labelFour, emailText);
        }

        if ((dirtyBitmask & 49) != 0) {
            TextViewBindingAdapter.setText(labelFive, passwordText);
        }
    }
}
