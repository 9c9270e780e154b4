/*
 * Binds a keyboard-style layout of key views to a fragment's click listeners and to a few
 * observable fields. Each setter stores its variable, registers it in a numbered observer slot,
 * sets a dirty bit and requests a rebind, and onFieldChange maps a later change in a slot back to
 * that same bit. executeBindings takes and clears the bits under the lock, then updates only the
 * views whose mask overlaps them. The first pass, started by invalidateAll from the constructor,
 * sets the full-rebind bit, so every block runs once before any per-field updates.
 */
package app.databinding;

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
import app.velvalix.NavigationHelper;
import app.hilt.ClickDispatcher;
import app.keyboard.KeyboardActionClickListener;
import app.keyboard.KeyboardKeyClickListener;
import app.keyboard.ProfileEditFragment;
import bindingadapters.BindingAdapters2;
import bindingadapters.TextBindingAdapters;
import com.ixronia.vod.R;

/**
 * Holds the pending-change mask and the key view references. titleView, optionsContainer,
 * iconView, subtitleView, badgeView and the m-prefixed variables are inherited and are bound here
 * alongside this class's own views.
 */
public final class ItemDetailBinding2 extends ProfileSettingsBinding {

    /**
     * Maps two view ids to slots 88 and 89 of the 90-slot array that mapBindings fills. The static
     * block builds it before any constructor can pass it on.
     */
    @Nullable
    public static final SparseIntArray idToIndex;

    /**
     * Bits 0x1–0x10 are the five observable fields (isLoading, registration 1, visible, message,
     * isSelected). 0x20 and 0x40 are callbacks.shiftOn and callbacks.stateLabelText, 0x80 is
     * callbacks, and 0x100 requests a full rebind. Read and written only under synchronized(this).
     */
    public long dirtyFlags;

    /** The selected variable (letters or symbols); the base declares only its setter. */
    @Nullable
    public ObservableField<Boolean> isSelected;

    /**
     * Gets the shift click listener and an image resource chosen from callbacks.shiftOn.
     */
    @NonNull
    public final AppCompatImageView icon1;

    /**
     * Visible only while isSelected is false or null. safeUnbox turns null into false, and the
     * block then negates it, so a missing field shows this container.
     */
    @NonNull
    public final LinearLayout container1;

    /**
     * Visible only while isSelected holds true, so exactly one of the two containers is shown
     * after any pass that touches bit 0x10.
     */
    @NonNull
    public final LinearLayout container2;

    /**
     * label1 through label20 are bound to the strings g through z and follow isLoading for
     * all-caps, together with titleView, label40, label51, label62, label73 and label79.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label10;

    @NonNull
    public final TextView label11;

    @NonNull
    public final TextView label12;

    @NonNull
    public final TextView label13;

    @NonNull
    public final TextView label14;

    @NonNull
    public final TextView label15;

    @NonNull
    public final TextView label16;

    @NonNull
    public final TextView label17;

    @NonNull
    public final TextView label18;

    @NonNull
    public final TextView label19;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label20;

    @NonNull
    public final TextView label21;

    @NonNull
    public final TextView label22;

    @NonNull
    public final TextView label23;

    @NonNull
    public final TextView label24;

    @NonNull
    public final TextView label25;

    @NonNull
    public final TextView label26;

    @NonNull
    public final TextView label27;

    @NonNull
    public final TextView label28;

    @NonNull
    public final TextView label29;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label30;

    @NonNull
    public final TextView label31;

    @NonNull
    public final TextView label32;

    @NonNull
    public final TextView label33;

    @NonNull
    public final TextView label34;

    /**
     * label35, label36 and label48 to label76 are passed to restoreTag with a symbol string in the
     * constructor and never receive bindText in executeBindings.
     */
    @NonNull
    public final TextView label35;

    @NonNull
    public final TextView label36;

    @NonNull
    public final TextView label37;

    @NonNull
    public final TextView label38;

    @NonNull
    public final TextView label39;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label40;

    @NonNull
    public final TextView label41;

    @NonNull
    public final TextView label42;

    @NonNull
    public final TextView label43;

    @NonNull
    public final TextView label44;

    @NonNull
    public final TextView label45;

    @NonNull
    public final TextView label46;

    @NonNull
    public final TextView label47;

    @NonNull
    public final TextView label48;

    @NonNull
    public final TextView label49;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label50;

    @NonNull
    public final TextView label51;

    @NonNull
    public final TextView label52;

    @NonNull
    public final TextView label53;

    @NonNull
    public final TextView label54;

    @NonNull
    public final TextView label55;

    @NonNull
    public final TextView label56;

    @NonNull
    public final TextView label57;

    @NonNull
    public final TextView label58;

    @NonNull
    public final TextView label59;

    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView label60;

    @NonNull
    public final TextView label61;

    @NonNull
    public final TextView label62;

    @NonNull
    public final TextView label63;

    @NonNull
    public final TextView label64;

    @NonNull
    public final TextView label65;

    @NonNull
    public final TextView label66;

    @NonNull
    public final TextView label67;

    @NonNull
    public final TextView label68;

    @NonNull
    public final TextView label69;

    @NonNull
    public final TextView label7;

    @NonNull
    public final TextView label70;

    @NonNull
    public final TextView label71;

    @NonNull
    public final TextView label72;

    @NonNull
    public final TextView label73;

    @NonNull
    public final TextView label74;

