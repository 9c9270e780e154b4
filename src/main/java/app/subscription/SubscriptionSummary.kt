/*
 * Derives display values for a subscription summary from a UserRepository passed to the
 * constructor. These are the plan and renewal price texts, the end and renewal dates, whether
 * Android in-app billing applies, and the payment label with its card icon. All values come from
 * one snapshot taken while the object is built, in declaration order, and none is recomputed
 * later. A null repository leaves the bundle, the price texts and the end date null, hasRenewal
 * false, isAndroidBilling true and the payment fields unset. bundleStatus and hasRenewal are
 * marked @JvmField, so Java callers read them as public fields without getters.
 */
package app.subscription

import androidx.databinding.ObservableField
import bindingadapters.AppUtils
import bindingadapters.BillingHelper
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.data.model.RenewalBundle
import com.ixronia.vod.data.model.SubscriptionBundle
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class SubscriptionSummary(userRepository: UserRepository?) {
    val bundle: SubscriptionBundle? = userRepository?.subscriptionBundle
    /**
     * The label is the monthly or yearly string when validity equals BillingHelper.MONTH_DAYS or
     * YEAR_DAYS, and otherwise the bundle name. The ######.## pattern has no required integer
     * digit, so 0.5 prints as .5, while 19.999 rounds to 20 and 7.25 stays 7.25.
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
    @JvmField val bundleStatus = ObservableField(userRepository?.subscriptionBundle?.bundleStatus)
    /**
     * Built like priceText, but from the renewal bundle, with BillingHelper.YEAR_DAYS for the
     * yearly case; null when there is no renewal bundle.
     */
    val renewalPriceText: ObservableField<String>? =
        userRepository?.renewalBundle?.let {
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
    /**
     * Set only by the last init block.
     */
    val paymentLabel = ObservableField<String>()
    /**
     * True for the Android in-app purchase token, or whenever currentPayment is null, which
     * includes a null repository or bundle.
     */
    val isAndroidBilling: ObservableField<Boolean> = ObservableField(
        ((userRepository?.playerToken != null && userRepository?.playerToken == "IN_APP_PURCHASE_ANDROID")
                || userRepository?.subscriptionBundle?.currentPayment == null)
    )

    init {
        ObservableField(
            (userRepository?.playerToken != null && userRepository?.playerToken == "IN_APP_PURCHASE_HUAWEI")
                    || userRepository?.subscriptionBundle?.currentPayment == null
        )
        ObservableField(
            (userRepository?.playerToken != null && userRepository?.playerToken == "IN_APP_PURCHASE_ANDROID"
                    && "google".equals("google", true))
                    || userRepository?.subscriptionBundle?.currentPayment == null
        )
        ObservableField(
            (userRepository?.playerToken != null && userRepository?.playerToken == "IN_APP_PURCHASE_HUAWEI"
                    && "google".equals("huawei", true))
                    || userRepository?.subscriptionBundle?.currentPayment == null
        )
        ObservableField(
            userRepository?.playerToken != null && userRepository?.playerToken == "IN_APP_PURCHASE_ANDROID"
                    && "google".equals("google", true)
        )
        ObservableField(
            userRepository?.playerToken != null && userRepository?.playerToken == "IN_APP_PURCHASE_HUAWEI"
                    && "google".equals("huawei", true)
        )
    }

    /**
     * Null when the repository, bundle or end date is missing; otherwise formatted as a two-digit
     * day, short month name and four-digit year.
     */
    val endDateText =
        userRepository?.subscriptionBundle?.endDate?.let {
            ObservableField(AppUtils.formatDate(it, "dd MMM yyyy"))
        }
    val cardIcon = ObservableField<Int>()
    /**
     * Mirrors renewalBundle being non-null; false without a repository.
     */
    @JvmField val hasRenewal: Boolean = userRepository?.renewalBundle != null
    val renewalBundle: RenewalBundle? = userRepository?.renewalBundle
    /**
     * formatDate receives null when there is no renewal bundle or date, so that case rests on
     * formatDate.
     */
    val renewalDateText: String? =
        AppUtils.formatDate(userRepository?.renewalBundle?.renewalDate, "dd MMM yyyy")

    /**
     * Runs after every property above, including paymentLabel and cardIcon. Moved above them, it
     * would not compile, because those properties would not be initialized yet. The label prefers
     * the card number, then the payment type, and stays unset when neither exists.
     */
    init {
        bundle.toString()
        // Derive payment UI state once, synchronously, from the repository snapshot.
        if (userRepository != null) {
            if (userRepository.subscriptionBundle != null) {
                if (userRepository.subscriptionBundle?.currentPayment != null) {
                    if (userRepository.subscriptionBundle?.currentPayment?.card_number != null) {
                        paymentLabel.set(userRepository.subscriptionBundle?.currentPayment?.card_number)
                        // Scheme names compare ignoring case: Visa gives visa, MASTERCARD or
                        // mastercard gives mastercard, and any other or missing scheme gives
                        // frame.
                        val derivedCardIcon =
                            if (userRepository.subscriptionBundle?.currentPayment?.card_scheme != null
                                && userRepository.subscriptionBundle?.currentPayment?.card_scheme.equals(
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
                        cardIcon.set(derivedCardIcon)
                    } else {
                        // Reached when a payment exists without a card number; a non-null type
                        // becomes the label, with the frame icon.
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
                    // Reached only when currentPayment is null, so the inner payment check fails
                    // and both fields stay unset.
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
                // Reached when there is no subscription bundle, so nothing is set here.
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
}
