/*
 * Ties a ProfileEditViewModel to a PIN entry screen: the model's title string is shown in pinView
 * and written back as the user types, and its subtitle string drives errorView. setVariable stores
 * the model, executeBindings reads both fields and registers them as observable slots 0 and 1, and
 * onFieldChange turns later field changes into dirty bits that schedule another pass. The text
 * watcher is attached only on a full rebind, and its listener copies typed text into whichever
 * model is current. The help, confirm, title and guideline views are looked up but not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindingAdapters2;
import com.chaos.view.PinView;
import com.google.android.material.R;
import app.model.search.ProfileEditViewModel;

/**
 * Binds a ProfileEditViewModel two ways: title goes both ways with pinView, and subtitle sets
 * both the text and the visibility of errorView.
 */
public final class PinEntryBinding2 extends PinBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id into indices 3 to 6 and are kept only as constructor
        // locals.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(com.ixronia.player.R.id.helpView, 4);
        sViewsWithIds.put(com.ixronia.player.R.id.titleView, 5);
        sViewsWithIds.put(com.ixronia.player.R.id.confirmButton, 6);
    }

    public PinEntryBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: root 0, pinView 1, errorView 2, and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PinEntryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (PinView) bindings[1], (TextView) bindings[2]);
        Button confirmButton = (Button) bindings[6];
        Guideline guideline = (Guideline) bindings[3];
        ImageView helpView = (ImageView) bindings[4];
        TextView titleView = (TextView) bindings[5];
        this.pinView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first pass sets both texts, errorView's visibility and the text
        // watcher.
        invalidateAll();
    }

    /**
     * Handles slot 1, the title field: fieldId 0 marks 0x2, which lies inside 0xe and makes the
     * next pass re-read the title and reset pinView's text.
     */
    public final boolean onChangePinViewModelStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x8 is the only bit that attaches the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            this.pinViewModel = (ProfileEditViewModel) variable;
            synchronized(this) {
                // Bit 0x4 is in both masks, so a new model re-reads subtitle and title.
                mDirtyFlags |= 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is subtitle and sets 0x1. Slot 1 is title and sets 0x2.
        switch (localFieldId) {
            case 0 : {
                ObservableField field = (ObservableField) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                ObservableField field = (ObservableField) object;
                return onChangePinViewModelStatus(fieldId);
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together keeps any edit made while binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        boolean errorViewViewModelSubtitle = false;
        java.lang.String pinViewModelSubtitleGet = null;
        java.lang.String pinViewModelStatusGet = null;
        ProfileEditViewModel pinViewModel = this.pinViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is subtitle 0x1, model 0x4 and full 0x8. 0xe below is title 0x2 with the same
            // two bits.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<java.lang.String> pinViewModelSubtitle = null;
                    if (pinViewModel != null) {
                        // read pinViewModel.subtitle
                        pinViewModelSubtitle = pinViewModel.subtitle;
                    }
                    // Moving slot 0 onto the current model's subtitle is what lets later subtitle
                    // changes reach onFieldChange; a null field clears the slot.
                    updateRegistration(0, pinViewModelSubtitle);

                    if (pinViewModelSubtitle != null) {
                        // read pinViewModel.subtitle.get()
                        pinViewModelSubtitleGet = pinViewModelSubtitle.get();
                    }

                    // a missing subtitle counts as not empty
                    errorViewViewModelSubtitle = !(pinViewModelSubtitleGet != null ? pinViewModelSubtitleGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<java.lang.String> pinViewModelStatus = null;
                    if (pinViewModel != null) {
                        // read pinViewModel.title
                        pinViewModelStatus = pinViewModel.title;
                    }
                    // Slot 1 tracks title; typing writes title through the inverse listener, and
                    // that write comes back here as a 0x2 change.
                    updateRegistration(1, pinViewModelStatus);

                    if (pinViewModelStatus != null) {
                        // read pinViewModel.title.get()
                        pinViewModelStatusGet = pinViewModelStatus.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // typed text echoed back through title does not rewrite pinView.
            TextViewBindingAdapter.setText(this.pinView, pinViewModelStatusGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind; the null casts pick the overload with no before, on or
            // after callbacks, which leaves the inverse listener as the only hook.
            TextViewBindingAdapter.setTextWatcher(this.pinView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pinViewModelStatusinverseSetPinViewModelStatusAttrChanged);
        }
        // Example: an empty subtitle makes the flag false, while a non-empty one makes it true;
        // that flag goes to setVisibleIf with false as its third argument.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.errorView, pinViewModelSubtitleGet);
            BindingAdapters2.setVisibleIf(this.errorView, errorViewViewModelSubtitle, false);
        }
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener pinViewModelStatusinverseSetPinViewModelStatusAttrChanged = new InverseBindingListener() {
        // Copies the typed text into the current model's title. With no model or no title field,
        // the text is dropped.
        @Override
        public final void onChange() {
            // Inverse of pinViewModel.title
            //         is pinViewModel.title.set(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pinView);
            // The model is read when the text changes, so the text goes to whichever model is
            // current, not the one present when the watcher was attached.
            ProfileEditViewModel PinViewModel = PinEntryBinding2.this.pinViewModel;

            if (PinViewModel != null) {

                ObservableField<java.lang.String> pinViewModelStatus = PinViewModel.title;

                if (pinViewModelStatus != null) {

                    // set notifies the field's listeners, which include this binding through slot
                    // 1, so a rebind with the same text follows.
                    pinViewModelStatus.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: pinViewModel.subtitle
        0x2L: pinViewModel.title
        0x4L: pinViewModel
        0x8L: full rebind
    flag mapping end*/
}
