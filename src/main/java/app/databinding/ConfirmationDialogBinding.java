/*
 * Binds a SettingsViewModel, held in presenter, to two icons, two buttons and three labels: a
 * title, a subtitle, an image URL, a text from preferences and a welcome line with the user's
 * first name. setVariable marks the presenter as replaced, a change in its enabled observable
 * marks bit 1, and invalidateAll requests a full pass. executeBindings takes a snapshot of these
 * bits, clears them under the lock, and rewrites only the views whose mask is hit. Four
 * ClickHandler instances send clicks back to onClick with a source id, and onClick acts on the
 * presenter.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.PreferenceStore;
import com.ixronia.vod.data.model.events.dialogs.ConfirmationDialogDetails;

import app.di.BaseViewModel2;
import app.text.StringTable;
import bindingadapters.AppUtils;
import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import settings.LoadingStateCallback;
import settings.SettingsActionListener;
import settings.SettingsViewModel;

/**
 * Dirty bits: 1 means presenter.enabled changed, 2 means presenter was replaced, and 4 means a full rebind. Bit
 * 0x10 is added to the local copy during a pass when the view model is disabled.
 */
public final class ConfirmationDialogBinding extends PlayerControlsBinding implements ClickHandler.ClickListener {

    /**
     * Only avatarBorder is found by id, at slot 8. Slots 0 to 7 carry the root LinearLayout and
     * the views handed to the parent class.
     */
    public static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.avatarBorder, 8);
    }

    // clickListeners
    public final @Nullable ClickHandler clickListener2;

    public final @Nullable ClickHandler clickListener4;

    public final @Nullable ClickHandler clickListener3;

    public final @Nullable ClickHandler clickListener1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll then replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public ConfirmationDialogBinding(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {

        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ConfirmationDialogBinding(final DataBindingComponent _bindingComponent,
            final View _root, final Object[] _bindings) {

        super(_bindingComponent, _root, (ImageView) _bindings[1],
            (ImageView) _bindings[5], (TextView) _bindings[7],
            (Button) _bindings[4], (TextView) _bindings[3],
            (Button) _bindings[6], (TextView) _bindings[2]);
        final ImageView avatarBorder = (ImageView) _bindings[8];
        // Fails at once if no DataBindingComponent is supplied, because the click bindings in
        // executeBindings go through mBindingComponent.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);

        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((LinearLayout) _bindings[0]).setTag(null);
        this.topLabel.setTag(null);
        this.leftButton.setTag(null);
        this.centerLabel.setTag(null);
        this.rightButton.setTag(null);
        this.bottomLabel.setTag(null);

        setRootTag(_root);
        // listeners
        clickListener4 = new ClickHandler(this, 4);
        clickListener2 = new ClickHandler(this, 2);
        clickListener3 = new ClickHandler(this, 3);
        clickListener1 = new ClickHandler(this, 1);
        // Runs after the four listeners exist, so the full pass it schedules can attach them.
        invalidateAll();
    }

    //region Listener generated methods
    @Override
    public final void onClick(final int sourceId, final View callbackArg) {
        // Each case reads presenter at click time, so listeners need no rewiring when presenter changes. A click
        // before presenter is set does nothing.
        if (sourceId == 1) {
            // Source 1 belongs to leftButton and asks the presenter to refresh.
            final SettingsViewModel vm1 = this.presenter;
            if (vm1 != null) {
                vm1.onRefresh();
            }
            return;
        }
        // The header image (2) and the text in its place (3) lead back to the content: the main
        // screen.
        switch (sourceId) {
            // The assignment compiles because SettingsViewModel is a BaseViewModel2, and
            // routeToStart comes from that type.
            case 2: {
                final BaseViewModel2 baseViewModel2 = this.presenter;
                if (baseViewModel2 != null) {
                    baseViewModel2.routeToStart();
                }
                return;
            }
            case 3: {
                final BaseViewModel2 baseViewModel2 = this.presenter;
                if (baseViewModel2 != null) {
                    baseViewModel2.routeToStart();
                }
                return;
            }
            // Source 4 belongs to topLabel. It posts a ConfirmationDialogDetails holding the
            // confirmation_logout message and a SettingsActionListener over this presenter.
            // Showing the dialog is left to whatever observes confirmationDialogEvent.
            case 4: {
                final SettingsViewModel vm3 = this.presenter;
                if (vm3 == null) {
                    return;
                }
                final String message = AppUtils.getString2(R.string.confirmation_logout);
                final SettingsActionListener settingsActionListener = new SettingsActionListener(vm3);
                vm3.events.confirmationDialogEvent.postValue(new ConfirmationDialogDetails(message,
                        settingsActionListener, StringTable.lookup(-38608723014743L)));
            }
        }
    }
    //endregion

    @Override
    public final void executeBindings() {
        // Working from a snapshot means a change that arrives during this pass sets fresh bits in
        // dirtyFlags, which schedule the next pass instead of being lost.
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SettingsViewModel viewModel = this.presenter;
        // vmFlags is nonzero for any of bits 1, 2 and 4, because the enabled value is read for all
        // of them. The other values are read only for bits 2 and 4.
        final long vmFlags = dirtyFlagsSnapshot & 7L;
        String screenTitle = null;
        String screenSubtitle = null;
        boolean tvVariant = false;
        String imageUrl = null;
        String storedText = null;
        boolean mobileVariant = false;
        LoadingStateCallback imageLoadingCallback = null;
        String bannerText = null;
        boolean enabled = false;
        boolean disabled = false;

        if (vmFlags != 0L) {
            if ((dirtyFlagsSnapshot & 6L) != 0L) {
                String displayName = null;
                if (viewModel != null) {
                    screenTitle = viewModel.getScreenTitle();
                    screenSubtitle = viewModel.getScreenSubtitle();
                    tvVariant = viewModel.isTvVariant();
                    imageUrl = viewModel.getImageUrl();
                    displayName = viewModel.session.getUserFirstName();
                    // isEmpty covers both null and "", so a missing first name falls back to
                    // R.string.user, and the banner becomes the welcome string, a space and that
                    // fallback.
                    if (TextUtils.isEmpty(displayName)) {
                        displayName = AppUtils.getString(R.string.user);
                    }
                    // A signed-in user sees the preference value stored under a fixed key,
                    // defaulting to watch_free_content. Everyone else gets a fixed text from
                    // StringTable.
                    if (viewModel.session.isLoggedIn()) {
                        final PreferenceStore preferenceStore = viewModel.session.localStore;
                        final String key = StringTable.lookup(-18748794238039L);
                        final String defaultValue = AppUtils.getString2(R.string.watch_free_content);
                        storedText = preferenceStore.preferences.getString(key, defaultValue);
                    } else {
                        storedText = StringTable.lookup(-40799156335703L);
                    }
                    mobileVariant = viewModel.isMobileVariant();
                    // The callback is created once and kept on the view model, so later passes
                    // hand setImageUrl the same instance.
                    if (viewModel.loadingCallback == null) {
                        viewModel.loadingCallback = new LoadingStateCallback(viewModel);
                    }
                    imageLoadingCallback = viewModel.loadingCallback;
                }
                bannerText = this.bottomLabel.getResources().getString(R.string.welcome) + " " + displayName;
            }
            final ObservableBoolean vmEnabled = viewModel != null ? viewModel.enabled : null;
            // Slot 0 is re-registered on each pass so it follows the enabled field of the current
            // presenter, or is dropped when there is none.
            updateRegistration(0, vmEnabled);
            if (vmEnabled != null) {
                enabled = vmEnabled.get();
            }
            // A null presenter or a null enabled field counts as disabled.
            disabled = !enabled;
            if (vmFlags != 0L) {
                if (disabled) {
                    dirtyFlagsSnapshot |= 0x10L;
                } else {
                    dirtyFlagsSnapshot |= 0x8L;
                }
            }
        }
        boolean storedTextVisible;
        // Bit 0x10 is set only when the model is disabled. storedText is therefore re-read here
        // even on a pass that saw only bit 1, where the block above did not load it.
        if ((dirtyFlagsSnapshot & 0x10L) != 0L) {
            if (viewModel != null) {
                if (viewModel.session.isLoggedIn()) {
                    final PreferenceStore preferenceStore = viewModel.session.localStore;
                    final String key = StringTable.lookup(-18748794238039L);
                    final String defaultValue = AppUtils.getString2(R.string.watch_free_content);
                    storedText = preferenceStore.preferences.getString(key, defaultValue);
                } else {
                    storedText = StringTable.lookup(-40799156335703L);
                }
            }
            // Both null and "" give length 0, so the text must hold at least one character to
            // count as visible.
            storedTextVisible = (storedText != null ? storedText.length() : 0) > 0;
        } else {
            storedTextVisible = false;
        }
        final long enabledFlags = dirtyFlagsSnapshot & 7L;
        // rightButton is shown only when the model is disabled and the text is non-empty. Example:
        // enabled true gives disabled false, which forces this to false, while rightIcon is shown
        // instead.
        if (enabledFlags == 0L || !disabled) {
            storedTextVisible = false;
        }
        if ((dirtyFlagsSnapshot & 6L) != 0L) {
            BindingAdapters2.setVisibleIf(this.leftIcon, tvVariant, false);
            BindingAdapters2.setImageUrl(this.rightIcon, imageUrl, imageLoadingCallback);
            TextViewBindingAdapter.setText(this.leftButton, screenTitle);
            TextViewBindingAdapter.setText(this.centerLabel, screenSubtitle);
            TextViewBindingAdapter.setText(this.rightButton, storedText);
            TextViewBindingAdapter.setText(this.bottomLabel, bannerText);
            BindingAdapters2.setVisibleIf(this.bottomLabel, mobileVariant, false);
        }
        // Only bit 4, which comes from invalidateAll, re-attaches the four click listeners. A new
        // presenter (bit 2) keeps the ones already attached.
        if ((dirtyFlagsSnapshot & 4L) != 0L) {
            mBindingComponent.getViewBindings().setOnClick(this.rightIcon, this.clickListener2);
            mBindingComponent.getViewBindings().setOnClick(this.topLabel, this.clickListener4);
            mBindingComponent.getViewBindings().setOnClick(this.leftButton, this.clickListener1);
            mBindingComponent.getViewBindings().setOnClick(this.rightButton, this.clickListener3);
        }
        // Example: enabled flips with flags 1. The texts (mask 6) stay as they are, but the
        // visibility of rightIcon and rightButton updates.
        if (enabledFlags != 0L) {
            BindingAdapters2.setVisibleIf(this.rightIcon, enabled, false);
            BindingAdapters2.setVisibleIf(this.rightButton, storedTextVisible, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 4 lies in masks 4, 6 and 7, so it alone triggers
            // every step and pending bits 1 and 2 would add nothing.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the only registered observable: the presenter's enabled flag.
        switch (localFieldId) {
            case 0: {
                return onVmEnabled((ObservableBoolean) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onVmEnabled(ObservableBoolean vm, int id) {
        // Field id 0 is what an ObservableBoolean reports when its value is set. Returning true
        // makes ViewDataBinding schedule a rebind.
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 55 is the only variable id this layout accepts. Any other id returns false, telling the
        // caller the variable does not belong here.
        if (55 == variableId) {
            // A null value passes the cast, and the next pass then treats the presenter as absent
            // and disabled.
            this.presenter = (SettingsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
