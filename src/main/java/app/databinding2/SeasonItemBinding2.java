/*
 * Binds one season row. The title view shows the Season's name, with a text color and a background
 * chosen from the season's selection and from the view model's isSkipLocked flag, and a click on
 * the row selects the season in the view model. Setters and the isSkipLocked callback set bits in
 * dirtyFlags (1 lock flag changed, 2 season index, 4 view model, 8 season, 16 full invalidation)
 * and request a rebind. executeBindings snapshots and clears those bits and recomputes only what
 * they affect; bits from 32 up are set inside executeBindings to steer its own branches.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixronia.player.R;
import com.ixronia.player.data.models.Season;
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

import callback.BindingClickListener;

public final class SeasonItemBinding2 extends SeasonBinding implements BindingClickListener.ClickHandler {

    /**
     * Starts at -1, but invalidateAll in the constructor replaces it with 16.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created once with source id 1 and attached to the row by executeBindings; its clicks come
     * back to onClick.
     */
    @Nullable
    public final BindingClickListener clickListener;

    public SeasonItemBinding2(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 the title TextView, which is
        // the order the private constructor casts them in.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    private SeasonItemBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, ((TextView) bindings[1]));
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.setRootTag(rootView);
        this.clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BrightCoveViewModel brightCoveViewModel = this.brightCoveViewModel;
        final Season season = this.season;
        // Mask 29 is 1+4+8+16, meaning the lock flag, view model, season or full invalidation
        // changed; bit 2, the season index, is left out, so setSeasonIndex alone changes no view.
        final long dirtyFlags2 = dirtyFlags & 29L;
        boolean skipUnlocked = false;
        if (dirtyFlags2 != 0L) {
            ObservableBoolean isSkipLocked = null;
            if (brightCoveViewModel != null) {
                isSkipLocked = brightCoveViewModel.isSkipLocked;
            }
            // Observation slot 0 follows the current model's isSkipLocked, so toggling that flag
            // reaches onFieldChange with local id 0.
            this.updateRegistration(0, isSkipLocked);
            // A missing model or flag counts as unlocked; skipUnlocked is false only when the flag
            // exists and is true.
            if (!(isSkipLocked != null && isSkipLocked.get())) {
                skipUnlocked = true;
            }
            if (dirtyFlags2 != 0L) {
                // Bit 1024 records the unlocked case, so the later block reloads the selection
                // when the season bits are clear.
                dirtyFlags |= (skipUnlocked ? 1024 : 512);
            }
        }
        // Mask 24 is the season bit or full invalidation, the cases where the name, selection and
        // color must be read again.
        final long dirtyFlags3 = dirtyFlags & 24L;
        String name = null;
        int color = 0;
        boolean seasonSelected = false;
        if (dirtyFlags3 != 0L) {
            if (season != null) {
                seasonSelected = season.isSelected;
                name = season.name;
            }
            if (dirtyFlags3 != 0L) {
                dirtyFlags |= (seasonSelected ? 256 : 128);
            }
            // Selected seasons get color_000000 text and all others color_FFFFFF; a null season
            // counts as not selected.
            color = seasonSelected ? getColorFromResource(title, R.color.color_000000) : getColorFromResource(title, R.color.color_FFFFFF);
        }
        // This block is needed because seasonSelected is otherwise read from the season only in
        // the block above. For example, when only setBrightCoveViewModel ran (flags 4) and
        // skipping is unlocked, 4 & 24 is 0, so without this block a selected season would be
        // drawn with the unselected background.
        if ((dirtyFlags & 1024L) != 0L) {
            if (season != null) {
                seasonSelected = season.isSelected;
            }
            if ((dirtyFlags & 24L) != 0L) {
                dirtyFlags |= (seasonSelected ? 256 : 128);
            }
        }
        // For example, a selected season with isSkipLocked true gives skipUnlocked false,
        // seasonSelected is forced to false, and the second drawable is used.
        long backgroundFlags = dirtyFlags & 29;
        Drawable drawable2 = null;
        if (backgroundFlags != 0L) {
            // the highlighted background is only shown while skipping is not locked
            if (!skipUnlocked) {
                seasonSelected = false;
            }
            if (backgroundFlags != 0L) {
                dirtyFlags |= (seasonSelected ? 64 : 32);
            }
            drawable2 = AppCompatResources.getDrawable(title.getContext(), (seasonSelected ? R.drawable.bg_color_dca523_corner_8 : R.drawable.bg_trans_white_10_corner_8));
        }
        // Only a full invalidation attaches the click listener; onClick reads its fields at click
        // time, so later setter calls need no reattachment.
        final long listenerFlags = dirtyFlags & 16L;
        if (listenerFlags != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 29) != 0L) {
            ViewBindingAdapter.setBackground(this.title, drawable2);
        }
        // Name and color are applied together, and only for the season or full-invalidation bits,
        // since both come from the season.
        if (dirtyFlags3 != 0L) {
            TextViewBindingAdapter.setText(this.title, name);
            this.title.setTextColor(color);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeBrightCoveViewModelIsSkipLocked((ObservableBoolean) object, fieldId);
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean handled = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false without touching any field.
        if (19 == variableId) {
            this.setSeasonIndex((Integer)value);
        }
        else if (6 == variableId) {
            this.setBrightCoveViewModel((BrightCoveViewModel)value);
        }
        else {
            if (43 != variableId) {
                handled = false;
                return handled;
            }
            this.setSeason((Season)value);
        }
        return handled;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Index, model and season are read at click time; without a model the click does nothing,
        // and the season, which may be null, is passed to selectSeason.
        final Integer seasonIndex = this.seasonIndex;
        final BrightCoveViewModel brightCoveViewModel = this.brightCoveViewModel;
        final Season season = this.season;
        if (brightCoveViewModel != null) {
            seasonIndex.intValue();
            brightCoveViewModel.selectSeason(season);
        }
    }

    @Override
    public final void setBrightCoveViewModel(@Nullable BrightCoveViewModel brightCoveViewModel) {
        this.brightCoveViewModel = brightCoveViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setSeasonIndex(@Nullable Integer seasonIndex) {
        this.seasonIndex = seasonIndex;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setSeason(@Nullable Season season) {
        this.season = season;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    private boolean onChangeBrightCoveViewModelIsSkipLocked(final ObservableBoolean observableBoolean, final int fieldId) {
        // Only field id 0 marks the lock flag dirty and asks for a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }
}
