/*
 * Turns one SubscriptionBundle into bindable fields for a single row of the subscription plan
 * list. Every field is filled once in the constructor from the bundle: stream-limit and validity
 * texts, description, image, a STARZPLAY flag and a free-trial text. The row layout comes from
 * getLayoutRes.
 */
package app.bundles;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.di.BaseItemViewModel;

import bindingadapters.AppUtils;

import com.ixronia.vod.R;
import com.ixronia.vod.data.model.SubscriptionBundle;

/**
 * ViewModel for subscription item in Subscription Plans
 */
public final class SubscriptionItemViewModel extends BaseItemViewModel {
    public final SubscriptionBundle bundle;
    public final ObservableField<String> description = new ObservableField<>("");
    public final ObservableField<String> price = new ObservableField<>("");
    public final ObservableField<String> priceLabel = new ObservableField<>("");
    public final ObservableField<Integer> concurrentStreamLimit = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>("");
    public final ObservableField<String> freeTrialText = new ObservableField<>("");
    public final ObservableBoolean isRenewable = new ObservableBoolean(false);
    public final ObservableField<String> streamLimitText = new ObservableField<>("");
    public final ObservableField<String> validityText = new ObservableField<>("");
    /**
     * True only when the first group type's second component equals "STARZPLAY", ignoring case;
     * later entries are not checked.
     */
    public final ObservableField<Boolean> isStarzPlay = new ObservableField<>(false);
    public final ObservableInt imageResource = new ObservableInt();

    public SubscriptionItemViewModel(SubscriptionBundle item) {
        ObservableField<String> title = new ObservableField<>("");
        bundle = item;
        // Both texts are formatted by AppUtils from the bundle's raw numbers, the stream limit and
        // the validity in days.
        streamLimitText.set(AppUtils.getPluralText(item.concurrentStreamLimit));
        validityText.set(AppUtils.getLocalizedString(item.validity));
        title.set(item.id);
        description.set(item.description);
        imageResource.set(item.getImage());

        // An empty group list leaves the flag at its initial false.
        if (!AppUtils.isListEmpty(item.groupTypeList))
            isStarzPlay.set(item.groupTypeList.get(0).component2().equalsIgnoreCase("STARZPLAY"));

        concurrentStreamLimit.set(item.concurrentStreamLimit);
        // An empty value or the literal "0" sets no trial text, so freeTrialText stays "". A value
        // such as "7" fills the enjoy_free_trial string with 7.
        if (!TextUtils.isEmpty(item.freeTrial)
                && !item.freeTrial.equals("0")
        ) {
            freeTrialText.set(AppUtils.getFormattedString(R.string.enjoy_free_trial, item.freeTrial));
        }
        // Rows built here are never marked renewable.
        isRenewable.set(false);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.subscription_item_layout;
    }

    @Override
    public final String toString() {
        // Only the bundle is printed, since every other field is derived from it.
        return "SubscriptionItemViewModel{" +
                "bundle=" + bundle +
                '}';
    }
}
