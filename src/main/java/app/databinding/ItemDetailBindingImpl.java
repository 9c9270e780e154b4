/*
 * Binds a header layout of 75 view slots, mostly text views grouped into row containers, to five
 * variables: three boolean observable flags, an observable title string and a KeyboardViewState
 * that carries click handlers, a favorite flag and a label. Setters and field-change callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits and pushes only the affected values into the views. Bit 0x80 is part of every mask that
 * executeBindings tests, so the pass that follows invalidateAll, including the first one after
 * construction, runs every group: setup, listeners, caps, text, visibility, icon and label.
 */
package app.databinding;

import android.support.v4.media.OutlinedHelpers;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvalix.ViewClickDispatcher;
import app.velvalix.NavigationHelper;
import app.hilt.ExtendedClickDispatcher;
import app.keyboard.ButtonClickListener;
import app.keyboard.KeyboardViewState;
import app.keyboard.SubmitClickListener;
import bindingadapters.BindingAdapters2;
import bindingadapters.TextBindingAdapters;
import com.ixronia.vod.R;

/**
 * Extends DetailHeaderBinding, which supplies titleView, buttonRow, actionIcon, subtitleView and
 * closeIcon and the variable fields isFavorite, isPlaying, isLoading, detail and title. This class
 * writes those fields but does not declare them. The five inherited views come from slots 1, 2, 3,
 * 68 and 71, which are passed to the superclass constructor.
 */
public final class ItemDetailBindingImpl extends DetailHeaderBinding  {

    /**
     * Maps view ids to binding slots so that mapBindings can fill slots 73 and 74 by id, not by
     * tag. Each entry pairs a view id with a slot index below the 75 slots that are requested in
     * the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428928, 73);
        sViewsWithIds.put(2131428065, 74);
    }

    /**
     * Bit layout: 0x1 loading flag, 0x2 favorite flag, 0x4 playing flag, 0x8 title, 0x10 contents
     * of detail.favorite, 0x20 contents of detail.label, 0x40 the detail reference itself, and
     * 0x80 rebind everything. Every read and write in this class happens inside
     * synchronized(this).
     */
    public long dirtyFlags;
    /**
     * Each view field takes the slot that matches its number, so textView10 is bindings[10]. Slot
     * 0 is the root container, which gets no field of its own.
     */
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    /**
     * The six row containers (27, 34, 41, 54, 61, 67) get no setup, listener or text. Only their
     * visibility is bound, driven by the favorite flag.
     */
    @NonNull
    public final LinearLayout linearLayout27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final LinearLayout linearLayout34;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final LinearLayout linearLayout41;
    @NonNull
    public final TextView textView42;
    @NonNull
    public final TextView textView43;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final TextView textView45;
    @NonNull
    public final TextView textView46;
    @NonNull
    public final TextView textView47;
    @NonNull
    public final TextView textView48;
    @NonNull
    public final TextView textView49;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView50;
    @NonNull
    public final TextView textView51;
    @NonNull
    public final TextView textView52;
    @NonNull
    public final TextView textView53;
    @NonNull
    public final LinearLayout linearLayout54;
    @NonNull
    public final TextView textView55;
    @NonNull
    public final TextView textView56;
    @NonNull
    public final TextView textView57;
    @NonNull
    public final TextView textView58;
    @NonNull
    public final TextView textView59;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView60;
    @NonNull
    public final LinearLayout linearLayout61;
    @NonNull
    public final TextView textView62;
    @NonNull
    public final TextView textView63;
    @NonNull
    public final TextView textView64;
    @NonNull
    public final TextView textView65;
    /**
     * textView66 is the only view in the numbered range that clicks through to the navigation
     * handler; subtitleView also uses it. Both get the same special_change_to_other_lang text
     * resource.
     */
    @NonNull
    public final TextView textView66;
    @NonNull
    public final LinearLayout linearLayout67;
    /**
     * textView69 is set up on a full rebind but receives no listener, text or caps setting.
     */
    @NonNull
    public final TextView textView69;
    @NonNull
    public final TextView textView7;
    /**
     * imageView70 shows one of two drawables chosen from detail.favorite, and clicks go to
     * favoriteClick.
     */
    @NonNull
    public final AppCompatImageView imageView70;
    /**
     * textView72 shows detail.label and clicks go to labelClick. Its visibility follows the
     * playing flag together with buttonRow.
     */
    @NonNull
    public final TextView textView72;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;

