/*
 * Binds a content card to an item view model: it loads an image, shows a progress bar for partly
 * watched items, an episode line, a season string in the title, the item name and a poster mark
 * drawn either as a badge or as a primary icon. Five observables on the view model report changes
 * through onFieldChange, which sets one dirty bit each, while setVariable and invalidateAll set
 * the view-model and full-rebind bits. executeBindings takes and clears the bits, recomputes only
 * values whose inputs are dirty, records branch bits for its null and positive checks, and pushes
 * the results to the views.
 */
package app.databinding;

import bindingadapters.BindingAdapters2;
import com.ixronia.vod.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;
import bindingadapters.BindingAdapters;

import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.PosterMark;

public final class ItemCardBinding extends ImageProgressBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the info layout is found by id, into slot 9; slots 0 to 8 are not listed here.
        sViewsWithIds.put(R.id.info_layout, 9);
    }

    // Pending invalidations: one bit per observable and variable, plus branch bits set during binding.
    public long mDirtyFlags = -1L;
    /**
     * Wrapper around the episode line, shown or hidden as a whole by the episode-number check.
     */
    @NonNull
    public final LinearLayoutCompat mboundView2;

    public ItemCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order: 1 image, 5 progress, 3 title, 7 primary icon, 8 badge, 4 subtitle, 6
        // duration; slot 0 is the root and slot 2 the episode wrapper.
        super(bindingComponent, root, (ImageView) bindings[1], (ProgressBar) bindings[5], (TextView) bindings[3],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (TextView) bindings[4],
                (TextView) bindings[6]);
        CardView cardView = (CardView) bindings[9];
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        this.title.setTag(null);
        this.primaryIcon.setTag(null);
        this.badge.setTag(null);
        this.subtitle.setTag(null);
        this.duration.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x40 so the first pass binds every view.
        invalidateAll();
    }

    /**
     * episodeNumber is registered in slot 2 and sets 0x4; like the other handlers, any fieldId
     * other than 0 is ignored and returns false.
     */
    public final boolean onChangeEpisodeNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * isWatched sits in slot 1 and sets 0x2.
     */
    public final boolean onChangeIsWatched(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * imageUrl, slot 4, sets 0x10.
     */
    public final boolean onChangeImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * seasonNumber, slot 3, sets 0x8.
     */
    public final boolean onChangeSeasonNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock, so a change arriving while binding runs sets
        // fresh bits and is bound on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemViewModel viewModel = mViewModel;
        boolean viewModelProgressPercentPositive;
        String viewModelEpisodeNumber;
        boolean viewModelEpisodeNumberNotNull;
        PosterMark viewModelItemPosterMark;
        boolean viewModelItemPosterMarkNotNull;
        String viewModelImageUrl;
        String stringFormatViewModelSeasonNumber;
        String stringFormatViewModelEpisodeNumber;
        int viewModelProgressPercent;
        String viewModelItemName;
        String viewModelItemPosterMarkImage;

        // 0x7f covers every source bit from 0x1 to 0x40; with none set nothing is recomputed and
        // every value keeps its default.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x63 is percent, isWatched, view model and full rebind, the four inputs of the
            // progress bar.
            long progressPercentFlags = dirtyFlags & 0x63L;
            if (progressPercentFlags != 0L) {
                LiveData<Integer> viewModelProgressPercent1;
                if (viewModel != null) {
                    viewModelProgressPercent1 = viewModel.progressPercent;
                } else {
                    viewModelProgressPercent1 = null;
                }
                // Registering in slot 0 routes later percent changes to onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelProgressPercent1);
                // safeUnbox turns a missing value into 0, so a null LiveData or an unset value
                // counts as no progress.
                viewModelProgressPercent = ViewDataBinding.safeUnbox(
                        viewModelProgressPercent1 != null ? viewModelProgressPercent1.getValue() : null);
                viewModelProgressPercentPositive = viewModelProgressPercent > 0;
                if (progressPercentFlags != 0L) {
                    // Branch bits keep the outcome for later steps: 0x100 for a positive percent,
                    // 0x80 otherwise.
                    if (viewModelProgressPercentPositive) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                viewModelProgressPercent = 0;
                viewModelProgressPercentPositive = false;
            }

            // 0x64 is episodeNumber, view model or full rebind.
            long episodeNumberFlags = dirtyFlags & 0x64L;
            if (episodeNumberFlags != 0L) {
                ObservableField<String> viewModelEpisodeNumber1;
                if (viewModel != null) {
                    viewModelEpisodeNumber1 = viewModel.episodeNumber;
                } else {
                    viewModelEpisodeNumber1 = null;
                }
                updateRegistration(2, viewModelEpisodeNumber1);
                if (viewModelEpisodeNumber1 != null) {
                    viewModelEpisodeNumber = viewModelEpisodeNumber1.get();
                } else {
                    viewModelEpisodeNumber = null;
                }
                viewModelEpisodeNumberNotNull = viewModelEpisodeNumber != null;
                // The episode text is formatted even for a null number; the wrapper is hidden
                // below in that case.
                stringFormatViewModelEpisodeNumber = this.subtitle.getResources().getString(R.string.episode_number, viewModelEpisodeNumber);
                if (episodeNumberFlags != 0L) {
                    if (viewModelEpisodeNumberNotNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                viewModelEpisodeNumber = null;
                viewModelEpisodeNumberNotNull = false;
                stringFormatViewModelEpisodeNumber = null;
            }

            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> viewModelSeasonNumber1;
                if (viewModel != null) {
                    viewModelSeasonNumber1 = viewModel.seasonNumber;
                } else {
                    viewModelSeasonNumber1 = null;
                }
                updateRegistration(3, viewModelSeasonNumber1);
                String viewModelSeasonNumber = viewModelSeasonNumber1 != null ? viewModelSeasonNumber1.get() : null;
                // The season string goes to the title view, not the subtitle.
                stringFormatViewModelSeasonNumber = title.getResources().getString(R.string.season_number, viewModelSeasonNumber);
            } else {
                stringFormatViewModelSeasonNumber = null;
            }

            // Name and poster mark are plain fields of the item, not observables, so they refresh
            // only on 0x20 or 0x40.
            long itemFlags = dirtyFlags & 0x60L;
            if (itemFlags != 0L) {
                Item viewModelItem;
                if (viewModel != null) {
                    viewModelItem = viewModel.item;
                } else {
                    viewModelItem = null;
                }
                if (viewModelItem != null) {
                    viewModelItemPosterMark = viewModelItem.posterMark;
                    viewModelItemName = viewModelItem.name;
                } else {
                    viewModelItemName = null;
                    viewModelItemPosterMark = null;
                }
                viewModelItemPosterMarkImage = viewModelItemPosterMark != null ? viewModelItemPosterMark.image : null;
                viewModelItemPosterMarkNotNull = viewModelItemPosterMark != null;
                if (itemFlags != 0L) {
                    if (viewModelItemPosterMarkNotNull) {
                        // 0x1000 and 0x4000 mark a present poster mark, 0x800 and 0x2000 an absent
                        // one; the vertical checks below run only with the present pair.
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                    }
                }
            } else {
                viewModelItemPosterMarkImage = null;
                viewModelItemName = null;
                viewModelItemPosterMark = null;
                viewModelItemPosterMarkNotNull = false;
            }

            // 0x70 is imageUrl, view model or full rebind.
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData<String> viewModelImageUrl1;
                if (viewModel != null) {
                    viewModelImageUrl1 = viewModel.imageUrl;
                } else {
                    viewModelImageUrl1 = null;
                }
                updateLiveDataRegistration(4, viewModelImageUrl1);
                if (viewModelImageUrl1 != null) {
                    viewModelImageUrl = viewModelImageUrl1.getValue();
                } else {
                    viewModelImageUrl = null;
                }
            } else {
                viewModelImageUrl = null;
            }
        } else {
            viewModelProgressPercent = 0;
            viewModelProgressPercentPositive = false;
            viewModelEpisodeNumber = null;
            viewModelEpisodeNumberNotNull = false;
            viewModelItemPosterMarkImage = null;
            stringFormatViewModelEpisodeNumber = null;
            stringFormatViewModelSeasonNumber = null;
            viewModelItemName = null;
            viewModelItemPosterMark = null;
            viewModelItemPosterMarkNotNull = false;
            viewModelImageUrl = null;
        }

        // Visible only for a non-null number (0x400) that is not empty: "5" shows, while "" and
        // null hide the wrapper.
        boolean episodeNumberVisible = (dirtyFlags & 0x400L) != 0L
                ? !(viewModelEpisodeNumber != null ? viewModelEpisodeNumber.isEmpty() : false)
                : false;

        boolean progressVisible;
        // isWatched is read, and its observer registered in slot 1, only when the percent is
        // positive; at 40 percent the bar shows unless isWatched is true, and an unset isWatched
        // counts as false.
        if ((dirtyFlags & 0x100L) != 0L) {
            LiveData<Boolean> viewModelIsWatched;
            if (viewModel != null) {
                viewModelIsWatched = viewModel.isWatched;
            } else {
                viewModelIsWatched = null;
            }
            updateLiveDataRegistration(1, viewModelIsWatched);
            progressVisible = !ViewDataBinding.safeUnbox(viewModelIsWatched != null ? viewModelIsWatched.getValue() : null);
        } else {
            progressVisible = false;
        }

        boolean viewModelItemPosterMarkIsVertical;
        boolean viewModelItemPosterMarkNotVertical;
        // Runs only for a present poster mark; a null is_vertical unboxes to false, so such a mark
        // shows as the primary icon.
        if ((dirtyFlags & 0x5000L) != 0L) {
            viewModelItemPosterMarkIsVertical = ViewDataBinding.safeUnbox(
                    viewModelItemPosterMark != null ? viewModelItemPosterMark.is_vertical : null);
            if ((dirtyFlags & 0x4000L) != 0L) {
                viewModelItemPosterMarkNotVertical = !viewModelItemPosterMarkIsVertical;
            } else {
                viewModelItemPosterMarkNotVertical = false;
            }
        } else {
            viewModelItemPosterMarkIsVertical = false;
            viewModelItemPosterMarkNotVertical = false;
        }

        long progressFlags = dirtyFlags & 0x63L;
        // Forces the bar hidden when its inputs were not recomputed or the percent is 0 or less.
        if (progressFlags == 0L || !viewModelProgressPercentPositive) {
            progressVisible = false;
        }
        long episodeFlags = dirtyFlags & 0x64L;
        if (episodeFlags == 0L || !viewModelEpisodeNumberNotNull) {
            episodeNumberVisible = false;
        }
        long itemFlags = dirtyFlags & 0x60L;
        // Without a poster mark both the badge and the primary icon end up hidden.
        if (itemFlags != 0L) {
            if (!viewModelItemPosterMarkNotNull) {
                viewModelItemPosterMarkIsVertical = false;
            }
            if (!viewModelItemPosterMarkNotNull) {
                viewModelItemPosterMarkNotVertical = false;
            }
        } else {
            viewModelItemPosterMarkIsVertical = false;
            viewModelItemPosterMarkNotVertical = false;
        }

        if ((dirtyFlags & 0x70L) != 0L) {
            ImageBindingAdapter.loadImage(this.image, viewModelImageUrl, 0, 0, 0, 0);
        }
        if (episodeFlags != 0L) {
            BindingAdapters2.setVisibleIf(this.mboundView2, episodeNumberVisible, false);
            TextViewBindingAdapter.setText(this.subtitle, stringFormatViewModelEpisodeNumber);
        }
        // The bar's value ignores isWatched (0x61), while its visibility at 0x63 does not.
        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdapters2.setProgress(this.progress, viewModelProgressPercent);
        }
        if (progressFlags != 0L) {
            BindingAdapters2.setVisibleIf(this.progress, progressVisible, false);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.title, stringFormatViewModelSeasonNumber);
        }
        // Badge and primary icon load the same poster-mark image; is_vertical makes exactly one
        // visible, or neither when no mark is present, and the duration view gets the item name.
        if (itemFlags != 0L) {
            ImageBindingAdapter.loadImage(this.primaryIcon, viewModelItemPosterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.primaryIcon, viewModelItemPosterMarkNotVertical, false);
            ImageBindingAdapter.loadImage(this.badge, viewModelItemPosterMarkImage, 0, 0, 0, 0);
            BindingAdapters2.setVisibleIf(this.badge, viewModelItemPosterMarkIsVertical, false);
            TextViewBindingAdapter.setText(this.duration, viewModelItemName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x40 alone; every group mask includes 0x40, so all views are
            // rebound.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 55, the view model, is accepted; 0x20 is in every group mask, so a new view
        // model rebinds every view.
        if (55 == variableId) {
            mViewModel = (ItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x20L;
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
        boolean changed = false;
        // localFieldId is the slot given to the registration calls in executeBindings: 0 percent,
        // 1 isWatched, 2 episode, 3 season, 4 image URL; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeIsWatched(fieldId);
            case 2:
                return onChangeEpisodeNumber(fieldId);
            case 3:
                return onChangeSeasonNumber(fieldId);
            case 4:
                return onChangeImageUrl(fieldId);
        }
        return false;
    }
}
