/*
 * Keeps a header layout in step with a HomeViewModel: title, description, year, duration, logo,
 * carousel, watch-list button, details button, live badge and swipe-refresh state. Observers of
 * the model's ObservableFields and LiveData call onFieldChange, which turns the observer's slot
 * number into one bit of mDirtyFlags, while setVariable and invalidateAll set the bits that force
 * a full pass. executeBindings takes and clears those bits under the object lock, reads only the
 * model values whose mask is dirty, re-registers observers for them, and then writes only the
 * views tied to those masks. All changes to mDirtyFlags happen while holding the lock on this
 * binding, so the bits stay consistent when observers and the rebind run on different threads.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.ui.ImageBindingAdapter;
import app.home.HomeViewModel;
import app.pager.ImageBinder;
import app.pager.ObservableClickListener;

import com.brightcove.player.R;
import com.google.android.material.appbar.AppBarLayout;
import com.synnapps.carouselview.CarouselView;
import com.ixronia.vod.ui.base.customviews.CategoryTabBar;
import com.ixronia.vod.ui.view.main.LinePageIndicator;

/**
 * Binding for the main page header: the superclass holds most view fields, and this class adds the
 * two button views and all update logic.
 */
public final class VodDetailsHeaderBindingImpl extends MainPageBinding {
    @Nullable
    public static final android.util.SparseIntArray viewIdIndices = new android.util.SparseIntArray();
    static {
        viewIdIndices.put(R.id.nested_scroll_view, 14);
        viewIdIndices.put(2131428229, 15);
        viewIdIndices.put(2131428222, 16);
        viewIdIndices.put(2131427946, 17);
        viewIdIndices.put(2131428233, 18);
        viewIdIndices.put(R.id.page_indicator, 19);
        viewIdIndices.put(R.id.buttons, 20);
        viewIdIndices.put(2131427441, 21);
        viewIdIndices.put(R.id.tab_bar, 22);
    }
    /**
     * Taken from slot 10; its background follows inWatchList, its click listener follows
     * addWatchListClick and its visibility follows showPlay.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat playButton;
    /**
     * Taken from slot 9; its click listener follows watchClick and its visibility follows
     * showDetails.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat secondaryButton;
    /**
     * One bit per observed source (see the mapping at the end), read and written only inside
     * synchronized(this); the starting value of all ones holds only until the constructor's
     * invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    public VodDetailsHeaderBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 23 is the slot count, covering indices 0 to 22 used by the private constructor and
        // viewIdIndices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdIndices));
    }
    
    private VodDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the superclass constructor declares; the two null
        // arguments leave those superclass fields without a view.
        super(bindingComponent,
              root,
              (AppBarLayout) bindings[21],
              null,
              (CarouselView) bindings[3],
              (CategoryTabBar) bindings[22],
              (TextView) bindings[7],
              (TextView) bindings[8],
              (TextView) bindings[6],
              (ConstraintLayout) bindings[2],
              null,
              (AppCompatImageView) bindings[4],
              (LinearLayout) bindings[20],
              (ProgressBar) bindings[11],
              (LinePageIndicator) bindings[19],
              (LinearLayoutCompat) bindings[13],
              (NestedScrollView) bindings[14],
              (TextView) bindings[5],
              (SwipeRefreshLayout) bindings[1],
              (AppCompatTextView) bindings[12]
            );
        // mapBindings located these views by their tags, so each tag is cleared once the view is
        // held in a field.
        this.carousel.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.progressBar.setTag(null);
        this.indicatorLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 10 and 9 are not passed to the superclass, so the two buttons are stored here
        // before their tags are cleared.
        this.playButton = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.playButton.setTag(null);
        this.secondaryButton = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.secondaryButton.setTag(null);
        this.messageText.setTag(null);
        this.refreshLayout.setTag(null);
        this.captionText.setTag(null);
        // invalidateAll runs last so the first pass it schedules finds every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 18 is set, but every mask in executeBindings includes it, so a full
                // pass reads and applies every field. For example, 0x60002 is 0x40000 (this flag)
                // | 0x20000 (view model) | 0x2 (title).
                mDirtyFlags = 0x40000L;
        }
        // The rebind request is made after the lock is released, so a pass started from it can
        // take the lock to read the flags.
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, whether or not a pass has been scheduled for it
     * yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 55; any other id leaves the binding unchanged and returns false so
     * the caller can tell the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55 is the binding id of the view model variable
        if (55 == variableId) {
            // A value that is not a HomeViewModel fails this cast with a ClassCastException before
            // any flag is set.
            this.viewModel = (HomeViewModel) variable;
            synchronized(this) {
                // Bit 17 belongs to every mask in executeBindings, so the next pass re-reads every
                // value from the new model and moves each observer registration onto its fields.
                mDirtyFlags |= 0x20000L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot number given to updateRegistration or updateLiveDataRegistration in
     * executeBindings, and slot n sets bit 1 << n; for example selectedIndex is registered in slot
     * 10, so its change reaches case 10 and sets 0x400.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 marks a bit; any other id returns false, and false tells the
                // caller nothing needs rebinding.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelHeader(fieldId);
            case 2 :
                return onChangeViewModelIsInWatchList(fieldId);
            case 3 :
                return onChangeViewModelItemCount(fieldId);
            case 4 :
                return onChangeViewModelDuration(fieldId);
            case 5 :
                return onChangeViewModelShowPlay(fieldId);
            case 6 :
                return onChangeViewModelYear(fieldId);
            case 7 :
                return onChangeViewModelDescription(fieldId);
            case 8 :
                return onChangeViewModelShowDetails(fieldId);
            case 9 :
                return onChangeViewModelIsPaging(fieldId);
            case 10 :
                return onChangeViewModelSelectedIndex(fieldId);
            case 11 :
                return onChangeViewModelAddWatchListClick(fieldId);
            case 12 :
                return onChangeViewModelIsWatchListBusy(fieldId);
            case 13 :
                return onChangeViewModelLogoUrl(fieldId);
            case 14 :
                return onChangeViewModelWatchClick(fieldId);
            case 15 :
                return onChangeViewModelShowLiveBadge(fieldId);
            case 16 :
                return onChangeViewModelLiveClick(fieldId);
        }
        return false;
    }
    /**
     * Each handler follows the same pattern: for fieldId 0 it sets one bit under the lock and
     * returns true, and executeBindings then refreshes only the views whose mask contains that
     * bit.
     */
    public final boolean onChangeViewModelHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives four outputs at once: the play button background, and the caption's text,
     * start drawable and color.
     */
    public final boolean onChangeViewModelIsInWatchList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-runs the carousel update and is the only change that recomputes rootLayout's
     * visibility.
     */
    public final boolean onChangeViewModelItemCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDuration(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowPlay(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelYear(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowDetails(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsPaging(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-runs the carousel update with the new index but leaves rootLayout's visibility
     * untouched.
     */
    public final boolean onChangeViewModelSelectedIndex(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddWatchListClick(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 switches progressBar and captionText together, one shown and the other hidden.
     */
    public final boolean onChangeViewModelIsWatchListBusy(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reloads the logo image from the new URL.
     */
    public final boolean onChangeViewModelLogoUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWatchClick(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelShowLiveBadge(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 replaces only indicatorLayout's click listener; its visibility comes from bit
     * 0x8000.
     */
    public final boolean onChangeViewModelLiveClick(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads each dirty value into locals and re-registers its
     * observer, then it applies those locals to views; both phases test the same mask per value,
     * so a view is only written when its value was read in this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being updated sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setVariable swaps it meanwhile;
        // with a null model every read below is skipped and views receive null, false or 0.
        HomeViewModel viewModel = this.viewModel;
        java.lang.String viewModelHeader = null;
        boolean viewModelIsPaging = false;
        SwipeRefreshLayout.OnRefreshListener refreshListener = null;
        int viewModelItemCount = 0;
        int viewModelSelectedIndex = 0;
        boolean itemCountPositive = false;
        ImageBinder bannerLoader = null;
        ObservableClickListener placeholderLoader = null;
        ViewPager.OnPageChangeListener pageListener = null;
        Drawable playButtonBackground = null;
        Drawable captionTextDrawable = null;
        java.lang.String captionTextString = null;
        int captionTextColor = 0;
        java.lang.String durationText = null;
        int durationVisibility = 0;
        boolean viewModelShowPlay = false;
        java.lang.String viewModelYear = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelShowDetails = false;
        View.OnClickListener viewModelAddWatchListClick = null;
        boolean viewModelIsWatchListBusy = false;
        boolean notWatchListBusy = false;
        java.lang.String viewModelLogoUrl = null;
        View.OnClickListener viewModelWatchClick = null;
        boolean viewModelShowLiveBadge = false;
        View.OnClickListener viewModelLiveClick = null;

        // Covers bits 1 to 18; when none of them is dirty all locals keep their defaults and no
        // mask in the second phase matches.
        if ((dirtyFlags & 0x7fffeL) != 0) {

                if ((dirtyFlags & 0x60002L) != 0) {
                    ObservableField<String> header = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        header = viewModel.title;
                    }
                    // Registering in slot 1 replaces any earlier observer of that slot, so after a
                    // model swap only the new title field is watched; a null field leaves the slot
                    // with nothing to observe.
                    updateRegistration(1, header);
                    if (header != null) {
                        viewModelHeader = header.get();
                    }
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                    LiveData isPaging = null;
                    if (viewModel != null) {
                        // read viewModel.refreshListener and viewModel.isPaging
                        refreshListener = viewModel.refreshListener;
                        isPaging = viewModel.isPaging;
                    }
                    updateLiveDataRegistration(9, isPaging);
                    // safeUnbox turns a null LiveData or null value into false.
                    viewModelIsPaging = ViewDataBinding.safeUnbox(isPaging != null ? (Boolean) isPaging.getValue() : null);
                }
                if ((dirtyFlags & 0x60408L) != 0) {
                    LiveData itemCount = null;
                    ObservableField<Integer> selectedIndex = null;
                    if (viewModel != null) {
                        // read the carousel loaders, page listener, item count and selected index
                        placeholderLoader = viewModel.placeholderLoader;
                        pageListener = viewModel.pageChangeListener;
                        itemCount = viewModel.itemCount;
                        selectedIndex = viewModel.selectedIndex;
                        bannerLoader = viewModel.bannerLoader;
                    }
                    updateLiveDataRegistration(3, itemCount);
                    updateRegistration(10, selectedIndex);
                    Integer itemCountValue = itemCount != null ? (Integer) itemCount.getValue() : null;
                    Integer selectedIndexValue = selectedIndex != null ? selectedIndex.get() : null;
                    // A missing item count or selected index unboxes to 0, so an unset count hides
                    // rootLayout.
                    viewModelItemCount = ViewDataBinding.safeUnbox(itemCountValue);
                    viewModelSelectedIndex = ViewDataBinding.safeUnbox(selectedIndexValue);
                    // This is only true when flag 3, 17 or 18 is dirty. When only selectedIndex
                    // changes it stays false, but rootLayout is then not updated, so the
                    // false value is never applied.
                    itemCountPositive = (dirtyFlags & 0x60008L) != 0 && viewModelItemCount > 0;
                }
                if ((dirtyFlags & 0x60004L) != 0) {
                    LiveData isInWatchList = null;
                    if (viewModel != null) {
                        // read viewModel.inWatchList
                        isInWatchList = viewModel.inWatchList;
                    }
                    updateLiveDataRegistration(2, isInWatchList);
                    // A null LiveData or value counts as not in the watch list, giving the grey
                    // background, the add text, the ic_add icon and white text.
                    boolean viewModelIsInWatchList = ViewDataBinding.safeUnbox(isInWatchList != null ? (Boolean) isInWatchList.getValue() : null);
                    if(viewModelIsInWatchList) {
                            dirtyFlags |= 0x100000L | 0x400000L | 0x1000000L | 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L | 0x200000L | 0x800000L | 0x8000000L;
                    }
                    // Both branches are resolved through captionText's context; the in-list branch
                    // names its color by a raw resource id.
                    captionTextColor = ViewDataBinding.getColorFromResource(captionText, viewModelIsInWatchList ? 2131099684 : R.color.white);
                    if (viewModelIsInWatchList) {
                        // The drawable is resolved from playButton's own context, so it follows
                        // that view's theme.
                        playButtonBackground = AppCompatResources.getDrawable(playButton.getContext(), 2131231903);
                    } else {
                        playButtonBackground = AppCompatResources.getDrawable(playButton.getContext(), R.drawable.rounded_corners_btn_grey_bg);
                    }
                    // Both branches pick one text and icon together, so text, icon and color
                    // always come from the same watch-list state.
                    captionTextString = captionText.getResources().getString(viewModelIsInWatchList ? R.string.add_remove : R.string.add);
                    Context captionContext = captionText.getContext();
                    captionTextDrawable = AppCompatResources.getDrawable(captionContext, viewModelIsInWatchList ? 2131231117 : R.drawable.ic_add);
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                    LiveData duration = null;
                    if (viewModel != null) {
                        // read viewModel.duration
                        duration = viewModel.duration;
                    }
                    updateLiveDataRegistration(4, duration);
                    // A missing LiveData or value yields a null duration.
                    java.lang.String viewModelDuration = duration != null ? (String) duration.getValue() : null;
                    // Only a non-null empty string hides the text: for "" durationEmpty is true
                    // and the view becomes GONE, while for "42" or null it stays VISIBLE.
                    boolean durationEmpty = viewModelDuration != null ? viewModelDuration.isEmpty() : false;
                    dirtyFlags |= durationEmpty ? 0x4000000L : 0x2000000L;
                    // The text is formatted through minutes_s on every pass, even when the view
                    // will be hidden.
                    durationText = emptyText.getResources().getString(R.string.minutes_s, viewModelDuration);
                    durationVisibility = durationEmpty ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x60020L) != 0) {
                    LiveData showPlay = null;
                    if (viewModel != null) {
                        // read viewModel.showPlay
                        showPlay = viewModel.showPlay;
                    }
                    updateLiveDataRegistration(5, showPlay);
                    viewModelShowPlay = ViewDataBinding.safeUnbox(showPlay != null ? (Boolean) showPlay.getValue() : null);
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                    LiveData year = null;
                    if (viewModel != null) {
                        // read viewModel.year
                        year = viewModel.year;
                    }
                    updateLiveDataRegistration(6, year);
                    // String.valueOf receives a String-typed argument and so uses valueOf(Object):
                    // a null year, or a null model, shows the four-character text "null", while
                    // description below passes null straight through.
                    viewModelYear = java.lang.String.valueOf(year != null ? (String) year.getValue() : null);
                }
                if ((dirtyFlags & 0x60080L) != 0) {
                    LiveData description = null;
                    if (viewModel != null) {
                        // read viewModel.description
                        description = viewModel.description;
                    }
                    updateLiveDataRegistration(7, description);
                    if (description != null) {
                        // With no LiveData the local stays null and titleText is given null text.
                        viewModelDescription = (String) description.getValue();
                    }
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                    LiveData showDetails = null;
                    if (viewModel != null) {
                        // read viewModel.showDetails
                        showDetails = viewModel.showDetails;
                    }
                    updateLiveDataRegistration(8, showDetails);
                    viewModelShowDetails = ViewDataBinding.safeUnbox(showDetails != null ? (Boolean) showDetails.getValue() : null);
                }
                if ((dirtyFlags & 0x60800L) != 0) {
                    LiveData addWatchListClick = null;
                    if (viewModel != null) {
                        // read viewModel.addWatchListClick
                        addWatchListClick = viewModel.addWatchListClick;
                    }
                    updateLiveDataRegistration(11, addWatchListClick);
                    if (addWatchListClick != null) {
                        // A null listener value clears playButton's click listener in the second
                        // phase.
                        viewModelAddWatchListClick = (View.OnClickListener) addWatchListClick.getValue();
                    }
                }
                if ((dirtyFlags & 0x61000L) != 0) {
                    LiveData isWatchListBusy = null;
                    if (viewModel != null) {
                        // read viewModel.isWatchListBusy
                        isWatchListBusy = viewModel.isWatchListBusy;
                    }
                    updateLiveDataRegistration(12, isWatchListBusy);
                    viewModelIsWatchListBusy = ViewDataBinding.safeUnbox(isWatchListBusy != null ? (Boolean) isWatchListBusy.getValue() : null);
                    // Kept as the inverse of busy so exactly one of progressBar and captionText is
                    // shown.
                    notWatchListBusy = !viewModelIsWatchListBusy;
                }
                if ((dirtyFlags & 0x62000L) != 0) {
                    ObservableField<String> logoUrl = null;
                    if (viewModel != null) {
                        // read viewModel.logoUrl
                        logoUrl = viewModel.logoUrl;
                    }
                    updateRegistration(13, logoUrl);
                    if (logoUrl != null) {
                        // A null field or null URL leaves viewModelLogoUrl null before it is
                        // passed to loadImage.
                        viewModelLogoUrl = logoUrl.get();
                    }
                }
                if ((dirtyFlags & 0x64000L) != 0) {
                    LiveData watchClick = null;
                    if (viewModel != null) {
                        // read viewModel.watchClick
                        watchClick = viewModel.watchClick;
                    }
                    updateLiveDataRegistration(14, watchClick);
                    if (watchClick != null) {
                        viewModelWatchClick = (View.OnClickListener) watchClick.getValue();
                    }
                }
                if ((dirtyFlags & 0x68000L) != 0) {
                    LiveData showLiveBadge = null;
                    if (viewModel != null) {
                        // read viewModel.showLiveBadge
                        showLiveBadge = viewModel.showLiveBadge;
                    }
                    updateLiveDataRegistration(15, showLiveBadge);
                    // Unset badge state unboxes to false, which hides indicatorLayout.
                    viewModelShowLiveBadge = ViewDataBinding.safeUnbox(showLiveBadge != null ? (Boolean) showLiveBadge.getValue() : null);
                }
                if ((dirtyFlags & 0x70000L) != 0) {
                    LiveData liveClick = null;
                    if (viewModel != null) {
                        // read viewModel.liveClick
                        liveClick = viewModel.liveClick;
                    }
                    updateLiveDataRegistration(16, liveClick);
                    if (liveClick != null) {
                        viewModelLiveClick = (View.OnClickListener) liveClick.getValue();
                    }
                }
        }

        // The carousel receives count, loaders, page listener, page indicator and selected index
        // in one call, so a change to either the count or the index resends all of them.
        if ((dirtyFlags & 0x60408L) != 0) {
            ImageBindingAdapter.setItems(this.carousel, viewModelItemCount, bannerLoader, placeholderLoader, pageListener, this.pageIndicator, viewModelSelectedIndex);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelHeader);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDescription);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.emptyText.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.emptyText, durationText);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // The two visibility calls that follow and this one share the same helper; here
            // visibility rests only on the positive-count result computed above.
            ImageBindingAdapter.setVisibleIf(this.rootLayout, itemCountPositive, false);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            ImageBindingAdapter.loadImage(this.logoImage, viewModelLogoUrl, 0, 0, 0, 0);
        }
        // Both views use the same mask, so the progress bar and caption change visibility in the
        // same pass.
        if ((dirtyFlags & 0x61000L) != 0) {
            ImageBindingAdapter.setVisibleIf(this.progressBar, viewModelIsWatchListBusy, false);
            ImageBindingAdapter.setVisibleIf(this.captionText, notWatchListBusy, false);
        }
        // Listener and visibility of indicatorLayout use separate masks, so a new listener leaves
        // the badge's shown state as it was.
        if ((dirtyFlags & 0x70000L) != 0) {
            this.indicatorLayout.setOnClickListener(viewModelLiveClick);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            ImageBindingAdapter.setVisibleIf(this.indicatorLayout, viewModelShowLiveBadge, false);
        }
        // All four outputs were computed in the same read block, so they are always applied
        // together from one watch-list value.
        if ((dirtyFlags & 0x60004L) != 0) {
            ViewBindingAdapter.setBackground(this.playButton, playButtonBackground);
            TextViewBindingAdapter.setDrawableStart(this.captionText, captionTextDrawable);
            TextViewBindingAdapter.setText(this.captionText, captionTextString);
            this.captionText.setTextColor(captionTextColor);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // A null listener here removes playButton's click handling while leaving its
            // background and visibility as they are.
            this.playButton.setOnClickListener(viewModelAddWatchListClick);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            ImageBindingAdapter.setVisibleIf(this.playButton, viewModelShowPlay, false);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // secondaryButton's listener and its visibility on the next check come from separate
            // bits, so each updates alone.
            this.secondaryButton.setOnClickListener(viewModelWatchClick);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            ImageBindingAdapter.setVisibleIf(this.secondaryButton, viewModelShowDetails, false);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // messageText shows the year text, which is the literal "null" when no year value is
            // present.
            TextViewBindingAdapter.setText(this.messageText, viewModelYear);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // The refresh listener and paging state are passed together, both read in the same
            // block under bit 9.
            ImageBindingAdapter.setCarouselListeners(this.refreshLayout, refreshListener, viewModelIsPaging);
        }
    }
    /* flag mapping
        flag 0 (0x1L): noInternet
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.inWatchList
        flag 3 (0x8L): viewModel.itemCount
        flag 4 (0x10L): viewModel.duration
        flag 5 (0x20L): viewModel.showPlay
        flag 6 (0x40L): viewModel.year
        flag 7 (0x80L): viewModel.description
        flag 8 (0x100L): viewModel.showDetails
        flag 9 (0x200L): viewModel.isPaging
        flag 10 (0x400L): viewModel.selectedIndex
        flag 11 (0x800L): viewModel.addWatchListClick
        flag 12 (0x1000L): viewModel.isWatchListBusy
        flag 13 (0x2000L): viewModel.logoUrl
        flag 14 (0x4000L): viewModel.watchClick
        flag 15 (0x8000L): viewModel.showLiveBadge
        flag 16 (0x10000L): viewModel.liveClick
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flags 19-26 and 27-28: set from viewModel.inWatchList and viewModel.duration, never read
    flag mapping end*/
}
