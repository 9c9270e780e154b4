/*
 * Binds a ForceUpdateViewModel to an update dialog that has an update button and a later button.
 * setVariable (a new view model) and onFieldChange (its forceUpdate observable flipping) OR bits
 * into dirtyFlags under synchronized(this) and request a rebind. executeBindings then reads and
 * clears those bits and refreshes only the views they cover. Clicks come back through two
 * ClickHandler objects into onCallback, which forwards them to the view model's payload as an
 * ActionListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import app.ui.dialog.TypedViewModel;
import app.update.ActionListener;
import app.update.ForceUpdateViewModel;
import com.ixronia.vod.R;

public final class ButtonsPanelBinding extends DialogButtonsBinding3 implements ClickHandler.Listener {
/**
 * Gives the untagged episode_title and description views fixed slots 3 and 4 in the bindings
 * array, where the private constructor reads them back.
 */
@Nullable
public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.episode_title, 3);
        sViewsWithIds.put(R.id.description, 4);
    }
    // 0x1: forceUpdate changed, 0x2: viewModel changed, 0x4: full rebind
    public long dirtyFlags = -1L;
    // listeners
    @Nullable
    public final ClickHandler mCallback5;
    @Nullable
    public final ClickHandler mCallback4;

    public ButtonsPanelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ButtonsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[2]
            , (Button) bindings[1]
            );
        TextView messageView = (TextView) bindings[4];
        TextView titleView = (TextView) bindings[3];
        // Throws early when no DataBindingComponent supplies ClickBindingAdapter, which every full
        // rebind needs for mBindingComponent.getViewBindings().setOnClick.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.laterButton.setTag(null);
        this.updateButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        // Source ids 1 and 2 are the values onCallback switches on; mCallback5 (id 1) is attached
        // to the update button and mCallback4 (id 2) to the later button.
        mCallback4 = new ClickHandler(this, 2);
        // Replaces the initial all-ones dirtyFlags with just the full-rebind bit 0x4 and schedules
        // the first pass.
        invalidateAll();
    }

    /**
     * Only id 55 is accepted, stored as viewModel with bit 0x2; any other id returns false so the
     * caller knows the layout lacks that variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            viewModel = (ForceUpdateViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
    public final void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean forceUpdate = false;
        String updateText = null;
        ObservableBoolean viewModelForceUpdate = null;
        ForceUpdateViewModel viewModel = this.viewModel;
        boolean buttonsVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelForceUpdate = viewModel.forceUpdate;
                }
                // Slot 0 now tracks the current forceUpdate observable, or nothing when the view
                // model is null, so later flips reach onFieldChange.
                updateRegistration(0, viewModelForceUpdate);


                if (viewModelForceUpdate != null) {
                    forceUpdate = viewModelForceUpdate.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(forceUpdate) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // Example: forceUpdate true hides the later button and gives the update button
                // update_now; false, or a null view model, shows the later button with update_app.
                buttonsVisible = !forceUpdate;

                updateText = this.updateButton.getResources().getString(forceUpdate ? R.string.update_now : R.string.update_app);
        }
        // Click handlers read the view model only at click time, so they are attached on a full
        // rebind alone.
        if ((dirtyFlags & 0x4L) != 0) {
            mBindingComponent.getViewBindings().setOnClick(this.laterButton, this.mCallback4);
            mBindingComponent.getViewBindings().setOnClick(this.updateButton, this.mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters2.setVisibleIf(this.laterButton, buttonsVisible, false);
            TextViewBindingAdapter.setText(this.updateButton, updateText);
        }
    }

    /**
     * Source 1 calls onUpdateClick and source 2 onLaterClick; both do nothing while viewModel is
     * null, and a payload that is not an ActionListener makes the cast throw.
     */
    @Override
    public final void onCallback(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                TypedViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ((ActionListener)(viewModel.payload)).onUpdateClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull_1 = false;
                TypedViewModel viewModel_1 = this.viewModel;

                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    ((ActionListener)(viewModel_1.payload)).onLaterClick();
                }
                break;
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    /**
     * Slot 0 is forceUpdate; fieldId 0 sets bit 0x1, and returning true lets the base class
     * schedule the rebind that executeBindings then handles.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ObservableBoolean ViewModelForceUpdate = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
}
