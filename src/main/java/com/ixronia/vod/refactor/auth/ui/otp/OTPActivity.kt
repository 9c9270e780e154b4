/*
 * Shows the OTP entry screen for the User passed in the "signup_user" extra and turns
 * OTpViewModel's otpLiveData codes into text and indicator changes, resetting the code to 0 after
 * each one. The six-digit field can also fill itself from an incoming SMS. On the "huawei" flavor
 * a receiver reads the message text straight from the broadcast. On other flavors the receiver
 * gets a consent intent, consentLauncher shows it, and the approved message comes back as its
 * result. Both paths pass the text through extractOtp before setOTP; the receiver is unregistered
 * in onDestroy.
 */
package com.ixronia.vod.refactor.auth.ui.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.injection.BaseActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.ixronia.vod.BuildConfig
import com.ixronia.vod.R
import com.ixronia.vod.refactor.auth.data.models.User
import com.ixronia.vod.refactor.user.ui.UserViewModel
import s6.ActivityOtpBinding

class OTPActivity : BaseActivity() {
    private var binding: ActivityOtpBinding? = null
    val viewModel: OTpViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    private var smsReceiver: BroadcastReceiver? = null
    private var altSmsReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // A missing or wrongly typed extra leaves signupUser null; then resend and verify do
        // nothing and the phone text shows "null".
        viewModel.signupUser = intent.getSerializableExtra("signup_user") as? User

        // Inflated without a parent and then added by hand to the container from BaseActivity's
        // containerBinding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_otp, null, false)
        binding?.let {
            it.viewModel = viewModel
        }
        containerBinding?.container?.addView(binding?.root)
        // Needed so LiveData expressions in the layout keep updating; executePendingBindings then
        // applies the first values at once.
        binding?.lifecycleOwner = this

        binding?.executePendingBindings()

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.statusBarColor = resources.getColor(R.color.screen_background)
        }

        // The indicator state is true only at exactly six characters, e.g. five typed digits pass
        // false and the sixth passes true.
        binding?.otpTextViewOne?.setOtpListener {
            binding?.let { b -> setView(it.length == 6, b.imgOtp, b.txbOTPText) }
        }
        binding?.backImage?.setOnClickListener {
            finish()
        }
        // Code 1 re-enables resend and shows 00:00, while 2 and 3 both show the same success text.
        // Any other non-zero value, such as the 4 that verifyOtp sets on error, shows the
        // wrong-code message.
        viewModel.otpLiveData.observe(this) { t ->
            // 0 is the idle state the observer resets to
            t?.takeIf { it != 0 }?.let {
                when (it) {
                    1 -> {
                        binding?.botomTextView?.text = getString(R.string.resend_in_otp, "00:00")
                        binding?.resendTextView?.alpha = 1f
                        binding?.resendTextView?.isClickable = true
                    }
                    2 -> {
                        binding?.botomTextView?.text =
                            StringBuilder().append(getString(R.string.perfect)).append(" ")
                                .append(
                                    getString(R.string.ixronia)
                                )
                                .toString()
                        binding?.let { b -> setView(true, b.imgOtp, b.txbOTPText) }
                    }

                    3 -> {
                        binding?.botomTextView?.text =
                            StringBuilder().append(getString(R.string.perfect)).append(" ")
                                .append(
                                    getString(R.string.ixronia)
                                )
                                .toString()
                        binding?.let { b -> setView(true, b.imgOtp, b.txbOTPText) }
                    }

                    else -> {
                        binding?.txbOTPText?.text =
                            getText(R.string.otp_not_correct)
                        binding?.let { b -> setView(false, b.imgOtp, b.txbOTPText) }
                    }
                }
                // Resetting to 0 keeps a recreated activity, which observes the same view model
                // again, from replaying the last handled state.
                viewModel.otpLiveData.value = 0
            }
        }

        observeViewModel(userViewModel)
        observeViewModel(viewModel)

        // Any value this LiveData delivers finishes the screen, whatever the value holds.
        userViewModel.uiState.observe(this) {
            finish()
        }

        binding?.resendTextView?.setOnClickListener {
            // Resend needs an id on the signup user; without one the tap does nothing.
            viewModel.signupUser?.id?.let { userViewModel.resendOtp(it) }
        }
        // setOnClickListener makes the view clickable; resend waits for the countdown (state 1).
        binding?.resendTextView?.isClickable = false
        binding?.backImage?.setOnClickListener {
            finish()
        }
        binding?.reTakeOTP?.setOnClickListener {
            finish()
        }

        // For "ar" the number comes first, e.g. "5551234 20" instead of "20 5551234"; a null field
        // prints as "null".
        if (userViewModel.languagePreferences.currentLanguage() == "ar") {
            binding?.phoneNumber =
                "${viewModel.signupUser?.phoneNumber} ${viewModel.signupUser?.countryCode}"
        } else
            binding?.phoneNumber =
                "${viewModel.signupUser?.countryCode} ${viewModel.signupUser?.phoneNumber}"
        // The retake option starts hidden.
        binding?.showRetakeOtp = false

        // Start the SMS User Consent API
        requestSmsConsent()

        // Register appropriate receiver depending on flavor
        if (BuildConfig.FLAVOR.equals("huawei", ignoreCase = true)) {
            // Reads the SMS text directly from the broadcast, so no consent prompt appears; a
            // broadcast without the message extra is ignored.
            altSmsReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val sms = intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                    viewModel.extractOtp(sms)?.let { otp ->
                        binding?.otpTextViewOne?.setOTP(otp)
                    }
                }
            }
            // The SEND permission is passed as broadcastPermission, so only senders holding that
            // permission reach the receiver.
            val smsFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            // The overload with a flags argument exists from API 26; older versions use the
            // four-argument form without an export flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(
                    altSmsReceiver,
                    smsFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(
                    altSmsReceiver,
                    smsFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null
                )
            }
        } else {
            // Only a SUCCESS status goes further, and then only the consent intent is launched.
            // The message itself arrives later in consentLauncher's result.
            smsReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val extras = intent?.extras ?: return
                    val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
                    if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        consentIntent?.let { consentLauncher.launch(it) }
                    }
                }
            }
            val smsFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                registerReceiver(
                    smsReceiver,
                    smsFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(
                    smsReceiver,
                    smsFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND",
                    null
                )
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Each flavor branch creates just one receiver, so only that one is non-null and gets
        // unregistered.
        smsReceiver?.let { unregisterReceiver(it) }
        altSmsReceiver?.let { unregisterReceiver(it) }
    }

    /**
     * A null sender lets the consent request match a message from any sender. A failure is only
     * printed, and the code can still be typed by hand.
     */
    fun requestSmsConsent() {
        val client = SmsRetriever.getClient(this)
        client.startSmsUserConsent(null)
            .addOnSuccessListener { }
            .addOnFailureListener { it.printStackTrace() }
    }

    // ActivityResult launcher for consent retrieval
    val consentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only RESULT_OK carries the message; a declined prompt returns another code and
                // nothing happens. A message without a standalone six-digit run leaves the field
                // unchanged.
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let { messageText ->
                    val extractedOtp = viewModel.extractOtp(messageText)
                    extractedOtp?.let { otp ->
                        binding?.otpTextViewOne?.setOTP(otp)

                    }


                }
            }
        }

}
