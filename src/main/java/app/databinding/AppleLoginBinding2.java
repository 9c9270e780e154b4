/*
 * Binds the Apple sign-in layout to an activity and a checkout view model. The view model's
 * observable checkout URL is loaded into the web view, and the back button gets a click handler
 * that calls the activity's onBackPressed. Setters and the field-change callback record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * and updates only the views whose masks they hit. The binding component must supply ViewBindings,
 * because executeBindings fetches the click adapter from it.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import bindingadapters.ViewBindings;
import callback.ClickHandler;
import com.ixronia.vod.R;
import com.ixronia.vod.ui.view.login.apple_login.AppleLoginActivity;
import app.webview.CheckoutViewModel;

public final class AppleLoginBinding2 extends AppleLoginBinding implements ClickHandler.ClickListener {

    /**
     * Maps the toolbar's id to slot 3 of the array that mapBindings fills, so that view is found
     * by id rather than by a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 3);
    }

    /**
     * Created in the constructor with source id 1; executeBindings attaches it to the back button
     * on a full rebind.
     */
    @Nullable
    public final ClickHandler
            mCallback5;
    // status bits
    public long mDirtyFlags = -1;

    public AppleLoginBinding2(@NonNull View
                                      root, @Nullable DataBindingComponent
                                      bindingComponent) {
        // The four-slot array is filled from tagged views in slots 0 to 2 and from the id table in
        // slot 3.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AppleLoginBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
                               Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (WebView) bindings[2]);
        // Fails at construction rather than later, because executeBindings needs the component's
        // ViewBindings to set the back button's click adapter.
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.backButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the bit, because 0x8 is contained in mask 0xd as well as in
            // the click mask, so every view is bound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object
            variable) {
        boolean variableSet = true;
        // Id 2 goes through setActivity and id 55 stores the view model; any other id returns
        // false, which tells the caller this layout has no such variable.
        if (2 == variableId) {
            setActivity((AppleLoginActivity)
                            variable);
        } else if (55 == variableId) {
            this.viewModel = (CheckoutViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setActivity(@Nullable AppleLoginActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x2 is in neither mask of executeBindings, because the click callback reads
            // this.activity at click time, so a new activity needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only registration, made by updateRegistration(0, checkoutUrl); fieldId 0
        // signals a whole-value change, and other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField field = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a change that arrives while the
            // views are updated set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCheckoutUrl = null;
        ObservableField<java.lang.String> viewModelCheckoutUrlJavaLangObjectNull = null;
        CheckoutViewModel viewModel = this.viewModel;

        // Mask 0xd joins 0x1 (URL changed), 0x4 (new view model) and 0x8 (full rebind). For
        // example, a URL change alone gives 0x1 & 0xd = 0x1, so the URL is reloaded while the
        // click handler is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.checkoutUrl
                viewModelCheckoutUrlJavaLangObjectNull = viewModel.checkoutUrl;
            }
            // Re-pointing slot 0, even to null, drops the listener on a replaced view model's
            // checkoutUrl.
            updateRegistration(0, viewModelCheckoutUrlJavaLangObjectNull);


            if (viewModelCheckoutUrlJavaLangObjectNull != null) {
                // read viewModel.checkoutUrl.get()
                viewModelCheckoutUrl = viewModelCheckoutUrlJavaLangObjectNull.get();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            mBindingComponent.getViewBindings().setOnClick(this.backButton, mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // addresses without an http scheme are loaded from the app's assets
            if (!TextUtils.isEmpty(viewModelCheckoutUrl)) {
                this.webView.loadUrl((viewModelCheckoutUrl.startsWith("http") ? "" : "file:///android_asset/")
                        .concat(viewModelCheckoutUrl));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View
            callbackArg_0) {
        // localize variables for thread safety
        // activity
        AppleLoginActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;


        // The activity is copied to a local first, so a concurrent setActivity(null) cannot null
        // it between the check and the call; with no activity the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.checkoutUrl
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
