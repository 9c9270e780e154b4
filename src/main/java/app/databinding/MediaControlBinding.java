/*
 * Binds a content-details view model to a details view: thumbnail, logo, description, meta text, a
 * status line, a watchlist button with badge, label and loading bar, and share, watchlist and play
 * click targets. Setters, invalidateAll and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads just the observables
 * whose bits are set, registers them in numbered slots, and writes only the affected views. Clicks
 * come back through the three ClickHandler instances to onClick, which forwards to the view model
 * when one is set.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import bindingadapters.BindingAdapters2;
import bindingadapters.ViewBindings;
import callback.ClickHandler;
import app.contentdetails.ContentDetailsViewModel;
import app.ui.ImageBindingAdapter;

import com.brightcove.player.R;

/**
 * Extends ProgressItemBinding, whose view fields are filled by the super call, and acts as its own
 * click listener for the three ClickHandler callbacks.
 */
public final class MediaControlBinding extends ProgressItemBinding implements ClickHandler.ClickListener {
    /**
     * Maps view ids to binding-array slots for views that mapBindings must find by id; it is
     * filled once in the static block before any instance is built.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 to 0x800 mirror observable slots 0 to 11, 0x1000 marks a new view
     * model and 0x2000 a full invalidate; higher bits are only set inside executeBindings to
     * choose branches. The constructor's invalidateAll replaces the -1 start value with 0x2000
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView mIconView;
    @NonNull
    public final ImageView mBadgeView;
    @NonNull
    public final TextView mLabelView;
    /**
     * Each callback carries a source id, 1, 2 or 3, which onClick switches on; they are built once
     * in the constructor and attached in executeBindings only when the full-invalidate bit is set.
     */
    @Nullable
    public final ClickHandler mClickCallback1;
    @Nullable
    public final ClickHandler mClickCallback2;
    @Nullable
    public final ClickHandler mClickCallback3;

    static {
        sViewsWithIds.put(2131427718, 13);
        sViewsWithIds.put(2131428981, 14);
        sViewsWithIds.put(2131427685, 15);
    }

