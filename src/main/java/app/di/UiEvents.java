/*
 * Groups the one-off UI events a view model emits for its screen to observe: progress, navigation,
 * toasts and snackbars, dialogs, sharing, mail, links, titles, and actions such as back, dismiss
 * and finish. Each is a public final field, so emitters and observers share the same instance for
 * a given UiEvents object.
 */
package app.di;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.commands.CommandsEntranceModel;
import app.tv.base.DialogAction;
import bindingadapters.SingleEventLiveData;

import com.ixronia.vod.data.model.events.ActivityDetails;
import com.ixronia.vod.data.model.events.MailDetails;
import com.ixronia.vod.data.model.events.NoNetworkDialogDetials;
import com.ixronia.vod.data.model.events.ShareContentDetails;
import com.ixronia.vod.data.model.events.SnackBarDetails;
import com.ixronia.vod.data.model.events.ToastDetails;
import com.ixronia.vod.data.model.events.dialogs.ConfirmationDialogDetails;
import com.ixronia.vod.data.model.events.dialogs.DefaultDialogDetails;
import com.ixronia.vod.data.model.events.dialogs.ErrorDialogDetails;
import com.ixronia.vod.data.model.events.dialogs.SubscriptionRequiredDialogDetails;

public final class UiEvents {

    public final SingleEventLiveData<Boolean> progress = new SingleEventLiveData<>();
    public final SingleEventLiveData<ActivityDetails> activityEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<ToastDetails> toastEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<SnackBarDetails> snackBarEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<CommandsEntranceModel> itemEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<String> messageEvent = new SingleEventLiveData<>();
    /**
     * Void events carry no payload, so the only value they can hold is null; the emission itself
     * is the signal.
     */
    public final SingleEventLiveData<Void> refreshEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Void> reloadEvent = new SingleEventLiveData<>();
    /**
     * Holds the activity class to open, limited to BaseActivity subclasses.
     */
    public final SingleEventLiveData<Class<? extends BaseActivity>> targetEvent =
            new SingleEventLiveData<>();

    public final SingleEventLiveData<ConfirmationDialogDetails> confirmationEvent =
            new SingleEventLiveData<>();
    /**
     * Same payload type as confirmationEvent but a separate stream, so a screen can observe a
     * second confirmation dialog apart from the first.
     */
    public final SingleEventLiveData<ConfirmationDialogDetails> secondConfirmationEvent =
            new SingleEventLiveData<>();
    public final SingleEventLiveData<DefaultDialogDetails> defaultDialogEvent =
            new SingleEventLiveData<>();
    public final SingleEventLiveData<ErrorDialogDetails> errorDialogEvent =
            new SingleEventLiveData<>();
    public final SingleEventLiveData<SubscriptionRequiredDialogDetails> subscriptionDialogEvent =
            new SingleEventLiveData<>();
    /**
     * The bundle, title and subtitle events pass raw values rather than detail objects.
     */
    public final SingleEventLiveData<Bundle> bundleEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<String> titleEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<String> subtitleEvent = new SingleEventLiveData<>();

    public final SingleEventLiveData<ShareContentDetails> shareEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<MailDetails> mailEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<String> urlEvent = new SingleEventLiveData<>();

    public final SingleEventLiveData<Void> backEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Void> dismissEvent = new SingleEventLiveData<>();
    public final SingleEventLiveData<Void> finishEvent = new SingleEventLiveData<>();
    /**
     * Unlike backEvent, dismissEvent and finishEvent, this one carries a DialogAction value.
     */
    public final SingleEventLiveData<DialogAction> navigationEvent = new SingleEventLiveData<>();

    /**
     * Unlike the other fields, this is a plain MutableLiveData created with null. It keeps its
     * latest value for later observers, and a new observer first receives null until dialog
     * details are posted.
     */
    public final MutableLiveData<NoNetworkDialogDetials> noNetworkDialogEvent = new MutableLiveData<>(null);
}
