/*
 * Binds one episode row with a thumbnail, a duration-based title, a watch-progress bar and
 * description and name texts. Setters record which input changed as a bit in dirtyFlags and
 * request a rebind. executeBindings consumes those bits under the lock and updates only the
 * affected views. The BrightCove view model and the episode index reach no view; a click on the
 * root layout passes them, together with the episode, to that model's playEpisode.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.ImageBindingAdapter;

import com.ixronia.player.R;
import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.Episode;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;
import com.ixronia.player.presentation.playerdialogs.PlayerDialogsViewModel;

import callback.BindingClickListener;

public final class EpisodeItemBinding extends EpisodeBinding implements
        BindingClickListener.ClickHandler {

   
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Built in the constructor with id 1 and attached to the root layout on a full-refresh pass;
     * clicks reach onClick through it.
     */
    @Nullable
    public final BindingClickListener clickListener;

    /**
     * Pending-work bits, guarded by this object's lock: 0x1 seek progress, 0x2 BrightCove model,
     * 0x4 player-dialogs model, 0x8 episode, 0x10 index, 0x20 full refresh. The initial all-ones
     * value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Gives slots 6 to 8 of the bindings array to three untagged views found by id; slots 0 to 5
     * hold the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.roundedImageCardView, 6);
        sViewIdMap.put(R.id.imageView3, 7);
        sViewIdMap.put(R.id.imageView5, 8);
    }

    public EpisodeItemBinding(@NonNull final View root, @Nullable DataBindingComponent bindingComponent) {
        // The array is sized 9, one more than the largest index in sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null,
                sViewIdMap));
    }

    private EpisodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        //bind views
        super(bindingComponent, root, (TextView) bindings[3],
                (AppCompatImageView) bindings[1],
                (ProgressBar) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4]);

        // The binding tags are cleared once mapBindings has picked the views out.
        title.setTag(null);
        thumbnail.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        progress.setTag(null);

        duration.setTag(null);
        subtitle.setTag(null);

        setRootTag(root);

        clickListener = new BindingClickListener(this, 1);

        // Requests the first pass so the row is fully populated.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings contains 0x20, so setting only this bit forces
            // a complete refresh.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters hand to notifyPropertyChanged. An unknown id
        // returns false and leaves all state alone.
        if (6 == variableId) {
            setBrightCoveViewModel((BrightCoveViewModel) variable);
        } else if (13 == variableId) {
            setPlayerDialogsViewModel((PlayerDialogsViewModel) variable);
        } else if (11 == variableId) {
            setEpisode((Episode) variable);
        } else if (19 == variableId) {
            setEpisodeIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSeekProgressProgress((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSeekProgressProgress(ObservableInt SeekProgressProgress, int fieldId) {
        // Any field id other than 0 is ignored. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public final void setBrightCoveViewModel(@Nullable BrightCoveViewModel brightCoveViewModel) {
        // No mask in executeBindings includes 0x2, so the model affects nothing until a click.
        this.brightCoveViewModel = brightCoveViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setEpisode(@Nullable Episode episode) {
        this.episode = episode;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void setPlayerDialogsViewModel(@Nullable PlayerDialogsViewModel playerDialogsViewModel) {
        this.playerDialogsViewModel = playerDialogsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setEpisodeIndex(@Nullable Integer episodeIndex) {
        this.episodeIndex = episodeIndex;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The bits are snapshotted and reset under the lock, so a change made while binding sets
        // new bits and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final PlayerDialogsViewModel playerDialogsViewModel = this.playerDialogsViewModel;
        final Episode episodeItem = this.episode;

        String episodeItemType = null;
        String episodeItemSubtitle = null;
        String episodeItemDescription = null;
        String episodeItemImage = null;
        String seasonDisplayPlaceHolder1String = null;
        int progressSize = 0;
        int seekProgressProgress = 0;

        int placeholderResValue = 0;
        boolean seekProgress = false;

        float episodeItemDuration = 0f;

        int episodeItemWatchTime = 0;

        // This runs when any of full refresh, episode, player-dialogs or progress is dirty; a
        // change to only the index or the BrightCove model skips it.
        if ((dirtyFlags & 0x2dL) != 0) {

            if ((dirtyFlags & 0x2cL) != 0) {

                if (playerDialogsViewModel != null) {
                    placeholderResValue = playerDialogsViewModel.placeholderRes;
                }
                if (episodeItem != null) {
                    episodeItemType = episodeItem.type;
                    episodeItemImage = episodeItem.getImageUrl(ImageDesignType.HORIZONTAL_SM, DeviceType.MOBILE);
                }
            }

            // These are needed by both the title and the progress bar, so they are fetched
            // whenever this block runs. Without an episode they remain 0.
            if (episodeItem != null) {
                episodeItemWatchTime = episodeItem.getLastWatchTime();
                episodeItemDuration = episodeItem.getDuration();
            }

            if ((dirtyFlags & 0x2cL) != 0) {
                if (playerDialogsViewModel != null) {
                    seasonDisplayPlaceHolder1String = playerDialogsViewModel.formatDuration(episodeItemDuration, episodeItemType);
                }

                // This still runs when the player-dialogs model is null, passing null as the
                // format argument.
                seasonDisplayPlaceHolder1String = this.title.getResources().getString(R.string.minutes_s_s, seasonDisplayPlaceHolder1String);
            }

            // Example: a watch time of 45 and a duration of 90 give 50. A watch time of 0, a watch
            // time of at least the duration, or no player-dialogs model give 0. A zero duration
            // therefore never reaches the division, since any watch time is then >= it.
            if (playerDialogsViewModel != null) {
                if(episodeItemWatchTime >= episodeItemDuration ||
                    episodeItemWatchTime == 0) {
                    seekProgressProgress = 0;
                } else {
                    float p1 = episodeItemWatchTime;
                    float p2 = episodeItemDuration;
                    float p3 = ((p1/p2)*100);
                    seekProgressProgress = (int) p3;
                }
            }

            seekProgress = seekProgressProgress == 0;

            if ((dirtyFlags & 0x28L) != 0) {
                if (episodeItem != null) {
                    episodeItemDescription = episodeItem.description;
                    episodeItemSubtitle = episodeItem.name;
                }
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.title, seasonDisplayPlaceHolder1String);
            // The progressSize argument is always 0 here, and the placeholder is 0 without a
            // player-dialogs model.
            ImageBindingAdapter.loadImage(this.thumbnail, episodeItemImage, placeholderResValue, 0, progressSize, 0);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // The listener instance is fixed, so it is set only on a full refresh.
            this.rootLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x2dL) != 0) {
            this.progress.setProgress(seekProgressProgress);
            // The bar is hidden exactly when the row's progress is 0.
            ImageBindingAdapter.setHidden(this.progress, seekProgress);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // The view named duration receives the description and subtitle receives the name;
            // both receive null when no episode is bound.
            TextViewBindingAdapter.setText(this.duration, episodeItemDescription);
            TextViewBindingAdapter.setText(this.subtitle, episodeItemSubtitle);
        }
    }


    @Override
    public final void onClick(int id, View view) {
        // The id argument is unused. The values come from the fields at the moment of the click.
        final Episode vmEpisode = this.episode;
        final Integer vmEpisodeIndex = this.episodeIndex;
        final BrightCoveViewModel vmBrightCoveViewModel = this.brightCoveViewModel;
        boolean vmEpisodeItemSelected = (vmBrightCoveViewModel != null);

        // The call is skipped without a BrightCove model; a null episode or index is still
        // forwarded.
        if (vmEpisodeItemSelected) {
            vmBrightCoveViewModel.playEpisode(vmEpisode, vmEpisodeIndex);
        }
    }

}
