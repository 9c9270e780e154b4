/*
 * Binds one season row: the title's text, text colour and background follow the season's name and
 * selected flag and the BrightCove view model's isSkipLocked observable. Setters record dirty bits
 * and request a rebind. executeBindings consumes the bits, registers the observable so its later
 * changes mark bit 0x1, and updates the title view. A click on the root layout asks the view model
 * to select this season.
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

public final class SeasonItemBinding extends SeasonBinding implements BindingClickListener.ClickHandler {


    
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Created in the constructor with id 1 and attached to the root on a full refresh; clicks
     * reach onClick.
     */
    @Nullable
    public final BindingClickListener clickListener;

    /**
     * Bits guarded by this object's lock: 0x1 isSkipLocked, 0x2 season index, 0x4 view model, 0x8
     * season, 0x10 full refresh. Bits 0x20 to 0x400 are only ever set on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public SeasonItemBinding(@NonNull final View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: 0 is the root layout and 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SeasonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        //bind views
        super(bindingComponent, root, (TextView) bindings[1]);

        //set views
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        title.setTag(null);
        setRootTag(root);

        clickListener =  new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so this forces a complete
            // pass.
            dirtyFlags = 16L;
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
        // Each id matches the one the setter passes to notifyPropertyChanged; unknown ids return
        // false.
        if (19 == variableId) {
            setSeasonIndex((Integer) variable);
        } else if (6 == variableId) {
            setBrightCoveViewModel((BrightCoveViewModel) variable);
        } else if (43 == variableId) {
            setSeason((Season) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBrightCoveViewModelIsSkipLocked((ObservableBoolean) object,fieldId);
        }

        return false;
    }

    private boolean onChangeBrightCoveViewModelIsSkipLocked(ObservableBoolean brightCoveViewModelIsSkip, int fieldId) {
        // Only field id 0 counts. A true return makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSeasonIndex(@Nullable Integer seasonIndex) {
        this.seasonIndex = seasonIndex;
        synchronized (this) {
            // No mask in executeBindings includes 0x2, so the index changes no view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setBrightCoveViewModel(@Nullable BrightCoveViewModel brightCoveViewModel) {
        this.brightCoveViewModel = brightCoveViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setSeason(@Nullable Season season) {
        this.season = season;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so concurrent setters queue a new
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

       final BrightCoveViewModel vmBrightCoveViewModel = this.brightCoveViewModel;
       final Season vmSeason = this.season;

        ObservableBoolean bcvmIsSkipLocked = null;
        boolean notSkipLocked = false;
        String vmSeasonName = null;
        boolean vmSeasonSelected = false;
        int seasonTextColor = 0;
        Drawable seasonBackground = null;

        // 0x1d means full refresh, season, view model or skip-lock changed.
        if ((dirtyFlags & 0x1dL) != 0) {

            if (vmBrightCoveViewModel != null) {
                bcvmIsSkipLocked = vmBrightCoveViewModel.isSkipLocked;
            }
            // Registers the observable as local field 0, so its changes arrive at onFieldChange.
            // Passing null drops any earlier registration when there is no view model.
            updateRegistration(0, bcvmIsSkipLocked);

            // A missing view model counts as not locked.
            notSkipLocked = !(bcvmIsSkipLocked != null ? bcvmIsSkipLocked.get() : false);

            if ((dirtyFlags & 0x1dL) != 0) {
                if (notSkipLocked) {
                    // When unlocked, bit 0x400 makes the next block read isSelected even if the
                    // season bit is clear, so the background uses the current selection.
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            if (vmSeason != null) {
                vmSeasonSelected = vmSeason.isSelected;
                vmSeasonName = vmSeason.name;
            }

            if ((dirtyFlags & 0x18L) != 0) {
                if (vmSeasonSelected) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Selected gives color_000000 and unselected gives color_FFFFFF; a null season counts
            // as unselected.
            seasonTextColor = vmSeasonSelected ? ViewDataBinding.getColorFromResource(title, R.color.color_000000) : ViewDataBinding.getColorFromResource(title, R.color.color_FFFFFF);
        }

        // the selection state is also needed for the background when skipping is not locked
        if ((dirtyFlags & 0x400L) != 0) {
            if (vmSeason != null) {
                vmSeasonSelected = vmSeason.isSelected;
            }

            if ((dirtyFlags & 0x18L) != 0) {
                if (vmSeasonSelected) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            // A locked state forces the unselected background. Example: with isSelected true and
            // isSkipLocked true on a full pass, the background is bg_trans_white_10_corner_8,
            // while the text colour, computed earlier, stays color_000000.
            if (!notSkipLocked) {
                vmSeasonSelected = false;
            }

            if ((dirtyFlags & 0x1dL) != 0) {
                dirtyFlags |= vmSeasonSelected ? 0x40L : 0x20L;
            }

            // The drawable is loaded from the title's context on every pass where 0x1d is dirty.
            seasonBackground = AppCompatResources.getDrawable(title.getContext(), vmSeasonSelected ? R.drawable.bg_color_dca523_corner_8 : R.drawable.bg_trans_white_10_corner_8);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The listener never changes, so it is attached only on a full refresh.
            rootLayout.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            ViewBindingAdapter.setBackground(title, seasonBackground);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // This is only updated when the season or a full refresh is dirty. A null season gives
            // null text.
            TextViewBindingAdapter.setText(title, vmSeasonName);
            title.setTextColor(seasonTextColor);
        }
    }

  
    @Override
    public final void onClick(int id, View t) {
       final Integer season = this.seasonIndex;
       final BrightCoveViewModel bcvm = this.brightCoveViewModel;
       final Season vmSeason = this.season;
       // Nothing happens without a view model; otherwise the current season, possibly null, is
       // passed to selectSeason.
       boolean bcvmSeasonState = (bcvm != null);
       
       if(bcvmSeasonState){
           season.intValue();
           bcvm.selectSeason(vmSeason);
       }
    }
}