    @NonNull
    public final TextView label75;

    @NonNull
    public final TextView label76;

    /**
     * Shows "abc" while isSelected is true and "!#$" otherwise, and carries the symbols-switch
     * listener.
     */
    @NonNull
    public final TextView label77;

    /**
     * Takes its text from callbacks.stateLabelText, its visibility from the visible field and its
     * click listener from callbacks.stateKeyRouter. Each of the three is updated under a different
     * mask.
     */
    @NonNull
    public final TextView label78;

    @NonNull
    public final TextView label79;

    @NonNull
    public final TextView label8;

    @NonNull
    public final TextView label9;

    /**
     * Looks up all 90 bound views in one pass over the root and hands the resulting array to the
     * private constructor.
     */
    public ItemDetailBinding2(@NonNull final View rootView,
                              @Nullable final DataBindingComponent component) {
        // The lookup sits inside the this(...) arguments because Java needs the delegating call
        // first, so the array must exist before the super call.
        this(component, rootView, mapBindings(component, rootView, 90, null, idToIndex));
    }

    // The bound views are looked up once and handed on, so the super constructor can receive them.
    private ItemDetailBinding2(@Nullable final DataBindingComponent component,
                               @NonNull final View rootView,
                               final Object[] bindings) {
        // The five views owned by the base class come from slots 4, 86, 1, 83 and 2. No field in
        // this class reads those slots again.
        super(component, rootView,
                (TextView) bindings[4],
                (LinearLayout) bindings[86],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[83],
                (AppCompatImageView) bindings[2]);

        // Marks every bit as pending while the fields are still being filled. The invalidateAll
        // call at the end replaces this with 0x100.
        dirtyFlags = -1L;

        // Each bound view's tag is cleared once the view has been looked up. The root keeps its
        // own tag through setRootTag below.
        titleView.setTag(null);
        optionsContainer.setTag(null);

        // Slot 0 is the root LinearLayout. It is kept only as a local, and its tag is cleared like
        // the others.
        final LinearLayout nested = (LinearLayout) bindings[0];
        nested.setTag(null);

        label1 = (TextView) bindings[10];
        label1.setTag(null);

        label2 = (TextView) bindings[11];
        label2.setTag(null);

        label3 = (TextView) bindings[12];
        label3.setTag(null);

        label4 = (TextView) bindings[13];
        label4.setTag(null);

        label5 = (TextView) bindings[14];
        label5.setTag(null);

        label6 = (TextView) bindings[15];
        label6.setTag(null);

        label7 = (TextView) bindings[16];
        label7.setTag(null);

        label8 = (TextView) bindings[17];
        label8.setTag(null);

        label9 = (TextView) bindings[18];
        label9.setTag(null);

        label10 = (TextView) bindings[19];
        label10.setTag(null);

        label11 = (TextView) bindings[20];
        label11.setTag(null);

        label12 = (TextView) bindings[21];
        label12.setTag(null);

        label13 = (TextView) bindings[22];
        label13.setTag(null);

        label14 = (TextView) bindings[23];
        label14.setTag(null);

        label15 = (TextView) bindings[24];
        label15.setTag(null);

        label16 = (TextView) bindings[25];
        label16.setTag(null);

        label17 = (TextView) bindings[26];
        label17.setTag(null);

        label18 = (TextView) bindings[27];
        label18.setTag(null);

        label19 = (TextView) bindings[28];
        label19.setTag(null);

        label20 = (TextView) bindings[29];
        label20.setTag(null);

        // container1 comes from slot 3, while the letter keys take slots 5 to 29, so the field
        // order does not follow slot order.
        container1 = (LinearLayout) bindings[3];
        container1.setTag(null);

        label21 = (TextView) bindings[30];
        label21.setTag(null);

        label22 = (TextView) bindings[31];
        label22.setTag(null);

        label23 = (TextView) bindings[32];
        label23.setTag(null);

        label24 = (TextView) bindings[33];
        label24.setTag(null);

        label25 = (TextView) bindings[34];
        label25.setTag(null);

        label26 = (TextView) bindings[35];
        label26.setTag(null);

        label27 = (TextView) bindings[36];
        label27.setTag(null);

        label28 = (TextView) bindings[37];
        label28.setTag(null);

        label29 = (TextView) bindings[38];
        label29.setTag(null);

        label30 = (TextView) bindings[39];
        label30.setTag(null);

        label31 = (TextView) bindings[40];
        label31.setTag(null);

        label32 = (TextView) bindings[41];
        label32.setTag(null);

        label33 = (TextView) bindings[42];
        label33.setTag(null);

        label34 = (TextView) bindings[43];
        label34.setTag(null);

        label35 = (TextView) bindings[44];
        // These symbol keys are passed to restoreTag with a string resource instead of having
        // their tag cleared. label70 later gets the same hyphen resource as this one.
        android.support.v4.media.OutlinedHelpers.restoreTag(label35, R.string.special_hyphen);

        label36 = (TextView) bindings[45];
        android.support.v4.media.OutlinedHelpers.restoreTag(label36, R.string.special_under_score);

        container2 = (LinearLayout) bindings[46];
        container2.setTag(null);

        label37 = (TextView) bindings[47];
        label37.setTag(null);

        label38 = (TextView) bindings[48];
        label38.setTag(null);

        label39 = (TextView) bindings[49];
        label39.setTag(null);

        label40 = (TextView) bindings[5];
        label40.setTag(null);

        label41 = (TextView) bindings[50];
        label41.setTag(null);

        label42 = (TextView) bindings[51];
        label42.setTag(null);

        label43 = (TextView) bindings[52];
        label43.setTag(null);

        label44 = (TextView) bindings[53];
        label44.setTag(null);

        label45 = (TextView) bindings[54];
        label45.setTag(null);

        label46 = (TextView) bindings[55];
        label46.setTag(null);

        label47 = (TextView) bindings[56];
        label47.setTag(null);

        label48 = (TextView) bindings[57];
        android.support.v4.media.OutlinedHelpers.restoreTag(label48, R.string.special_exclamation);

        label49 = (TextView) bindings[58];
        android.support.v4.media.OutlinedHelpers.restoreTag(label49, R.string.special_at);

        label50 = (TextView) bindings[59];
        android.support.v4.media.OutlinedHelpers.restoreTag(label50, R.string.special_hash);

        label51 = (TextView) bindings[6];
        label51.setTag(null);

        label52 = (TextView) bindings[60];
        android.support.v4.media.OutlinedHelpers.restoreTag(label52, R.string.special_dollar);

        label53 = (TextView) bindings[61];
        android.support.v4.media.OutlinedHelpers.restoreTag(label53, R.string.special_percent);

        label54 = (TextView) bindings[62];
        android.support.v4.media.OutlinedHelpers.restoreTag(label54, R.string.special_hat);

        label55 = (TextView) bindings[63];
        android.support.v4.media.OutlinedHelpers.restoreTag(label55, R.string.special_apprehend);

        label56 = (TextView) bindings[64];
        android.support.v4.media.OutlinedHelpers.restoreTag(label56, R.string.special_etc);

        label57 = (TextView) bindings[65];
        android.support.v4.media.OutlinedHelpers.restoreTag(label57, R.string.special_etc_2);

        label58 = (TextView) bindings[66];
        android.support.v4.media.OutlinedHelpers.restoreTag(label58, R.string.special_semi_colon);

        label59 = (TextView) bindings[67];
        android.support.v4.media.OutlinedHelpers.restoreTag(label59, R.string.special_colon);

        label60 = (TextView) bindings[68];
        android.support.v4.media.OutlinedHelpers.restoreTag(label60, R.string.special_or);

        label61 = (TextView) bindings[69];
        android.support.v4.media.OutlinedHelpers.restoreTag(label61, R.string.special_equal);

        label62 = (TextView) bindings[7];
        label62.setTag(null);

        label63 = (TextView) bindings[70];
        android.support.v4.media.OutlinedHelpers.restoreTag(label63, R.string.special_open_bracket);

        label64 = (TextView) bindings[71];
        android.support.v4.media.OutlinedHelpers.restoreTag(label64, R.string.special_close_bracket);

        label65 = (TextView) bindings[72];
        android.support.v4.media.OutlinedHelpers.restoreTag(label65, R.string.special_open_curly_braces);

        label66 = (TextView) bindings[73];
        android.support.v4.media.OutlinedHelpers.restoreTag(label66, R.string.special_close_curly_braces);

        label67 = (TextView) bindings[74];
        android.support.v4.media.OutlinedHelpers.restoreTag(label67, R.string.special_dot);

        label68 = (TextView) bindings[75];
        android.support.v4.media.OutlinedHelpers.restoreTag(label68, R.string.special_comma);

        label69 = (TextView) bindings[76];
        android.support.v4.media.OutlinedHelpers.restoreTag(label69, R.string.special_plus);

        label70 = (TextView) bindings[77];
        android.support.v4.media.OutlinedHelpers.restoreTag(label70, R.string.special_hyphen);

        label71 = (TextView) bindings[78];
        android.support.v4.media.OutlinedHelpers.restoreTag(label71, R.string.special_open_angular_bracket);

        label72 = (TextView) bindings[79];
        android.support.v4.media.OutlinedHelpers.restoreTag(label72, R.string.special_close_angular_bracket);

        label73 = (TextView) bindings[8];
        label73.setTag(null);

        label74 = (TextView) bindings[80];
        android.support.v4.media.OutlinedHelpers.restoreTag(label74, R.string.special_open_paranthesis);

        label75 = (TextView) bindings[81];
        android.support.v4.media.OutlinedHelpers.restoreTag(label75, R.string.special_close_paranthesis);

        label76 = (TextView) bindings[82];
        android.support.v4.media.OutlinedHelpers.restoreTag(label76, R.string.special_double_quotes);

        label77 = (TextView) bindings[84];
        label77.setTag(null);

        icon1 = (AppCompatImageView) bindings[85];
        icon1.setTag(null);

        label78 = (TextView) bindings[87];
        label78.setTag(null);

        label79 = (TextView) bindings[9];
        label79.setTag(null);

        iconView.setTag(null);
        subtitleView.setTag(null);
        badgeView.setTag(null);
        // Attaches this binding to the root view so that it can be found from the root.
        setRootTag(rootView);
        // Must come last, after every view field is assigned, because the full-rebind pass it
        // requests touches each of them.
        invalidateAll();
    }

