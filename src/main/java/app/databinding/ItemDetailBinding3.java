/*
 * Binds a settings screen's on-screen keyboard layout to one SettingsFragment item and four
 * observable values: an enabled flag, a title string, a visibility flag and, read from the item, a
 * selected index and a toggle state. Setters and change callbacks only set bits in dirtyFlags and
 * ask for a rebind; executeBindings later takes and clears those bits under the object lock and
 * reapplies only the view groups whose mask overlaps them. The constructor maps 92 view slots,
 * keeps typed references and finishes with invalidateAll, so the first pass applies every group.
 * Observable values are tracked in five registration slots, 0 to 4, and onFieldChange routes their
 * notifications back into dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.jalvalix.ViewClickDispatcher;
import app.velvalix.NavigationHelper;
import app.hilt.ExtendedClickDispatcher;
import app.ui.drawer.OptionClickListener;
import app.ui.drawer.SettingsFragment;
import bindingadapters.BindingAdapters2;
import bindingadapters.TextBindingAdapters;
import com.ixronia.vod.R;

/**
 * Fields used here but not declared here, such as item, enabled, title, visible, nameText, badge,
 * subtitleText and avatar, are inherited from ProfileBinding. Every view reference is final and
 * set exactly once in the private constructor from the slot array.
 */
public final class ItemDetailBinding3 extends ProfileBinding {
    /**
     * Row taken from slot 3. executeBindings shows it when the visible value is false or null,
     * which is the opposite of settingsRow2.
     */
    @NonNull
    public final LinearLayout settingsRow;

    // Dirty bits: 0x1 enabled, 0x2 selected index, 0x4 title, 0x8 visible,
    // 0x10 toggle state, 0x20 item, 0x40 everything.
    public long dirtyFlags;

    /**
     * Sends the view with id R.id.info_layout, which carries no binding tag, to slot 91 of the
     * array built by mapBindings. That slot is cast to LinearLayout and passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sparseIntIds = new SparseIntArray();

    /**
     * textView10 through textView29 share these rules. Each clears its tag, gets initView once,
     * shares optionClickListener, follows the enabled flag through setAllCaps and gets the title
     * together with one single-letter string resource from g to z.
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

    /**
     * textView30 through textView45 are the first views set through restoreTag with a digit or
     * symbol string resource. Their text is never bound, but they still get initView and
     * optionClickListener.
     */
    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView27;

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
    public final TextView textView34;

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
    public final TextView textView40;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView45;

    /**
     * Row taken from slot 46. executeBindings shows it when the visible value is true, so it and
     * settingsRow are never both shown by one pass of the 0x48 block.
     */
    @NonNull
    public final LinearLayout settingsRow2;

    @NonNull
    public final TextView textView47;

    @NonNull
    public final TextView textView48;

    @NonNull
    public final TextView textView49;

    /**
     * Letter view from slot 5. In bindText it pairs with R.string.b, between nameText (R.string.a)
     * and textView6 to textView9 (c to f).
     */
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
    public final TextView textView54;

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
    public final TextView textView61;

    @NonNull
    public final TextView textView62;

    @NonNull
    public final TextView textView63;

    @NonNull
    public final TextView textView64;

    @NonNull
    public final TextView textView65;

    @NonNull
    public final TextView textView66;

    @NonNull
    public final TextView textView67;

    @NonNull
    public final TextView textView68;

    @NonNull
    public final TextView textView69;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView70;

    @NonNull
    public final TextView textView71;

    @NonNull
    public final TextView textView72;

    @NonNull
    public final TextView textView73;

    @NonNull
    public final TextView textView74;

    @NonNull
    public final TextView textView75;

    @NonNull
    public final TextView textView76;

    @NonNull
    public final TextView textView77;

    @NonNull
    public final TextView textView78;

    @NonNull
    public final TextView textView79;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView80;

    @NonNull
    public final TextView textView81;

    @NonNull
    public final TextView textView82;

    /**
     * Shows the marker text chosen from the visible value: "abc" when true and "!#$" otherwise.
     * Unlike the key views, its click handler is the item's NavigationHelper.
     */
    @NonNull
    public final TextView textView84;

    /**
     * Image view in slot 85. Its image resource comes from the item's toggle state and its click
     * handler from getToggleClickListener, so both change only with the item or with that state.
     */
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView textView86;

    /**
     * Tag cleared and initView applied. executeBindings gives it no text, caps or click binding.
     */
    @NonNull
    public final TextView textView87;

    @NonNull
    public final TextView textView88;

    /**
     * Tag cleared. Its click handler is the item's ExtendedClickDispatcher rather than the shared
     * optionClickListener.
     */
    @NonNull
    public final TextView textView89;

    @NonNull
    public final TextView textView9;

