/*
 * Binds a LiveContentViewModel to a detail screen with a poster, a channel image, a live
 * indicator, four text views, pull-to-refresh, and back and retry buttons. Changes arrive two
 * ways: setVariable swaps the whole view model, and onFieldChange reports a change in one
 * registered observable. Each of these sets a bit in dirtyFlags under the object's lock and causes
 * a rebind. executeBindings later takes and clears those bits in one step. It reads only the
 * view-model fields whose masks are hit, re-registers their observables, and pushes the values
 * into the views. Clicks come back through onClick, keyed by the source id each OnClickListener
 * was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixronia.vod.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.OnClickListener;
import app.livecontent.LiveContentViewModel;
import app.ui.ImageBindingAdapter;

/**
 * The ten tagged views are passed to ScrollBindingBase in bindings-array order. The class is also
 * the target of both click listeners, so a click on either button ends up in onClick below.
 */
public final class DetailPageBinding extends ScrollBindingBase implements OnClickListener.Listener {

    /**
     * Places the two views that have no binding expressions into slots 10 and 11 of the bindings
     * array, after the ten tagged views in slots 0 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(2131428975, 11);
    }

    /*
     * bit 0: description, bit 1: tvImageUrl, bit 2: isLive, bit 3: tvImagePlaceholder,
     * bit 4: startTime, bit 5: title, bit 6: subtitle, bit 7: posterUrl,
     * bit 8: isRefreshing, bit 9: viewModel, bit 10: full rebind
     */
    public long dirtyFlags = -1L;

    /**
     * Built once in the constructor with source id 2. It is attached to retryButton only when
     * executeBindings sees the full-rebind bit.
     */
    @Nullable
    public final OnClickListener retryClickListener;
    /**
     * Built with source id 1 and attached to backButton in the same full-rebind step as the retry
     * listener.
     */
    @Nullable
    public final OnClickListener backClickListener;

    /**
     * mapBindings walks the view tree under root and returns a 12-slot array of the views it
     * finds, which the private constructor then casts by index.
     */
    public DetailPageBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DetailPageBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (SwipeRefreshLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        final NestedScrollView scrollView = (NestedScrollView) bindings[10];
        final Guideline view0 = (Guideline) bindings[11];
        // Fails at construction when no binding component provides ClickBindingAdapter. That early
        // check matters because executeBindings calls getViewBindings().setOnClick on that
        // component.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        // Clears the tags that mapBindings used to locate each view, once the views have been
        // found.
        this.backButton.setTag(null);
        this.posterImage.setTag(null);
        this.tvImage.setTag(null);
        this.liveIndicator.setTag(null);
        this.refreshLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.retryButton.setTag(null);
        this.startTimeText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);

