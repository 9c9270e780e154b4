/*
 * Two-way binds a FormViewModel to a form. The observable name, email, phone and address strings
 * are shown in labelOne, labelSix, labelFour and labelSeven, and text typed into those views flows
 * back to the model through four InverseBindingListeners. Three other labels get fixed captions
 * from string resources with a trailing colon. Each observable has its own dirty bit (address 0x1,
 * email 0x2, phone 0x4, name 0x8), with 0x10 for a new model and 0x20 for a full rebind, and
 * executeBindings touches only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.leanback.R;

import form.FormViewModel;

public final class FormBinding2 extends TextCardsBinding  {

    /**
     * Places the separator and status image, found by view id, in slots 8 and 9 of the ten-slot
     * array the constructor builds.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.separator, 8);
        viewIds.put(com.ixronia.vod.R.id.status_image, 9);
    }

    /**
     * Runs when labelOne's text changes once the watcher from executeBindings is attached, and
     * copies the current text into model.name. If there is no model, or its name field is null,
     * the edit is dropped and the view keeps its text.
     */
    public final InverseBindingListener labelOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelOne);
            FormViewModel model = FormBinding2.this.mModel;
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> modelNameGet = model.name;
                boolean modelNameJavaLangObjectNull = (modelNameGet) != (null);
                if (modelNameJavaLangObjectNull) {

                    // This binding watches name through registration slot 3. A notification from
                    // this write therefore marks bit 0x8, and the next pass writes the same text
                    // back to labelOne.
                    modelNameGet.set(textString);
                }
            }
        }
    };
    /**
     * Follows the same path as the labelOne listener, writing labelSix's text into model.email.
     */
    public final InverseBindingListener labelSixandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelSix);
            FormViewModel model = FormBinding2.this.mModel;
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> modelEmailGet = model.email;
                boolean modelEmailJavaLangObjectNull = (modelEmailGet) != (null);
                if (modelEmailJavaLangObjectNull) {

                    modelEmailGet.set(textString);
                }
            }
        }
    };
    /**
     * Follows the same path as the labelOne listener, writing labelFour's text into model.phone.
     */
    public final InverseBindingListener labelFourandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelFour);
            FormViewModel model = FormBinding2.this.mModel;
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> modelPhoneGet = model.phone;
                boolean modelPhoneJavaLangObjectNull = (modelPhoneGet) != (null);
                if (modelPhoneJavaLangObjectNull) {

                    modelPhoneGet.set(textString);
                }
            }
        }
    };
    /**
     * Follows the same path as the labelOne listener, writing labelSeven's text into
     * model.address.
     */
    public final InverseBindingListener labelSevenandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(labelSeven);
            FormViewModel model = FormBinding2.this.mModel;
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                androidx.databinding.ObservableField<java.lang.String> modelAddressGet = model.address;
                boolean modelAddressJavaLangObjectNull = (modelAddressGet) != (null);
                if (modelAddressJavaLangObjectNull) {

                    modelAddressGet.set(textString);
                }
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 32.
     */
    public long dirtyFlags = -1;

    /**
     * Collects ten views into the array the private constructor unpacks: the root ScrollView in
     * slot 0, seven labels, and the two id-mapped views.
     */
    public FormBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10,
                null, viewIds));
    }

    /**
     * Clears the binding tags on the root and all seven labels, links this binding to the root
     * with setRootTag, and then forces a first full bind.
     */
    private FormBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[6]);
        this.labelFour.setTag(null);
        this.labelOne.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelThree.setTag(null);
        this.labelTwo.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the pending bits under the lock, so bits set while this pass runs
        // survive for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String pName = null;
        androidx.databinding.ObservableField<java.lang.String> pPhone = null;
        java.lang.String pPhoneGet = null;
        java.lang.String pEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> pName1 = null;
        androidx.databinding.ObservableField<java.lang.String> pEmail = null;
        androidx.databinding.ObservableField<java.lang.String> pAddress = null;
        java.lang.String pAddressGet = null;
        FormViewModel model = this.mModel;

        // 0x3f covers every input bit. Each inner mask is one field bit joined with 0x10 and 0x20,
        // for example 0x31 for address. A new model or invalidateAll therefore rereads all four
        // fields, while a single field change rereads only its own.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.address
                    pAddress = model.address;
                }
                // Registration slot 0 is what makes case 0 of onFieldChange fire for address
                // changes. Slots 1, 2 and 3 below pair with email, phone and name in the same way.
                updateRegistration(0, pAddress);


                if (pAddress != null) {
                    // read model.address.get()
                    pAddressGet = pAddress.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.email
                    pEmail = model.email;
                }
                updateRegistration(1, pEmail);


                if (pEmail != null) {
                    // read model.email.get()
                    pEmailGet = pEmail.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.phone
                    pPhone = model.phone;
                }
                updateRegistration(2, pPhone);


                if (pPhone != null) {
                    // read model.phone.get()
                    pPhoneGet = pPhone.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.name
                    pName1 = model.name;
                }
                updateRegistration(3, pName1);


                if (pName1 != null) {
                    // read model.name.get()
                    pName = pName1.get();
                }
            }
        }

        // Each setText uses the same mask as the block that read its value. A string left null
        // because its block was skipped is therefore never written to a view.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFour, pPhoneGet);
        }
        // Only a full rebind (0x20, set by invalidateAll) attaches the text watchers and writes
        // the fixed captions; setVariable's 0x10 does not. A new model keeps the watchers already
        // on the views, and their listeners read mModel only when they run.
        if ((dirtyFlags & 0x20) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelFour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ((this.labelFourandroidTextAttrChanged)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ((this.labelOneandroidTextAttrChanged)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFive, labelFive.getResources().getString(com.ixronia.vod.R.string.email) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelSix, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ((this.labelSixandroidTextAttrChanged)));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelSeven, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ((this.labelSevenandroidTextAttrChanged)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, labelThree.getResources().getString(com.ixronia.vod.R.string.name) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, labelTwo.getResources().getString(com.ixronia.vod.R.string.phone_number) + ":");
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, pName);
        }
        // For example, if only email changed, dirtyFlags is 0x2. 0x2 & 0x32 is nonzero, but the
        // 0x31, 0x34 and 0x38 masks give zero, so only labelSix is rewritten.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSix, pEmailGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSeven, pAddressGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Replaces the pending bits with 0x20 instead of ORing. 0x20 lies in every mask
        // executeBindings uses, so one pass rebinds everything, including the watchers and
        // captions.
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field ids match the registration slots in executeBindings: 0 address, 1 email, 2
        // phone, 3 name. Only fieldId 0 marks a bit, and unknown slots return false.
        switch (localFieldId) {
            case 0 : {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                return onEmailChanged(fieldId);
            }
            case 2 : {
                return onPhoneChanged(fieldId);
            }
            case 3 : {
                return onNameChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * Sets the phone bit and returns true from inside the lock. Any other fieldId leaves the flags
     * alone and returns false.
     */
    public final boolean onPhoneChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4;
                    return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onPhoneChanged, for the email bit 0x2.
     */
    public final boolean onEmailChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2;
                    return true;
            }
        }
        return false;
    }
    /**
     * Same rule as onPhoneChanged, for the name bit 0x8.
     */
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean isHandled = false;

        // 55 is the binding variable id of the view model
        if (55 == variableId) {
            // A new or null model sets 0x10, which every field mask contains. With a null model
            // each field read yields null, slots 0 to 3 are registered with null, and all four
            // labels receive null text.
            this.mModel = (FormViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }

            notifyPropertyChanged(55);
            super.requestRebind();
            isHandled = true;
        }
        return isHandled;
    }

}
