/*
 * Binds an FAQ screen: a back button and four menu buttons whose text, tag, text color and
 * visibility come from a FaqViewModel, with clicks sent to a FaqActivity. Setters and observer
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The view model's
 * items LiveData and menuColor field are watched through local slots 0 and 1, which report back
 * through onFieldChange. Each button's ClickHandler carries a source id that onClick uses to pick
 * the action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.faq.FaqResponseItem;
import com.ixronia.vod.ui.tv.faq.FaqActivity;

import bindingadapters.BindingAdapters2;
import bindingadapters.TextBindingAdapters;
import bindingadapters.ViewBindings;
import callback.ClickHandler;
import app.faq.FaqViewModel;

import java.util.List;

public final class FaqBinding2 extends FaqBinding implements ClickHandler.ClickListener {

    /**
     * Tells mapBindings which array slot, 6 to 12, each listed view id fills; faq_list lands in
     * slot 9 and contact_button in slot 12, which the constructor passes to the FaqBinding parent.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(2131428712, 7);
        sViewsWithIds.put(2131428165, 8);
        sViewsWithIds.put(R.id.faq_list, 9);
        sViewsWithIds.put(2131428166, 10);
        sViewsWithIds.put(2131427439, 11);
        sViewsWithIds.put(R.id.contact_button, 12);
    }

    /**
     * Pending-update bits: 0x1 items changed, 0x2 menu color changed, 0x4 activity set, 0x8 view
     * model set, 0x10 full rebind. While it runs, executeBindings ORs in higher bits for each
     * selected item. The all-ones start value is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final Button mboundView2;
    @NonNull
    public final Button mboundView3;
    @NonNull
    public final Button mboundView4;
    @NonNull
    public final Button mboundView5;
    // callbacks
    @Nullable
    public final ClickHandler mCallback4;
    @Nullable
    public final ClickHandler mCallback5;
    @Nullable
    public final ClickHandler mCallback1;
    @Nullable
    public final ClickHandler mCallback2;
    @Nullable
    public final ClickHandler mCallback3;


    public FaqBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 is the bindings array size, one past the highest slot (12) in sViewsWithIds; no
        // included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FaqBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1],
                (Button) bindings[12],
                (RecyclerView) bindings[9]
        );
        // Fails at construction when no DataBindingComponent is given, since executeBindings needs
        // mBindingComponent.getViewBindings() to attach the click listeners.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears the layout binding tags that mapBindings used to locate these views, so each
        // view's tag is free; the four menu buttons later carry item ids in it.
        this.backButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // mboundView2 through mboundView5 are the menu buttons in item order: mboundView2 shows
        // list item 0 and mboundView5 shows item 3.
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);

        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 4);
        // Source ids reach onClick: 1 for the back button, 2 to 5 for mboundView2 to mboundView5,
        // following the pairing in executeBindings.
        mCallback5 = new ClickHandler(this, 5);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void onClick(int sourceId, View callbackArg_0) {
        // Clicks act on the bound FaqActivity (in a local named viewModel), not on the
        // FaqViewModel; a null activity drops the tap.
        FaqActivity viewModel = activity;
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            // Sources 2 to 5 make the same call. Only the button passed in differs, and it carries
            // as its tag the item id or "-1" set in executeBindings.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBtn(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBtn(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBtn(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickBtn(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void setActivity(@Nullable FaqActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // No mask in executeBindings tests 0x4, because the activity is read only when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FaqViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in the masks 0x19, 0x1a and 0x18, so a new view model refreshes the text,
            // tags, color and visibility of all four buttons, but not the click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Reports a change in an object registered during executeBindings: slot 0 is the items
     * LiveData, slot 1 is menuColor. Returning true makes the library schedule a rebind; any other
     * slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStatus((MutableLiveData<?>) object, fieldId);
            case 1:
                return onChangeViewModelMenuColor(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-value change, counts. It sets 0x1, which redoes text and tags
     * (mask 0x19) but not visibility (mask 0x18).
     */
    private boolean onChangeStatus(MutableLiveData<?> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets 0x2, which only the color block (mask 0x1a) uses.
     */
    public boolean onChangeViewModelMenuColor(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FaqViewModel viewModel = this.viewModel;
        boolean viewModelFirstItemSelected;
        boolean viewModelSecondItemSelected;
        boolean viewModelThirdItemSelected;
        boolean viewModelFourthItemSelected;
        Integer viewModelMenuColorGetValue;

        if ((dirtyFlags & 0x1bL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                // A missing view model counts as nothing selected, so every button ends up with
                // empty text and tag "-1".
                if (viewModel != null) {
                    viewModelFirstItemSelected = viewModel.isItemSelected(0);
                    viewModelSecondItemSelected = viewModel.isItemSelected(1);
                    viewModelThirdItemSelected = viewModel.isItemSelected(2);
                    viewModelFourthItemSelected = viewModel.isItemSelected(3);
                } else {
                    viewModelFirstItemSelected = false;
                    viewModelSecondItemSelected = false;
                    viewModelThirdItemSelected = false;
                    viewModelFourthItemSelected = false;
                }
                // the selection state decides whether an item's id and name are read below
                if (viewModelFirstItemSelected) {
                    // Bits per selected item, as used below: first 0x40000 name and 0x100000 id;
                    // second 0x100 name and 0x40 id; third 0x1000 name and 0x4000 id; fourth
                    // 0x10000 name and 0x400 id. For example, if only the second item is selected,
                    // 0x40 and 0x100 are set and only list index 1 is read.
                    dirtyFlags |= 0x40000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x20000L | 0x80000L;
                }
                if (viewModelSecondItemSelected) {
                    dirtyFlags |= 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                if (viewModelThirdItemSelected) {
                    dirtyFlags |= 0x1000L | 0x4000L;
                } else {
                    dirtyFlags |= 0x800L | 0x2000L;
                }
                if (viewModelFourthItemSelected) {
                    dirtyFlags |= 0x400L | 0x10000L;
                } else {
                    dirtyFlags |= 0x200L | 0x8000L;
                }
            } else {
                viewModelFirstItemSelected = false;
                viewModelSecondItemSelected = false;
                viewModelThirdItemSelected = false;
                viewModelFourthItemSelected = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                // Registered again on every pass under slot 1, so a new view model's field
                // replaces the old one as the watched object. If there is no view model or no
                // field value, the color stays null.
                ObservableField<Integer> viewModelMenuColor = viewModel != null ? viewModel.menuColor : null;

                updateRegistration(1, viewModelMenuColor);

                viewModelMenuColorGetValue = viewModelMenuColor != null ? viewModelMenuColor.get() : null;
            } else {
                viewModelMenuColorGetValue = null;
            }
        } else {
            viewModelFirstItemSelected = false;
            viewModelSecondItemSelected = false;
            viewModelThirdItemSelected = false;
            viewModelFourthItemSelected = false;
            viewModelMenuColorGetValue = null;
        }

        Object viewModelFirstId = null;
        String viewModelFirstName = null;
        Object viewModelSecond1Id = null;
        String viewModelSecond1Name = null;
        Object viewModelThird1Id = null;
        String viewModelThirdName = null;
        Object viewModelFourth1Id = null;
        String viewModelFourth1Name = null;
        // 0x155540 is the OR of the eight selected-item bits, so the items LiveData is read and
        // registered only when at least one item is selected; otherwise every id and name stays
        // null.
        if ((dirtyFlags & 0x155540L) != 0L) {
            LiveData<?> viewModelItems = viewModel != null ? viewModel.items : null;

            updateLiveDataRegistration(0, viewModelItems);

            List<?> viewModelItemsGetValue = viewModelItems != null ? (List<?>) viewModelItems.getValue() : null;
            // List.get has no size check here, so the list must hold an entry at every selected
            // index; a selected fourth button needs at least four items.
            if ((dirtyFlags & 0x10400L) != 0L) {
                FaqResponseItem viewModelFourth = viewModelItemsGetValue != null ? (FaqResponseItem) viewModelItemsGetValue.get(3) : null;
                if ((dirtyFlags & 0x400L) != 0L && viewModelFourth != null) {
                    viewModelFourth1Id = viewModelFourth.getId();
                }
                if ((dirtyFlags & 0x10000L) != 0L && viewModelFourth != null) {
                    viewModelFourth1Name = viewModelFourth.getName();
                }
            }
            if ((dirtyFlags & 0x140000L) != 0L) {
                FaqResponseItem viewModelItemsGetFirst = viewModelItemsGetValue != null ? (FaqResponseItem) viewModelItemsGetValue.get(0) : null;
                if ((dirtyFlags & 0x100000L) != 0L && viewModelItemsGetFirst != null) {
                    viewModelFirstId = viewModelItemsGetFirst.getId();
                }
                if ((dirtyFlags & 0x40000L) != 0L && viewModelItemsGetFirst != null) {
                    viewModelFirstName = viewModelItemsGetFirst.getName();
                }
            }
            if ((dirtyFlags & 0x140L) != 0L) {
                FaqResponseItem viewModelSecond1 = viewModelItemsGetValue != null ? (FaqResponseItem) viewModelItemsGetValue.get(1) : null;
                if ((dirtyFlags & 0x100L) != 0L && viewModelSecond1 != null) {
                    viewModelSecond1Name = viewModelSecond1.getName();
                }
                if ((dirtyFlags & 0x40L) != 0L && viewModelSecond1 != null) {
                    viewModelSecond1Id = viewModelSecond1.getId();
                }
            }
            if ((dirtyFlags & 0x5000L) != 0L) {
                FaqResponseItem viewModelThird1 = viewModelItemsGetValue != null ? (FaqResponseItem) viewModelItemsGetValue.get(2) : null;
                if ((dirtyFlags & 0x4000L) != 0L && viewModelThird1 != null) {
                    viewModelThird1Id = viewModelThird1.getId();
                }
                if ((dirtyFlags & 0x1000L) != 0L && viewModelThird1 != null) {
                    viewModelThirdName = viewModelThird1.getName();
                }
            }
        }

        String viewModelFirst = null;
        Object viewModelFirstTag = null;
        String viewModelSecond = null;
        Object viewModelSecondId = null;
        String viewModelThird = null;
        Object viewModelThirdTag = null;
        String viewModelFourth1 = null;
        Object viewModelFourthTag = null;
        if ((dirtyFlags & 0x19L) != 0L) {
            // A selected button gets its item's name and id; an unselected one gets "" and the
            // string "-1". For example, with the second item selected, id 7 and name "Billing",
            // mboundView3 gets tag 7 and that text.
            viewModelFirst = viewModelFirstItemSelected ? viewModelFirstName : "";
            viewModelFirstTag = viewModelFirstItemSelected ? viewModelFirstId : "-1";
            viewModelSecond = viewModelSecondItemSelected ? viewModelSecond1Name : "";
            viewModelSecondId = viewModelSecondItemSelected ? viewModelSecond1Id : "-1";
            viewModelThird = viewModelThirdItemSelected ? viewModelThirdName : "";
            viewModelThirdTag = viewModelThirdItemSelected ? viewModelThird1Id : "-1";
            viewModelFourth1 = viewModelFourthItemSelected ? viewModelFourth1Name : "";
            viewModelFourthTag = viewModelFourthItemSelected ? viewModelFourth1Id : "-1";
        }
        // 0x10 is set only by invalidateAll, so the five click listeners are attached on the first
        // pass and are not re-attached when the view model changes.
        if ((dirtyFlags & 0x10L) != 0L) {
            mBindingComponent.getViewBindings().setClickListener(this.backButton, mCallback1);
            mBindingComponent.getViewBindings().setClickListener(this.mboundView2, mCallback2);
            mBindingComponent.getViewBindings().setClickListener(this.mboundView3, mCallback3);
            mBindingComponent.getViewBindings().setClickListener(this.mboundView4, mCallback4);
            mBindingComponent.getViewBindings().setClickListener(this.mboundView5, mCallback5);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextBindingAdapters.setTextColor(this.mboundView2, viewModelMenuColorGetValue);
            TextBindingAdapters.setTextColor(this.mboundView3, viewModelMenuColorGetValue);
            TextBindingAdapters.setTextColor(this.mboundView4, viewModelMenuColorGetValue);
            TextBindingAdapters.setTextColor(this.mboundView5, viewModelMenuColorGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.mboundView2.setTag(viewModelFirstTag);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFirst);
            this.mboundView3.setTag(viewModelSecondId);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSecond);
            this.mboundView4.setTag(viewModelThirdTag);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelThird);
            this.mboundView5.setTag(viewModelFourthTag);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelFourth1);
        }
        // Mask 0x18 leaves out the items bit, so visibility follows the selection only when the
        // view model is set or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0L) {
            BindingAdapters2.setVisibleIf(this.mboundView2, (viewModelFirstItemSelected), (false));
            BindingAdapters2.setVisibleIf(this.mboundView3, (viewModelSecondItemSelected), (false));
            BindingAdapters2.setVisibleIf(this.mboundView4, (viewModelThirdItemSelected), (false));
            BindingAdapters2.setVisibleIf(this.mboundView5, (viewModelFourthItemSelected), (false));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORs; 0x10 is in every fixed mask in executeBindings, so no
            // pending work is lost.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Variable id 2 goes to the activity and 55 goes to the view model. Any other id returns
        // false and changes nothing, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setActivity((FaqActivity) variableValue);
        } else {
            if (55 != variableId) {
                return false;
            }
            setViewModel((FaqViewModel) variableValue);
        }
        return true;
    }
}