    /**
     * mapBindings walks the inflated tree under root and returns an array with 75 slots, indexed 0
     * to 74, using the views' binding tags and the sViewsWithIds id map. The private constructor
     * then casts and stores each slot.
     */
    public ItemDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 75, null, sViewsWithIds));
    }

    /**
     * Each cast assumes the layout puts the stated view type in that slot. A mismatched type
     * throws ClassCastException, and an empty slot makes the following setTag call throw
     * NullPointerException.
     */
    private ItemDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent, @NonNull Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (LinearLayout) bindings[71], (AppCompatImageView) bindings[1], (TextView) bindings[68], (AppCompatImageView) bindings[2]);
        // All bits are set at first. invalidateAll at the end of the constructor replaces them
        // with 0x80 before any binding runs.
        this.dirtyFlags = -1L;
        // mapBindings found these views through their binding tags. Clearing each tag after the
        // view is captured leaves the tag free for other code.
        titleView.setTag(null);
        buttonRow.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView10 = (TextView) bindings[10];
        this.textView10.setTag(null);
        this.textView11 = (TextView) bindings[11];
        this.textView11.setTag(null);
        this.textView12 = (TextView) bindings[12];
        this.textView12.setTag(null);
        this.textView13 = (TextView) bindings[13];
        this.textView13.setTag(null);
        this.textView14 = (TextView) bindings[14];
        this.textView14.setTag(null);
        this.textView15 = (TextView) bindings[15];
        this.textView15.setTag(null);
        this.textView16 = (TextView) bindings[16];
        this.textView16.setTag(null);
        this.textView17 = (TextView) bindings[17];
        this.textView17.setTag(null);
        this.textView18 = (TextView) bindings[18];
        this.textView18.setTag(null);
        this.textView19 = (TextView) bindings[19];
        this.textView19.setTag(null);
        this.textView20 = (TextView) bindings[20];
        this.textView20.setTag(null);
        this.textView21 = (TextView) bindings[21];
        this.textView21.setTag(null);
        this.textView22 = (TextView) bindings[22];
        this.textView22.setTag(null);
        this.textView23 = (TextView) bindings[23];
        this.textView23.setTag(null);
        this.textView24 = (TextView) bindings[24];
        this.textView24.setTag(null);
        this.textView25 = (TextView) bindings[25];
        this.textView25.setTag(null);
        this.textView26 = (TextView) bindings[26];
        this.textView26.setTag(null);
        this.linearLayout27 = (LinearLayout) bindings[27];
        this.linearLayout27.setTag(null);
        this.textView28 = (TextView) bindings[28];
        this.textView28.setTag(null);
        this.textView29 = (TextView) bindings[29];
        this.textView29.setTag(null);
        this.textView30 = (TextView) bindings[30];
        this.textView30.setTag(null);
        this.textView31 = (TextView) bindings[31];
        this.textView31.setTag(null);
        this.textView32 = (TextView) bindings[32];
        this.textView32.setTag(null);
        this.textView33 = (TextView) bindings[33];
        this.textView33.setTag(null);
        this.linearLayout34 = (LinearLayout) bindings[34];
        this.linearLayout34.setTag(null);
        this.textView35 = (TextView) bindings[35];
        this.textView35.setTag(null);
        this.textView36 = (TextView) bindings[36];
        this.textView36.setTag(null);
        this.textView37 = (TextView) bindings[37];
        this.textView37.setTag(null);
        this.textView38 = (TextView) bindings[38];
        this.textView38.setTag(null);
        this.textView39 = (TextView) bindings[39];
        this.textView39.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView40 = (TextView) bindings[40];
        this.textView40.setTag(null);
        this.linearLayout41 = (LinearLayout) bindings[41];
        this.linearLayout41.setTag(null);
        this.textView42 = (TextView) bindings[42];
        this.textView42.setTag(null);
        this.textView43 = (TextView) bindings[43];
        this.textView43.setTag(null);
        this.textView44 = (TextView) bindings[44];
        // Slots 44 to 47, 59 and 60 go through OutlinedHelpers.restoreTag with a resource id instead of setTag(null).
        // These six views get setupView and a click listener later but no setText call, and 44 to
        // 47 get no allCaps call.
        OutlinedHelpers.restoreTag(this.textView44, R.string.special_at);
        this.textView45 = (TextView) bindings[45];
        OutlinedHelpers.restoreTag(this.textView45, R.string.special_dot);
        this.textView46 = (TextView) bindings[46];
        OutlinedHelpers.restoreTag(this.textView46, R.string.special_astrix);
        this.textView47 = (TextView) bindings[47];
        OutlinedHelpers.restoreTag(this.textView47, R.string.special_forward_slash);
        this.textView48 = (TextView) bindings[48];
        this.textView48.setTag(null);
        this.textView49 = (TextView) bindings[49];
        this.textView49.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView50 = (TextView) bindings[50];
        this.textView50.setTag(null);
        this.textView51 = (TextView) bindings[51];
        this.textView51.setTag(null);
        this.textView52 = (TextView) bindings[52];
        this.textView52.setTag(null);
        this.textView53 = (TextView) bindings[53];
        this.textView53.setTag(null);
        this.linearLayout54 = (LinearLayout) bindings[54];
        this.linearLayout54.setTag(null);
        this.textView55 = (TextView) bindings[55];
        this.textView55.setTag(null);
        this.textView56 = (TextView) bindings[56];
        this.textView56.setTag(null);
        this.textView57 = (TextView) bindings[57];
        this.textView57.setTag(null);
        this.textView58 = (TextView) bindings[58];
        this.textView58.setTag(null);
        this.textView59 = (TextView) bindings[59];
        OutlinedHelpers.restoreTag(this.textView59, R.string.special_hyphen);
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView60 = (TextView) bindings[60];
        OutlinedHelpers.restoreTag(this.textView60, R.string.special_under_score);
        this.linearLayout61 = (LinearLayout) bindings[61];
        this.linearLayout61.setTag(null);
        this.textView62 = (TextView) bindings[62];
        this.textView62.setTag(null);
        this.textView63 = (TextView) bindings[63];
        this.textView63.setTag(null);
        this.textView64 = (TextView) bindings[64];
        this.textView64.setTag(null);
        this.textView65 = (TextView) bindings[65];
        this.textView65.setTag(null);
        this.textView66 = (TextView) bindings[66];
        this.textView66.setTag(null);
        this.linearLayout67 = (LinearLayout) bindings[67];
        this.linearLayout67.setTag(null);
        this.textView69 = (TextView) bindings[69];
        this.textView69.setTag(null);
        this.textView7 = (TextView) bindings[7];
        this.textView7.setTag(null);
        this.imageView70 = (AppCompatImageView) bindings[70];
        this.imageView70.setTag(null);
        this.textView72 = (TextView) bindings[72];
        this.textView72.setTag(null);
        this.textView8 = (TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (TextView) bindings[9];
        this.textView9.setTag(null);
        this.actionIcon.setTag(null);
        this.subtitleView.setTag(null);
        this.closeIcon.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // This must stay the last step: requestRebind can lead to executeBindings, which touches
        // every field assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: after this line dirtyFlags is 0x80. The masks 0x81, 0x82, 0x84, 0x88,
                // 0xc0, 0xd0, 0xe0 and 0xf0 all match it, so the next pass reruns every block.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setLoadingFlag((ObservableField<Boolean>) variable);
        }
        else if (21 == variableId) {
            setFavoriteFlag((ObservableField<Boolean>) variable);
        }
        else if (36 == variableId) {
            setPlayingFlag((ObservableField<Boolean>) variable);
        }
        else if (15 == variableId) {
            setDetail((KeyboardViewState) variable);
        }
        else if (30 == variableId) {
            setTitle((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLoadingFlag(@Nullable ObservableField<Boolean> LoadingFlag) {
        updateRegistration(0, LoadingFlag);
        this.isFavorite = LoadingFlag;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding that variable 22 changed;
        // requestRebind then schedules executeBindings. The same two calls end every setter below.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public final void setFavoriteFlag(@Nullable ObservableField<Boolean> FavoriteFlag) {
        updateRegistration(1, FavoriteFlag);
        this.isPlaying = FavoriteFlag;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public final void setPlayingFlag(@Nullable ObservableField<Boolean> PlayingFlag) {
        updateRegistration(2, PlayingFlag);
        this.isLoading = PlayingFlag;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setDetail(@Nullable KeyboardViewState Detail) {
        this.detail = Detail;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable ObservableField<String> Title) {
        updateRegistration(3, Title);
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onFavoriteFlagChange(fieldId);
            case 2 :
                return onPlayingFlagChange(fieldId);
            case 3 :
                return onTitleChange(fieldId);
            case 4 :
                return onDetailFavoriteChange(fieldId);
            case 5 :
                return onDetailLabelChange(fieldId);
        }
        return false;
    }
    /**
     * Local id 5, detail.label, maps to bit 0x20, which re-reads the label and rewrites
     * textView72's text.
     */
    public final boolean onDetailLabelChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, detail.favorite, maps to bit 0x10, which re-reads the favorite state and swaps
     * imageView70's drawable.
     */
    public final boolean onDetailFavoriteChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to bit 0x2, the same bit setFavoriteFlag sets.
     */
    public final boolean onFavoriteFlagChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 maps to bit 0x4, the same bit setPlayingFlag sets.
     */
    public final boolean onPlayingFlagChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 maps to bit 0x8, the same bit setTitle sets.
     */
    public final boolean onTitleChange(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step. A setter or field change that
        // arrives while the views are being updated sets new bits and triggers another pass
        // instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The local names differ from the fields: loadingFlag reads isFavorite, favoriteFlag reads
        // isPlaying and playingFlag reads isLoading, matching the assignments in the three flag
        // setters.
        ObservableField<Boolean> loadingFlag = this.isFavorite;
        ObservableField<Boolean> favoriteFlag = this.isPlaying;
        ObservableField<Boolean> playingFlag = this.isLoading;
        KeyboardViewState detail = this.detail;
        ObservableField<String> title = this.title;

        boolean allCaps;
        // safeUnbox turns a null field or a null value into false. For example, a loading field
        // holding true gives allCaps true, and one holding null gives false.
        if ((dirtyFlags & 0x81L) != 0) {
            allCaps = ViewDataBinding.safeUnbox(loadingFlag != null ? loadingFlag.get() : null);
        }
        else {
            allCaps = false;
        }
        boolean favoriteShown;
        boolean favoriteHidden;
        // favoriteHidden is the negation of favoriteShown. With a null favorite field,
        // favoriteShown is false and favoriteHidden is true.
        if ((dirtyFlags & 0x82L) != 0) {
            favoriteShown = ViewDataBinding.safeUnbox(favoriteFlag != null ? favoriteFlag.get() : null);
            favoriteHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!favoriteShown));
        }
        else {
            favoriteShown = false;
            favoriteHidden = false;
        }
        boolean playingShown;
        if ((dirtyFlags & 0x84L) != 0) {
            playingShown = ViewDataBinding.safeUnbox(playingFlag != null ? playingFlag.get() : null);
        }
        else {
            playingShown = false;
        }

        SubmitClickListener closeClick;
        ExtendedClickDispatcher itemClick;
        SubmitClickListener labelClick;
        NavigationHelper navigation;
        ButtonClickListener actionClick;
        ViewClickDispatcher favoriteClick;
        String label;
        ButtonClickListener buttonClick;
        int favoriteDrawableRes;
        // 0xf0 covers the detail reference, its two observed fields, and a full rebind. The
        // handlers are copied only under 0xc0, which is the same mask that gates the listener
        // block. A null detail under that mask therefore clears every listener.
        if ((dirtyFlags & 0xf0L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0 && detail != null) {
                labelClick = detail.labelClick;
                itemClick = detail.itemClick;
                closeClick = detail.closeClick;
                actionClick = detail.actionClick;
                navigation = detail.navigation;
                buttonClick = detail.buttonClick;
                favoriteClick = detail.favoriteClick;
            }
            else {
                buttonClick = null;
                favoriteClick = null;
                actionClick = null;
                navigation = null;
                labelClick = null;
                itemClick = null;
                closeClick = null;
            }
            // 0xd0 covers the favorite contents, the detail reference and a full rebind.
            // updateRegistration(4, ...) re-targets the listener to the current detail.favorite,
            // or drops it when detail is null.
            long favoriteDirty = dirtyFlags & 0xd0L;
            if (favoriteDirty != 0) {
                ObservableField<Boolean> favorite;
                if (detail != null) {
                    favorite = detail.favorite;
                }
                else {
                    favorite = null;
                }
                updateRegistration(4, favorite);
                boolean favoriteChecked = ViewDataBinding.safeUnbox(favorite != null ? favorite.get() : null);
                if (favoriteDirty != 0) {
                    dirtyFlags |= favoriteChecked ? 512L : 256L;
                }
                // true selects the first drawable id; false, a null field or a null detail selects
                // the second. Either way the value is non-zero whenever the icon block runs.
                if (favoriteChecked) {
                    favoriteDrawableRes = 2131231294;
                }
                else {
                    favoriteDrawableRes = 2131231293;
                }
            }
            else {
                favoriteDrawableRes = 0;
            }
            // 0xe0 covers the label contents, the detail reference and a full rebind. Local id 5
            // is re-registered to the current detail.label, and a null detail or null field yields
            // a null label.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> labelField;
                if (detail != null) {
                    labelField = detail.label;
                }
                else {
                    labelField = null;
                }
                updateRegistration(5, labelField);
                if (labelField != null) {
                    label = labelField.get();
                }
                else {
                    label = null;
                }
            }
            else {
                label = null;
            }
        }
        else {
            favoriteDrawableRes = 0;
            buttonClick = null;
            closeClick = null;
            favoriteClick = null;
            actionClick = null;
            navigation = null;
            labelClick = null;
            itemClick = null;
            label = null;
        }
        // 0x88 covers a title change and a full rebind. A null title field passes null text to
        // every setText call below.
        long titleDirty = dirtyFlags & 0x88L;
        String titleText;
        if (titleDirty != 0 && title != null) {
            titleText = title.get();
        }
        else {
            titleText = null;
        }

        // Runs only on a full rebind, so at most once per invalidateAll. It covers every bound
        // view except the six row containers and the root.
        if ((dirtyFlags & 0x80L) != 0) {
            TextBindingAdapters.setupView(this.titleView);
            TextBindingAdapters.setupView(this.buttonRow);
            TextBindingAdapters.setupView(this.textView10);
            TextBindingAdapters.setupView(this.textView11);
            TextBindingAdapters.setupView(this.textView12);
            TextBindingAdapters.setupView(this.textView13);
            TextBindingAdapters.setupView(this.textView14);
            TextBindingAdapters.setupView(this.textView15);
            TextBindingAdapters.setupView(this.textView16);
            TextBindingAdapters.setupView(this.textView17);
            TextBindingAdapters.setupView(this.textView18);
            TextBindingAdapters.setupView(this.textView19);
            TextBindingAdapters.setupView(this.textView20);
            TextBindingAdapters.setupView(this.textView21);
            TextBindingAdapters.setupView(this.textView22);
            TextBindingAdapters.setupView(this.textView23);
            TextBindingAdapters.setupView(this.textView24);
            TextBindingAdapters.setupView(this.textView25);
            TextBindingAdapters.setupView(this.textView26);
            TextBindingAdapters.setupView(this.textView28);
            TextBindingAdapters.setupView(this.textView29);
            TextBindingAdapters.setupView(this.textView30);
            TextBindingAdapters.setupView(this.textView31);
            TextBindingAdapters.setupView(this.textView32);
            TextBindingAdapters.setupView(this.textView33);
            TextBindingAdapters.setupView(this.textView35);
            TextBindingAdapters.setupView(this.textView36);
            TextBindingAdapters.setupView(this.textView37);
            TextBindingAdapters.setupView(this.textView38);
            TextBindingAdapters.setupView(this.textView39);
            TextBindingAdapters.setupView(this.textView4);
            TextBindingAdapters.setupView(this.textView40);
            TextBindingAdapters.setupView(this.textView42);
            TextBindingAdapters.setupView(this.textView43);
            TextBindingAdapters.setupView(this.textView44);
            TextBindingAdapters.setupView(this.textView45);
            TextBindingAdapters.setupView(this.textView46);
            TextBindingAdapters.setupView(this.textView47);
            TextBindingAdapters.setupView(this.textView48);
            TextBindingAdapters.setupView(this.textView49);
            TextBindingAdapters.setupView(this.textView5);
            TextBindingAdapters.setupView(this.textView50);
            TextBindingAdapters.setupView(this.textView51);
            TextBindingAdapters.setupView(this.textView52);
            TextBindingAdapters.setupView(this.textView53);
            TextBindingAdapters.setupView(this.textView55);
            TextBindingAdapters.setupView(this.textView56);
            TextBindingAdapters.setupView(this.textView57);
            TextBindingAdapters.setupView(this.textView58);
            TextBindingAdapters.setupView(this.textView59);
            TextBindingAdapters.setupView(this.textView6);
            TextBindingAdapters.setupView(this.textView60);
            TextBindingAdapters.setupView(this.textView62);
            TextBindingAdapters.setupView(this.textView63);
            TextBindingAdapters.setupView(this.textView64);
            TextBindingAdapters.setupView(this.textView65);
            TextBindingAdapters.setupView(this.textView66);
            TextBindingAdapters.setupView(this.textView69);
            TextBindingAdapters.setupView(this.textView7);
            TextBindingAdapters.setupView(this.imageView70);
            TextBindingAdapters.setupView(this.textView72);
            TextBindingAdapters.setupView(this.textView8);
            TextBindingAdapters.setupView(this.textView9);
            TextBindingAdapters.setupView(this.actionIcon);
            TextBindingAdapters.setupView(this.subtitleView);
            TextBindingAdapters.setupView(this.closeIcon);
        }
        // Most views share the single itemClick instance; the clicked view is passed to its
        // onClick. The exceptions are buttonRow (buttonClick), textView66 and subtitleView
        // (navigation), imageView70 (favoriteClick), textView72 (labelClick), actionIcon
        // (actionClick) and closeIcon (closeClick).
        if ((dirtyFlags & 0xc0L) != 0) {
            this.titleView.setOnClickListener(itemClick);
            this.buttonRow.setOnClickListener(buttonClick);
            this.textView10.setOnClickListener(itemClick);
            this.textView11.setOnClickListener(itemClick);
            this.textView12.setOnClickListener(itemClick);
            this.textView13.setOnClickListener(itemClick);
            this.textView14.setOnClickListener(itemClick);
            this.textView15.setOnClickListener(itemClick);
            this.textView16.setOnClickListener(itemClick);
            this.textView17.setOnClickListener(itemClick);
            this.textView18.setOnClickListener(itemClick);
            this.textView19.setOnClickListener(itemClick);
            this.textView20.setOnClickListener(itemClick);
            this.textView21.setOnClickListener(itemClick);
            this.textView22.setOnClickListener(itemClick);
            this.textView23.setOnClickListener(itemClick);
            this.textView24.setOnClickListener(itemClick);
            this.textView25.setOnClickListener(itemClick);
            this.textView26.setOnClickListener(itemClick);
            this.textView28.setOnClickListener(itemClick);
            this.textView29.setOnClickListener(itemClick);
            this.textView30.setOnClickListener(itemClick);
            this.textView31.setOnClickListener(itemClick);
            this.textView32.setOnClickListener(itemClick);
            this.textView33.setOnClickListener(itemClick);
            this.textView35.setOnClickListener(itemClick);
            this.textView36.setOnClickListener(itemClick);
            this.textView37.setOnClickListener(itemClick);
            this.textView38.setOnClickListener(itemClick);
            this.textView39.setOnClickListener(itemClick);
            this.textView4.setOnClickListener(itemClick);
            this.textView40.setOnClickListener(itemClick);
            this.textView42.setOnClickListener(itemClick);
            this.textView43.setOnClickListener(itemClick);
            this.textView44.setOnClickListener(itemClick);
            this.textView45.setOnClickListener(itemClick);
            this.textView46.setOnClickListener(itemClick);
            this.textView47.setOnClickListener(itemClick);
            this.textView48.setOnClickListener(itemClick);
            this.textView49.setOnClickListener(itemClick);
            this.textView5.setOnClickListener(itemClick);
            this.textView50.setOnClickListener(itemClick);
            this.textView51.setOnClickListener(itemClick);
            this.textView52.setOnClickListener(itemClick);
            this.textView53.setOnClickListener(itemClick);
            this.textView55.setOnClickListener(itemClick);
            this.textView56.setOnClickListener(itemClick);
            this.textView57.setOnClickListener(itemClick);
            this.textView58.setOnClickListener(itemClick);
            this.textView59.setOnClickListener(itemClick);
            this.textView6.setOnClickListener(itemClick);
            this.textView60.setOnClickListener(itemClick);
            this.textView62.setOnClickListener(itemClick);
            this.textView63.setOnClickListener(itemClick);
            this.textView64.setOnClickListener(itemClick);
            this.textView65.setOnClickListener(itemClick);
            this.textView66.setOnClickListener(navigation);
            this.textView7.setOnClickListener(itemClick);
            this.imageView70.setOnClickListener(favoriteClick);
            this.textView72.setOnClickListener(labelClick);
            this.textView8.setOnClickListener(itemClick);
            this.textView9.setOnClickListener(itemClick);
            this.actionIcon.setOnClickListener(actionClick);
            this.subtitleView.setOnClickListener(navigation);
            this.closeIcon.setOnClickListener(closeClick);
        }
        // TextView.setAllCaps exists from API 14, hence the SDK check. Only the views bound to
        // R.string.a to z and ar_1 to ar_12 take the flag. Those bound to one to zero, to the
        // special_ strings, and textView69, textView72 and subtitleView keep their case.
        if ((dirtyFlags & 0x81L) != 0 && ViewDataBinding.getBuildSdkInt() >= 14) {
            this.titleView.setAllCaps(allCaps);
            this.textView10.setAllCaps(allCaps);
            this.textView11.setAllCaps(allCaps);
            this.textView12.setAllCaps(allCaps);
            this.textView13.setAllCaps(allCaps);
            this.textView14.setAllCaps(allCaps);
            this.textView15.setAllCaps(allCaps);
            this.textView16.setAllCaps(allCaps);
            this.textView17.setAllCaps(allCaps);
            this.textView18.setAllCaps(allCaps);
            this.textView19.setAllCaps(allCaps);
            this.textView20.setAllCaps(allCaps);
            this.textView21.setAllCaps(allCaps);
            this.textView22.setAllCaps(allCaps);
            this.textView23.setAllCaps(allCaps);
            this.textView24.setAllCaps(allCaps);
            this.textView25.setAllCaps(allCaps);
            this.textView26.setAllCaps(allCaps);
            this.textView28.setAllCaps(allCaps);
            this.textView29.setAllCaps(allCaps);
            this.textView30.setAllCaps(allCaps);
            this.textView31.setAllCaps(allCaps);
            this.textView32.setAllCaps(allCaps);
            this.textView33.setAllCaps(allCaps);
            this.textView35.setAllCaps(allCaps);
            this.textView36.setAllCaps(allCaps);
            this.textView37.setAllCaps(allCaps);
            this.textView38.setAllCaps(allCaps);
            this.textView39.setAllCaps(allCaps);
            this.textView4.setAllCaps(allCaps);
            this.textView40.setAllCaps(allCaps);
            this.textView42.setAllCaps(allCaps);
            this.textView43.setAllCaps(allCaps);
            this.textView5.setAllCaps(allCaps);
            this.textView6.setAllCaps(allCaps);
            this.textView7.setAllCaps(allCaps);
            this.textView8.setAllCaps(allCaps);
            this.textView9.setAllCaps(allCaps);
        }
        // Every view here gets the same title text plus its own string resource; how the two
        // combine is decided in TextBindingAdapters. textView62 to 65 reuse the seven to zero
        // resources of textView55 to 58. Slots 44 to 47, 59, 60, 69 and 72 get no call here.
        if (titleDirty != 0) {
            TextBindingAdapters.setText(this.titleView, titleText, R.string.a);
            TextBindingAdapters.setText(this.textView10, titleText, R.string.h);
            TextBindingAdapters.setText(this.textView11, titleText, R.string.i);
            TextBindingAdapters.setText(this.textView12, titleText, R.string.j);
            TextBindingAdapters.setText(this.textView13, titleText, R.string.k);
            TextBindingAdapters.setText(this.textView14, titleText, R.string.l);
            TextBindingAdapters.setText(this.textView15, titleText, R.string.m);
            TextBindingAdapters.setText(this.textView16, titleText, R.string.n);
            TextBindingAdapters.setText(this.textView17, titleText, R.string.o);
            TextBindingAdapters.setText(this.textView18, titleText, R.string.p);
            TextBindingAdapters.setText(this.textView19, titleText, R.string.q);
            TextBindingAdapters.setText(this.textView20, titleText, R.string.r);
            TextBindingAdapters.setText(this.textView21, titleText, R.string.s);
            TextBindingAdapters.setText(this.textView22, titleText, R.string.t);
            TextBindingAdapters.setText(this.textView23, titleText, R.string.u);
            TextBindingAdapters.setText(this.textView24, titleText, R.string.v);
            TextBindingAdapters.setText(this.textView25, titleText, R.string.w);
            TextBindingAdapters.setText(this.textView26, titleText, R.string.x);
            TextBindingAdapters.setText(this.textView28, titleText, R.string.ar_7);
            TextBindingAdapters.setText(this.textView29, titleText, R.string.ar_8);
            TextBindingAdapters.setText(this.textView30, titleText, R.string.ar_9);
            TextBindingAdapters.setText(this.textView31, titleText, R.string.ar_10);
            TextBindingAdapters.setText(this.textView32, titleText, R.string.ar_11);
            TextBindingAdapters.setText(this.textView33, titleText, R.string.ar_12);
            TextBindingAdapters.setText(this.textView35, titleText, R.string.ar_1);
            TextBindingAdapters.setText(this.textView36, titleText, R.string.ar_2);
            TextBindingAdapters.setText(this.textView37, titleText, R.string.ar_3);
            TextBindingAdapters.setText(this.textView38, titleText, R.string.ar_4);
            TextBindingAdapters.setText(this.textView39, titleText, R.string.ar_5);
            TextBindingAdapters.setText(this.textView4, titleText, R.string.b);
            TextBindingAdapters.setText(this.textView40, titleText, R.string.ar_6);
            TextBindingAdapters.setText(this.textView42, titleText, R.string.y);
            TextBindingAdapters.setText(this.textView43, titleText, R.string.z);
            TextBindingAdapters.setText(this.textView48, titleText, R.string.one);
            TextBindingAdapters.setText(this.textView49, titleText, R.string.two);
            TextBindingAdapters.setText(this.textView5, titleText, R.string.c);
            TextBindingAdapters.setText(this.textView50, titleText, R.string.three);
            TextBindingAdapters.setText(this.textView51, titleText, R.string.four);
            TextBindingAdapters.setText(this.textView52, titleText, R.string.five);
            TextBindingAdapters.setText(this.textView53, titleText, R.string.six);
            TextBindingAdapters.setText(this.textView55, titleText, R.string.seven);
            TextBindingAdapters.setText(this.textView56, titleText, R.string.eight);
            TextBindingAdapters.setText(this.textView57, titleText, R.string.nine);
            TextBindingAdapters.setText(this.textView58, titleText, R.string.zero);
            TextBindingAdapters.setText(this.textView6, titleText, R.string.d);
            TextBindingAdapters.setText(this.textView62, titleText, R.string.seven);
            TextBindingAdapters.setText(this.textView63, titleText, R.string.eight);
            TextBindingAdapters.setText(this.textView64, titleText, R.string.nine);
            TextBindingAdapters.setText(this.textView65, titleText, R.string.zero);
            TextBindingAdapters.setText(this.textView66, titleText, R.string.special_change_to_other_lang);
            TextBindingAdapters.setText(this.textView7, titleText, R.string.e);
            TextBindingAdapters.setText(this.textView8, titleText, R.string.f);
            TextBindingAdapters.setText(this.textView9, titleText, R.string.g);
            TextBindingAdapters.setText(this.subtitleView, titleText, R.string.special_change_to_other_lang);
        }
        // buttonRow and textView72 always receive the same flag, so they change visibility
        // together.
        if ((dirtyFlags & 0x84L) != 0) {
            BindingAdapters2.setVisibleIf(this.buttonRow, playingShown, false);
            BindingAdapters2.setVisibleIf(this.textView72, playingShown, false);
        }
        // The two triples get opposite flags. For example, a favorite flag of true gives true to
        // 27, 34 and 61 and false to 41, 54 and 67; a null flag gives the reverse.
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapters2.setVisibleIf(this.linearLayout27, favoriteShown, false);
            BindingAdapters2.setVisibleIf(this.linearLayout34, favoriteShown, false);
            BindingAdapters2.setVisibleIf(this.linearLayout41, favoriteHidden, false);
            BindingAdapters2.setVisibleIf(this.linearLayout54, favoriteHidden, false);
            BindingAdapters2.setVisibleIf(this.linearLayout61, favoriteShown, false);
            BindingAdapters2.setVisibleIf(this.linearLayout67, favoriteHidden, false);
        }
        // The mask matches the one that computed favoriteDrawableRes, so a non-zero drawable id is
        // always passed here.
        if ((dirtyFlags & 0xd0L) != 0) {
            BindingAdapters2.setImageResource(this.imageView70, favoriteDrawableRes);
        }
        // Runs after the visibility block. A label change alone (bit 0x20) updates only this text
        // and leaves the listeners and the icon unchanged.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.textView72, label);
        }
    }

}
