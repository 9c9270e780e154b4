/*
 * Binds a home screen layout to a HomeViewModel: each observable on the view model has its own
 * registration slot and dirty bit, and a rebind reads only the flagged values and pushes them into
 * views such as the title, carousel, watch-list action panel, live badge and refresh layout. The
 * constructor maps views into 23 slots, then invalidates everything; setVariable and onFieldChange
 * set bits; executeBindings takes and clears them under the lock, re-registers observers on the
 * current view model and applies the results. The included bottom-buttons binding follows each
 * invalidation, lifecycle owner change, pending check and execution.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.home.HomeViewModel;
import app.pager.ImageBinder;
import app.pager.ObservableClickListener;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters2;

import com.brightcove.player.R;
import com.google.android.material.appbar.AppBarLayout;
import com.synnapps.carouselview.CarouselView;
import com.ixronia.vod.ui.base.customviews.CategoryTabBar;
import com.ixronia.vod.ui.view.main.LinePageIndicator;

/**
 * The views used below without a declaration here, such as titleText, carousel and the viewModel
 * field, are inherited from MainPageBinding, whose constructor receives them already cast.
 */
public final class HomeFragmentBinding extends MainPageBinding  {

    /**
     * Read by mapBindings in the constructor to create the included binding; built once in the
     * static block and shared by every instance.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Lets mapBindings place views that are found by id into slots 16 to 22, next to the tagged
     * views in slots 0 to 14.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex;
    static {
        // The capacity matches the 23 slots passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        // The view in slot 1 hosts the included layout, and its binding is stored in slot 15. That
        // is the slot cast to ButtonsBarBinding in the constructor.
        includedLayouts.setIncludes(1, new String[] { "no_internet_layout" }, new int[] { 15 },
                new int[] { R.layout.no_internet_layout });
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.nested_scroll_view, 16);
        viewIdIndex.put(2131428229, 17);
        viewIdIndex.put(2131428233, 18);
        viewIdIndex.put(R.id.page_indicator, 19);
        viewIdIndex.put(R.id.buttons, 20);
        viewIdIndex.put(2131427441, 21);
        viewIdIndex.put(R.id.tab_bar, 22);
    }

    /**
     * Bits 0x2 to 0x10000 each mark a change in registration slot 1 to 16 (1 << slot), 0x20000
     * marks a new view model and 0x40000 a full invalidation; the start value -1 has every bit set
     * until invalidateAll replaces it. Guarded by synchronized(this) because observers can set
     * bits while executeBindings reads them.
     */
    public long dirtyFlags = -1L;
    /**
     * Slot 10; receives the watchClick listener and the showDetails visibility.
     */
    @NonNull
    public final LinearLayoutCompat headerPanel;
    /**
     * Slot 11; its background follows inWatchList, its click listener comes from addWatchListClick
     * and its visibility from showPlay.
     */
    @NonNull
    public final LinearLayoutCompat actionPanel;