    public MediaControlBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the layout under rootView and returns a 16-slot array of its views,
        // using sViewsWithIds for views located by id.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, sViewsWithIds));
    }

    private MediaControlBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The 12 is the observable slot count, matching localFieldId 0 to 11 in onFieldChange;
        // each view argument is taken from a fixed slot of the mapped array.
        super(
            bindingComponent,
            rootView,
            12,
            null,
            null,
            null,
            (TextView) bindings[12],
            (TextView) bindings[4],
            null,
            (ImageView) bindings[1],
            (View) bindings[5],
            (View) bindings[6],
            (TextView) bindings[3],
            null,
            (ProgressBar) bindings[9],
            (ImageView) bindings[2],
            null,
            null,
            (LinearLayout) bindings[10]
        );
        // Throws unless a binding component was given, because executeBindings calls
        // mBindingComponent.getViewBindings() to attach the click handlers.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        // Clears the tag on each bound view once mapBindings has used it to locate that view.
        this.statusTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.thumbImage.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.metaTextView.setTag(null);
        this.loadingBar.setTag(null);
        this.logoImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mIconView = (ImageView) bindings[11];
        this.mIconView.setTag(null);
        this.mBadgeView = (ImageView) bindings[7];
        this.mBadgeView.setTag(null);
        this.mLabelView = (TextView) bindings[8];
        this.mLabelView.setTag(null);
        this.progressItemLayout.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(rootView);
        // listeners
        mClickCallback1 = new ClickHandler(this, 1);
        mClickCallback2 = new ClickHandler(this, 2);
        mClickCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case reads viewModel once into a local and does nothing when it is null, so a click
        // before setViewModel is ignored.
        switch (sourceId) {
            case 1: {

                final ContentDetailsViewModel hasViewModel = viewModel;
                final boolean callbackArg_0 = hasViewModel != null;
                if (callbackArg_0) {

                    hasViewModel.onShareClicked();
                }
                break;
            }
            case 2: {

                final ContentDetailsViewModel hasViewModel = viewModel;
                final boolean callbackArg_0 = hasViewModel != null;
                if (callbackArg_0) {
                    getRoot().getContext();

                    hasViewModel.onWatchlistClicked();
                }
                break;
            }
            case 3: {

                final ContentDetailsViewModel hasViewModel = viewModel;
                final boolean callbackArg_0 = hasViewModel != null;
                if (callbackArg_0) {

                    hasViewModel.onPlayClicked();
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted, and its value must be a ContentDetailsViewModel or the
        // cast throws; any other id returns false so the caller knows the variable does not belong
        // here.
        if (55 == variableId) {
            setViewModel((ContentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ContentDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1000 is in every read mask in executeBindings, so a new view model re-reads
            // all its observables and re-registers them in their slots.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(55);
        // Only schedules the rebind; the views change later when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x2000 alone is enough because every read mask
                // includes it, and it is the only bit that reattaches the click handlers.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    /**
     * Returns true if one of the variables has pending changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * As in each onChange method below, only fieldId 0 marks the slot's bit and returns true; any
     * other fieldId returns false and leaves the flags unchanged.
     */
    public final boolean onChangeIncludedLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeImage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 is in mask 0x3480, so an imageUrl change reloads the thumbnail
                    // with the current width.
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubscribedText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in 0x3213, so a new subscriptionMessage re-reads isDownloaded and
                    // recomputes the status text.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeDescription(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 falls only in 0x3020, which updates the description text and its
                    // visibility.
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeMeta(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeImageWidth(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 shares mask 0x3480 with imageUrl, so a width change reloads the
                    // thumbnail as well.
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeLogo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubscribed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is in both 0x3213 and 0x3010, so isDownloaded drives both the
                    // status text and the icon background.
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeAlternateSubscriptionLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 is in 0x3213; hasWatchProgress only matters when isDownloaded is
                    // false.
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeWatchlistBusy(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches masks 0x3804 and 0x3004: busy state clears the badge and
                    // label and shows the loading bar.
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeWatchlist(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 is in 0x3804 and 0x3800, so it refreshes the button colors and,
                    // when not busy, the badge and label.
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot number passed to updateRegistration: 0 titleSuffix, 1
        // subscriptionMessage, 2 isWatchlistBusy, 4 isDownloaded, 5 description, 6 metaText, 7
        // imageWidthRes, 8 logoUrl, 9 hasWatchProgress, 10 imageUrl, 11 isInWatchlist; slot n sets
        // bit 1 << n, and unknown slots return false.
        switch (localFieldId) {
            case 0 : {
                if (fieldId == 0) {
                    synchronized(this) {
                        // Slot 0 is titleSuffix; bit 0x1 is in 0x3213, so a suffix change rebuilds
                        // the status text.
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                return onChangeSubscribedText(fieldId);
            case 2 :
                return onChangeWatchlistBusy(fieldId);
            case 3 :
                return onChangeIncludedLayout(fieldId);
            case 4 :
                return onChangeSubscribed(fieldId);
            case 5 :
                return onChangeDescription(fieldId);
            case 6 :
                return onChangeMeta(fieldId);
            case 7 :
                return onChangeImageWidth(fieldId);
            case 8 :
                return onChangeLogo(fieldId);
            case 9 :
                return onChangeAlternateSubscriptionLabel(fieldId);
            case 10 :
                return onChangeImage(fieldId);
            case 11 :
                return onChangeWatchlist(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the bits under the lock so a change arriving mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works against one view model.
        final ContentDetailsViewModel hasViewModel = viewModel;
        boolean viewModelWatchlistBusy;
        boolean viewModelSubscribed;
        boolean descriptionVisible;
        String meta;
        boolean logoVisible;
        long notInWatchlistFlag;
        Drawable watchlistBackground;
        String image;
        String logo;
        String description;
        int labelTextColor;
        int imageWidth;
        Drawable iconBackground;
        ObservableBoolean viewModelWatchlist;
        boolean inWatchlist;
        // 0x3ff7 is every slot bit except 0x8, plus 0x1000 and 0x2000. If none of these bits is
        // set, the else branch gives each value its default. Every view update below is guarded
        // either by a mask inside this one or by a bit set in this block, so in that case the pass
        // writes nothing.
        if ((dirtyFlags & 0x3ff7L) != 0L) {

                // 0x3804 covers busy, in-watchlist, new view model and full invalidate; the badge
                // and label depend on both busy and in-watchlist, so either change must re-read
                // busy.
                long watchlistBusyFlags = dirtyFlags & 0x3804L;
                if (watchlistBusyFlags != 0L) {

                        // read viewModel != null ? viewModel.isWatchlistBusy : null
                        ObservableBoolean watchlistBusy;
                        if (hasViewModel != null) {
                            watchlistBusy = hasViewModel.isWatchlistBusy;
                        } else {
                            watchlistBusy = null;
                        }
                        // Registers the observable in slot 2 so its changes call onFieldChange(2,
                        // ...); with null the slot holds no listener.
                        updateRegistration(2, watchlistBusy);
                        if (watchlistBusy != null) {
                            viewModelWatchlistBusy = watchlistBusy.get();
                        } else {
                            viewModelWatchlistBusy = false;
                        }
                    if (watchlistBusyFlags != 0L) {
                        // Busy sets 0x80000 and 0x800000; not busy sets 0x40000 and 0x400000, the
                        // bits that later request the badge drawable and label text. Example: busy
                        // false adds 0x440000, so the later badge and label step computes both.
                        if (viewModelWatchlistBusy) {
                                dirtyFlags = dirtyFlags | 0x80000L | 0x800000L;
                        }
                        else {
                                dirtyFlags = dirtyFlags | 0x40000L | 0x400000L;
                        }
                    }
                } else {
                    viewModelWatchlistBusy = false;
                }
                // 0x3213 covers every input of the status text: isDownloaded picks between
                // subscriptionMessage and the watch/continue text built from titleSuffix and
                // hasWatchProgress.
                if ((dirtyFlags & 0x3213L) != 0L) {

                        // read viewModel != null ? viewModel.isDownloaded : null
                        ObservableBoolean subscribed;
                        if (hasViewModel != null) {
                            subscribed = hasViewModel.isDownloaded;
                        } else {
                            subscribed = null;
                        }
                        updateRegistration(4, subscribed);
                        if (subscribed != null) {
                            viewModelSubscribed = subscribed.get();
                        } else {
                            viewModelSubscribed = false;
                        }
                    if ((dirtyFlags & 0x3010L) != 0L) {
                        dirtyFlags |= viewModelSubscribed ? 2097152L : 1048576L;
                    }
                    // Records which status branch is needed: 0x8000000 makes the
                    // subscriptionMessage read run, and 0x4000000 makes the watch/continue build
                    // run.
                    if ((dirtyFlags & 0x3213L) != 0L) {
                        if (viewModelSubscribed) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // The icon gets its drawable only while not downloaded; when downloaded, its
                    // background is cleared to null.
                    if ((dirtyFlags & 0x3010L) != 0L && !viewModelSubscribed) {
                        iconBackground = AppCompatResources.getDrawable(mIconView.getContext(), 2131231532);
                    } else {
                        iconBackground = null;
                    }
                } else {
                    viewModelSubscribed = false;
                    iconBackground = null;
                }
                // descriptionVisible is false only for an empty string: null gives true, "" gives
                // false, "Plot" gives true.
                if ((dirtyFlags & 0x3020L) != 0L) {

                        // read viewModel != null ? viewModel.description : null
                        ObservableField<String> descriptionField;
                        if (hasViewModel != null) {
                            descriptionField = hasViewModel.description;
                        } else {
                            descriptionField = null;
                        }
                        updateRegistration(5, descriptionField);
                        if (descriptionField != null) {
                            description = descriptionField.get();
                        } else {
                            description = null;
                        }
                        // read !viewModel.description.empty
                        descriptionVisible = !(description != null ? description.isEmpty() : false);
                } else {
                    description = null;
                    descriptionVisible = false;
                }
                if ((dirtyFlags & 0x3040L) != 0L) {

                        // read viewModel != null ? viewModel.metaText : null
                        ObservableField<String> metaField;
                        if (hasViewModel != null) {
                            metaField = hasViewModel.metaText;
                        } else {
                            metaField = null;
                        }
                        updateRegistration(6, metaField);
                        if (metaField != null) {
                            meta = metaField.get();
                        } else {
                            meta = null;
                        }
                } else {
                    meta = null;
                }
                // Width and URL are read together under 0x3480 because loadImage takes both; a
                // change to either reloads the thumbnail.
                if ((dirtyFlags & 0x3480L) != 0L) {

                        // read viewModel.imageWidthRes and viewModel.imageUrl
                        ObservableInt imageWidthField;
                        ObservableField<String> imageField;
                        if (hasViewModel != null) {
                            imageWidthField = hasViewModel.imageWidthRes;
                            imageField = hasViewModel.imageUrl;
                        } else {
                            imageWidthField = null;
                            imageField = null;
                        }
                        updateRegistration(7, imageWidthField);
                        updateRegistration(10, imageField);
                        if (imageWidthField != null) {
                            imageWidth = imageWidthField.get();
                        } else {
                            imageWidth = 0;
                        }
                        if (imageField != null) {
                            image = imageField.get();
                        } else {
                            image = null;
                        }
                } else {
                    imageWidth = 0;
                    image = null;
                }
                // Same rule as the description: a null logo still counts as visible, and only an
                // empty string hides it.
                if ((dirtyFlags & 0x3100L) != 0L) {

                        // read viewModel != null ? viewModel.logoUrl : null
                        ObservableField<String> logoField;
                        if (hasViewModel != null) {
                            logoField = hasViewModel.logoUrl;
                        } else {
                            logoField = null;
                        }
                        updateRegistration(8, logoField);
                        if (logoField != null) {
                            logo = logoField.get();
                        } else {
                            logo = null;
                        }
                        // read !viewModel.logo.empty
                        logoVisible = !(logo != null ? logo.isEmpty() : false);
                } else {
                    logo = null;
                    logoVisible = false;
                }
                // 0x3800 gathers everything styled by in-watchlist: the label color and the button
                // background.
                if ((dirtyFlags & 0x3800L) != 0L) {

                        // read viewModel != null ? viewModel.isInWatchlist : null
                        if (hasViewModel != null) {
                            viewModelWatchlist = hasViewModel.isInWatchlist;
                        } else {
                            viewModelWatchlist = null;
                        }
                        updateRegistration(11, viewModelWatchlist);
                        if (viewModelWatchlist != null) {
                            inWatchlist = viewModelWatchlist.get();
                        } else {
                            inWatchlist = false;
                        }
                    if ((dirtyFlags & 0x400000L) != 0L) {
                        if (inWatchlist) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if ((dirtyFlags & 0x40000L) != 0L) {
                        if (inWatchlist) {
                                dirtyFlags |= 0x20000L;
                                notInWatchlistFlag = 65536L;
                        }
                        else {
                                notInWatchlistFlag = 65536L;
                                dirtyFlags |= 0x10000L;
                        }
                    } else {
                        notInWatchlistFlag = 65536L;
                    }
                    if ((dirtyFlags & 0x3800L) != 0L) {
                        long backgroundFlags;
                        long colorFlag;
                        if (inWatchlist) {
                                backgroundFlags = dirtyFlags | 0x2000000L;
                                colorFlag = 536870912L;
                        }
                        else {
                                backgroundFlags = dirtyFlags | 0x1000000L;
                                colorFlag = 268435456L;
                        }
                        dirtyFlags = backgroundFlags | colorFlag;
                    }

                    // In the watchlist, the label takes a color resource other than white and the
                    // button another drawable; out of it, the label is white on the rounded grey
                    // background.
                    labelTextColor = ViewDataBinding.getColorFromResource(mLabelView, inWatchlist ? 2131099684 : R.color.white);
                    if (inWatchlist) {
                        watchlistBackground = AppCompatResources.getDrawable(bottomDivider.getContext(), 2131231903);
                    } else {
                        watchlistBackground = AppCompatResources.getDrawable(bottomDivider.getContext(), R.drawable.rounded_corners_btn_grey_bg);
                    }
                } else {
                    notInWatchlistFlag = 65536L;
                    viewModelWatchlist = null;
                    watchlistBackground = null;
                    labelTextColor = 0;
                    inWatchlist = false;
                }
        } else {
            notInWatchlistFlag = 65536L;
            watchlistBackground = null;
            viewModelWatchlistBusy = false;
            viewModelSubscribed = false;
            labelTextColor = 0;
            meta = null;
            description = null;
            viewModelWatchlist = null;
            iconBackground = null;
            image = null;
            descriptionVisible = false;
            inWatchlist = false;
            imageWidth = 0;
            logo = null;
            logoVisible = false;
        }
        // Set only when isDownloaded read false, so titleSuffix and hasWatchProgress are read and
        // registered just when the status line will show them.
        long unsubscribedFlags = dirtyFlags & 0x4000000L;
        String subscriptionText;
        if (unsubscribedFlags != 0L) {
            // read viewModel.titleSuffix and viewModel.hasWatchProgress
            ObservableBoolean alternateLabel;
            ObservableField<String> suffixField;
            if (hasViewModel != null) {
                suffixField = hasViewModel.titleSuffix;
                alternateLabel = hasViewModel.hasWatchProgress;
            } else {
                suffixField = null;
                alternateLabel = null;
            }
            updateRegistration(0, suffixField);
            updateRegistration(9, alternateLabel);
            String suffix = suffixField != null ? suffixField.get() : null;
            boolean useAlternateLabel;
            if (alternateLabel != null) {
                useAlternateLabel = alternateLabel.get();
            } else {
                useAlternateLabel = false;
            }
            if (unsubscribedFlags != 0L) {
                dirtyFlags |= useAlternateLabel ? 2147483648L : 1073741824L;
            }
            Resources resources;
            int labelRes;
            // hasWatchProgress true picks the do_continue string and false picks the watch string;
            // the chosen text and the suffix both go to concat.
            if (useAlternateLabel) {
                resources = statusTextView.getResources();
                labelRes = R.string.do_continue;
            } else {
                resources = statusTextView.getResources();
                labelRes = R.string.watch;
            }
            // With no view model, subscribed reads false, so this side is taken and the suffix
            // passed to OutlinedHelpers.concat is null.
            subscriptionText = android.support.v4.media.OutlinedHelpers.concat(resources.getString(labelRes), suffix);
        } else {
            subscriptionText = null;
        }
        String subscribedText;
        // Runs only when isDownloaded read true, and registers subscriptionMessage in slot 1.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            // read viewModel != null ? viewModel.subscriptionMessage : null
            ObservableField<String> subscribedTextField;
            if (hasViewModel != null) {
                subscribedTextField = hasViewModel.subscriptionMessage;
            } else {
                subscribedTextField = null;
            }
            updateRegistration(1, subscribedTextField);
            if (subscribedTextField != null) {
                subscribedText = subscribedTextField.get();
            } else {
                subscribedText = null;
            }
        } else {
            subscribedText = null;
        }
        Drawable badgeDrawable;
        String labelText;
        // Reads isInWatchlist again when the badge or label is requested, because a change to busy
        // alone (bit 0x4) skips the 0x3800 block and leaves inWatchlist false. Example: busy flips
        // from true to false with the item in the watchlist; this read makes the label show the
        // remove string, not add_.
        if ((dirtyFlags & 0x440000L) != 0L) {
            if (hasViewModel != null) {
                viewModelWatchlist = hasViewModel.isInWatchlist;
            }
            updateRegistration(11, viewModelWatchlist);
            if (viewModelWatchlist != null) {
                inWatchlist = viewModelWatchlist.get();
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                dirtyFlags |= inWatchlist ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                dirtyFlags |= inWatchlist ? 131072L : notInWatchlistFlag;
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                long backgroundFlags;
                long colorFlag;
                if (inWatchlist) {
                    backgroundFlags = dirtyFlags | 0x2000000L;
                    colorFlag = 536870912L;
                } else {
                    backgroundFlags = dirtyFlags | 0x1000000L;
                    colorFlag = 268435456L;
                }
                dirtyFlags = backgroundFlags | colorFlag;
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                Resources resources = mLabelView.getResources();
                int textRes;
                if (inWatchlist) {
                    textRes = R.string.remove;
                } else {
                    textRes = R.string.add_;
                }
                labelText = resources.getString(textRes);
            } else {
                labelText = null;
            }
            // The badge is ic_add when not in the watchlist and the other drawable when in it; it
            // is applied as the badge view's background, not its image.
            if ((dirtyFlags & 0x40000L) != 0L) {
                Context context;
                int drawableRes;
                if (inWatchlist) {
                    context = mBadgeView.getContext();
                    drawableRes = 2131231117;
                } else {
                    context = mBadgeView.getContext();
                    drawableRes = R.drawable.ic_add;
                }
                badgeDrawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                badgeDrawable = null;
            }
        } else {
            badgeDrawable = null;
            labelText = null;
        }
        long watchlistButtonFlags = dirtyFlags & 0x3804L;
        if (watchlistButtonFlags != 0L) {
            // while the watchlist is busy the badge and its label are cleared
            if (viewModelWatchlistBusy) {
                badgeDrawable = null;
            }
            if (viewModelWatchlistBusy) {
                labelText = null;
            }
        } else {
            // These nulls are never applied, because the badge and label update below uses this
            // same mask.
            badgeDrawable = null;
            labelText = null;
        }
        long statusFlags = dirtyFlags & 0x3213L;
        // Example: isDownloaded true shows subscriptionMessage, and false shows the concat result;
        // with no status bit set, the text stays untouched.
        String statusText = statusFlags != 0L ? viewModelSubscribed ? subscribedText : subscriptionText : null;
        if (statusFlags != 0L) {
                TextViewBindingAdapter.setText(this.statusTextView, statusText);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
                TextViewBindingAdapter.setText(this.descriptionTextView, description);
                BindingAdapters2.setVisibleIf(this.descriptionTextView, descriptionVisible, false);
        }
        if ((dirtyFlags & 0x3480L) != 0L) {
                ImageBindingAdapter.loadImage(this.thumbImage, image, imageWidth, 0, 0, 0);
        }
        // Only the full-invalidate bit attaches the handlers: share on topDivider, watchlist on
        // bottomDivider, play on progressItemLayout. Both dividers must be LinearLayouts or the
        // casts throw.
        if ((dirtyFlags & 0x2000L) != 0L) {
                mBindingComponent.getViewBindings().setOnClick((LinearLayout) this.topDivider, mClickCallback1);
                mBindingComponent.getViewBindings().setOnClick((LinearLayout) this.bottomDivider, mClickCallback2);
                mBindingComponent.getViewBindings().setOnClick(this.progressItemLayout, mClickCallback3);
        }
        // bottomDivider is the watchlist button: its background and the label color change
        // together with in-watchlist.
        if ((dirtyFlags & 0x3800L) != 0L) {
                ViewBindingAdapter.setBackground((LinearLayout) this.bottomDivider, watchlistBackground);
                this.mLabelView.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
                TextViewBindingAdapter.setText(this.metaTextView, meta);
        }
        // The loading bar follows busy alone, so its mask leaves out 0x800.
        if ((dirtyFlags & 0x3004L) != 0L) {
                BindingAdapters2.setVisibleIf(this.loadingBar, viewModelWatchlistBusy, false);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
                ImageBindingAdapter.loadImage(this.logoImageView, logo, 0, 0, 0, 0);
                BindingAdapters2.setVisibleIf(this.logoImageView, logoVisible, false);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
                ViewBindingAdapter.setBackground(this.mIconView, iconBackground);
        }
        // Shares the 0x3804 guard with the busy check, so while busy the badge background and
        // label text are cleared to null.
        if (watchlistButtonFlags != 0L) {
                ViewBindingAdapter.setBackground(this.mBadgeView, badgeDrawable);
                TextViewBindingAdapter.setText(this.mLabelView, labelText);
        }
    }
}
