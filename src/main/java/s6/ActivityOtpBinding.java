package s6;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.refactor.auth.otp.otptextview.OtpTextView;
import com.ixronia.vod.refactor.auth.ui.otp.OTpViewModel;

/**
 * Holds the OTP screen's (activity_otp) views and its bindable variables for a subclass to bind:
 * the code field, the back and retake buttons, the countdown line, the resend link, the result
 * image and message, the verify button, the phone number shown and whether the retake button shows.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {

    @NonNull
    public final OtpTextView otpTextViewOne;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView botomTextView;

    @NonNull
    public final TextView resendTextView;

    @NonNull
    public final TextView txbOTPText;

    @NonNull
    public final TextView reTakeOTP;

    @NonNull
    public final ImageView imgOtp;

    @NonNull
    public final Button verifyButton;

    @Bindable
    protected OTpViewModel mViewModel;

    @Bindable
    protected String mPhoneNumber;

    @Bindable
    protected Boolean mShowRetakeOtp;

    public ActivityOtpBinding(Object bindingComponent, View root, int localFieldCount, OtpTextView otpTextViewOne,
                              ImageView backImage, TextView botomTextView, TextView resendTextView,
                              TextView txbOTPText, TextView reTakeOTP, ImageView imgOtp, Button verifyButton) {
        super(bindingComponent, root, localFieldCount);
        this.otpTextViewOne = otpTextViewOne;
        this.backImage = backImage;
        this.botomTextView = botomTextView;
        this.resendTextView = resendTextView;
        this.txbOTPText = txbOTPText;
        this.reTakeOTP = reTakeOTP;
        this.imgOtp = imgOtp;
        this.verifyButton = verifyButton;
    }

    public abstract void setViewModel(@Nullable OTpViewModel viewModel);

    @Nullable
    public OTpViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPhoneNumber(@Nullable String phoneNumber);

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public abstract void setShowRetakeOtp(@Nullable Boolean showRetakeOtp);

    @Nullable
    public Boolean getShowRetakeOtp() {
        return mShowRetakeOtp;
    }
}