    /**
     * The fragment is not observed as a whole. Only its shiftOn and stateLabelText are registered,
     * in slots 5 and 6 during executeBindings. Bit 0x80 alone runs the listener block, the icon
     * block and the label78 text block. For example, 0x80 & 0x180, 0x80 & 0x1a0 and 0x80 & 0x1c0
     * are all nonzero.
     */
    @Override
    public void setCallbacks(@Nullable final ProfileEditFragment callbacks) {
        // Assigned outside the lock. executeBindings reads it into a local once per pass.
        this.mCallbacks = callbacks;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        // Property id 15 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(@Nullable final ObservableField<Boolean> isEnabled) {
    }

    /**
     * Registers the field in slot 0, which onFieldChange handles inline by setting bit 0x1. That
     * bit drives the all-caps block for the 26 letter keys.
     */
    @Override
    public void setIsLoading(@Nullable final ObservableField<Boolean> isLoading) {
        // Registering before storing swaps the observer from the previous field to the new one.
        // Passing null drops the old observer.
        updateRegistration(0, isLoading);
        this.mIsLoading = isLoading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Registered in slot 3, whose change handler sets the same bit 0x8. The value feeds bindText
     * for the letter and digit keys and for subtitleView.
     */
    @Override
    public void setErrorMessage(@Nullable final ObservableField<String> message) {
        updateRegistration(3, message);
        this.mErrorMessage = message;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Runs every block whose mask shares a bit with the snapshot. Each mask includes 0x100, so a
     * full rebind runs them all.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it in one locked step means a change that arrives
        // mid-pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each variable is read once into a local, so a setter running during the pass does not
        // change the values used halfway through.
        final ObservableField<Boolean> isLoading = this.mIsLoading;
        final ObservableField<Boolean> visible = this.mIsVisible;
        final ProfileEditFragment callbacks = this.mCallbacks;
        final ObservableField<String> message = this.mErrorMessage;
        final ObservableField<Boolean> isSelected = this.isSelected;

        // These defaults reach no view in a pass that skips their block, because each view write
        // sits under the same mask as the read that fills its local.
        boolean isLoadingValue = false;
        boolean visibleValue = false;
        KeyboardActionClickListener keyboardActionClickListener = null;
        NavigationHelper navigationHelper = null;
        String state1 = null;
        ClickDispatcher clickDispatcher = null;
        int iconRes = 0;
        KeyboardActionClickListener keyboardActionClickListener2 = null;
        app.velvalix.ClickRouter navController = null;
        KeyboardKeyClickListener keyboardKeyClickListener = null;
        KeyboardKeyClickListener keyboardKeyClickListener2 = null;
        boolean b2 = false;
        String s = null;
        boolean opt = false;

        // Example: a null isLoading field, or one holding null, gives false, so the letter keys
        // lose all-caps.
        if ((dirtyFlags & 0x101L) != 0L) {
            isLoadingValue = safeUnbox(isLoading != null ? isLoading.get() : null);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            visibleValue = safeUnbox(visible != null ? visible.get() : null);
        }

        // 0x1e0 covers options (0x20), callbacks.stateLabelText (0x40), callbacks (0x80) and the
        // full rebind (0x100). Everything read from the fragment sits inside this mask.
        if ((dirtyFlags & 0x1e0L) != 0L) {
            // The listeners change only with callbacks itself or a full rebind. A change in shiftOn
            // or stateLabelText alone leaves them untouched.
            if ((dirtyFlags & 0x180L) != 0L && callbacks != null) {
                // With a null callbacks these locals stay null, and the 0x180 block below then
                // sets every click listener to null.
                keyboardKeyClickListener = callbacks.keyClickListener;
                keyboardActionClickListener = callbacks.deleteClickListener;
                clickDispatcher = callbacks.submitClickListener;
                navController = callbacks.stateKeyRouter;
                navigationHelper = callbacks.navigationHelper;
                keyboardKeyClickListener2 = callbacks.shiftClickListener;
                keyboardActionClickListener2 = callbacks.symbolsSwitchClickListener;
            }
            if ((dirtyFlags & 0x1a0L) != 0L) {
                // A null callbacks passes null to updateRegistration, which drops the observer
                // that slot 5 held.
                final ObservableField<Boolean> options = callbacks != null ? callbacks.shiftOn : null;
                // Re-registering on each pass keeps the listener on the current fragment's shiftOn
                // field. A new fragment would otherwise leave the old field watched.
                updateRegistration(5, options);
                opt = safeUnbox(options != null ? options.get() : null);
                if ((dirtyFlags & 0x1a0L) != 0L) {
                    dirtyFlags |= opt ? 0x400L : 0x200L;
                }
                // A null or false shiftOn gives the second resource id. Only true gives the first.
                int opt2_1;
                if (opt) {
                    opt2_1 = 2131231294;
                } else {
                    opt2_1 = 2131231293;
                }
                iconRes = opt2_1;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                // Read only when bit 0x40, 0x80 or 0x100 is set, so a shiftOn change alone does
                // not touch label78's text.
                ObservableField<String> state3 = null;
                if (callbacks != null) {
                    state3 = callbacks.stateLabelText;
                }
                // Same re-registration as for shiftOn, on slot 6 and bit 0x40. A null stateLabelText
                // leaves s null, which clears label78's text.
                updateRegistration(6, state3);
                if (state3 != null) {
                    s = state3.get();
                }
            }
        }

        // A null message field leaves state1 null, and null is then what every bindText call below
        // receives.
        if ((dirtyFlags & 0x108L) != 0L && message != null) {
            state1 = message.get();
        }

        String selectionText = null;
        boolean isLoadingValue1 = false;
        boolean b3 = false;

        // Example: isSelected holding true gives "abc", hides container1 and shows container2.
        // False or null gives "!#$" and the reverse visibility.
        if ((dirtyFlags & 0x110L) != 0L) {
            final boolean e = safeUnbox(isSelected != null ? isSelected.get() : null);
            if ((dirtyFlags & 0x110L) != 0L) {
                dirtyFlags |= e ? 0x1000L : 0x800L;
            }

            selectionText = e ? "abc" : "!#$";
            b3 = !e;
            b2 = e;
            // isLoadingValue1 carries !e here and has no link to the isLoading field. Only the
            // container1 visibility below uses it.
            isLoadingValue1 = safeUnbox(b3);
        }

        // Runs only on a full rebind, never on a single field change. It covers the inherited
        // views, the keys and icon1.
        if ((dirtyFlags & 0x100L) != 0L) {
            TextBindingAdapters.initView(titleView);
            TextBindingAdapters.initView(optionsContainer);
            TextBindingAdapters.initView(label1);
            TextBindingAdapters.initView(label2);
            TextBindingAdapters.initView(label3);
            TextBindingAdapters.initView(label4);
            TextBindingAdapters.initView(label5);
            TextBindingAdapters.initView(label6);
            TextBindingAdapters.initView(label7);
            TextBindingAdapters.initView(label8);
            TextBindingAdapters.initView(label9);
            TextBindingAdapters.initView(label10);
            TextBindingAdapters.initView(label11);
            TextBindingAdapters.initView(label12);
            TextBindingAdapters.initView(label13);
            TextBindingAdapters.initView(label14);
            TextBindingAdapters.initView(label15);
            TextBindingAdapters.initView(label16);
            TextBindingAdapters.initView(label17);
            TextBindingAdapters.initView(label18);
            TextBindingAdapters.initView(label19);
            TextBindingAdapters.initView(label20);
            TextBindingAdapters.initView(label21);
            TextBindingAdapters.initView(label22);
            TextBindingAdapters.initView(label23);
            TextBindingAdapters.initView(label24);
            TextBindingAdapters.initView(label25);
            TextBindingAdapters.initView(label26);
            TextBindingAdapters.initView(label27);
            TextBindingAdapters.initView(label28);
            TextBindingAdapters.initView(label29);
            TextBindingAdapters.initView(label30);
            TextBindingAdapters.initView(label31);
            TextBindingAdapters.initView(label32);
            TextBindingAdapters.initView(label33);
            TextBindingAdapters.initView(label34);
            TextBindingAdapters.initView(label35);
            TextBindingAdapters.initView(label36);
            TextBindingAdapters.initView(label37);
            TextBindingAdapters.initView(label38);
            TextBindingAdapters.initView(label39);
            TextBindingAdapters.initView(label40);
            TextBindingAdapters.initView(label41);
            TextBindingAdapters.initView(label42);
            TextBindingAdapters.initView(label43);
            TextBindingAdapters.initView(label44);
            TextBindingAdapters.initView(label45);
            TextBindingAdapters.initView(label46);
            TextBindingAdapters.initView(label47);
            TextBindingAdapters.initView(label48);
            TextBindingAdapters.initView(label49);
            TextBindingAdapters.initView(label50);
            TextBindingAdapters.initView(label51);
            TextBindingAdapters.initView(label52);
            TextBindingAdapters.initView(label53);
            TextBindingAdapters.initView(label54);
            TextBindingAdapters.initView(label55);
            TextBindingAdapters.initView(label56);
            TextBindingAdapters.initView(label57);
            TextBindingAdapters.initView(label58);
            TextBindingAdapters.initView(label59);
            TextBindingAdapters.initView(label60);
            TextBindingAdapters.initView(label61);
            TextBindingAdapters.initView(label62);
            TextBindingAdapters.initView(label63);
            TextBindingAdapters.initView(label64);
            TextBindingAdapters.initView(label65);
            TextBindingAdapters.initView(label66);
            TextBindingAdapters.initView(label67);
            TextBindingAdapters.initView(label68);
            TextBindingAdapters.initView(label69);
            TextBindingAdapters.initView(label70);
            TextBindingAdapters.initView(label71);
            TextBindingAdapters.initView(label72);
            TextBindingAdapters.initView(label73);
            TextBindingAdapters.initView(label74);
            TextBindingAdapters.initView(label75);
            TextBindingAdapters.initView(label76);
            TextBindingAdapters.initView(label77);
            TextBindingAdapters.initView(icon1);
            TextBindingAdapters.initView(label78);
            TextBindingAdapters.initView(label79);
            TextBindingAdapters.initView(iconView);
            TextBindingAdapters.initView(subtitleView);
            TextBindingAdapters.initView(badgeView);
        }

        // Most keys share keyClickListener. The exceptions are optionsContainer (submit), label77
        // (symbols switch), icon1 (shift), label78 (state router), subtitleView (navigation
        // helper), and iconView and badgeView, which share the delete listener.
        if ((dirtyFlags & 0x180L) != 0L) {
            titleView.setOnClickListener(keyboardKeyClickListener);
            optionsContainer.setOnClickListener(clickDispatcher);
            label1.setOnClickListener(keyboardKeyClickListener);
            label2.setOnClickListener(keyboardKeyClickListener);
            label3.setOnClickListener(keyboardKeyClickListener);
            label4.setOnClickListener(keyboardKeyClickListener);
            label5.setOnClickListener(keyboardKeyClickListener);
            label6.setOnClickListener(keyboardKeyClickListener);
            label7.setOnClickListener(keyboardKeyClickListener);
            label8.setOnClickListener(keyboardKeyClickListener);
            label9.setOnClickListener(keyboardKeyClickListener);
            label10.setOnClickListener(keyboardKeyClickListener);
            label11.setOnClickListener(keyboardKeyClickListener);
            label12.setOnClickListener(keyboardKeyClickListener);
            label13.setOnClickListener(keyboardKeyClickListener);
            label14.setOnClickListener(keyboardKeyClickListener);
            label15.setOnClickListener(keyboardKeyClickListener);
            label16.setOnClickListener(keyboardKeyClickListener);
            label17.setOnClickListener(keyboardKeyClickListener);
            label18.setOnClickListener(keyboardKeyClickListener);
            label19.setOnClickListener(keyboardKeyClickListener);
            label20.setOnClickListener(keyboardKeyClickListener);
            label21.setOnClickListener(keyboardKeyClickListener);
            label22.setOnClickListener(keyboardKeyClickListener);
            label23.setOnClickListener(keyboardKeyClickListener);
            label24.setOnClickListener(keyboardKeyClickListener);
            label25.setOnClickListener(keyboardKeyClickListener);
            label26.setOnClickListener(keyboardKeyClickListener);
            label27.setOnClickListener(keyboardKeyClickListener);
            label28.setOnClickListener(keyboardKeyClickListener);
            label29.setOnClickListener(keyboardKeyClickListener);
            label30.setOnClickListener(keyboardKeyClickListener);
            label31.setOnClickListener(keyboardKeyClickListener);
            label32.setOnClickListener(keyboardKeyClickListener);
            label33.setOnClickListener(keyboardKeyClickListener);
            label34.setOnClickListener(keyboardKeyClickListener);
            label35.setOnClickListener(keyboardKeyClickListener);
            label36.setOnClickListener(keyboardKeyClickListener);
            label37.setOnClickListener(keyboardKeyClickListener);
            label38.setOnClickListener(keyboardKeyClickListener);
            label39.setOnClickListener(keyboardKeyClickListener);
            label40.setOnClickListener(keyboardKeyClickListener);
            label41.setOnClickListener(keyboardKeyClickListener);
            label42.setOnClickListener(keyboardKeyClickListener);
            label43.setOnClickListener(keyboardKeyClickListener);
            label44.setOnClickListener(keyboardKeyClickListener);
            label45.setOnClickListener(keyboardKeyClickListener);
            label46.setOnClickListener(keyboardKeyClickListener);
            label47.setOnClickListener(keyboardKeyClickListener);
            label48.setOnClickListener(keyboardKeyClickListener);
            label49.setOnClickListener(keyboardKeyClickListener);
            label50.setOnClickListener(keyboardKeyClickListener);
            label51.setOnClickListener(keyboardKeyClickListener);
            label52.setOnClickListener(keyboardKeyClickListener);
            label53.setOnClickListener(keyboardKeyClickListener);
            label54.setOnClickListener(keyboardKeyClickListener);
            label55.setOnClickListener(keyboardKeyClickListener);
            label56.setOnClickListener(keyboardKeyClickListener);
            label57.setOnClickListener(keyboardKeyClickListener);
            label58.setOnClickListener(keyboardKeyClickListener);
            label59.setOnClickListener(keyboardKeyClickListener);
            label60.setOnClickListener(keyboardKeyClickListener);
            label61.setOnClickListener(keyboardKeyClickListener);
            label62.setOnClickListener(keyboardKeyClickListener);
            label63.setOnClickListener(keyboardKeyClickListener);
            label64.setOnClickListener(keyboardKeyClickListener);
            label65.setOnClickListener(keyboardKeyClickListener);
            label66.setOnClickListener(keyboardKeyClickListener);
            label67.setOnClickListener(keyboardKeyClickListener);
            label68.setOnClickListener(keyboardKeyClickListener);
            label69.setOnClickListener(keyboardKeyClickListener);
            label70.setOnClickListener(keyboardKeyClickListener);
            label71.setOnClickListener(keyboardKeyClickListener);
            label72.setOnClickListener(keyboardKeyClickListener);
            label73.setOnClickListener(keyboardKeyClickListener);
            label74.setOnClickListener(keyboardKeyClickListener);
            label75.setOnClickListener(keyboardKeyClickListener);
            label76.setOnClickListener(keyboardKeyClickListener);
            label77.setOnClickListener(keyboardActionClickListener2);
            icon1.setOnClickListener(keyboardKeyClickListener2);
            label78.setOnClickListener(navController);
            label79.setOnClickListener(keyboardKeyClickListener);
            iconView.setOnClickListener(keyboardActionClickListener);
            subtitleView.setOnClickListener(navigationHelper);
            badgeView.setOnClickListener(keyboardActionClickListener);
        }

        // TextView.setAllCaps exists only from API 14, hence the build check. The 26 views are
        // exactly those bound to the letter strings a through z.
        if ((dirtyFlags & 0x101L) != 0L && ViewDataBinding.getBuildSdkInt() >= 14) {
            titleView.setAllCaps(isLoadingValue);
            label1.setAllCaps(isLoadingValue);
            label2.setAllCaps(isLoadingValue);
            label3.setAllCaps(isLoadingValue);
            label4.setAllCaps(isLoadingValue);
            label5.setAllCaps(isLoadingValue);
            label6.setAllCaps(isLoadingValue);
            label7.setAllCaps(isLoadingValue);
            label8.setAllCaps(isLoadingValue);
            label9.setAllCaps(isLoadingValue);
            label10.setAllCaps(isLoadingValue);
            label11.setAllCaps(isLoadingValue);
            label12.setAllCaps(isLoadingValue);
            label13.setAllCaps(isLoadingValue);
            label14.setAllCaps(isLoadingValue);
            label15.setAllCaps(isLoadingValue);
            label16.setAllCaps(isLoadingValue);
            label17.setAllCaps(isLoadingValue);
            label18.setAllCaps(isLoadingValue);
            label19.setAllCaps(isLoadingValue);
            label20.setAllCaps(isLoadingValue);
            label40.setAllCaps(isLoadingValue);
            label51.setAllCaps(isLoadingValue);
            label62.setAllCaps(isLoadingValue);
            label73.setAllCaps(isLoadingValue);
            label79.setAllCaps(isLoadingValue);
        }

        // Each key passes the same message value together with its own string resource. The digit
        // strings one through zero are bound twice, to label25–label34 and to label37–label39 plus
        // label41–label47.
        if ((dirtyFlags & 0x108L) != 0L) {
            TextBindingAdapters.bindText(titleView, state1, R.string.a);

            TextBindingAdapters.bindText(label1, state1, R.string.g);

            TextBindingAdapters.bindText(label2, state1, R.string.h);

            TextBindingAdapters.bindText(label3, state1, R.string.i);

            TextBindingAdapters.bindText(label4, state1, R.string.j);

            TextBindingAdapters.bindText(label5, state1, R.string.k);

            TextBindingAdapters.bindText(label6, state1, R.string.l);

            TextBindingAdapters.bindText(label7, state1, R.string.m);

            TextBindingAdapters.bindText(label8, state1, R.string.n);

            TextBindingAdapters.bindText(label9, state1, R.string.o);

            TextBindingAdapters.bindText(label10, state1, R.string.p);

            TextBindingAdapters.bindText(label11, state1, R.string.q);

            TextBindingAdapters.bindText(label12, state1, R.string.r);

            TextBindingAdapters.bindText(label13, state1, R.string.s);

            TextBindingAdapters.bindText(label14, state1, R.string.t);

            TextBindingAdapters.bindText(label15, state1, R.string.u);

            TextBindingAdapters.bindText(label16, state1, R.string.v);

            TextBindingAdapters.bindText(label17, state1, R.string.w);

            TextBindingAdapters.bindText(label18, state1, R.string.x);

            TextBindingAdapters.bindText(label19, state1, R.string.y);

            TextBindingAdapters.bindText(label20, state1, R.string.z);

            // label21 to label24 use the y_key, w_key, h_key and n_key strings rather than the
            // single-letter ones.
            TextBindingAdapters.bindText(label21, state1, R.string.y_key);

            TextBindingAdapters.bindText(label22, state1, R.string.w_key);

            TextBindingAdapters.bindText(label23, state1, R.string.h_key);

            TextBindingAdapters.bindText(label24, state1, R.string.n_key);

            TextBindingAdapters.bindText(label25, state1, R.string.one);

            TextBindingAdapters.bindText(label26, state1, R.string.two);

            TextBindingAdapters.bindText(label27, state1, R.string.three);

            TextBindingAdapters.bindText(label28, state1, R.string.four);

            TextBindingAdapters.bindText(label29, state1, R.string.five);

            TextBindingAdapters.bindText(label30, state1, R.string.six);

            TextBindingAdapters.bindText(label31, state1, R.string.seven);

            TextBindingAdapters.bindText(label32, state1, R.string.eight);

            TextBindingAdapters.bindText(label33, state1, R.string.nine);

            TextBindingAdapters.bindText(label34, state1, R.string.zero);

            TextBindingAdapters.bindText(label37, state1, R.string.one);

            TextBindingAdapters.bindText(label38, state1, R.string.two);

            TextBindingAdapters.bindText(label39, state1, R.string.three);

            TextBindingAdapters.bindText(label40, state1, R.string.b);

            TextBindingAdapters.bindText(label41, state1, R.string.four);

            TextBindingAdapters.bindText(label42, state1, R.string.five);

            TextBindingAdapters.bindText(label43, state1, R.string.six);

            TextBindingAdapters.bindText(label44, state1, R.string.seven);

            TextBindingAdapters.bindText(label45, state1, R.string.eight);

            TextBindingAdapters.bindText(label46, state1, R.string.nine);

            TextBindingAdapters.bindText(label47, state1, R.string.zero);

            TextBindingAdapters.bindText(label51, state1, R.string.c);

            TextBindingAdapters.bindText(label62, state1, R.string.d);

            TextBindingAdapters.bindText(label73, state1, R.string.e);

            TextBindingAdapters.bindText(label79, state1, R.string.f);

            // subtitleView is bound to the language-change string and also carries the navigation
            // helper listener.
            TextBindingAdapters.bindText(subtitleView, state1, R.string.special_change_to_other_lang);
        }

        if ((dirtyFlags & 0x110L) != 0L) {
            // Example: isSelected false gives isLoadingValue1 true and b2 false, so container1
            // shows and container2 hides.
            BindingAdapters2.setVisibleIf(container1, isLoadingValue1, false);
            BindingAdapters2.setVisibleIf(container2, b2, false);
            TextViewBindingAdapter.setText(label77, selectionText);
        }

        if ((dirtyFlags & 0x1a0L) != 0L) {
            // Example: shiftOn true gives the first resource id. False or null gives the second.
            BindingAdapters2.setImageResource(icon1, iconRes);
        }

        // A null s clears label78's text.
        if ((dirtyFlags & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(label78, s);
        }

        if ((dirtyFlags & 0x104L) != 0L) {
            // Uses bit 0x4 from the visible field, separate from the text mask, so toggling
            // visibility never rereads stateLabelText.
            BindingAdapters2.setVisibleIf(label78, visibleValue, false);
        }
    }

    /**
     * Any set bit counts as pending, including those set by the constructor until the first pass
     * clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Registered in slot 2, whose change handler, onSelectedChanged, sets the same bit 0x4. The
     * value only drives label78's visibility.
     */
    @Override
    public void setIsVisible(@Nullable final ObservableField<Boolean> visible) {
        updateRegistration(2, visible);
        this.mIsVisible = visible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs. Earlier bits are dropped, but 0x100 already sits in every mask, so
     * the full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100L;
        }
        super.requestRebind();
    }

    /**
     * Stored in this class's own isSelected field and registered in slot 4. onCheckedChanged maps
     * changes there back to bit 0x10.
     */
    @Override
    public void setSelected(@Nullable final ObservableField<Boolean> isSelected) {
        updateRegistration(4, isSelected);
        this.isSelected = isSelected;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Property id 47 matches the id that setVariable routes here.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Listener for registration 6 (callbacks.stateLabelText). Only field id 0 marks bit 0x40 and
     * returns true. Any other id is ignored and returns false.
     */
    public final boolean onUiStateChanged(final int state) {
        Block_1: {
            if (state == 0) {
                break Block_1;
            }
            return false;
        }
        // Returning true tells the binding library that a rebind is needed.
        synchronized(this) {
            dirtyFlags |= 0x40L;
            return true;
        }
    }

    /**
     * Listener for registration 5 (callbacks.shiftOn). Field id 0 marks bit 0x20, which sends the icon
     * back through the 0x1a0 block.
     */
    public final boolean onOptionsChanged(final int state) {
        Block_1: {
            if (state == 0) {
                break Block_1;
            }
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Handles slot 1. Field id 0 sets bit 0x2 and returns true, and any other id returns false.
     */
    public final boolean onTagChanged(final int state) {
        Block_1: {
            if (state == 0) {
                break Block_1;
            }
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Handles slot 3, the error message field. A change there sets bit 0x8, so the key texts are
     * rebound.
     */
    public final boolean onEnabledChanged(final int state) {
        Block_1: {
            if (state == 0) {
                break Block_1;
            }
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * n is the registration slot and n2 the changed field id. Example: shiftOn.set(true) arrives
     * as n=5, n2=0, reaches onOptionsChanged, sets 0x20 and returns true, so the next pass updates
     * only icon1's image.
     */
    @Override
    public final boolean onFieldChange(final int n,
                                       final Object o,
                                       final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // Slot 0 (isLoading) is handled inline. A nonzero field id breaks out and falls to
                // the final return false.
                if (n2 == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                return this.onTagChanged(n2);
            }
            case 2: {
                return this.onSelectedChanged(n2);
            }
            case 3: {
                return this.onEnabledChanged(n2);
            }
            case 4: {
                return this.onCheckedChanged(n2);
            }
            case 5: {
                return this.onOptionsChanged(n2);
            }
            case 6: {
                return this.onUiStateChanged(n2);
            }
        }
        return false;
    }

    /**
     * Handles slot 2, the visible field. Field id 0 sets bit 0x4, and the next pass then updates
     * label78's visibility.
     */
    public final boolean onSelectedChanged(final int state) {
        Block_1: {
            if (state == 0) {
                break Block_1;
            }
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Handles slot 4, the isSelected field. Field id 0 sets bit 0x10, which reruns the container
     * and label77 updates.
     */
    public final boolean onCheckedChanged(final int state) {
        Block_1: {
            if (state == 0) {
                break Block_1;
            }
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Routes ids 22, 36, 15, 30 and 47 to their setters, which use the same ids in
     * notifyPropertyChanged. An id outside the checked set returns false, so the caller knows the
     * variable is not one of this binding's.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (22 == n) {
            this.setIsLoading((ObservableField<Boolean>)o);
        }
        else if (21 == n) {
            final ObservableField<Boolean> isEnabled = (ObservableField<Boolean>)o;
        }
        else if (36 == n) {
            this.setIsVisible((ObservableField<Boolean>)o);
        }
        else if (15 == n) {
            this.setCallbacks((ProfileEditFragment)o);
        }
        else if (30 == n) {
            this.setErrorMessage((ObservableField<String>)o);
        }
        else {
            if (47 != n) {
                return false;
            }
            this.setSelected((ObservableField<Boolean>)o);
        }
        return true;
    }

    static {
        // The ids are kept as plain numbers. mapBindings uses this table to place the two matching
        // views at slots 88 and 89.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131428928, 88);
        idToIndex.put(2131428065, 89);
    }
}
