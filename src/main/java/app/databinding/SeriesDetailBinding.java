/*
 * Binds a MatchesViewModel to two RecyclerViews and to two text views that step the model's
 * selected index down and up. setVariable stores the model, and onFieldChange marks a bit when
 * selectedIndex, loading or nextDisabled reports a change. executeBindings reads the model,
 * re-registers those three observables, attaches both adapters, scrolls secondaryList to the
 * selected index and sets the alpha of the text views. Dirty bits: 0x1 selectedIndex, 0x2 loading,
 * 0x4 nextDisabled, 0x8 the model variable, 0x10 a full rebind from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;

import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import app.di.ItemAdapter;
import callback.ClickHandler;
import matches.ContentItem;
import matches.MatchesViewModel;
import matches.State;

public final class SeriesDetailBinding extends TwoListBinding implements ClickHandler.ClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true before the constructor's invalidateAll narrows
     * the mask to 0x10.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ClickHandler mCallback15;
    @Nullable
    public final ClickHandler mCallback16;

    static {
        // Only the guideline is looked up by id, at slot 5. Slots 0 to 4 are tagged views, so
        // mapBindings is given 6 slots to cover all of them.
        sViewsWithIds.put(R.id.guideline, 5);
    }

    public SeriesDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private SeriesDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        final Guideline guideline0 = ((Guideline) bindings[5]);
        // Throws during construction without a DataBindingComponent, because executeBindings needs
        // mBindingComponent to attach the click handlers.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryList.setTag(null);
        this.secondaryList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickHandler(this, 1);
        mCallback16 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 55 is stored, as the model. Bit 0x8 makes the next pass re-read every
        // model-derived value.
        if (55 == variableId) {
            this.model = (MatchesViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 is selectedIndex, 1 is loading and
        // 2 is nextDisabled. Only fieldId 0, the whole-value change that set() reports, marks a
        // bit and schedules a rebind.
        switch (localFieldId) {
            case 0 : {
                ObservableInt selectedIndex = (ObservableInt) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                ObservableBoolean loading = (ObservableBoolean) object;
                return visibleIf(fieldId);
            }
            case 2 : {
                ObservableBoolean nextDisabled = (ObservableBoolean) object;
                return setFirstBooleanFlag(fieldId);
            }
        }
        return false;
    }

    /**
     * Marks bit 0x2 for the loading observable, which reapplies subtitleText's alpha.
     */
    public final boolean visibleIf(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x4 for the nextDisabled observable, which reapplies titleText's alpha.
     */
    public final boolean setFirstBooleanFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int _id, View callbackArg) {
        switch(_id) {
            case 1 : {
                // localize variables for thread safety
                // model
                MatchesViewModel model = this.model;

                // Example: a selectedIndex of 3 calls selectIndex(2). At 0 it passes -1, because
                // this method applies no lower bound of its own.
                if (model != null) {
                    // model.selectedIndex.get() - 1
                    int modelSelectedIndexGetJavaLang = model.selectedIndex.get() - 1;

                    model.selectIndex(modelSelectedIndexGetJavaLang);
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                // model
                MatchesViewModel model = this.model;

                // Example: a selectedIndex of 3 calls selectIndex(4); this method checks neither
                // nextDisabled nor the list size.
                if (model != null) {
                    // model.selectedIndex.get() + 1
                    int modelSelectedIndexGetJavaLang = model.selectedIndex.get() + 1;

                    model.selectIndex(modelSelectedIndexGetJavaLang);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change reported during the view
        // updates sets a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchesViewModel model = this.model;
        ItemAdapter<State> modelStateAdapter = null;
        float loadingAlpha = 0.0F;
        float nextDisabledAlpha = 0.0F;
        int modelSelectedIndexGet = 0;
        ItemAdapter<ContentItem> modelAdapter = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers selectedIndex, the model and a full rebind. A selectedIndex change alone
            // (0x1) skips the loading, nextDisabled and adapter blocks.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt modelSelectedIndex = null;
                if (model != null) {
                    // read model.selectedIndex
                    modelSelectedIndex = model.selectedIndex;
                }

                // Moves local field 0 onto the current model's selectedIndex, or drops the
                // registration when the model is null.
                updateRegistration(0, modelSelectedIndex);

                if (modelSelectedIndex != null) {
                    // read model.selectedIndex.get()
                    modelSelectedIndexGet = modelSelectedIndex.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean modelLoading = null;
                if (model != null) {
                    modelLoading = model.loading;
                }

                updateRegistration(1, modelLoading);

                // A null model or null loading counts as not loading, which gives alpha 1.
                boolean loadingGet = false;
                if (modelLoading != null) {
                    loadingGet = modelLoading.get();
                }

                if((dirtyFlags & 0x1aL) != 0) {
                    if(loadingGet) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read loading.get() ? 0.5f : 1f
                loadingAlpha = ((loadingGet) ? (0.5f) : (1f));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean modelNextDisabled = null;
                if (model != null) {
                    modelNextDisabled = model.nextDisabled;
                }

                updateRegistration(2, modelNextDisabled);

                boolean nextDisabledGet = false;
                if (modelNextDisabled != null) {
                    nextDisabledGet = modelNextDisabled.get();
                }

                if((dirtyFlags & 0x1cL) != 0) {
                    if(nextDisabledGet) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read nextDisabled.get() ? 0.5f : 1f
                nextDisabledAlpha = ((nextDisabledGet) ? (0.5f) : (1f));
            }
            // The adapters are plain fields, read only when the model changes or on a full rebind.
            // Replacing model.adapter on the same model is not picked up by itself.
            if ((dirtyFlags & 0x18L) != 0 && model != null) {
                modelAdapter = model.adapter;
                modelStateAdapter = model.stateAdapter;
            }
        }

        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs before the scroll check below, so on a new model that check sees whatever
            // secondaryList holds after setHorizontalAdapter.
            BindingAdapters2.setNestedAdapter(this.primaryList, modelAdapter);
            BindingAdapters2.setHorizontalAdapter(this.secondaryList, modelStateAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: with 5 items, index 4 scrolls, while 5 or -1 leaves the list where it is; a
            // null adapter skips scrolling.
            RecyclerView secondaryList = this.secondaryList;
            // scroll only to a position the adapter holds
            if (secondaryList.getAdapter() != null && secondaryList.getAdapter().getItemCount() > modelSelectedIndexGet && modelSelectedIndexGet >= 0) {
                secondaryList.scrollToPosition(modelSelectedIndexGet);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // View.setAlpha exists from API 11 on, so older builds keep the default opacity.
            if (getBuildSdkInt() >= 11) {
                // nextDisabled true sets titleText to 0.5 alpha; false restores 1.
                this.titleText.setAlpha(nextDisabledAlpha);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The handlers are final and never change, so they are attached only on a full rebind.
            mBindingComponent.getViewBindings().setOnClick(this.titleText, mCallback16);
            mBindingComponent.getViewBindings().setOnClick(this.subtitleText, mCallback15);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (getBuildSdkInt() >= 11) {
                // loading true sets subtitleText to 0.5 alpha; false or a null model gives 1.
                this.subtitleText.setAlpha(loadingAlpha);
            }
        }
    }
}
