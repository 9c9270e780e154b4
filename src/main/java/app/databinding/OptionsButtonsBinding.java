/*
 * Drives five selectable option buttons from a ContentDetailsViewModel. The view model's
 * clickEvent LiveData holds the id of the selected option. executeBindings compares that id with
 * five ids to choose, for each button, a selected or unselected background, text color and font
 * pair. Three ObservableBoolean fields and the view model's type decide whether the title, info
 * and duration buttons are visible. Every click goes through a ClickHandler with its own source id
 * to onClick, which passes the view to the view model. The dirtyFlags bits are: 1 clickEvent, 2
 * hasCrewGroups, 4 showPromoBanner, 8 hasPromos, 16 a new view model, 32 a full invalidate.
 */
package app.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.brightcove.player.R;

import app.contentdetails.ContentDetailsViewModel;
import seriesdetails.SeriesDetailsViewModel;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;

public final class OptionsButtonsBinding extends DetailBinding2 implements ClickHandler.ClickListener {

    /**
     * The constructor's invalidateAll replaces -1 with 0x20. Bits above 32 are only ever set on
     * the local copy inside executeBindings.
     */
    public long dirtyFlags = -1;
    /**
     * Created once in the constructor, each reporting a fixed source id from 1 to 5.
     * executeBindings attaches them to the views only when bit 32 is set.
     */
    @Nullable
    public final ClickHandler firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback;

