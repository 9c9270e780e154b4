/*
 * Loads a page into a WebView from a SubscriptionWebViewModel: setVariable stores the model, and
 * executeBindings reads its title observable and passes that value to loadUrl. Bit 0 marks a title
 * change, bit 1 a new model and bit 2 a full refresh; mask 0x7 means any of them triggers a reread
 * and a reload.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixronia.player.BR;

public final class WebViewBinding2 extends app.databinding.WebViewBindingBase {

    public WebViewBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A single slot comes back, and slot 0 is the root view itself, the WebView passed to the
        // base class.
        super(bindingComponent, root, (WebView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone passes mask 0x7, so the first pass always reads the title and loads
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is accepted; bit 1 makes the next pass reload even when the new model has the
        // same title.
        if (55 == variableId) {
            this.viewModel = (app.subscription.web.SubscriptionWebViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, so each title change sets bit 0 and reloads
        // the page on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear atomically so a title set during this pass is kept for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        app.subscription.web.SubscriptionWebViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registering again follows the current model's title; a null model registers
                    // null and ends the old subscription.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // An empty or null title skips loading, so the WebView keeps whatever it showed
            // before.
            WebView webView = this.webView;
            // addresses without an http scheme are loaded from the app's assets
            if (!android.text.TextUtils.isEmpty(viewModelTitleGet)) {
                // Example: a value such as page.html gets the asset prefix, while one starting
                // with http, including https, is loaded unchanged.
                webView.loadUrl((viewModelTitleGet.startsWith("http") ? "" : "file:///android_asset/").concat(viewModelTitleGet));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
