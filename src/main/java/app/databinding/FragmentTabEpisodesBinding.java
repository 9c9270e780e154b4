/*
 * Binds a SeriesDetailsViewModel to an episodes tab. The recycler view gets episodesAdapter, the
 * progress bar follows isLoading, and the action button shows seasonName and is visible only while
 * hasMultipleSeasons is true. Field changes and setViewModel set bits in mDirtyFlags (0x1
 * hasMultipleSeasons, 0x2 seasonName, 0x4 isLoading, 0x8 view model, 0x10 full pass) and request a
 * rebind. executeBindings takes and clears those bits and re-reads each value whose mask contains
 * a set bit. A click on the action button goes through clickCallback into
 * _internalCallbackOnClick, which posts the seasons dialog details to the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.vod.data.model.events.dialogs.SeasonsDialogDetails;
import seriesdetails.SeasonsDialogNavigator;
import seriesdetails.SeriesDetailsViewModel;
import app.di.ItemAdapter;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;

public final class FragmentTabEpisodesBinding extends ListItemBinding2 implements ClickHandler.ClickListener  {

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final ProgressBar progressBar;
    // listeners
    @Nullable
    public final ClickHandler clickCallback;

    public FragmentTabEpisodesBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds a 4-slot array with no id map: slot 0 is the root layout, 1 the action button, 2
        // the recycler view and 3 the progress bar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private FragmentTabEpisodesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
            ,(RecyclerView) bindings[2]
            ,(ConstraintLayout) bindings[0]
            ,(AppCompatButton) bindings[1]
        );
        // Throws at construction when no binding component was given, since executeBindings needs
        // it to attach the click listener.
        this.ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // initialize components
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);

        setRootTag(view);
        // listeners
        clickCallback = new ClickHandler(this, 1);
        // clickCallback is created before the first full pass is requested, so the 0x10 pass
        // attaches a non-null listener.
        invalidateAll();
    }

    // Opens the seasons dialog when the action button is clicked.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        SeriesDetailsViewModel viewModel = mViewModel;

        // The view model is read at click time. With none set, the click does nothing; otherwise
        // each click builds a new navigator and details object from the current seasons and
        // currentSeason.
        if (viewModel != null) {
            SeasonsDialogNavigator navigator = new SeasonsDialogNavigator(viewModel);
            SeasonsDialogDetails details = new SeasonsDialogDetails(viewModel.seasons, viewModel.currentSeason, navigator, "SEASONS");
            viewModel.seasonsDialogEvent.setValue(details);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((SeriesDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SeriesDetailsViewModel viewModel)  {

        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x18, 0x19, 0x1a and 0x1c. A new model therefore refreshes the
            // adapter and all three observed values, and moves each registration to the new
            // model's fields.
            mDirtyFlags |= 0x8L;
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
            // 0x10 lies in every mask, so a full pass refreshes everything. It is also the only
            // bit that attaches the click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // Marks the bindings that depend on an observable field as dirty when it changes.
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
            // localFieldId matches the updateRegistration slot: 0 hasMultipleSeasons, 1
            // seasonName, 2 isLoading. Only fieldId 0 marks a bit.
            switch(localFieldId) {
                case 0 : {
                    // viewModel.hasMultipleSeasons
                    boolean localViewModelHasMultipleSeasonsDirty = false;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x1L;
                            localViewModelHasMultipleSeasonsDirty = true;
                        }
                    }
                    return localViewModelHasMultipleSeasonsDirty;
                }
                case 1 :
                    return onChangeViewModelSeasonName(fieldId);
                case 2 :
                    return onChangeViewModelIsLoading(fieldId);

        }
        return false;
    }
    // viewModel.seasonName
    public final boolean onChangeViewModelSeasonName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    // viewModel.isLoading
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            // Bits are taken and cleared under the lock, so changes during the pass schedule
            // another pass instead of being lost.
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }

        // viewModel
        SeriesDetailsViewModel viewModel = mViewModel;
        // viewModel.isLoading
        ObservableBoolean viewModelIsLoading = null;
        // viewModel.episodesAdapter
        ItemAdapter viewModelEpisodesAdapter = null;
        // viewModel.hasMultipleSeasons
        ObservableBoolean viewModelHasMultipleSeasons = null;
        // viewModel.seasonName
        ObservableField<String> viewModelSeasonName = null;
        // viewModel.seasonName.get()
        String viewModelSeasonNameGet = null;
        // viewModel.isLoading.get()
        boolean viewModelIsLoadingGet = false;
        // viewModel.hasMultipleSeasons.get()
        boolean viewModelHasMultipleSeasonsGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // episodesAdapter is a plain field and is not observed. It is read and re-applied only
            // when the model is set or on a full pass (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelEpisodesAdapter = viewModel.episodesAdapter;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelHasMultipleSeasons = viewModel.hasMultipleSeasons;
                }
                // Passing null here when there is no model drops the listener on any earlier
                // field, and the flag then stays false.
                updateRegistration(0, viewModelHasMultipleSeasons);

                if (viewModelHasMultipleSeasons != null) {
                    viewModelHasMultipleSeasonsGet = viewModelHasMultipleSeasons.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelSeasonName = viewModel.seasonName;
                }
                updateRegistration(1, viewModelSeasonName);

                if (viewModelSeasonName != null) {
                    viewModelSeasonNameGet = viewModelSeasonName.get();
                }
            }
            // Mask 0x1c admits an isLoading change alone, since 0x4 & 0x1c = 0x4, but not a
            // seasonName change, since 0x2 & 0x1c = 0.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters2.setAbstractAdapter(this.recyclerView, viewModelEpisodesAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters2.setVisibleIf(this.progressBar, viewModelIsLoadingGet, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full pass (0x10). clickCallback never changes, so it is not
            // re-attached when the model changes.
            mBindingComponent.getViewBindings().setClickListener(this.actionButton, this.clickCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelSeasonNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters2.setVisibleIf(this.actionButton, viewModelHasMultipleSeasonsGet, false);
        }
    }
}
