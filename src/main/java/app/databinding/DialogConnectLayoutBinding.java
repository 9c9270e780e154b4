/*
 * Binds a ProfileEditViewModel to a pin-entry layout. The pin view shows viewModel.title and
 * writes edits back to it. titleText shows viewModel.subtitle and is visible unless that subtitle
 * is empty. Setting the model, a full invalidate or a change in either observed field only sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * pushes just the values they cover. The bits are 0x1 subtitle, 0x2 title, 0x4 view model and 0x8
 * full pass, and only 0x8 also attaches the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chaos.view.PinView;
import app.model.search.ProfileEditViewModel;
import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

public final class DialogConnectLayoutBinding extends PinEntryLayoutBinding  {

    /**
     * Maps layout view ids to slots of the array built by mapBindings. Slots 3 to 5 are views with
     * ids and no expressions, and slot 6 is the confirm button passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131428851, 3);
        sViewsWithIds.put(2131428850, 4);
        sViewsWithIds.put(2131428231, 5);
        sViewsWithIds.put(R.id.confirmButton, 6);
    }

    // Writes the text typed into the pin view back into viewModel.title
    public final InverseBindingListener pinChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text now in the pin view. It is stored only when both the view model and
            // its title field exist, so an edit made before setViewModel is not written anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(pinView);
            // viewModel.title
            ObservableField<String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfileEditViewModel viewModel = mViewModel;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {
                    // ObservableField.set notifies only when the value differs. This write
                    // therefore reaches onFieldChange slot 1 and marks bit 0x2, and the next pass
                    // puts the same text back, which TextViewBindingAdapter.setText skips as
                    // unchanged.
                    viewModelTitle.set(callbackArg_0);
                }
            }
        }
    };

    public DialogConnectLayoutBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds a 7-slot array: slot 0 is the root ConstraintLayout, 1 the pin view and 2 the
        // title text, as cast below, while slots 3 to 6 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private DialogConnectLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
            ,(Button) bindings[6]
            ,(PinView) bindings[1]
            ,(TextView) bindings[2]
        );
        // initialize components
        this.pinView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is handled; any other id returns false so the caller knows the value
        // was not taken.
        if (55 == variableId) {
            setViewModel((ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileEditViewModel viewModel)  {

        // The field is set before bit 0x4 is raised so the following pass reads the new model. 0x4
        // lies in both masks 0xd and 0xe, so title and subtitle are re-read and their
        // registrations move to the new model's fields.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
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
            // Assigns rather than ORs, because 0x8 already lies in masks 0xd and 0xe. A full pass
            // therefore refreshes both texts and also attaches the text watcher.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Marks the bindings that depend on an observable field as dirty when it changes.
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
            // localFieldId is the slot given to updateRegistration, 0 for subtitle and 1 for
            // title; only fieldId 0 marks a bit, and other ids return false.
            switch(localFieldId) {
                case 0 : {
                    // viewModel.subtitle
                    boolean localViewModelSubtitleDirty = false;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            localViewModelSubtitleDirty = true;
                        }
                    }
                    return localViewModelSubtitleDirty;
                }
                case 1 :
                    return onChangeViewModelTitle(fieldId);

        }
        return false;
    }
    // viewModel.title
    public final boolean onChangeViewModelTitle(int fieldId) {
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
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being wiped.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }

        // viewModel
        ProfileEditViewModel viewModel = mViewModel;
        // viewModel.subtitle
        ObservableField<String> viewModelSubtitle = null;
        // viewModel.title
        ObservableField<String> viewModelTitle = null;
        // viewModel.subtitle.empty
        boolean viewModelSubtitleEmpty = false;
        // viewModel.subtitle.get()
        java.lang.String viewModelSubtitleGet = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is subtitle, view model or full pass, so a title-only change (0x2) skips
            // re-reading the subtitle.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(0, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
                // A null subtitle counts as not empty, so titleText stays visible; only an empty
                // string hides it.
                viewModelSubtitleEmpty = ((viewModelSubtitleGet != null) ? (viewModelSubtitleGet.isEmpty()) : (false));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.pinView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.pinView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinChangeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
            BindingAdapters2.setVisibleIf(titleText, !viewModelSubtitleEmpty, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
