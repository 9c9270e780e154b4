package c7;

import android.os.CountDownTimer;

import com.ixronia.vod.refactor.auth.ui.otp.OTpViewModel;

/**
 * The OTP screen's resend countdown. When it runs out it posts 1 to the view model's otpLiveData,
 * which OTPActivity reads as "resend available" (it shows 00:00 and enables the resend link).
 */
public final class ResendCountDownTimer extends CountDownTimer {
    private final OTpViewModel viewModel;

    public ResendCountDownTimer(OTpViewModel viewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        viewModel.getOtpLiveData().setValue(1);
    }
}
