/*
 * Binds an EpisodeItem to a card with an image, name, description, duration footer and progress
 * bar, and follows the item's observable progress and selected values. setVariable sets bit 0x4
 * and invalidateAll sets bit 0x8, while changes in the observed progress and selected values set
 * bits 0x1 and 0x2 through onFieldChange. executeBindings reads only the values whose bits are
 * set, re-registers the observables in slots 0 and 1, and updates only the views tied to those
 * bits, so a progress change does not reload the image.
 */
package app.databinding;

import com.ixronia.vod.R;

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

import app.ui.ImageBindingAdapter;
import bindingadapters.AppUtils;
import bindingadapters.BindingAdapters2;
import com.ixronia.player.data.models.DeviceType;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import seriesdetails.EpisodeItem;

public final class ItemCardBinding3 extends MediaCardBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 are found by id; slot 0 is the root ConstraintLayout and slots 1 to 5 are
        // the views passed to the superclass.
        sViewsWithIds.put(R.id.viewShadow, 6);
        sViewsWithIds.put(R.id.strContainer, 7);
    }

    public ItemCardBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots in all, matching the highest slot index of 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.footer.setTag(null);
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        this.status.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask used by executeBindings (0xf, 0xd, 0xc, 0xe), so a full
                // invalidate refreshes every view.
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
        // Only variable id 55 is accepted and stored as the episode item; other ids return false.
        if (55 == variableId) {
            this.data = (EpisodeItem) variable;
            synchronized(this) {
                // Like 0x8, bit 0x4 is in every mask, so a new item refreshes all views and
                // re-registers both observables.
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
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for data.progress, 1 for
        // data.selected.
        switch (localFieldId) {
            case 0 :
                return onChangeDataProgress((ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataSelected(fieldId);
        }
        return false;
    }
    private boolean onChangeDataProgress(ObservableInt DataProgress, int fieldId) {
        // Only a whole-object notification counts; a change reported for a specific property id
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0xd, so only the progress bar is rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataSelected(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0xe, so only the status view's visibility is
                    // rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed in one locked step, so notifications during this pass
            // mark a later rebind.
            mDirtyFlags = 0;
        }
        ObservableInt dataProgress = null;
        int dataDrawableRes = 0;
        boolean dataProgressGetEQ0 = false;
        int dataProgressGet = 0;
        EpisodeItem data = this.data;
        ObservableBoolean dataSelected = null;
        Item dataEpisode = null;
        boolean dataSelectedGet = false;
        String dataEpisodeTypeJavaLangObjectNull = null;
        String dataEpisodeName = null;
        String dataEpisodeDescription = null;
        float dataEpisodeDuration = 0f;
        String dataEpisodeImageUrl = null;
        String strContainerResourcesGetString = null;
        String dataEpisodeTypeJavaLangObjectNullStringFormatStringValueOf = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Progress is read when it changed, when the item changed, or on a full invalidate.
            // Example: progress set to 0 gives flags 0x1, so this block runs with
            // dataProgressGetEQ0 true while the 0xc and 0xe blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (data != null) {
                        // read data.progress
                        dataProgress = data.progress;
                    }
                    // Re-registering slot 0 moves the listener to the current item's progress
                    // object, or drops it when the item or its progress is null.
                    updateRegistration(0, dataProgress);


                    if (dataProgress != null) {
                        // read data.progress.get()
                        dataProgressGet = dataProgress.get();
                    }


                    // read data.progress.get() == 0
                    dataProgressGetEQ0 = (dataProgressGet) == (0);
            }
            if ((dirtyFlags & 0xcL) != 0) {


                    // With a null item or episode, the URL and texts stay null, the duration is 0f
                    // and the type null, and these are still passed to formatDuration and the
                    // string resource.
                    if (data != null) {
                        // read data.episode
                        dataEpisode = data.episode;
                        // read data.drawableRes
                        dataDrawableRes = data.drawableRes;
                    }


                    if (dataEpisode != null) {
                        // read data.episode.getImageUrl(ImageDesignType.HORIZONTAL_SM, DeviceType.MOBILE)
                        dataEpisodeImageUrl = dataEpisode.getImageUrl(ImageDesignType.HORIZONTAL_SM, DeviceType.MOBILE);
                        // read data.episode.name
                        dataEpisodeName = dataEpisode.name;
                        // read data.episode.type
                        dataEpisodeTypeJavaLangObjectNull = dataEpisode.type;
                        // read data.episode.description
                        dataEpisodeDescription = dataEpisode.description;
                        // read data.episode.getDuration()
                        dataEpisodeDuration = dataEpisode.getDuration();
                    }


                    // read AppUtils.formatDuration(data.episode.getDuration(), data.episode.type)
                    dataEpisodeTypeJavaLangObjectNullStringFormatStringValueOf = AppUtils.formatDuration(dataEpisodeDuration, dataEpisodeTypeJavaLangObjectNull);
                    // read date.getResources().getString(..., formatted duration)
                    strContainerResourcesGetString = this.footer.getResources().getString(R.string.minutes_s_s, dataEpisodeTypeJavaLangObjectNullStringFormatStringValueOf);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (data != null) {
                        // read data.selected
                        dataSelected = data.selected;
                    }
                    // Slot 1 follows the current item's selected value, so toggling it reaches
                    // onChangeDataSelected.
                    updateRegistration(1, dataSelected);


                    if (dataSelected != null) {
                        // read data.selected.get()
                        dataSelectedGet = dataSelected.get();
                    }
            }
        }
        // Image loading and the three texts run only on bits 0x4 or 0x8, never on a progress or
        // selection change.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.footer, strContainerResourcesGetString);
            ImageBindingAdapter.loadImage(this.image, dataEpisodeImageUrl, dataDrawableRes, 0, 0, 0);
            TextViewBindingAdapter.setText(this.status, dataEpisodeDescription);
            TextViewBindingAdapter.setText(this.label, dataEpisodeName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The progress value and its zero test go to the bar; a null item or progress gives 0,
            // so the zero case is passed as true.
            BindingAdapters2.setProgress(this.progress, dataProgressGet);
            BindingAdapters2.setInvisibleIf(this.progress, dataProgressGetEQ0, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The selected value decides the status view's visibility, and it is false when the
            // item or its selected field is null.
            BindingAdapters2.setVisibleIf(this.status, dataSelectedGet, false);
        }
    }

    /**
     * All ones at construction until the constructor's invalidateAll resets it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