    /**
     * Shows the selection text derived from the item's selected index, and uses the item's
     * ViewClickDispatcher for clicks. Its Resources object is also used to look up that text.
     */
    @NonNull
    public final TextView textView90;

    static {
        // Slot 91 sits just past the tagged views in slots 0 to 90, which is why mapBindings is
        // asked for 92 slots.
        sparseIntIds.put(R.id.info_layout, 91);
    }

    /**
     * mapBindings walks the inflated view tree and fills a 92-element array indexed by each view's
     * binding tag, plus the extra id in sparseIntIds. The private constructor then turns that
     * array into typed fields.
     */
    public ItemDetailBinding3(@NonNull View view, @Nullable DataBindingComponent databindingComponent) {
        this(databindingComponent, view, ViewDataBinding.mapBindings(databindingComponent, view, 92, null, sparseIntIds));
    }

    /**
     * The order of steps matters. super must run first because it assigns nameText, badge,
     * subtitleText and avatar, which are touched further down. Every view must be read from the
     * array before setRootTag and invalidateAll, because executeBindings touches all of them.
     */
    private ItemDetailBinding3(@Nullable DataBindingComponent databindingComponent, @NonNull View view, Object[] os) {
        // Slots 4, 91, 1, 83 and 2 go to the superclass in that order. Slot 83 is therefore never
        // assigned to a field of this class, which explains the gap between textView82 and
        // textView84.
        super(databindingComponent, view, (TextView) os[4], (LinearLayout) os[91], (AppCompatImageView) os[1],
                (TextView) os[83], (AppCompatImageView) os[2]);
        // Starts with every bit set until invalidateAll at the end of the constructor replaces the
        // value with 0x40.
        this.dirtyFlags = -1L;
        // nameText is assigned by the superclass, so its binding tag can be cleared only after
        // super returns.
        nameText.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        // For views whose text is bound, the tag mapBindings used to place the view is cleared to
        // null. The view reference stays in the field.
        textView10 = (TextView) os[10];
        textView10.setTag(null);
        textView11 = (TextView) os[11];
        textView11.setTag(null);
        textView12 = (TextView) os[12];
        textView12.setTag(null);
        textView13 = (TextView) os[13];
        textView13.setTag(null);
        textView14 = (TextView) os[14];
        textView14.setTag(null);
        textView15 = (TextView) os[15];
        textView15.setTag(null);
        textView16 = (TextView) os[16];
        textView16.setTag(null);
        textView17 = (TextView) os[17];
        textView17.setTag(null);
        textView18 = (TextView) os[18];
        textView18.setTag(null);
        textView19 = (TextView) os[19];
        textView19.setTag(null);
        textView20 = (TextView) os[20];
        textView20.setTag(null);
        textView21 = (TextView) os[21];
        textView21.setTag(null);
        textView22 = (TextView) os[22];
        textView22.setTag(null);
        textView23 = (TextView) os[23];
        textView23.setTag(null);
        textView24 = (TextView) os[24];
        textView24.setTag(null);
        textView25 = (TextView) os[25];
        textView25.setTag(null);
        textView26 = (TextView) os[26];
        textView26.setTag(null);
        textView27 = (TextView) os[27];
        textView27.setTag(null);
        textView28 = (TextView) os[28];
        textView28.setTag(null);
        textView29 = (TextView) os[29];
        textView29.setTag(null);
        // Slot 3 is the row container, not a key, so it only has its tag cleared.
        settingsRow = (LinearLayout) os[3];
        settingsRow.setTag(null);
        // From this view on, many text views are passed to OutlinedHelpers.restoreTag with a resource ID instead of
        // having their tag cleared. Their text is not rebound in executeBindings; they only get
        // initView and the shared click listener.
        textView30 = (TextView) os[30];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView30, R.string.special_at);
        textView31 = (TextView) os[31];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView31, R.string.special_dot);
        textView32 = (TextView) os[32];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView32, R.string.special_astrix);
        textView33 = (TextView) os[33];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView33, R.string.special_forward_slash);
        textView34 = (TextView) os[34];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView34, R.string.one_key);
        textView35 = (TextView) os[35];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView35, R.string.two_key);
        textView36 = (TextView) os[36];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView36, R.string.three_key);
        textView37 = (TextView) os[37];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView37, R.string.four_key);
        textView38 = (TextView) os[38];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView38, R.string.five_key);
        textView39 = (TextView) os[39];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView39, R.string.six_key);
        textView40 = (TextView) os[40];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView40, R.string.seven_key);
        textView41 = (TextView) os[41];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView41, R.string.eight_key);
        textView42 = (TextView) os[42];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView42, R.string.nine_key);
        textView43 = (TextView) os[43];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView43, R.string.zero_key);
        textView44 = (TextView) os[44];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView44, R.string.special_hyphen);
        textView45 = (TextView) os[45];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView45, R.string.special_under_score);
        // Slot 46 is the second row container. It sits between the symbol keys of the first row
        // and the digit keys that follow.
        settingsRow2 = (LinearLayout) os[46];
        settingsRow2.setTag(null);
        textView47 = (TextView) os[47];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView47, R.string.one_key);
        textView48 = (TextView) os[48];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView48, R.string.two_key);
        textView49 = (TextView) os[49];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView49, R.string.three_key);
        // Fields are assigned in the string order of their names, so textView5 comes after
        // textView49. It still reads its own slot, 5.
        textView5 = (TextView) os[5];
        textView5.setTag(null);
        textView50 = (TextView) os[50];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView50, R.string.four_key);
        textView51 = (TextView) os[51];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView51, R.string.five_key);
        textView52 = (TextView) os[52];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView52, R.string.six_key);
        textView53 = (TextView) os[53];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView53, R.string.seven_key);
        textView54 = (TextView) os[54];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView54, R.string.eight_key);
        textView55 = (TextView) os[55];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView55, R.string.nine_key);
        textView56 = (TextView) os[56];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView56, R.string.zero_key);
        textView57 = (TextView) os[57];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView57, R.string.special_exclamation);
        textView58 = (TextView) os[58];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView58, R.string.special_at);
        textView59 = (TextView) os[59];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView59, R.string.special_hash);
        textView6 = (TextView) os[6];
        textView6.setTag(null);
        textView60 = (TextView) os[60];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView60, R.string.special_dollar);
        textView61 = (TextView) os[61];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView61, R.string.special_percent);
        textView62 = (TextView) os[62];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView62, R.string.special_hat);
        textView63 = (TextView) os[63];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView63, R.string.special_apprehend);
        textView64 = (TextView) os[64];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView64, R.string.special_etc);
        textView65 = (TextView) os[65];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView65, R.string.special_etc_2);
        textView66 = (TextView) os[66];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView66, R.string.special_semi_colon);
        textView67 = (TextView) os[67];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView67, R.string.special_colon);
        textView68 = (TextView) os[68];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView68, R.string.special_or);
        textView69 = (TextView) os[69];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView69, R.string.special_equal);
        textView7 = (TextView) os[7];
        textView7.setTag(null);
        textView70 = (TextView) os[70];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView70, R.string.special_open_bracket);
        textView71 = (TextView) os[71];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView71, R.string.special_close_bracket);
        textView72 = (TextView) os[72];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView72, R.string.special_open_curly_braces);
        textView73 = (TextView) os[73];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView73, R.string.special_close_curly_braces);
        textView74 = (TextView) os[74];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView74, R.string.special_dot);
        textView75 = (TextView) os[75];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView75, R.string.special_comma);
        textView76 = (TextView) os[76];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView76, R.string.special_plus);
        textView77 = (TextView) os[77];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView77, R.string.special_hyphen);
        textView78 = (TextView) os[78];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView78, R.string.special_open_angular_bracket);
        textView79 = (TextView) os[79];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView79, R.string.special_close_angular_bracket);
        textView8 = (TextView) os[8];
        textView8.setTag(null);
        textView80 = (TextView) os[80];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView80, R.string.special_open_paranthesis);
        textView81 = (TextView) os[81];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView81, R.string.special_close_paranthesis);
        textView82 = (TextView) os[82];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView82, R.string.special_double_quotes);
        // textView84 and iconView are cleared like the letter keys because executeBindings sets
        // their text or image.
        textView84 = (TextView) os[84];
        textView84.setTag(null);
        iconView = (AppCompatImageView) os[85];
        iconView.setTag(null);
        textView86 = (TextView) os[86];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView86, R.string.special_at_yahoo);
        textView87 = (TextView) os[87];
        textView87.setTag(null);
        textView88 = (TextView) os[88];
        android.support.v4.media.OutlinedHelpers.restoreTag(textView88, R.string.special_at_gmail);
        textView89 = (TextView) os[89];
        textView89.setTag(null);
        textView9 = (TextView) os[9];
        textView9.setTag(null);
        textView90 = (TextView) os[90];
        textView90.setTag(null);
        // Three of the four inherited views have their tags cleared. subtitleText instead goes
        // through restoreTag with R.string.special_dot_com, so its text, like the symbol keys', is
        // not rebound.
        badge.setTag(null);
        android.support.v4.media.OutlinedHelpers.restoreTag(subtitleText, R.string.special_dot_com);
        avatar.setTag(null);
        // Associates the root view with this binding object, so the binding can later be found
        // from the view.
        setRootTag(view);
        // Sets dirtyFlags to 0x40 and schedules a rebind. Every mask tested in executeBindings
        // (0x41, 0x72, 0x60, 0x62, 0x70, 0x44, 0x48 and 0x40) contains 0x40, so the first pass
        // reaches every block.
        invalidateAll();
    }

    /**
     * The item itself is not registered for change tracking. Its selectedIndex and toggle-state
     * fields are registered in slots 1 and 4 during executeBindings instead, so replacing the item
     * moves those registrations to the new item's fields.
     */
    @Override
    public final void setItem(@Nullable SettingsFragment settingsFragment) {
        item = settingsFragment;
        synchronized (this) {
            // Bit 0x20 feeds the masks 0x60, 0x62, 0x70 and 0x72, so a new item refreshes
            // listeners, the selection text and the icon, but not the title or the caps.
            dirtyFlags |= 0x20L;
        }
        // 15 is the same variable ID that setVariable routes to setItem.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(@Nullable ObservableField<Boolean> observableField) {
        // Registers the field in slot 0 before storing it, so later set() calls on the field
        // arrive in onFieldChange with localFieldId 0. Passing null drops the previous
        // registration.
        updateRegistration(0, observableField);
        enabled = observableField;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Title uses registration slot 2, dirty bit 0x4 and variable ID 30. A change here reruns only
     * the 0x44 block, the 26 bindText calls.
     */
    @Override
    public final void setTitle(@Nullable ObservableField<String> observableField) {
        updateRegistration(2, observableField);
        title = observableField;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Visibility uses slot 3, dirty bit 0x8 and variable ID 47. A change reruns the 0x48 block:
     * both rows and the marker text.
     */
    @Override
    public final void setVisible(@Nullable ObservableField<Boolean> observableField) {
        updateRegistration(3, observableField);
        visible = observableField;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Reads dirtyFlags and resets it to 0 inside one lock, so a change arriving mid-pass sets
     * fresh bits for the next pass instead of being lost. The fields are copied to locals once, so
     * each block in this pass sees the same objects.
     */
    @Override
    public final void executeBindings() {
        long l1;
        synchronized (this) {
            l1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        ObservableField<Boolean> boolField = enabled;
        SettingsFragment settingsFragment = item;
        ObservableField<String> observableField = title;
        ObservableField<Boolean> boolField1 = visible;
        boolean allCaps;
        // safeUnbox turns a null field or a null value into false. When bits 0x41 are clear,
        // allCaps keeps the default false, but it is then not applied, because the setAllCaps
        // block uses the same mask.
        if ((l1 & 0x41L) != 0L) {
            allCaps = ViewDataBinding.safeUnbox(boolField != null ? boolField.get() : null);
        } else {
            allCaps = false;
        }
        ExtendedClickDispatcher extendedClickDispatcher;
        app.velvalix.ClickRouter navigationListener;
        OptionClickListener optionClickListener;
        ViewClickDispatcher viewClickDispatcher;
        OptionClickListener iconClickListener;
        NavigationHelper navigationHelper;
        String selectionText;
        int iconRes;
        // Bit 0x72 covers all three inputs taken from the item: the item itself (0x20), its
        // selected index (0x2) and its toggle state (0x10). When none is dirty, every derived
        // local becomes null or 0.
        if ((l1 & 0x72L) != 0L) {
            // The listeners are read only when the item changed. If only the selected index
            // changed (0x2), they stay null, but no harm follows, since the listener block at 0x60
            // does not run in that case.
            if ((l1 & 0x60L) != 0L && settingsFragment != null) {
                extendedClickDispatcher = settingsFragment.getTestRunnable();
                navigationListener = settingsFragment.navigationListener;
                optionClickListener = settingsFragment.getNavigateClickListener();
                viewClickDispatcher = settingsFragment.getRetryRunnable();
                iconClickListener = settingsFragment.getToggleClickListener();
                navigationHelper = settingsFragment.getFocusHandler();
            } else {
                iconClickListener = null;
                navigationHelper = null;
                extendedClickDispatcher = null;
                navigationListener = null;
                viewClickDispatcher = null;
                optionClickListener = null;
            }
            long l4 = l1 & 0x62L;
            if (l4 != 0L) {
                ObservableField<Integer> selectedIndex;
                if (settingsFragment != null) {
                    selectedIndex = settingsFragment.selectedIndex;
                } else {
                    selectedIndex = null;
                }
                // Re-registering on every run of this block keeps slot 1 pointed at the current
                // item's field. A null item passes null and so drops the old registration.
                updateRegistration(1, selectedIndex);
                // A null field or null value unboxes to 0, so only a stored 1 counts as selected.
                // For example, a value of 1 picks R.string.next_, and 0, 2 or null pick
                // R.string.sign_in_2.
                boolean firstSelected = ViewDataBinding.safeUnbox(selectedIndex != null ? selectedIndex.get() : null) == 1;
                if (l4 != 0L) {
                    l1 |= firstSelected ? 1024L : 512L;
                }
                selectionText = textView90.getResources().getString(firstSelected ? R.string.next_ : R.string.sign_in_2);
            } else {
                selectionText = null;
            }
            long l2 = l1 & 0x70L;
            if (l2 != 0L) {
                ObservableField<Boolean> toggleState;
                if (settingsFragment != null) {
                    toggleState = settingsFragment.isSwitchOn();
                } else {
                    toggleState = null;
                }
                // Slot 4 follows the current item's toggle field the same way slot 1 follows the
                // selected index. A null item or null value makes toggled false.
                updateRegistration(4, toggleState);
                boolean toggled = ViewDataBinding.safeUnbox(toggleState != null ? toggleState.get() : null);
                if (l2 != 0L) {
                    l1 |= toggled ? 256L : 128L;
                }
                // Picks one of two fixed drawable resource IDs from the toggle state. When the
                // block is skipped, the 0 is never used, because the image block checks the same
                // 0x70 mask.
                iconRes = toggled ? 2131231294 : 2131231293;
            } else {
                iconRes = 0;
            }
        } else {
            selectionText = null;
            iconRes = 0;
            iconClickListener = null;
            navigationHelper = null;
            extendedClickDispatcher = null;
            navigationListener = null;
            viewClickDispatcher = null;
            optionClickListener = null;
        }
        String titleValue;
        // A null title field leaves titleValue null, which is still passed to bindText together
        // with each view's own letter resource.
        if ((l1 & 0x44L) != 0L && observableField != null) {
            titleValue = observableField.get();
        } else {
            titleValue = null;
        }
        long l6 = l1 & 0x48L;
        boolean shown;
        boolean hidden;
        String markerText;
        if (l6 != 0L) {
            // A null field or value counts as false. For example, visible null gives shown false
            // and hidden true, so settingsRow is shown, settingsRow2 is hidden and textView84
            // reads "!#$".
            shown = ViewDataBinding.safeUnbox(boolField1 != null ? boolField1.get() : null);
            if (l6 != 0L) {
                l1 |= shown ? 4096L : 2048L;
            }
            markerText = shown ? "abc" : "!#$";
            hidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!shown));
        } else {
            hidden = false;
            shown = false;
            markerText = null;
        }
        // Only invalidateAll sets 0x40, so initView runs once per full invalidation. It covers
        // every key view, the two image views and the inherited badge, subtitleText and avatar,
        // but not the two row containers.
        if ((l1 & 0x40L) != 0L) {
            TextBindingAdapters.initView(this.nameText);
            TextBindingAdapters.initView(this.textView10);
            TextBindingAdapters.initView(this.textView11);
            TextBindingAdapters.initView(this.textView12);
            TextBindingAdapters.initView(this.textView13);
            TextBindingAdapters.initView(this.textView14);
            TextBindingAdapters.initView(this.textView15);
            TextBindingAdapters.initView(this.textView16);
            TextBindingAdapters.initView(this.textView17);
            TextBindingAdapters.initView(this.textView18);
            TextBindingAdapters.initView(this.textView19);
            TextBindingAdapters.initView(this.textView20);
            TextBindingAdapters.initView(this.textView21);
            TextBindingAdapters.initView(this.textView22);
            TextBindingAdapters.initView(this.textView23);
            TextBindingAdapters.initView(this.textView24);
            TextBindingAdapters.initView(this.textView25);
            TextBindingAdapters.initView(this.textView26);
            TextBindingAdapters.initView(this.textView27);
            TextBindingAdapters.initView(this.textView28);
            TextBindingAdapters.initView(this.textView29);
            TextBindingAdapters.initView(this.textView30);
            TextBindingAdapters.initView(this.textView31);
            TextBindingAdapters.initView(this.textView32);
            TextBindingAdapters.initView(this.textView33);
            TextBindingAdapters.initView(this.textView34);
            TextBindingAdapters.initView(this.textView35);
            TextBindingAdapters.initView(this.textView36);
            TextBindingAdapters.initView(this.textView37);
            TextBindingAdapters.initView(this.textView38);
            TextBindingAdapters.initView(this.textView39);
            TextBindingAdapters.initView(this.textView40);
            TextBindingAdapters.initView(this.textView41);
            TextBindingAdapters.initView(this.textView42);
            TextBindingAdapters.initView(this.textView43);
            TextBindingAdapters.initView(this.textView44);
            TextBindingAdapters.initView(this.textView45);
            TextBindingAdapters.initView(this.textView47);
            TextBindingAdapters.initView(this.textView48);
            TextBindingAdapters.initView(this.textView49);
            TextBindingAdapters.initView(this.textView5);
            TextBindingAdapters.initView(this.textView50);
            TextBindingAdapters.initView(this.textView51);
            TextBindingAdapters.initView(this.textView52);
            TextBindingAdapters.initView(this.textView53);
            TextBindingAdapters.initView(this.textView54);
            TextBindingAdapters.initView(this.textView55);
            TextBindingAdapters.initView(this.textView56);
            TextBindingAdapters.initView(this.textView57);
            TextBindingAdapters.initView(this.textView58);
            TextBindingAdapters.initView(this.textView59);
            TextBindingAdapters.initView(this.textView6);
            TextBindingAdapters.initView(this.textView60);
            TextBindingAdapters.initView(this.textView61);
            TextBindingAdapters.initView(this.textView62);
            TextBindingAdapters.initView(this.textView63);
            TextBindingAdapters.initView(this.textView64);
            TextBindingAdapters.initView(this.textView65);
            TextBindingAdapters.initView(this.textView66);
            TextBindingAdapters.initView(this.textView67);
            TextBindingAdapters.initView(this.textView68);
            TextBindingAdapters.initView(this.textView69);
            TextBindingAdapters.initView(this.textView7);
            TextBindingAdapters.initView(this.textView70);
            TextBindingAdapters.initView(this.textView71);
            TextBindingAdapters.initView(this.textView72);
            TextBindingAdapters.initView(this.textView73);
            TextBindingAdapters.initView(this.textView74);
            TextBindingAdapters.initView(this.textView75);
            TextBindingAdapters.initView(this.textView76);
            TextBindingAdapters.initView(this.textView77);
            TextBindingAdapters.initView(this.textView78);
            TextBindingAdapters.initView(this.textView79);
            TextBindingAdapters.initView(this.textView8);
            TextBindingAdapters.initView(this.textView80);
            TextBindingAdapters.initView(this.textView81);
            TextBindingAdapters.initView(this.textView82);
            TextBindingAdapters.initView(this.textView84);
            TextBindingAdapters.initView(this.iconView);
            TextBindingAdapters.initView(this.textView86);
            TextBindingAdapters.initView(this.textView87);
            TextBindingAdapters.initView(this.textView88);
            TextBindingAdapters.initView(this.textView89);
            TextBindingAdapters.initView(this.textView9);
            TextBindingAdapters.initView(this.textView90);
            TextBindingAdapters.initView(this.badge);
            TextBindingAdapters.initView(this.subtitleText);
            TextBindingAdapters.initView(this.avatar);
        }
        // Applied whenever the item changes. Most views share optionClickListener, while
        // textView84, iconView, textView89, textView90, badge and avatar get their own handlers. A
        // null item clears all of them by setting null.
        if ((l1 & 0x60L) != 0L) {
            this.nameText.setOnClickListener(optionClickListener);
            this.textView10.setOnClickListener(optionClickListener);
            this.textView11.setOnClickListener(optionClickListener);
            this.textView12.setOnClickListener(optionClickListener);
            this.textView13.setOnClickListener(optionClickListener);
            this.textView14.setOnClickListener(optionClickListener);
            this.textView15.setOnClickListener(optionClickListener);
            this.textView16.setOnClickListener(optionClickListener);
            this.textView17.setOnClickListener(optionClickListener);
            this.textView18.setOnClickListener(optionClickListener);
            this.textView19.setOnClickListener(optionClickListener);
            this.textView20.setOnClickListener(optionClickListener);
            this.textView21.setOnClickListener(optionClickListener);
            this.textView22.setOnClickListener(optionClickListener);
            this.textView23.setOnClickListener(optionClickListener);
            this.textView24.setOnClickListener(optionClickListener);
            this.textView25.setOnClickListener(optionClickListener);
            this.textView26.setOnClickListener(optionClickListener);
            this.textView27.setOnClickListener(optionClickListener);
            this.textView28.setOnClickListener(optionClickListener);
            this.textView29.setOnClickListener(optionClickListener);
            this.textView30.setOnClickListener(optionClickListener);
            this.textView31.setOnClickListener(optionClickListener);
            this.textView32.setOnClickListener(optionClickListener);
            this.textView33.setOnClickListener(optionClickListener);
            this.textView34.setOnClickListener(optionClickListener);
            this.textView35.setOnClickListener(optionClickListener);
            this.textView36.setOnClickListener(optionClickListener);
            this.textView37.setOnClickListener(optionClickListener);
            this.textView38.setOnClickListener(optionClickListener);
            this.textView39.setOnClickListener(optionClickListener);
            this.textView40.setOnClickListener(optionClickListener);
            this.textView41.setOnClickListener(optionClickListener);
            this.textView42.setOnClickListener(optionClickListener);
            this.textView43.setOnClickListener(optionClickListener);
            this.textView44.setOnClickListener(optionClickListener);
            this.textView45.setOnClickListener(optionClickListener);
            this.textView47.setOnClickListener(optionClickListener);
            this.textView48.setOnClickListener(optionClickListener);
            this.textView49.setOnClickListener(optionClickListener);
            this.textView5.setOnClickListener(optionClickListener);
            this.textView50.setOnClickListener(optionClickListener);
            this.textView51.setOnClickListener(optionClickListener);
            this.textView52.setOnClickListener(optionClickListener);
            this.textView53.setOnClickListener(optionClickListener);
            this.textView54.setOnClickListener(optionClickListener);
            this.textView55.setOnClickListener(optionClickListener);
            this.textView56.setOnClickListener(optionClickListener);
            this.textView57.setOnClickListener(optionClickListener);
            this.textView58.setOnClickListener(optionClickListener);
            this.textView59.setOnClickListener(optionClickListener);
            this.textView6.setOnClickListener(optionClickListener);
            this.textView60.setOnClickListener(optionClickListener);
            this.textView61.setOnClickListener(optionClickListener);
            this.textView62.setOnClickListener(optionClickListener);
            this.textView63.setOnClickListener(optionClickListener);
            this.textView64.setOnClickListener(optionClickListener);
            this.textView65.setOnClickListener(optionClickListener);
            this.textView66.setOnClickListener(optionClickListener);
            this.textView67.setOnClickListener(optionClickListener);
            this.textView68.setOnClickListener(optionClickListener);
            this.textView69.setOnClickListener(optionClickListener);
            this.textView7.setOnClickListener(optionClickListener);
            this.textView70.setOnClickListener(optionClickListener);
            this.textView71.setOnClickListener(optionClickListener);
            this.textView72.setOnClickListener(optionClickListener);
            this.textView73.setOnClickListener(optionClickListener);
            this.textView74.setOnClickListener(optionClickListener);
            this.textView75.setOnClickListener(optionClickListener);
            this.textView76.setOnClickListener(optionClickListener);
            this.textView77.setOnClickListener(optionClickListener);
            this.textView78.setOnClickListener(optionClickListener);
            this.textView79.setOnClickListener(optionClickListener);
            this.textView8.setOnClickListener(optionClickListener);
            this.textView80.setOnClickListener(optionClickListener);
            this.textView81.setOnClickListener(optionClickListener);
            this.textView82.setOnClickListener(optionClickListener);
            this.textView84.setOnClickListener(navigationHelper);
            this.iconView.setOnClickListener(iconClickListener);
            this.textView86.setOnClickListener(optionClickListener);
            this.textView88.setOnClickListener(optionClickListener);
            this.textView89.setOnClickListener(extendedClickDispatcher);
            this.textView9.setOnClickListener(optionClickListener);
            this.textView90.setOnClickListener(viewClickDispatcher);
            this.badge.setOnClickListener(navigationListener);
            this.subtitleText.setOnClickListener(optionClickListener);
            this.avatar.setOnClickListener(navigationListener);
        }
        // Only the 26 letter views (nameText and textView5 to textView29) follow the enabled flag.
        // The digit and symbol keys keep whatever caps setting their layout gives them.
        long l7 = l1 & 0x41L;
        if (l7 != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 14) {
                this.nameText.setAllCaps(allCaps);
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
                this.textView27.setAllCaps(allCaps);
                this.textView28.setAllCaps(allCaps);
                this.textView29.setAllCaps(allCaps);
                this.textView5.setAllCaps(allCaps);
                this.textView6.setAllCaps(allCaps);
                this.textView7.setAllCaps(allCaps);
                this.textView8.setAllCaps(allCaps);
                this.textView9.setAllCaps(allCaps);
            }
        }
        // Each letter view gets the same title value paired with its own letter resource: nameText
        // with a, textView5 to textView9 with b to f, and textView10 to textView29 with g to z.
        if ((l1 & 0x44L) != 0L) {
            TextBindingAdapters.bindText(this.nameText, titleValue, R.string.a);
            TextBindingAdapters.bindText(this.textView10, titleValue, R.string.g);
            TextBindingAdapters.bindText(this.textView11, titleValue, R.string.h);
            TextBindingAdapters.bindText(this.textView12, titleValue, R.string.i);
            TextBindingAdapters.bindText(this.textView13, titleValue, R.string.j);
            TextBindingAdapters.bindText(this.textView14, titleValue, R.string.k);
            TextBindingAdapters.bindText(this.textView15, titleValue, R.string.l);
            TextBindingAdapters.bindText(this.textView16, titleValue, R.string.m);
            TextBindingAdapters.bindText(this.textView17, titleValue, R.string.n);
            TextBindingAdapters.bindText(this.textView18, titleValue, R.string.o);
            TextBindingAdapters.bindText(this.textView19, titleValue, R.string.p);
            TextBindingAdapters.bindText(this.textView20, titleValue, R.string.q);
            TextBindingAdapters.bindText(this.textView21, titleValue, R.string.r);
            TextBindingAdapters.bindText(this.textView22, titleValue, R.string.s);
            TextBindingAdapters.bindText(this.textView23, titleValue, R.string.t);
            TextBindingAdapters.bindText(this.textView24, titleValue, R.string.u);
            TextBindingAdapters.bindText(this.textView25, titleValue, R.string.v);
            TextBindingAdapters.bindText(this.textView26, titleValue, R.string.w);
            TextBindingAdapters.bindText(this.textView27, titleValue, R.string.x);
            TextBindingAdapters.bindText(this.textView28, titleValue, R.string.y);
            TextBindingAdapters.bindText(this.textView29, titleValue, R.string.z);
            TextBindingAdapters.bindText(this.textView5, titleValue, R.string.b);
            TextBindingAdapters.bindText(this.textView6, titleValue, R.string.c);
            TextBindingAdapters.bindText(this.textView7, titleValue, R.string.d);
            TextBindingAdapters.bindText(this.textView8, titleValue, R.string.e);
            TextBindingAdapters.bindText(this.textView9, titleValue, R.string.f);
        }
        // The rows receive opposite flags computed from one reading of visible, so a single pass
        // never shows or hides both.
        if ((l1 & 0x48L) != 0L) {
            BindingAdapters2.setVisibleIf(this.settingsRow, hidden, false);
            BindingAdapters2.setVisibleIf(this.settingsRow2, shown, false);
            TextViewBindingAdapter.setText(this.textView84, markerText);
        }
        // Runs on a new item, on a toggle-state change or on full invalidation. iconRes was
        // computed in the same pass under the same mask.
        if ((l1 & 0x70L) != 0L) {
            BindingAdapters2.setImageResource(this.iconView, iconRes);
        }
        // selectionText is null only when the 0x62 bits were clear, and then this block does not
        // run, so textView90 is never blanked by a change elsewhere.
        if ((l1 & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.textView90, selectionText);
        }
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the 0x40 that invalidateAll
     * leaves until the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * ObservableField reports its own changes with field ID 0, so only that ID marks the toggle
     * state dirty. Returning true tells the caller a rebind is needed, and false leaves dirtyFlags
     * untouched.
     */
    public final boolean onToggleStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Assigns rather than ORs, so any earlier pending bits are replaced. No update is lost,
     * because 0x40 alone selects every block in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reached through registration slot 1. Setting 0x2 reruns only the selection-text part of the
     * 0x72 block and the 0x62 text update.
     */
    public final boolean onSelectedIndexChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Reached through slot 2. Bit 0x4 is the same bit that setTitle sets, so a new field object
     * and a new value in the old field lead to the same rebind.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Reached through slot 3. Bit 0x8 reruns the visibility block, including the marker text on
     * textView84.
     */
    public final boolean onVisibleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
            return true;
        }
    }

    /**
     * Dispatches by registration slot: 0 is enabled, 1 the selected index, 2 the title, 3 visible
     * and 4 the toggle state. Any other slot returns false. Slot 0 is handled inline and, like the
     * helpers, reacts only to field ID 0, setting bit 0x1.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ObservableField observableField;
        boolean b = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        observableField = (ObservableField) object;
                        return onToggleStateChanged(fieldId);
                    }
                    observableField = (ObservableField) object;
                    return onVisibleChanged(fieldId);
                }
                observableField = (ObservableField) object;
                return onTitleChanged(fieldId);
            }
            observableField = (ObservableField) object;
            return onSelectedIndexChanged(fieldId);
        }
        observableField = (ObservableField) object;
        if (fieldId != 0) {
            return b;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
            return !b;
        }
    }

    /**
     * Maps variable IDs to setters: 22 is enabled, 15 the item, 30 the title and 47 visible. Each
     * known ID returns true after its setter has marked the dirty bit and requested a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (22 == variableId) {
            setEnabled((ObservableField<Boolean>) variable);
        } else {
            if (15 == variableId) {
                // Passing an variable that is not a SettingsFragment throws a ClassCastException
                // here.
                setItem((SettingsFragment) variable);
                return !false;
            }
            if (30 == variableId) {
                setTitle((ObservableField<String>) variable);
                return !false;
            }
            // An unknown ID returns false and changes nothing, so the caller can tell that this
            // binding does not hold that variable.
            if (47 != variableId) {
                return false;
            }
            setVisible((ObservableField<Boolean>) variable);
        }
        return !false;
    }
}
