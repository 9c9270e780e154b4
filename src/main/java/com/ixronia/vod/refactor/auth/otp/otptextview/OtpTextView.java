package com.ixronia.vod.refactor.auth.otp.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The OTP entry field of the OTP screen: one OTPChildEditText that takes the digits. Every change of
 * the entered code is reported to the OTPListener; setOTP fills the code in, as when it is read from
 * an SMS, and getOTP reads it (the verify button sends it).
 */
public class OtpTextView extends FrameLayout {

    /** Told the code entered so far after every change. */
    public interface OTPListener {
        void onOtpChanged(String otp);
    }

    private final OTPChildEditText otpChildEditText;
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        otpChildEditText = new OTPChildEditText(context);
        addView(otpChildEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        otpChildEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (otpListener != null) {
                    otpListener.onOtpChanged(s.toString());
                }
            }
        });
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    public void setOTP(CharSequence otp) {
        otpChildEditText.setText(otp);
    }

    /** The code entered so far. */
    public String getOTP() {
        return String.valueOf(otpChildEditText.getText());
    }
}