    /**
     * mapBindings walks the root's view tree once and returns the 23-slot array that the private
     * constructor casts into typed views.
     */
    public HomeFragmentBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdIndex));
    }

    /**
     * Each cast depends on a fixed slot index, so a slot holding a different view type throws
     * ClassCastException here; the indexes must agree with the layout's tags and viewIdIndex.
     */
    private HomeFragmentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[21], (LinearLayout) bindings[6],
                (CarouselView) bindings[4], (CategoryTabBar) bindings[22], (TextView) bindings[9], null,
                (TextView) bindings[8], (ConstraintLayout) bindings[3], (ButtonsBarBinding) bindings[15],
                (AppCompatImageView) bindings[5], (LinearLayout) bindings[20], (ProgressBar) bindings[13],
                (LinePageIndicator) bindings[19], (LinearLayoutCompat) bindings[14], (NestedScrollView) bindings[16],
                (TextView) bindings[7], (SwipeRefreshLayout) bindings[2], (AppCompatTextView) bindings[12]);
        // Every tagged view has its binding tag cleared once mapBindings has placed it; views
        // reached through viewIdIndex keep their tags.
        this.headerLayout.setTag((Object) null);
        this.carousel.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        // Registers bottomButtons as a child binding, so the rebinds it requests are routed
        // through this binding; it is a binding, not a view, so no tag is cleared for it.
        this.setContainedBinding((ViewDataBinding)this.bottomButtons);
        this.logoImage.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.indicatorLayout.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((CoordinatorLayout) bindings[1]).setTag((Object) null);
        (this.headerPanel = (LinearLayoutCompat) bindings[10]).setTag((Object) null);
        (this.actionPanel = (LinearLayoutCompat) bindings[11]).setTag((Object) null);
        this.messageText.setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        this.captionText.setTag((Object) null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Schedules the first full pass; without it nothing is bound until the view model or an
        // observable changes.
        this.invalidateAll();
    }



    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces instead of ORing: 0x40000 on its own makes every compute and apply block
            // run, because every block mask includes it (for example 0x60002 for the title).
            this.dirtyFlags = 262144L;
        }
        // The included layout is invalidated too, so a full refresh also covers it.
        this.bottomButtons.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work when this binding has any dirty bit set or when the included
        // binding has pending work of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bottomButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            this.viewModel = (HomeViewModel)variable;
            synchronized (this) {
                // Together with 0x40000 this bit makes up the 0x60000 part of every block mask, so
                // a new view model refreshes every value and moves each registration to the new
                // model's observables.
                this.dirtyFlags |= 0x20000L;
            }
            // Tells listeners of this binding that the variable changed, then schedules a pass.
            this.notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                // fieldId 0 marks a change of the whole observable; notifications that carry any
                // other property id leave the bits alone.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return this.onChangeViewModelTitle(fieldId);
            }
            case 2: {
                return this.onChangeViewModelInWatchList(fieldId);
            }
            case 3: {
                return this.onChangeViewModelItemCount(fieldId);
            }
            case 4: {
                return this.onChangeViewModelEmptyText(fieldId);
            }
            case 5: {
                return this.onChangeViewModelShowPlay(fieldId);
            }
            case 6: {
                return this.onChangeViewModelSubtitle(fieldId);
            }
            case 7: {
                return this.onChangeViewModelShowDetails(fieldId);
            }
            case 8: {
                return this.onChangeViewModelIsPaging(fieldId);
            }
            case 9: {
                return this.onChangeViewModelSelectedIndex(fieldId);
            }
            case 10: {
                return this.onChangeViewModelIsLive(fieldId);
            }
            case 11: {
                return this.onChangeViewModelAddWatchListClick(fieldId);
            }
            case 12: {
                return this.onChangeViewModelIsWatchListBusy(fieldId);
            }
            case 13: {
                return this.onChangeViewModelLogo(fieldId);
            }
            case 14: {
                return this.onChangeViewModelWatchClick(fieldId);
            }
            case 15: {
                return this.onChangeViewModelShowLiveBadge(fieldId);
            }
            case 16: {
                return this.onChangeViewModelLiveClick(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Slot 1, the title ObservableField: bit 0x2 makes the next pass re-read the title into
     * titleText.
     */
    public final boolean onChangeViewModelTitle(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Slot 2, inWatchList: bit 0x4 rebuilds the action panel background and the caption text, icon
     * and colour.
     */
    public final boolean onChangeViewModelInWatchList(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Slot 3, itemCount: bit 0x8 redraws the carousel and recomputes whether rootLayout is shown.
     */
    public final boolean onChangeViewModelItemCount(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Slot 4, the duration LiveData: bit 0x10 reformats the emptyText view and recomputes its
     * visibility.
     */
    public final boolean onChangeViewModelEmptyText(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Slot 5, showPlay: bit 0x20 updates the visibility of actionPanel.
     */
    public final boolean onChangeViewModelShowPlay(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Slot 6, the description LiveData: bit 0x40 resets the text of messageText.
     */
    public final boolean onChangeViewModelSubtitle(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Slot 7, showDetails: bit 0x80 updates the visibility of headerPanel.
     */
    public final boolean onChangeViewModelShowDetails(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Slot 8, isPaging: bit 0x100 passes the refresh listener and the paging flag to refreshLayout
     * again.
     */
    public final boolean onChangeViewModelIsPaging(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
            return true;
        }
    }

    /**
     * Slot 9, selectedIndex: bit 0x200 redraws the carousel with the new index but leaves
     * rootLayout alone, because its step tests 0x60008.
     */
    public final boolean onChangeViewModelSelectedIndex(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
            return true;
        }
    }

    /**
     * Slot 10, isLive: bit 0x400 updates the visibility of headerLayout.
     */
    public final boolean onChangeViewModelIsLive(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
            return true;
        }
    }

    /**
     * Slot 11, addWatchListClick: bit 0x800 sets the click listener of actionPanel again.
     */
    public final boolean onChangeViewModelAddWatchListClick(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
            return true;
        }
    }

    /**
     * Slot 12, isWatchListBusy: bit 0x1000 updates the visibility of both progressBar and
     * captionText.
     */
    public final boolean onChangeViewModelIsWatchListBusy(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
            return true;
        }
    }

    /**
     * Slot 13, logoUrl: bit 0x2000 reloads logoImage.
     */
    public final boolean onChangeViewModelLogo(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
            return true;
        }
    }

    /**
     * Slot 14, watchClick: bit 0x4000 sets the click listener of headerPanel again.
     */
    public final boolean onChangeViewModelWatchClick(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
            return true;
        }
    }

    /**
     * Slot 15, showLiveBadge: bit 0x8000 updates the visibility of indicatorLayout.
     */
    public final boolean onChangeViewModelShowLiveBadge(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
            return true;
        }
    }

    /**
     * Slot 16, liveClick: bit 0x10000 sets the click listener of indicatorLayout again.
     */
    public final boolean onChangeViewModelLiveClick(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and cleared under the lock, so bits that observers set during this
        // pass stay in the field for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model.
        final HomeViewModel viewModel = this.viewModel;
        // Locals start at 0, false or null; a compute block that is skipped leaves its locals at
        // these values, but the matching apply step is skipped too because it tests the same mask.
        int itemCount = 0;
        boolean showLiveBadge = false;
        View.OnClickListener watchListClickListener = null;
        String emptyText = null;
        boolean hasItems = false;
        int selectedIndex = 0;
        String title = null;
        boolean isPaging = false;
        SwipeRefreshLayout.OnRefreshListener refreshListener = null;
        ImageBinder imageBinder = null;
        ObservableClickListener clickListener = null;
        ViewPager.OnPageChangeListener pageChangeListener = null;
        boolean notWatchListBusy = false;
        String subtitle = null;
        Drawable actionPanelBackground = null;
        View.OnClickListener liveClickListener = null;
        int colorFromResource = 0;
        Drawable captionDrawable = null;
        boolean isWatchListBusy = false;
        String captionString = null;
        boolean showPlay = false;
        boolean showDetails = false;
        boolean notLive = false;
        int emptyTextVisibility = 0;
        String logo = null;
        View.OnClickListener watchClickListener = null;
        if ((dirtyFlags & 0x7FFFEL) != 0x0L) {
            // Each block registers its slot again every time it runs: a null view model passes a
            // null observable, which drops the old registration, and a new view model moves the
            // slot to the new model's observable.
            if ((dirtyFlags & 0x60002L) != 0x0L) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                this.updateRegistration(1, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            // refreshListener is read only here, so a new listener reaches refreshLayout only with
            // a new view model, an invalidation or an isPaging change.
            if ((dirtyFlags & 0x60100L) != 0x0L) {
                LiveData<Boolean> isPagingData = null;
                if (viewModel != null) {
                    refreshListener = viewModel.refreshListener;
                    isPagingData = viewModel.isPaging;
                }
                this.updateLiveDataRegistration(8, isPagingData);
                // safeUnbox turns a null LiveData value into false.
                isPaging = ViewDataBinding.safeUnbox((isPagingData != null) ? isPagingData.getValue() : null);
            }
            // itemCount and selectedIndex feed one carousel update, so a change in either slot
            // (0x8 or 0x200) re-reads both of them plus the listeners and loaders.
            if ((dirtyFlags & 0x60208L) != 0x0L) {
                LiveData<Integer> itemCountData = null;
                ObservableField<Integer> selectedIndexField = null;
                if (viewModel != null) {
                    clickListener = viewModel.placeholderLoader;
                    pageChangeListener = viewModel.pageChangeListener;
                    itemCountData = viewModel.itemCount;
                    selectedIndexField = viewModel.selectedIndex;
                    imageBinder = viewModel.bannerLoader;
                }
                this.updateLiveDataRegistration(3, itemCountData);
                this.updateRegistration(9, selectedIndexField);
                final Integer itemCountValue = (itemCountData != null) ? itemCountData.getValue() : null;
                final Integer selectedIndexValue = (selectedIndexField != null) ? selectedIndexField.get() : null;
                itemCount = ViewDataBinding.safeUnbox(itemCountValue);
                selectedIndex = ViewDataBinding.safeUnbox(selectedIndexValue);
                // hasItems is decided only when the item count, the view model or an invalidation
                // is flagged, the same condition as the rootLayout step. Example: a count of 3
                // gives true; 0 or null gives false.
                if ((dirtyFlags & 0x60008L) != 0x0L) {
                    if (itemCount > 0) {
                        hasItems = true;
                    }
                }
            }
            // One boolean drives four looks. True uses the alternate resource ids and the remove
            // string; false uses white text, the grey rounded background, the add string and the
            // add icon. A null value counts as false.
            if ((dirtyFlags & 0x60004L) != 0x0L) {
                LiveData<Boolean> inWatchListData = null;
                if (viewModel != null) {
                    inWatchListData = viewModel.inWatchList;
                }
                this.updateLiveDataRegistration(2, inWatchListData);
                final boolean safeUnbox = ViewDataBinding.safeUnbox((inWatchListData != null) ? inWatchListData.getValue() : null);
                if ((dirtyFlags & 0x60004L) != 0x0L) {
                    if (safeUnbox) {
                        dirtyFlags |= 0x500000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x280000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                int colorId;
                if (safeUnbox) {
                    colorId = 2131099684;
                }
                else {
                    colorId = R.color.white;
                }
                // The colour is resolved through captionText, the background through actionPanel's
                // context and the caption icon through captionText's context.
                colorFromResource = ViewDataBinding.getColorFromResource(this.captionText, colorId);
                if (safeUnbox) {
                    actionPanelBackground = AppCompatResources.getDrawable(this.actionPanel.getContext(), 2131231903);
                }
                else {
                    actionPanelBackground = AppCompatResources.getDrawable(this.actionPanel.getContext(), R.drawable.rounded_corners_btn_grey_bg);
                }
                String value;
                if (safeUnbox) {
                    value = this.captionText.getResources().getString(R.string.remove);
                }
                else {
                    value = this.captionText.getResources().getString(R.string.add_);
                }
                captionString = value;
                final Context context = this.captionText.getContext();
                if (safeUnbox) {
                    captionDrawable = AppCompatResources.getDrawable(context, 2131231117);
                }
                else {
                    captionDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_add);
                }
            }
            // An empty string hides emptyText (8 is View.GONE). Any other text, and also null,
            // keeps it visible (0 is View.VISIBLE), because null is not treated as empty.
            if ((dirtyFlags & 0x60010L) != 0x0L) {
                LiveData<String> emptyTextData = null;
                if (viewModel != null) {
                    emptyTextData = viewModel.duration;
                }
                this.updateLiveDataRegistration(4, emptyTextData);
                final String emptyTextValue = (emptyTextData != null) ? emptyTextData.getValue() : null;
                boolean isEmpty;
                if (emptyTextValue != null) {
                    isEmpty = emptyTextValue.isEmpty();
                }
                else {
                    isEmpty = false;
                }
                if ((dirtyFlags & 0x60010L) != 0x0L) {
                    if (isEmpty) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // The text is formatted even when the view is about to be hidden.
                emptyText = this.emptyText.getResources().getString(R.string.minutes_s, emptyTextValue);
                if (isEmpty) {
                    emptyTextVisibility = 8;
                }
                else {
                    emptyTextVisibility = 0;
                }
            }
            if ((dirtyFlags & 0x60020L) != 0x0L) {
                LiveData<Boolean> showPlayData = null;
                if (viewModel != null) {
                    showPlayData = viewModel.showPlay;
                }
                this.updateLiveDataRegistration(5, showPlayData);
                showPlay = ViewDataBinding.safeUnbox((showPlayData != null) ? showPlayData.getValue() : null);
            }
            if ((dirtyFlags & 0x60040L) != 0x0L) {
                LiveData<String> subtitleData = null;
                if (viewModel != null) {
                    subtitleData = viewModel.description;
                }
                this.updateLiveDataRegistration(6, subtitleData);
                // String.valueOf turns a null description into the text "null", not an empty
                // string.
                subtitle = String.valueOf((subtitleData != null) ? subtitleData.getValue() : null);
            }
            if ((dirtyFlags & 0x60080L) != 0x0L) {
                LiveData<Boolean> showDetailsData = null;
                if (viewModel != null) {
                    showDetailsData = viewModel.showDetails;
                }
                this.updateLiveDataRegistration(7, showDetailsData);
                showDetails = ViewDataBinding.safeUnbox((showDetailsData != null) ? showDetailsData.getValue() : null);
            }
            // A missing view model or ObservableBoolean gives isLive false, so headerLayout is
            // passed true.
            if ((dirtyFlags & 0x60400L) != 0x0L) {
                ObservableBoolean observableBoolean = null;
                if (viewModel != null) {
                    observableBoolean = viewModel.isLive;
                }
                this.updateRegistration(10, observableBoolean);
                boolean isLive;
                if (observableBoolean != null) {
                    isLive = observableBoolean.get();
                }
                else {
                    isLive = false;
                }
                notLive = !isLive;
            }
            // A null LiveData value leaves the listener null, and that null is passed to
            // setOnClickListener below.
            if ((dirtyFlags & 0x60800L) != 0x0L) {
                LiveData<View.OnClickListener> addWatchListClickData = null;
                if (viewModel != null) {
                    addWatchListClickData = viewModel.addWatchListClick;
                }
                this.updateLiveDataRegistration(11, addWatchListClickData);
                if (addWatchListClickData != null) {
                    watchListClickListener = addWatchListClickData.getValue();
                }
            }
            // notWatchListBusy is always the opposite of isWatchListBusy, so progressBar and
            // captionText are passed opposite flags.
            if ((dirtyFlags & 0x61000L) != 0x0L) {
                LiveData<Boolean> isWatchListBusyData = null;
                if (viewModel != null) {
                    isWatchListBusyData = viewModel.isWatchListBusy;
                }
                this.updateLiveDataRegistration(12, isWatchListBusyData);
                isWatchListBusy = ViewDataBinding.safeUnbox((isWatchListBusyData != null) ? isWatchListBusyData.getValue() : null);
                notWatchListBusy = ViewDataBinding.safeUnbox(Boolean.valueOf(!isWatchListBusy));
            }
            if ((dirtyFlags & 0x62000L) != 0x0L) {
                ObservableField<String> logoField = null;
                if (viewModel != null) {
                    logoField = viewModel.logoUrl;
                }
                this.updateRegistration(13, logoField);
                if (logoField != null) {
                    logo = logoField.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0x0L) {
                LiveData<View.OnClickListener> watchClickData = null;
                if (viewModel != null) {
                    watchClickData = viewModel.watchClick;
                }
                this.updateLiveDataRegistration(14, watchClickData);
                if (watchClickData != null) {
                    watchClickListener = watchClickData.getValue();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0x0L) {
                LiveData<Boolean> showLiveBadgeData = null;
                if (viewModel != null) {
                    showLiveBadgeData = viewModel.showLiveBadge;
                }
                this.updateLiveDataRegistration(15, showLiveBadgeData);
                showLiveBadge = ViewDataBinding.safeUnbox((showLiveBadgeData != null) ? showLiveBadgeData.getValue() : null);
            }
            if ((dirtyFlags & 0x70000L) != 0x0L) {
                LiveData<View.OnClickListener> liveClickData = null;
                if (viewModel != null) {
                    liveClickData = viewModel.liveClick;
                }
                this.updateLiveDataRegistration(16, liveClickData);
                if (liveClickData != null) {
                    liveClickListener = liveClickData.getValue();
                }
            }
        }
        // Apply phase: each step tests the same mask as the block that computed its values, so it
        // always uses values from this pass.
        if ((dirtyFlags & 0x60400L) != 0x0L) {
            BindingAdapters2.setVisibleIf((View)this.headerLayout, notLive, false);
        }
        if ((dirtyFlags & 0x60208L) != 0x0L) {
            // pageIndicator comes from slot 19, found by id, and is handed to the carousel adapter
            // together with the current index.
            BindingAdapters2.setCarouselPages(this.carousel, itemCount, imageBinder, clickListener, pageChangeListener, this.pageIndicator, selectedIndex);
        }
        if ((dirtyFlags & 0x60002L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, (CharSequence)title);
        }
        if ((dirtyFlags & 0x60010L) != 0x0L) {
            TextViewBindingAdapter.setText(this.emptyText, (CharSequence)emptyText);
            this.emptyText.setVisibility(emptyTextVisibility);
        }
        if ((dirtyFlags & 0x60008L) != 0x0L) {
            BindingAdapters2.setVisibleIf((View)this.rootLayout, hasItems, false);
        }
        if ((dirtyFlags & 0x62000L) != 0x0L) {
            ImageBindingAdapter.loadImage(this.logoImage, logo, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x61000L) != 0x0L) {
            BindingAdapters2.setVisibleIf((View)this.progressBar, isWatchListBusy, false);
            BindingAdapters2.setVisibleIf((View)this.captionText, notWatchListBusy, false);
        }
        // The listener and the visibility of indicatorLayout depend on different slots (16 and 15), so
        // each one updates on its own.
        if ((dirtyFlags & 0x70000L) != 0x0L) {
            this.indicatorLayout.setOnClickListener(liveClickListener);
        }
        if ((dirtyFlags & 0x68000L) != 0x0L) {
            BindingAdapters2.setVisibleIf((View)this.indicatorLayout, showLiveBadge, false);
        }
        if ((dirtyFlags & 0x64000L) != 0x0L) {
            this.headerPanel.setOnClickListener(watchClickListener);
        }
        if ((dirtyFlags & 0x60080L) != 0x0L) {
            BindingAdapters2.setVisibleIf((View)this.headerPanel, showDetails, false);
        }
        if ((dirtyFlags & 0x60004L) != 0x0L) {
            // Background, icon, text and colour all come from the same inWatchList value read in
            // this pass.
            ViewBindingAdapter.setBackground((View)this.actionPanel, actionPanelBackground);
            TextViewBindingAdapter.setDrawableStart(this.captionText, captionDrawable);
            TextViewBindingAdapter.setText(this.captionText, (CharSequence)captionString);
            this.captionText.setTextColor(colorFromResource);
        }
        if ((dirtyFlags & 0x60800L) != 0x0L) {
            this.actionPanel.setOnClickListener(watchListClickListener);
        }
        if ((dirtyFlags & 0x60020L) != 0x0L) {
            BindingAdapters2.setVisibleIf((View)this.actionPanel, showPlay, false);
        }
        if ((dirtyFlags & 0x60040L) != 0x0L) {
            TextViewBindingAdapter.setText(this.messageText, (CharSequence)subtitle);
        }
        if ((dirtyFlags & 0x60100L) != 0x0L) {
            BindingAdapters2.setRefreshListener(this.refreshLayout, refreshListener, isPaging);
        }
        // Runs the included binding's pending work in the same pass, on every call, whatever this
        // binding's own flags are.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.bottomButtons);
    }
}
