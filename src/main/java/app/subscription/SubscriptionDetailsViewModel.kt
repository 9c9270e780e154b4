/*
 * Builds the state shown on the subscription details screen from one read of userRepository, made
 * while the view model is constructed. That state covers plan and renewal price texts, end and
 * renewal dates, billing-source flags, a stored preference flag, and the payment label with its
 * card icon. Kotlin runs the property initializers and both init blocks top to bottom, so each
 * value reflects the repository at creation and is not recomputed. When a user check fails,
 * SubscriptionCheckCallback stores itself in lastRequest, and retry later hands that callback to
 * session.fetchUserDetails again.
 */
package app.subscription

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.callback.ResultCallback
import app.settings.BaseViewModel2
import app.text.StringTable
import bindingadapters.AppUtils
import bindingadapters.BillingHelper
import com.ixronia.vod.R
import com.ixronia.vod.data.model.RenewalBundle
import com.ixronia.vod.data.model.SubscriptionBundle
import com.ixronia.vod.data.model.User
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class SubscriptionDetailsViewModel(c: Class<*>? = null, handle: SavedStateHandle? = null) :
    BaseViewModel2(c, handle) {
    val bundle: SubscriptionBundle? = userRepository?.subscriptionBundle
    /**
     * The label is the monthly string for BillingHelper.MONTH_DAYS, the yearly string for
     * BillingHelper.YEAR_DAYS, and otherwise the bundle name. The price uses ######.## with
     * English symbols, so the decimal separator is a dot in every locale: 9.5 prints as 9.5, 12.0
     * as 12, and 9.999 rounds to 10. A space and the currency follow.
     */
    val priceText: ObservableField<String>? =
        userRepository?.subscriptionBundle?.let {
            ObservableField(
                "${if (it.validity == BillingHelper.MONTH_DAYS) {
                    AppUtils.getString2(
                        R.string.monthly
                    )
                } else if (it.validity == BillingHelper.YEAR_DAYS) {
                    AppUtils.getString2(
                        R.string.yearly
                    )
                } else {
                    it.name
                }}: ${
                    DecimalFormat(
                        "######.##",
                        DecimalFormatSymbols(Locale.ENGLISH)
                    ).format(
                        it.price
                    )
                } ${it.currency}"
            )
        }
    val bundleStatus = ObservableField(userRepository?.subscriptionBundle?.bundleStatus)
    val paymentLabel = ObservableField<String?>()
    /**
     * True for the Android in-app purchase token, and also whenever currentPayment is null, which
     * covers a missing repository or bundle too.
     */
    val isAndroidBilling =
        ObservableField(
            (userRepository?.playerToken != null && userRepository?.playerToken == "IN_APP_PURCHASE_ANDROID")
                    || userRepository?.subscriptionBundle?.currentPayment == null
        )
    val isHuaweiBilling =
        ObservableField(
            (userRepository?.playerToken != null && userRepository?.playerToken == "IN_APP_PURCHASE_HUAWEI")
                    || userRepository?.subscriptionBundle?.currentPayment == null
        )
    /**
     * The literal comparison is true, so this holds exactly when isAndroidBilling does.
     */
    val isGoogleBilling =
        ObservableField(
            (userRepository?.playerToken != null && userRepository?.playerToken == "IN_APP_PURCHASE_ANDROID"
                    && "google".equals("google", true)) || userRepository?.subscriptionBundle?.currentPayment == null
        )

    init {
        ObservableField(
            (userRepository?.playerToken != null && userRepository?.playerToken == "IN_APP_PURCHASE_HUAWEI"
                    && "google".equals("huawei", true)) || userRepository?.subscriptionBundle?.currentPayment == null
        )
    }

    /**
     * A missing payment does not make this true; only the Android in-app purchase token does.
     */
    val isGoogleStoreSubscription =
        ObservableField(
            userRepository?.playerToken != null && userRepository?.playerToken == "IN_APP_PURCHASE_ANDROID"
                    && "google".equals("google", true)
        )
    val isHuaweiStoreSubscription2 =
        ObservableField(
            userRepository?.playerToken != null && userRepository?.playerToken == "IN_APP_PURCHASE_HUAWEI"
                    && "google".equals("huawei", true)
        )
    /**
     * Reads a boolean preference that defaults to false. The field is null when there is no
     * repository, and the !! throws NullPointerException if a repository has no localStore.
     */
    val storedFlag =
        ObservableField(
            userRepository?.let { it.localStore!!.preferences.getBoolean(StringTable.decode(-20303572399191L), false) }
        )
    /**
     * Null when there is no repository, bundle or end date; otherwise the date is formatted as a
     * two-digit day, short month name and four-digit year.
     */
    val endDateText =
        userRepository?.subscriptionBundle?.endDate?.let {
            ObservableField(
                AppUtils.formatDate(
                    it,
                    "dd MMM yyyy"
                )
            )
        }
    val cardIcon = ObservableField<Int>()
    val hasRenewal: Boolean = userRepository?.renewalBundle != null
    val renewalBundle: RenewalBundle? = userRepository?.renewalBundle
    val planName: ObservableField<String?> = ObservableField(userRepository?.getLanguage())
    /**
     * Same format as priceText, but the yearly case compares validity with the literal 365 instead
     * of BillingHelper.YEAR_DAYS.
     */
    val renewalPriceText: ObservableField<String>? =
        userRepository?.renewalBundle?.let {
            ObservableField(
                "${if (it.validity == BillingHelper.MONTH_DAYS) {
                    AppUtils.getString2(
                        R.string.monthly
                    )
                } else if (it.validity == 365) {
                    AppUtils.getString2(R.string.yearly)
                } else {
                    it.name
                }}: ${
                    DecimalFormat("######.##", DecimalFormatSymbols(Locale.ENGLISH)).format(
                        it.price
                    )
                } ${it.currency}"
            )
        }
    /**
     * Unlike endDateText, formatDate is called even when the renewal bundle or its date is null,
     * so the result in that case depends on formatDate alone.
     */
    val renewalDateText: String? = AppUtils.formatDate(
        userRepository?.renewalBundle?.renewalDate,
        "dd MMM yyyy"
    )

    /**
     * Must stay below paymentLabel and cardIcon, since Kotlin will not compile reads of properties
     * whose initializers have not run yet. With a card number, that number is the label. Otherwise
     * a non-null payment type becomes the label, with the frame icon. With neither, or with no
     * payment or bundle, both fields stay unset.
     */
    init {
        if (userRepository != null) {
            if (userRepository.subscriptionBundle != null) {
                if (userRepository.subscriptionBundle?.currentPayment != null) {
                    if (userRepository.subscriptionBundle?.currentPayment?.card_number != null) {
                        paymentLabel.set(userRepository.subscriptionBundle?.currentPayment?.card_number)
                        // Schemes match ignoring case, so visa gives the visa icon and MasterCard
                        // gives the mastercard icon; any other scheme, or a null one, gives frame.
                        val cardIconRes = if (userRepository.subscriptionBundle?.currentPayment?.card_scheme != null && userRepository.subscriptionBundle?.currentPayment?.card_scheme.equals(
                                "VISA",
                                true
                            )
                        ) {
                            R.drawable.visa
                        } else if (userRepository.subscriptionBundle?.currentPayment?.card_scheme != null) {
                            if (userRepository.subscriptionBundle?.currentPayment?.card_scheme.equals(
                                    "MASTERCARD",
                                    true
                                )
                            ) {
                                R.drawable.mastercard
                            } else {
                                R.drawable.frame
                            }
                        } else {
                            R.drawable.frame
                        }
                        cardIcon.set(cardIconRes)
                    } else {
                        // Reached with a payment that has no card number; the type, if present,
                        // becomes the label.
                        if (userRepository != null) {
                            if (userRepository.subscriptionBundle != null) {
                                if (userRepository.subscriptionBundle?.currentPayment != null) {
                                    if (userRepository.subscriptionBundle?.currentPayment?.type != null) {
                                        paymentLabel.set(userRepository.subscriptionBundle?.currentPayment?.type)
                                        cardIcon.set(R.drawable.frame)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (userRepository != null) {
                        if (userRepository.subscriptionBundle != null) {
                            if (userRepository.subscriptionBundle?.currentPayment != null) {
                                if (userRepository.subscriptionBundle?.currentPayment?.type != null) {
                                    paymentLabel.set(userRepository.subscriptionBundle?.currentPayment?.type)
                                    cardIcon.set(R.drawable.frame)
                                }
                            }
                        }
                    }
                }
            } else {
                if (userRepository != null) {
                    if (userRepository.subscriptionBundle != null) {
                        if (userRepository.subscriptionBundle?.currentPayment != null) {
                            if (userRepository.subscriptionBundle?.currentPayment?.type != null) {
                                paymentLabel.set(userRepository.subscriptionBundle?.currentPayment?.type)
                                cardIcon.set(R.drawable.frame)
                            }
                        }
                    }
                }
            }
        }
    }

    /** The callback of the user check that failed last; the error dialog's retry repeats it. */
    var lastRequest: ResultCallback<User>? = null

    /**
     * The loading state shown here is hidden again by the callback's onSuccess or onError. The
     * request is forwarded unchanged, including when it is null.
     */
    fun retry(request: ResultCallback<User>?) {
        showLoadingState()
        session.fetchUserDetails(request)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
