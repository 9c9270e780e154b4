/*
 * Keeps the views of a series details screen in step with a TvSeriesEpisodesViewModel. When an
 * observable field of the model changes, onFieldChange sets that field's bit in mDirtyFlags.
 * setViewModel and invalidateAll set the higher bits. A rebind then runs executeBindings, which
 * takes and clears the flags under the lock and reads and applies only the values whose bits are
 * set. updateRegistration ties each observable to a local field id, so a later change on it comes
 * back to the matching onFieldChange case.
 */
package app.databinding;

import bindingadapters.BindingAdapters2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.TextBindingAdapters;
import app.tv.browse2.ContentAdapter;
import app.tv.browse2.SeasonAdapter;
import app.tv.browse2.TvSeriesEpisodesViewModel;
import app.ui.ImageBindingAdapter;
import com.ixronia.vod.R;

/**
 * Views passed to the super constructor live in BaseDetailsBinding fields; posterView is the only
 * view field held here.
 */
public final class DetailsBindingImpl extends BaseDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 8 to 10 of the array that mapBindings fills.
        sViewsWithIds.put(2131428032, 8);
        sViewsWithIds.put(R.id.titleView, 9);
        sViewsWithIds.put(2131428579, 10);
    }
    @NonNull
    public final ImageView posterView;

    public DetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks root and fills an 11-slot array, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.categoryList.setTag(null);
        this.iconImage.setTag(null);
        this.loadingContainer.setTag(null);
        this.posterView = (ImageView) bindings[1];
        this.posterView.setTag(null);
        this.titleText.setTag(null);
        this.itemList.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        // invalidateAll comes last, so every view field is set before a rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x80 alone is enough because every mask
                // tested in executeBindings includes it, so all views are rebound.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings to clear it.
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
        // Only variable id 55 is accepted, and the cast throws ClassCastException if another type
        // is passed. A false return tells the caller the id is not known here.
        if (55 == variableId) {
            setViewModel((TvSeriesEpisodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable TvSeriesEpisodesViewModel ViewModel) {
        // The model is stored first. Bit 0x40 then marks every value read from the model for
        // re-reading, and notifyPropertyChanged(55) tells observers of this binding that the
        // variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 banner URL, 1
        // loading, 2 refreshing, 3 current season name, 4 empty state, 5 title text. Only fieldId
        // 0 sets a bit, and the return value reports whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelLoading(fieldId);
            case 2 :
                return onChangeViewModelRefreshing(fieldId);
            case 3 :
                return onChangeViewModelCurrentSeasonName(fieldId);
            case 4 :
                return onChangeViewModelEmptyState(fieldId);
            case 5 :
                return onChangeViewModelTitleText(fieldId);
        }
        return false;
    }
    /**
     * Sets 0x2, which executeBindings tests through the 0xc2 mask to re-read loading and toggle
     * the list and the loading container.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentSeasonName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives during the
        // bind sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local so every branch sees the same model. When it is
        // null, each value keeps its default of null or false.
        TvSeriesEpisodesViewModel viewModel = mViewModel;
        SeasonAdapter viewModelEpisodesRow = null;
        ContentAdapter viewModelSeasonSelector = null;
        String viewModelBannerUrlGet = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelNotLoading = false;
        String viewModelCurrentSeasonNameGet = null;
        boolean viewModelEmptyStateGet = false;
        String viewModelTitleTextGet = null;

        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<String> viewModelBannerUrl = null;
                    if (viewModel != null) {
                        viewModelBannerUrl = viewModel.bannerUrl;
                    }
                    // updateRegistration points local field 0 at the current banner field, so
                    // later changes to it arrive as onFieldChange(0, ...).
                    updateRegistration(0, viewModelBannerUrl);

                    if (viewModelBannerUrl != null) {
                        viewModelBannerUrlGet = viewModelBannerUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableBoolean viewModelLoading = null;
                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading4;
                    }
                    updateRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    // For example, loading true gives viewModelNotLoading false, so categoryList
                    // is hidden and loadingContainer shown. With no model, both defaults leave
                    // categoryList visible and the container hidden.
                    viewModelNotLoading = !viewModelLoadingGet;
            }
            // The adapters are plain fields rather than observables, so they are re-read only on a
            // model change (0x40) or a full rebind (0x80). With no model, null is passed to both
            // lists.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                    viewModelEpisodesRow = viewModel.episodesRow;
                    viewModelSeasonSelector = viewModel.seasonSelector;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableField<String> viewModelCurrentSeasonName = null;
                    if (viewModel != null) {
                        viewModelCurrentSeasonName = viewModel.currentSeasonName;
                    }
                    updateRegistration(3, viewModelCurrentSeasonName);

                    if (viewModelCurrentSeasonName != null) {
                        viewModelCurrentSeasonNameGet = viewModelCurrentSeasonName.get();
                    }
            }
            // 0xd4 combines empty state (0x10), refreshing (0x4), the model bit and the
            // full-rebind bit, because the list's visibility depends on both values.
            if ((dirtyFlags & 0xd4L) != 0) {
                    ObservableBoolean viewModelEmptyState = null;
                    if (viewModel != null) {
                        viewModelEmptyState = viewModel.emptyState;
                    }
                    updateRegistration(4, viewModelEmptyState);

                    if (viewModelEmptyState != null) {
                        viewModelEmptyStateGet = viewModelEmptyState.get();
                    }
                    // 0x200 / 0x100 record which side of "emptyState ? true : refreshing" is needed
                    if ((dirtyFlags & 0xd4L) != 0) {
                        if(viewModelEmptyStateGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<String> viewModelTitleText = null;
                    if (viewModel != null) {
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(5, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
        }
        boolean viewModelRefreshingGet = false;
        // Refreshing is read and registered only when the empty state was false, because a true
        // empty state alone decides the result.
        if ((dirtyFlags & 0x100L) != 0) {
                ObservableBoolean viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                }
                updateRegistration(2, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
        }
        // For example, emptyState true gives true whatever refreshing holds, and emptyState false
        // gives the refreshing value. When no bit of 0xd4 is set, the value is forced to false but
        // is not applied.
        long emptyStateFlags = dirtyFlags & 0xd4L;
        if (emptyStateFlags != 0) {
                if (viewModelEmptyStateGet) {
                    viewModelRefreshingGet = true;
                }
        }
        else {
                viewModelRefreshingGet = false;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // categoryList receives episodesRow and itemList receives seasonSelector.
            BindingAdapters2.setAbstractAdapter(this.categoryList, viewModelEpisodesRow);
            BindingAdapters2.setAbstractAdapter(this.itemList, viewModelSeasonSelector);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapters2.setVisibleIf(this.categoryList, viewModelNotLoading, false);
            BindingAdapters2.setVisibleIf(this.loadingContainer, viewModelLoadingGet, false);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // applyIcon takes no model value, so it runs only on a full rebind.
            TextBindingAdapters.applyIcon(this.iconImage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Runs for a banner change (0x1), a new model or a full rebind. The URL is null when
            // the model or its field is missing.
            ImageBindingAdapter.loadImage(this.posterView, viewModelBannerUrlGet, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // titleText shows the current season name, while subtitleText below shows the model's
            // titleText field.
            TextViewBindingAdapter.setText(this.titleText, viewModelCurrentSeasonNameGet);
        }
        if (emptyStateFlags != 0) {
            BindingAdapters2.setVisibleIf(this.itemList, viewModelRefreshingGet, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitleTextGet);
        }
    }
    // bits 0x1-0x20 mark the observed view model fields, 0x40 the view model itself, 0x80 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
