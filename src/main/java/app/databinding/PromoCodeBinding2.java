/*
 * Binds a promo-code form to a PromoCodeViewModel: the input text two-way to viewModel.code, and
 * viewModel.promoError to the message text, the input's end drawable and the message's visibility.
 * Setters and field callbacks set bits in mDirtyFlags; executeBindings clears them and refreshes
 * only the affected views. A tap on the submit button checks the code and writes any error into
 * promoError. When no error is left, it shows loading and sends the code through the user
 * repository's remote API.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import app.promo.PromoCodeResultHandler;
import promocode.PromoCodeViewModel;
import app.text.StringTable;
import bindingadapters.BindingAdapters2;
import bindingadapters.AppUtils;
import bindingadapters.ViewBindings;
import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.ApiHelper;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.helpers.UserSubscriptionCallback;

import java.util.HashMap;

public final class PromoCodeBinding2 extends PromoCodeBindingBase implements ClickHandler.ClickListener {

    /**
     * Two layout views without binding expressions go to slots 4 and 5 of the six-slot array;
     * slots 0 to 3 are cast in the private constructor.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.promoCodeTrailingIconContainer, 4);
        VIEW_ID_MAP.put(R.id.promoCodeTrailing, 5);
    }
    
    /**
     * The only callback, with source id 1, so handleClick does not look at the id.
     */
    @Nullable
    public final ClickHandler applyCallback;
    
    public final InverseBindingListener promoCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of promoCode.getText()
            //         is viewModel.code.get()
            String viewModelCodeGet = TextViewBindingAdapter.getTextString(promoCodeInput);
            // Copies the input's text into viewModel.code and is skipped when the model or its
            // code field is null. The field change sets bit 0x1, and the rebind writes the same
            // text back, which TextViewBindingAdapter.setText ignores when the content is
            // unchanged.
            PromoCodeViewModel viewModel = mModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode.set(viewModelCodeGet);
                }
            }
        }
    };
    
    /**
     * Bits: 0x1 code, 0x2 promoError, 0x4 model replaced, 0x8 full rebind. The field starts with
     * every bit set, and the constructor narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public PromoCodeBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
    }

    private PromoCodeBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (Button) bindings[3],
                (EditText) bindings[1],
                (TextView) bindings[2]);
        // Required because executeBindings reaches the click adapter through
        // mBindingComponent.getViewBindings().
        ensureBindingComponentIsNotNull(ViewBindings.class);
        this.submitButton.setTag(null);
        this.promoCodeInput.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        applyCallback = new ClickHandler(this, 1);
        // Runs after applyCallback exists, so the first pass attaches a non-null handler.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only id 55 is handled: it replaces the model and sets 0x4, so both fields are re-read
        // and re-registered on the next pass.
        if (55 == variableId) {
            this.mModel = (PromoCodeViewModel) variable;
            synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.code and 1 is viewModel.promoError, as registered in
        // executeBindings; only fieldId 0 marks either dirty.
        switch (localFieldId) {
            case 0 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 :
                return onChangeViewModelPromoError(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPromoError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromoCodeViewModel viewModel = mModel;
        java.lang.String viewModelPromoErrorGet = null;
        Drawable viewModelPromoErrorGetCountAppCompatResourcesGetDr = null;
        boolean viewModelPromoErrorGetCount = false;
        java.lang.String viewModelCodeGet = null;

        // 0xf covers every bit; 0xd (full, model, code) refreshes the code, and 0xe (full, model,
        // promoError) refreshes the error views.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Called even with null, so the listener on a previous model's field is dropped.
                updateRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            long promoErrorFlags = dirtyFlags & 0xeL;
            if (promoErrorFlags != 0) {
                ObservableField<String> viewModelPromoError = null;
                if (viewModel != null) {
                    // read viewModel.promoError
                    viewModelPromoError = viewModel.promoError;
                }
                updateRegistration(1, viewModelPromoError);

                if (viewModelPromoError != null) {
                    // read viewModel.promoError.get()
                    viewModelPromoErrorGet = viewModelPromoError.get();
                }

                // read viewModel.promoError.get().isEmpty()
                viewModelPromoErrorGetCount = viewModelPromoErrorGet != null ? viewModelPromoErrorGet.isEmpty() : false;
                if (promoErrorFlags != 0) {
                    if(viewModelPromoErrorGetCount) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Worked: a promoError of "" makes the flag true and selects the first drawable
                // id; null or any text makes it false and selects the second, because null maps to
                // false before isEmpty is called.
                viewModelPromoErrorGetCountAppCompatResourcesGetDr = AppCompatResources.getDrawable(promoCodeInput.getContext(), viewModelPromoErrorGetCount ? 2131231237 : 2131231236);
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind; the callback and the listener never change.
            mBindingComponent.getViewBindings().setOnClick(this.submitButton, applyCallback);
            TextViewBindingAdapter.setTextWatcher(this.promoCodeInput, null, null, null, promoCodeListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.promoCodeInput, viewModelPromoErrorGetCountAppCompatResourcesGetDr);
            TextViewBindingAdapter.setText(this.messageText, viewModelPromoErrorGet);
            // The same empty-error flag goes to setInvisibleIf for the message text, while the
            // text itself is the raw error string.
            BindingAdapters2.setInvisibleIf(this.messageText, viewModelPromoErrorGetCount, false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.promoCodeInput, viewModelCodeGet);
        }
    }

    /**
     * Validates and submits the entered code; the model is read once, and nothing happens without
     * it.
     */
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PromoCodeViewModel viewModel = mModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            ObservableField<String> promoError = viewModel.promoError;
            promoError.set(StringTable.get(-49165752628311L));
            ObservableField<String> code = viewModel.code;
            // Example: a code of three spaces trims to empty, so promoError gets the
            // value_is_required text and no request is sent; any other code gets a table string.
            // Each set fires the registered field callback, so the message views refresh.
            promoError.set(code.get().trim().isEmpty() ? AppUtils.getString(R.string.value_is_required) : StringTable.get(-49170047595607L));
            // The request is sent only when the error text now held is empty.
            if (promoError.get().isEmpty()) {
                // showLoading runs before the request is started.
                viewModel.showLoading();
                String promoCode = code.get();
                PromoCodeResultHandler resultHandler = new PromoCodeResultHandler(viewModel);
                UserRepository userRepository = viewModel.userRepository;
                ApiHelper apiHelper = userRepository.remoteSource;
                // The response goes to a UserSubscriptionCallback built from the repository and a
                // PromoCodeResultHandler for this model.
                UserSubscriptionCallback callback = new UserSubscriptionCallback(userRepository, resultHandler);
                String endpoint = StringTable.get(-7513159791703L);
                HashMap<String, String> body = new HashMap<>();
                body.put(StringTable.get(-7590469203031L), promoCode);
                // The body maps one key from StringTable to the code read above; the request from
                // mainApi.applyPromoCode is handed to ApiHelper.subscribeSingle together with that
                // callback.
                ApiHelper.subscribeSingle(apiHelper.mainApi.applyPromoCode(endpoint, body), callback);
            }
        }
    }
}