    public OptionsButtonsBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null id map means views are found only by tag. Slot 0 is the root LinearLayout and
        // slots 1 to 5 are the five TextViews.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private OptionsButtonsBinding(DataBindingComponent comp, View root, Object[] args) {
        super(comp, root, (TextView)args[4], (TextView)args[3], (TextView)args[2], (TextView)args[1], (TextView)args[5]);
        // The click listeners are set through mBindingComponent.getViewBindings(). This check
        // makes construction fail at once when no component provides ClickBindingAdapter, rather
        // than failing at the first bind.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.infoText.setTag(null);
        ((LinearLayout)args[0]).setTag(null);
        this.durationText.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        this.firstCallback = new ClickHandler(this, 1);
        this.fourthCallback = new ClickHandler(this, 4);
        this.secondCallback = new ClickHandler(this, 2);
        this.fifthCallback = new ClickHandler(this, 5);
        this.thirdCallback = new ClickHandler(this, 3);
        // Sets bit 32, so the first pass evaluates every group and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Every case does the same thing: it passes the view to the current view model, or drops
        // the click when there is none. The view model therefore tells the buttons apart only by
        // the view it receives.
        switch (sourceId) {
            case 1:
                ContentDetailsViewModel local = this.viewModel;
                if (local != null) {
                    local.onClick(view);
                }
                break;
            case 2:
                local = this.viewModel;
                if (local != null) {
                    local.onClick(view);
                }
                break;
            case 3:
                local = this.viewModel;
                if (local != null) {
                    local.onClick(view);
                }
                break;
            case 4:
                local = this.viewModel;
                if (local != null) {
                    local.onClick(view);
                }
                break;
            case 5:
                local = this.viewModel;
                if (local != null) {
                    local.onClick(view);
                }
                break;
        }
    }

    @Override
    public final void setViewModel(@Nullable ContentDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 16 belongs to every group mask (49, 50, 60 and 48), so a new view model
            // re-evaluates selection, visibility and registrations.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Called for field 1 (hasCrewGroups). Only change id 0 marks bit 2; other ids return false and
     * leave the flags unchanged.
     */
    public final boolean updateFlagOne(int flags) {
        switch (flags) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Called for field 3 (hasPromos). Change id 0 marks bit 8.
     */
    public final boolean updateFlagThree(int flags) {
        switch (flags) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Called for field 2 (showPromoBanner). Change id 0 marks bit 4.
     */
    public final boolean updateFlagTwo(int flags) {
        switch (flags) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long localFlags;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
            // during the pass schedule a new one.
            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContentDetailsViewModel model = this.viewModel;
        boolean result, promoShow, isSeriesDetails;
        // One flag per button: whether it is the currently selected one
        boolean sel0, sel1, sel2, sel3, sel4;
        Drawable durBg, titleBg, subBg, infoBg, ratingBg;
        int durColor, titColor, subColor, infoColor, ratColor;
        // Mask 63 is all six real bits. With none set, every value falls back to null, 0 or false.
        if ((localFlags & 63L) != 0) {
            // Mask 49 is 1|16|32: clickEvent changed, a new view model, or a full invalidate.
            if ((localFlags & 49L) != 0) {
                LiveData<Integer> liveData = null;
                if (model != null) {
                    liveData = model.clickEvent;
                }
                // Moves the field-0 observer to the current LiveData, or drops it when there is
                // none, so later value changes come back through onFieldChange.
                this.updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a missing value into 0, which matches none of the Android
                // resource ids, so all five buttons render as unselected.
                int clicked = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
                sel0 = clicked == R.id.fullScreenVideo;
                sel1 = clicked == 2131427726;
                sel2 = clicked == R.id.ivBack;
                sel3 = clicked == R.id.flBack;
                sel4 = clicked == R.id.seasonsTextView;
                if ((localFlags & 49) != 0) {
                    // Each of these lines sets local bits that record which font fields the
                    // selection will need. A selected button adds bits found in the primary and
                    // titleFont masks, and an unselected one adds bits in the secondary and
                    // tertiary masks. For example, sel2 true sets 0x200, which is in
                    // 0x80800022200, and 0x20000000000, which is in 0x828080200000.
                    localFlags |= sel0 ? 0x200000L | 0x2000000L | 0x80000000000L | 0x200000000000L : 0x100000L | 0x1000000L | 0x40000000000L | 0x100000000000L;
                }
                if ((localFlags & 49) != 0) {
                    localFlags |= sel1 ? 0x800L | 0x20000L | 0x800000000000L | 0x2000000000000L : 0x400L | 0x10000L | 0x400000000000L | 0x1000000000000L;
                }
                if ((localFlags & 49) != 0) {
                    localFlags |= sel2 ? 0x200L | 0x8000L | 0x20000000L | 0x20000000000L : 0x100L | 0x4000L | 0x10000000L | 0x10000000000L;
                }
                if ((localFlags & 49) != 0) {
                    localFlags |= sel3 ? 0x80000000L | 0x200000000L | 0x800000000L | 0x2000000000L : 0x40000000L | 0x100000000L | 0x400000000L | 0x1000000000L;
                }
                if ((localFlags & 49) != 0) {
                    localFlags |= sel4 ? 0x80L | 0x2000L | 0x800000L | 0x8000000L | 0x8000000000L : 0x40L | 0x1000L | 0x400000L | 0x4000000L | 0x4000000000L;
                }
                // Every button uses the same two looks: R.color.white text with drawable
                // 2131231689 when selected, and color 2131099839 with drawable 2131231688
                // otherwise.
                durColor = sel0 ? ViewDataBinding.getColorFromResource(this.durationText, R.color.white) : ViewDataBinding.getColorFromResource(this.durationText, 2131099839);
                durBg = sel0 ? AppCompatResources.getDrawable(this.durationText.getContext(), 2131231689) : AppCompatResources.getDrawable(this.durationText.getContext(), 2131231688);
                titleBg = sel1 ? AppCompatResources.getDrawable(this.titleText.getContext(), 2131231689) : AppCompatResources.getDrawable(this.titleText.getContext(), 2131231688);
                titColor = sel1 ? ViewDataBinding.getColorFromResource(this.titleText, R.color.white) : ViewDataBinding.getColorFromResource(this.titleText, 2131099839);
                subBg = AppCompatResources.getDrawable(this.subtitleText.getContext(), sel2 ? 2131231689 : 2131231688);
                subColor = ViewDataBinding.getColorFromResource(this.subtitleText, sel2 ? R.color.white : 2131099839);
                ratingBg = sel3 ? AppCompatResources.getDrawable(this.ratingText.getContext(), 2131231689) : AppCompatResources.getDrawable(this.ratingText.getContext(), 2131231688);
                ratColor = sel3 ? ViewDataBinding.getColorFromResource(this.ratingText, R.color.white) : ViewDataBinding.getColorFromResource(this.ratingText, 2131099839);
                infoColor = sel4 ? ViewDataBinding.getColorFromResource(this.infoText, R.color.white) : ViewDataBinding.getColorFromResource(this.infoText, 2131099839);
                infoBg = sel4 ? AppCompatResources.getDrawable(this.infoText.getContext(), 2131231689) : AppCompatResources.getDrawable(this.infoText.getContext(), 2131231688);
            } else {
                durBg = titleBg = subBg = infoBg = ratingBg = null;
                durColor = titColor = subColor = infoColor = ratColor = 0;
                sel0 = sel1 = sel2 = sel3 = sel4 = false;
            }
            // Mask 50 is 2|16|32. hasCrewGroups alone decides whether titleText is visible.
            if ((localFlags & 50) != 0) {
                ObservableBoolean flag = model != null ? model.hasCrewGroups : null;
                // Passing null removes any earlier observer in slot 1, so a replaced view model's
                // field stops triggering rebinds.
                this.updateRegistration(1, flag);
                result = flag != null ? flag.get() : false;
            } else {
                result = false;
            }
            // Mask 60 is 4|8|16|32. A change to either promo flag reruns this block.
            if ((localFlags & 60) != 0) {
                ObservableBoolean flag = model != null ? model.showPromoBanner : null;
                this.updateRegistration(2, flag);
                promoShow = flag != null ? flag.get() : false;
                if ((localFlags & 60) != 0) {
                    // Bit 0x80000 is the only gate for reading and observing hasPromos, so that
                    // happens only while showPromoBanner is true.
                    localFlags |= promoShow ? 0x80000L : 0x40000L;
                }
            } else {
                promoShow = false;
            }
            // The info button is shown only when the view model is a SeriesDetailsViewModel. A
            // null model gives false.
            isSeriesDetails = (localFlags & 48) != 0 ? (model instanceof SeriesDetailsViewModel) : false;
        } else {
            ratingBg = durBg = titleBg = subBg = infoBg = null;
            durColor = titColor = subColor = infoColor = ratColor = 0;
            sel0 = sel1 = sel2 = sel3 = sel4 = false;
            result = promoShow = isSeriesDetails = false;
        }
        int secondary, tertiary, primary;
        // The font resource fields are read only when a bit from the selection step asks for them;
        // otherwise the value stays 0. For example, with only unselected buttons, primary and
        // titleFont remain 0 but are never passed to a view.
        if ((localFlags & 0x80800022200L) != 0) {
            if (model != null) {
                primary = model.primaryFontRes;
            } else {
                primary = 0;
            }
        } else {
            primary = 0;
        }
        int titleFont;
        if ((localFlags & 0x828080200000L) != 0) {
            if (model != null) {
                titleFont = model.titleFontRes;
            } else {
                titleFont = 0;
            }
        } else {
            titleFont = 0;
        }
        if ((localFlags & 0x40400011100L) != 0) {
            if (model != null) {
                secondary = model.secondaryFontRes;
            } else {
                secondary = 0;
            }
        } else {
            secondary = 0;
        }
        if ((localFlags & 0x414040100000L) != 0) {
            if (model != null) {
                tertiary = model.tertiaryFontRes;
            } else {
                tertiary = 0;
            }
        } else {
            tertiary = 0;
        }
        boolean hasPromos;
        if ((localFlags & 0x80000L) != 0) {
            ObservableBoolean flag = model != null ? model.hasPromos : null;
            this.updateRegistration(3, flag);
            hasPromos = flag != null ? flag.get() : false;
        } else {
            hasPromos = false;
        }
        int titleFont1, titleFont2, subFont1, subFont2, infoFont1, infoFont2, durFont1, durFont2, ratFont1, ratFont2;
        // A selected button gets the pair (primaryFontRes, titleFontRes) and an unselected one
        // gets (secondaryFontRes, tertiaryFontRes). For example, with sel0 true, durationText
        // receives primary and titleFont.
        if ((localFlags & 49) != 0) {
            infoFont2 = sel4 ? titleFont : tertiary;
            titleFont2 = sel1 ? titleFont : tertiary;
            durFont1 = sel0 ? primary : secondary;
            durFont2 = sel0 ? titleFont : tertiary;
            ratFont2 = sel3 ? titleFont : tertiary;
            subFont2 = sel2 ? titleFont : tertiary;
            infoFont1 = sel4 ? primary : secondary;
            subFont1 = sel2 ? primary : secondary;
            ratFont1 = sel3 ? primary : secondary;
            titleFont1 = sel1 ? primary : secondary;
        } else {
            titleFont1 = titleFont2 = subFont1 = subFont2 = infoFont1 = infoFont2 = durFont1 = durFont2 = ratFont1 = ratFont2 = 0;
        }
        // The duration button is visible only when showPromoBanner and hasPromos are both true. If
        // the banner is off, hasPromos is never consulted.
        boolean showPromoCrew = (localFlags & 60) != 0 ? (promoShow ? hasPromos : false) : false;
        if ((localFlags & 49) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, titleBg);
            this.titleText.setTextColor(titColor);
            BindingAdapters2.setLocalizedFont(this.titleText, titleFont1, titleFont2);
            ViewBindingAdapter.setBackground(this.subtitleText, subBg);
            this.subtitleText.setTextColor(subColor);
            BindingAdapters2.setLocalizedFont(this.subtitleText, subFont1, subFont2);
            ViewBindingAdapter.setBackground(this.infoText, infoBg);
            // Only the info button also switches between bold and normal with its selection state.
            if (sel4) {
                this.infoText.setTypeface(null, Typeface.BOLD);
            } else {
                this.infoText.setTypeface(null, Typeface.NORMAL);
            }
            this.infoText.setTextColor(infoColor);
            BindingAdapters2.setLocalizedFont(this.infoText, infoFont1, infoFont2);
            ViewBindingAdapter.setBackground(this.durationText, durBg);
            this.durationText.setTextColor(durColor);
            BindingAdapters2.setLocalizedFont(this.durationText, durFont1, durFont2);
            ViewBindingAdapter.setBackground(this.ratingText, ratingBg);
            this.ratingText.setTextColor(ratColor);
            BindingAdapters2.setLocalizedFont(this.ratingText, ratFont1, ratFont2);
        }
        // Bit 32 is set only by invalidateAll, so the listeners are attached once. titleText gets
        // source 4, subtitleText 3, infoText 2, durationText 1 and ratingText 5.
        if ((localFlags & 32) != 0) {
            this.mBindingComponent.getViewBindings().setClickListener(this.titleText, this.fourthCallback);
            this.mBindingComponent.getViewBindings().setClickListener(this.subtitleText, this.thirdCallback);
            this.mBindingComponent.getViewBindings().setClickListener(this.infoText, this.secondCallback);
            this.mBindingComponent.getViewBindings().setClickListener(this.durationText, this.firstCallback);
            this.mBindingComponent.getViewBindings().setClickListener(this.ratingText, this.fifthCallback);
        }
        if ((localFlags & 50) != 0) {
            BindingAdapters2.setVisibleIf(this.titleText, result, false);
        }
        if ((localFlags & 48) != 0) {
            BindingAdapters2.setVisibleIf(this.infoText, isSeriesDetails, false);
        }
        if ((localFlags & 60) != 0) {
            BindingAdapters2.setVisibleIf(this.durationText, showPromoCrew, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 32. Because every group mask includes 32, the next
            // pass recomputes everything.
            this.dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int arg) {
        boolean result = false;
        // The field numbers match the registration slots: 0 clickEvent, 1 hasCrewGroups, 2
        // showPromoBanner, 3 hasPromos. Any other field returns false.
        switch (field) {
            case 0:
                if (arg == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                        result = true;
                    }
                }
                return result;
            case 1:
                return this.updateFlagOne(arg);
            case 2:
                return this.updateFlagTwo(arg);
            case 3:
                return this.updateFlagThree(arg);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int flag, @Nullable Object argument) {
        boolean hasChanged = false;
        // Only variable 55 is accepted and is stored through setViewModel. An argument that is not
        // a ContentDetailsViewModel throws ClassCastException.
        if (55 == flag) {
            this.setViewModel((ContentDetailsViewModel)argument);
            hasChanged = true;
        }
        return hasChanged;
    }
}
