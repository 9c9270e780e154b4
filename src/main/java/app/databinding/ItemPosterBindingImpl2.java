/*
 * Binds an EpisodeItem, variable id 55, to an episode row: image, duration label, name,
 * description and a progress bar. Setting the item, a change to data.progress or a change to
 * data.selected each sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags, then reruns only the groups whose mask overlaps them. Each group that runs
 * registers its observer on the current item's observable, so a new item moves the observers to
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;

import app.ui.ImageBindingAdapter;
import bindingadapters.AppUtils;
import bindingadapters.BindingAdapters2;
import seriesdetails.EpisodeItem;

public final class ItemPosterBindingImpl2 extends MediaCardBaseBinding  {

    /**
     * Views found by resource id rather than by binding tag go into slots 6 to 8 of the bindings
     * array. None of them is kept as a field here.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.container, 6);
        viewIdMap.put(R.id.poster_badge, 7);
        viewIdMap.put(R.id.poster_in_watchlist, 8);
    }

    public ItemPosterBindingImpl2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: 0 is the root layout, 1 to 5 are the bound views, and 6 to 8 come from
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ItemPosterBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.label.setTag(null);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        this.status.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles local field 1, data.selected, and ignores any property id other than 0. Bit 0x2
     * appears only in mask 0xe, so only the selection group reruns.
     */
    public final boolean onChangeDataSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of all three masks (0xd, 0xc and 0xe), so a full invalidation
                // recomputes every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            if (55 == variableId) {
                // The item is stored straight into the field, with no setter. Bit 0x4 is also in
                // all three masks, so a new item refreshes every view. Any id other than 55
                // returns false and changes nothing.
                this.data = (EpisodeItem) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(55);
                super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is data.progress and local field 1 is data.selected, as registered
                // in executeBindings. ClassCastException follows if a different type arrives on
                // slot 0.
                return onChangeDataProgress((ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataSelected(fieldId);
        }
        return false;
    }
    private boolean onChangeDataProgress(ObservableInt DataProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being written then sets fresh bits and triggers another pass, instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EpisodeItem data = this.data;
        int dataDrawableRes = 0;
        int dataProgressGet = 0;
        String labelText = null;
        String dataEpisodeImageUrl = null;
        String dataEpisodeName = null;
        String dataEpisodeDescription = null;
        boolean progressValInvisible = false;
        boolean dataSelectedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        ObservableInt dataProgress = null;
                        if (data != null) {
                            dataProgress = data.progress;
                        }
                        // With no item, the argument is null and the previous progress observer is
                        // dropped.
                        updateRegistration(0, dataProgress);

                        if (dataProgress != null) {
                            dataProgressGet = dataProgress.get();
                        }

                        // Example: progress 0, or no item, gives progressValInvisible true;
                        // progress 40 gives false.
                        progressValInvisible = (dataProgressGet) == (0);
                }
                if ((dirtyFlags & 0xcL) != 0) {
                        Item dataEpisode = null;
                        String itemEpisodeType = null;
                        // With no episode, duration 0 and type null still reach
                        // AppUtils.formatDuration, and the label is built from whatever it
                        // returns.
                        float itemEpisodeDuration = 0f;
                        if (data != null) {
                            dataEpisode = data.episode;
                            dataDrawableRes = data.drawableRes;
                        }

                        if (dataEpisode != null) {
                            dataEpisodeImageUrl = dataEpisode.getImageUrl(ImageDesignType.HORIZONTAL_SM, DeviceType.MOBILE);
                            dataEpisodeName = dataEpisode.name;
                            itemEpisodeType = dataEpisode.type;
                            dataEpisodeDescription = dataEpisode.description;
                            itemEpisodeDuration = dataEpisode.getDuration();
                        }

                        String formattedDuration = AppUtils.formatDuration(itemEpisodeDuration, itemEpisodeType);
                        labelText = label.getResources().getString(R.string.label_duration, formattedDuration);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        ObservableBoolean dataSelected = null;
                        if (data != null) {
                            dataSelected = data.selected;
                        }
                        // Registering null when there is no item removes the observer left from a
                        // previous item.
                        updateRegistration(1, dataSelected);

                        if (dataSelected != null) {
                            dataSelectedGet = dataSelected.get();
                        }
                }
        }
        // Each write block uses the same mask as its compute block above, so a view only receives
        // values computed in this pass. Otherwise the default locals would be written.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(label, labelText);
            // With no item, the URL is null and the drawable resource is 0.
            ImageBindingAdapter.loadImage(this.image, dataEpisodeImageUrl, dataDrawableRes, 0, 0, 0);
            TextViewBindingAdapter.setText(this.status, dataEpisodeDescription);
            TextViewBindingAdapter.setText(this.footer, dataEpisodeName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters2.setProgress(this.progress, dataProgressGet);
            // Progress and its visibility are set together from the same pass, so the bar is
            // hidden exactly when the value written is 0.
            BindingAdapters2.setInvisibleIf(this.progress, progressValInvisible, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Status visibility follows data.selected, which is false when there is no item or no
            // selected observable.
            BindingAdapters2.setVisibleIf(this.status, dataSelectedGet, false);
        }
    }
    // Bit flags marking which bindings must be re-evaluated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
