package app.payment;

import androidx.annotation.CallSuper;
import androidx.databinding.ObservableField;
import androidx.lifecycle.SavedStateHandle;

import app.di.BaseViewModel2;
import app.text.StringTable;

import com.ixronia.vod.data.model.PaymentMethod;

/**
 * Base ViewModel holding the label of the selected payment method.
 */
public class PaymentMethodViewModel extends BaseViewModel2
{
    /**
     * Starts with a fixed table string until a method is bound.
     */
    public final ObservableField<String> methodLabel = new ObservableField<>(StringTable.lookup(-47318916691031L));

    public PaymentMethodViewModel(final Class daoClass, final SavedStateHandle handle)
    {
        super(daoClass, handle);
    }

    /**
     * Updates {@code methodLabel} from the selected method; subclasses may override.
     *
     * @param paymentMethod the selected method, or {@code null}
     */
    @CallSuper
    public void bindPaymentMethod(final PaymentMethod paymentMethod)
    {
        // A null method shows a different table string in place of a method name.
        methodLabel.set(paymentMethod == null ? StringTable.lookup(-47323211658327L) : paymentMethod.name);
    }
}