        // Records this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // Both listeners must exist before invalidateAll runs, because the full rebind it
        // schedules installs them on the buttons.
        this.backClickListener = new OnClickListener(this, 1);
        this.retryClickListener = new OnClickListener(this, 2);
        // Leaves the whole screen stale, so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only the full-rebind bit 0x400. Every mask tested in
     * executeBindings contains 0x400, so this single bit refreshes all views and re-attaches both
     * listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();

    }

    /**
     * Counts any set bit as pending; executeBindings clears them all at once.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 55 is accepted. It replaces viewModel and sets bit 0x200, which is part of
     * every field mask in executeBindings, so all fields are re-read from the new object. Any
     * other id changes nothing and returns false.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            this.viewModel = (LiveContentViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the slot used by updateRegistration in executeBindings: 0 description, 1
     * tvImageUrl, 2 online, 3 imagePlaceholder, 4 startTime, 5 title, 6 infoText, 7 logoUrl, 8
     * refreshing. Unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelTvImageUrl(fieldId);
            case 2 :
                return onChangeViewModelIsLive(fieldId);
            case 3 :
                return onChangeViewModelTvImagePlaceholder(fieldId);
            case 4 :
                return onChangeViewModelStartTime(fieldId);
            case 5 :
                return onChangeViewModelTitle(fieldId);
            case 6 :
                return onChangeViewModelSubtitle(fieldId);
            case 7 :
                return onChangeViewModelPosterUrl(fieldId);
            case 8 :
                return onChangeViewModelIsRefreshing(fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper follows one pattern: fieldId 0 sets its single bit under the lock and
     * returns true, and any other fieldId returns false. Here the bit is 0x2, which only triggers
     * the tvImage reload under mask 0x60a.
     */
    public final boolean onChangeViewModelTvImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is tested only by mask 0x610, so a start-time change updates startTimeText and
     * nothing else.
     */
    public final boolean onChangeViewModelStartTime(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 falls inside mask 0x700, so a change in refreshing also re-reads refreshListener
     * and applies both to refreshLayout.
     */
    public final boolean onChangeViewModelIsRefreshing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTvImagePlaceholder(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPosterUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being set marks a fresh bit and schedules another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel is read once so every branch uses the same object even if setVariable replaces
        // it mid-pass. A null view model makes every read fall back to null, 0 or false.
        final LiveContentViewModel viewModel = this.viewModel;
        // Each local keeps its default when its mask misses. It is only applied to a view under
        // the same mask it was read under, so a default never overwrites a current value.
        String viewModelDescriptionGet = null;
        String viewModelTvImageUrlGet = null;
        int viewModelTvImagePlaceholderGet = 0;
        boolean viewModelIsLiveGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        boolean viewModelIsRefreshingGet = false;
        String viewModelStartTimeGet = null;
        String viewModelTitleGetTrim = null;
        String viewModelSubtitleGet = null;
        String viewModelPosterUrlGet = null;
        boolean posterVisible = false;

        // 0x7ff covers all eleven bits, so a pass with no bits set reads and registers nothing.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                final ObservableField<String> viewModelDescription = viewModel != null ? viewModel.description : null;
                // Ties slot 0 to the current description observable, so its later changes come
                // back as onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelDescription);
                viewModelDescriptionGet = viewModelDescription != null ? viewModelDescription.get() : null;
            }
            if ((dirtyFlags & 0x60aL) != 0) {
                final ObservableField<String> viewModelTvImageUrl = viewModel != null ? viewModel.tvImageUrl : null;
                // The URL and the placeholder share mask 0x60a, so a change to either reloads
                // tvImage with both current values. For example, with only the placeholder bit
                // set, 0x8 & 0x60a = 0x8, which is nonzero.
                final ObservableInt viewModelTvImagePlaceholder = viewModel != null ? viewModel.imagePlaceholder : null;
                updateRegistration(1, viewModelTvImageUrl);
                updateRegistration(3, viewModelTvImagePlaceholder);
                viewModelTvImageUrlGet = viewModelTvImageUrl != null ? viewModelTvImageUrl.get() : null;
                viewModelTvImagePlaceholderGet = viewModelTvImagePlaceholder != null ? viewModelTvImagePlaceholder.get() : 0;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                final ObservableBoolean viewModelIsLive = viewModel != null ? viewModel.online : null;
                updateRegistration(2, viewModelIsLive);
                viewModelIsLiveGet = viewModelIsLive != null ? viewModelIsLive.get() : false;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // refreshListener is a plain field with no registration. Replacing it on the view
                // model is seen only when bit 8, 9 or 10 is set.
                viewModelOnRefreshListener = viewModel != null ? viewModel.refreshListener : null;
                final ObservableBoolean viewModelIsRefreshing = viewModel != null ? viewModel.refreshing : null;
                updateRegistration(8, viewModelIsRefreshing);
                viewModelIsRefreshingGet = viewModelIsRefreshing != null ? viewModelIsRefreshing.get() : false;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                final ObservableField<String> viewModelStartTime = viewModel != null ? viewModel.startTime : null;
                updateRegistration(4, viewModelStartTime);
                viewModelStartTimeGet = viewModelStartTime != null ? viewModelStartTime.get() : null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                final ObservableField<String> viewModelTitle = viewModel != null ? viewModel.title : null;
                updateRegistration(5, viewModelTitle);
                final String viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
                // The title is trimmed before display, so "  Evening News " shows as "Evening
                // News". A null title stays null.
                viewModelTitleGetTrim = viewModelTitleGet != null ? viewModelTitleGet.trim() : null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                final ObservableField<String> viewModelSubtitle = viewModel != null ? viewModel.infoText : null;
                updateRegistration(6, viewModelSubtitle);
                viewModelSubtitleGet = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                final ObservableField<String> viewModelPosterUrl = viewModel != null ? viewModel.logoUrl : null;
                updateRegistration(7, viewModelPosterUrl);
                viewModelPosterUrlGet = viewModelPosterUrl != null ? viewModelPosterUrl.get() : null;
                // the poster stays visible unless its url is an empty string
                posterVisible = !(viewModelPosterUrlGet != null ? viewModelPosterUrlGet.isEmpty() : false);
            }
        }

        // Listeners are attached only on a full rebind, not when the view model changes. They look
        // up viewModel at click time, so they never need re-attaching.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mBindingComponent.getViewBindings().setOnClick(this.backButton, this.backClickListener);
            this.mBindingComponent.getViewBindings().setOnClick(this.retryButton, this.retryClickListener);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // The poster passes 0 in the third position, where the tvImage call passes its
            // observable placeholder value.
            ImageBindingAdapter.loadImage(this.posterImage, viewModelPosterUrlGet, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.posterImage, posterVisible, false);
        }
        if ((dirtyFlags & 0x60aL) != 0) {
            ImageBindingAdapter.loadImage(this.tvImage, viewModelTvImageUrlGet, viewModelTvImagePlaceholderGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            BindingAdapters2.setVisibleIf(this.liveIndicator, viewModelIsLiveGet, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // The listener and the refreshing state are applied together, both read under mask
            // 0x700.
            BindingAdapters2.setRefreshListener(this.refreshLayout, viewModelOnRefreshListener, viewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetTrim);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionGet);
        }
    }

    /**
     * sourceId is 1 for backClickListener and 2 for retryClickListener. Each case copies viewModel
     * into a local and skips the call when it is null, so a click before setVariable does nothing.
     */
    @Override
    public final void onClick(final int sourceId, final View callbackArg) {
        switch(sourceId) {
            case 1: {
                final LiveContentViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {(viewModel).onPlayClicked();}
                break;
            }
            case 2: {
                final LiveContentViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {(viewModel).onPlayClicked();}
                break;
            }
        }
    }
}
