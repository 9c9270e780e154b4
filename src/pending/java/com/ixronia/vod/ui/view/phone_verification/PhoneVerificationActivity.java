/*
 * Shows the phone verification screen. When Google Play services are available, it starts the SMS
 * user-consent flow and copies the first six-digit run from the approved message into the view
 * model's verificationCode. The receiver registered in onCreate is kept so onDestroy can
 * unregister it.
 */
package com.ixronia.vod.ui.view.phone_verification;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import app.network.ViewModelFactory;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.vod.core.ui.screens.phoneverification.PhoneVerificationViewModel;
import app.vod.core.ui.screens.phoneverification.SmsConsentReceiver;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneVerificationActivity extends BaseActivity {
    public PhoneVerificationViewModel viewModel;
    public BroadcastReceiver smsReceiver;

    public PhoneVerificationActivity() {
        // This stays null when Play services are missing, and onDestroy checks for that before
        // unregistering.
        this.smsReceiver = null;
    }

    @Override
    public int getLayoutId() {
        return 2131624230;
    }

    @Override
    public BaseViewModel2 getViewModel() {
        return this.viewModel;
    }

    @Override
    public void initViewModel() {
        this.viewModel = new ViewModelProvider(this, new ViewModelFactory(this, this.getExtras(), this.getClass())).get(PhoneVerificationViewModel.class);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 2 with RESULT_OK (-1) is handled.
        if (requestCode != 2 || resultCode != -1) {
            return;
        }
        final String stringExtra = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        final ObservableField<String> code = this.viewModel.verificationCode;
        // Take the first six-digit group from the SMS text
        final Matcher matcher = Pattern.compile("(\\d{6})").matcher(stringExtra);
        // With no match the code becomes empty. For example, "Code 482913" yields 482913, "12345"
        // yields "", and "1234567" yields 123456.
        String group = "";
        if (matcher.find()) {
            group = matcher.group();
        }
        code.set(group);
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        // 0 is ConnectionResult.SUCCESS. Without Play services, no receiver is registered and no
        // consent is requested.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
            this.registerReceiver(this.smsReceiver = new SmsConsentReceiver(this), new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
            // A null sender lets a message from any sender be offered.
            SmsRetriever.getClient(this).startSmsUserConsent(null);
        }
    }

    @Override
    public void onDestroy() {
        if (this.smsReceiver != null) {
            this.unregisterReceiver(this.smsReceiver);
        }
        super.onDestroy();
    }
}
