/*
 * Binds the OTP screen's layout to three variables. Each setter stores its value, ORs in its dirty
 * bit and requests a rebind. executeBindings later copies values only into the views whose bits
 * are set. The constructor maps ten view slots, passes the id-only views to ActivityOtpBinding and
 * starts with a full invalidate, so the first pass sets everything. A verify click returns through
 * OnClickListener to _internalCallbackOnClick, which reads the view model at click time.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.OnClickListener;

import com.ixronia.vod.BR;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.auth.otp.otptextview.OtpTextView;
import com.ixronia.vod.refactor.auth.ui.otp.OTpViewModel;

import s6.ActivityOtpBinding;

/**
 * Binding of layout/activity_otp (OTPActivity): the phone number text follows phoneNumber, the retake
 * button shows while showRetakeOtp is true, and the verify button sends the entered code to
 * viewModel.verifyOtp. Dirty bits: 1 view model, 2 phone number, 4 showRetakeOtp, 8 full invalidate.
 */
public final class ActivityOtpBindingImpl extends ActivityOtpBinding implements OnClickListener.Listener {

    /**
     * Maps the views that have an id but no binding tag to slots 4 to 9 of the bindings array.
     * Slot 0 is the root, and slots 1 to 3 are the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 4);
        sViewsWithIds.put(R.id.otpTextViewOne, 5);
        sViewsWithIds.put(R.id.imgOtp, 6);
        sViewsWithIds.put(R.id.txbOTPText, 7);
        sViewsWithIds.put(R.id.botomTextView, 8);
        sViewsWithIds.put(R.id.resendTextView, 9);
    }

    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * -1 marks every bit until the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    public ActivityOtpBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: the root, three tagged views and the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OtpTextView) bindings[5], (ImageView) bindings[4], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[3], (ImageView) bindings[6],
                (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[1];
        // Clearing the binding tags once the views are found leaves each view's tag free for other
        // use.
        mboundView1.setTag(null);
        reTakeOTP.setTag(null);
        verifyButton.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick; it is the only click callback, so
        // that method never checks the id.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone means a full rebind, because every mask in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OTpViewModel) variable);
        } else if (BR.phoneNumber == variableId) {
            setPhoneNumber((String) variable);
        } else if (BR.showRetakeOtp == variableId) {
            setShowRetakeOtp((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable OTpViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // No view update depends on bit 1: the click handler reads mViewModel when clicked, so
            // a new view model takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(@Nullable String phoneNumber) {
        mPhoneNumber = phoneNumber;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    @Override
    public void setShowRetakeOtp(@Nullable Boolean showRetakeOtp) {
        mShowRetakeOtp = showRetakeOtp;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showRetakeOtp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call tracks no observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter running during the pass marks a
            // fresh rebind instead of losing its bit.
            mDirtyFlags = 0L;
        }
        // 0xA is bit 2 or bit 8. Example: after setPhoneNumber the flags are 2, so 2 & 0xA is 2
        // and the text updates, while 2 & 0xC is 0 and the retake button stays as it is.
        if ((dirtyFlags & 0xAL) != 0) {
            TextViewBindingAdapter.setText(mboundView1, mPhoneNumber);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // safeUnbox turns null into false, so an unset showRetakeOtp hides the button with
            // GONE, which takes no space.
            reTakeOTP.setVisibility(ViewDataBinding.safeUnbox(mShowRetakeOtp) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener only needs attaching once, so only a full invalidate sets it.
            verifyButton.setOnClickListener(mCallback1);
        }
    }

    /** android:onClick="@{() -> viewModel.verifyOtp(otpTextViewOne.getOTP())}"; nothing without a view model. */
    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        OTpViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.verifyOtp(otpTextViewOne.getOTP());
        }
    }
}
