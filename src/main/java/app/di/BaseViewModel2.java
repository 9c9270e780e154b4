package app.di;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.Series;
import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.DowngradeRequest;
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
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.ui.base.BaseApplication;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;
import com.ixronia.vod.ui.view.main.MainActivity;
import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity;

import java.util.HashMap;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.analytics2.AnalyticsDispatcher;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventParameter;
import app.analytics2.EventRecord;
import app.commands.CommandsEntranceModel;
import app.repo.CategoryMapper;
import app.dialog.ConfirmationNavigator;
import app.errordialog.ActionCallback;
import app.locale.EncryptedPrefs;
import app.tv.base.DialogAction;
import bindingadapters.AppUtils;
import bindingadapters.SingleEventLiveData;
import dialog.DialogListener;

/**
 * Base of the screen view models. A view model never touches a view: it raises requests on
 * {@link #events} (start a screen, show a dialog, a toast, the loading state ...) and the screen
 * (app.di.BaseActivity, BaseTvActivity, the binding fragments and dialogs) observes them and acts.
 * Every view model is built by app.network.ViewModelFactory with the (Class, SavedStateHandle)
 * constructor.
 */
public abstract class BaseViewModel2 extends ViewModel {

    /** Tag of the error dialog raised by {@link #handleResult}; {@link #showAccountError} closes it. */
    private static final String ERROR_DIALOG_TAG = "ERROR_DIALOG";
    private static final String LOGOUT_DIALOG_TAG = "LOGOUT_DIALOG";
    private static final String LOGIN_REQUIRED_DIALOG_TAG = "LOGIN_REQUIRED";
    private static final String SUBSCRIPTION_DIALOG_TAG = "SUBSCRIPTION_REQUIRED";
    /** Preference key that the next user-details load reads to resend a pending downgrade. */
    private static final String DOWNGRADE_PRODUCT_ID_KEY = "downgradeProductId";

    public final Events events = new Events();
    /**
     * The container's "visible" (BaseActivity): true keeps its no-network card hidden, as a retry sets it
     * (DialogAdapter, WatchListCallback); the card shows through the no-network event.
     */
    public final ObservableBoolean showLoading = new ObservableBoolean(true);
    /** True between showLoadingState and hideLoadingState, so callers can avoid starting it twice. */
    public boolean loading;
    /** Created with the view model, so constructors may set it; BaseActivity fills it when still empty. */
    public ObservableField<ActionCallback> errorNavigator = new ObservableField<>();
    /** Set once a screen start has been requested; the activity clears it in onPause and onResume. */
    public boolean activityLocked;
    public final SelectionState selectionState = new SelectionState();

    /** The class handed over by the factory, and the saved state of the screen (may be null). */
    public final Class modelClass;
    public final SavedStateHandle savedState;

    /** The signed-in user's repository; userRepository is the same object under the other name. */
    public final UserRepository session = UserRepository.getInstance();
    public final UserRepository userRepository = session;
    /** The view model's running requests; disposed when the view model is cleared. */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The connected cast receiver's name, and whether a cast session is connected (see onCastStateChanged). */
    public final ObservableField<String> castDeviceName = new ObservableField<>("");
    public final MutableLiveData<Boolean> castState = new MutableLiveData<>(false);

    public BaseViewModel2(Class modelClass, SavedStateHandle savedState) {
        this.modelClass = modelClass;
        this.savedState = savedState;
        onInitialize();
    }

    /**
     * Where a subclass creates its listeners (refresh, touch); the constructor calls it last, so
     * it must not rely on the subclass's own field initializers having run.
     */
    public void onInitialize() {
    }

    /**
     * The requests a view model raises. Where callers name one stream under several names, the
     * names hold the same instance.
     */
    public static final class Events {
        public final SingleEventLiveData<Boolean> loadingState = new SingleEventLiveData<>();
        public final SingleEventLiveData<Boolean> loading = loadingState;

        public final SingleEventLiveData<ActivityDetails> activityDetailsEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<ActivityDetails> activityDetails = activityDetailsEvent;
        public final SingleEventLiveData<ActivityDetails> detailsLiveData = activityDetailsEvent;

        public final SingleEventLiveData<ToastDetails> toastEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<ToastDetails> toast = toastEvent;

        public final SingleEventLiveData<SnackBarDetails> snackBarEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<SnackBarDetails> snackBarEvents = snackBarEvent;

        /** A command screen to open over the activity. */
        public final SingleEventLiveData<CommandsEntranceModel> activityObserverEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<CommandsEntranceModel> commands = activityObserverEvent;

        public final SingleEventLiveData<ConfirmationDialogDetails> confirmationDialogEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<ConfirmationDialogDetails> confirmationDialogWithOptionsEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<DefaultDialogDetails> defaultDialogEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<ErrorDialogDetails> errorDialogEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<SubscriptionRequiredDialogDetails> subscriptionDialogEvent = new SingleEventLiveData<>();
        /** The TV screens show one dialog action at a time; null closes the current one. */
        public final SingleEventLiveData<DialogAction> dialogAction = new SingleEventLiveData<>();
        /** Carries the tag of the dialog to close. */
        public final SingleEventLiveData<String> dismissDialogEvent = new SingleEventLiveData<>();

        public final SingleEventLiveData<Void> backPressEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<Void> finishAffinityEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<Class<? extends Activity>> startActivityEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<Class<? extends Activity>> openActivity = startActivityEvent;
        /** Finishes the screen with RESULT_OK and these extras. */
        public final SingleEventLiveData<Bundle> resultEvent = new SingleEventLiveData<>();

        public final SingleEventLiveData<String> openUrlEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<String> openLinkEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<ShareContentDetails> shareEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<ShareContentDetails> shareContent = shareEvent;
        public final SingleEventLiveData<MailDetails> mailEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<MailDetails> sendMail = mailEvent;
        public final SingleEventLiveData<String> messageEvents = new SingleEventLiveData<>();

        public final SingleEventLiveData<String> castDeviceNameEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<Void> castIntroEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<Void> closeEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<Void> closeMenu = closeEvent;
        public final SingleEventLiveData<Void> refreshEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<Void> clickEvent = new SingleEventLiveData<>();
        public final SingleEventLiveData<Void> profilesActivityEvent = new SingleEventLiveData<>();

        /**
         * A plain MutableLiveData: it keeps the last details, so a screen created later still
         * shows (or hides) the no-network state. Observers must accept null.
         */
        public final MutableLiveData<NoNetworkDialogDetials> noNetworkEvent = new MutableLiveData<>(null);
        public final MutableLiveData<NoNetworkDialogDetials> noNetworkDialog = noNetworkEvent;
    }

    /** The item picked in a selection toolbar; null when nothing is selected. */
    public static final class SelectionState {
        public final MutableLiveData<Object> current = new MutableLiveData<>(null);
    }

    /** setValue on the main thread (observers run before this returns), postValue elsewhere. */
    private static <T> void emit(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
    }

    /** Runs the request in the background and hands its result or error to the consumers on the main thread. */
    public <T> Disposable subscribeObservable(Single<T> request, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError);
    }

    public Disposable subscribeObservable(Completable request, Action onComplete, Consumer<? super Throwable> onError) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onComplete, onError);
    }

    public <T> Disposable subscribeRequest(Single<T> request, Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribeObservable(request, onSuccess, onError);
    }

    /** A pending user (payment not settled yet) may still start playback. */
    public boolean hasPendingPayment() {
        return session.isPendingUser();
    }

    // ---- loading

    public void showLoadingState() {
        loading = true;
        showLoading.set(true);
    }

    public void hideLoadingState() {
        loading = false;
    }

    /** Shows the blocking loading dialog. */
    public void showLoading() {
        emit(events.loadingState, Boolean.TRUE);
    }

    public void hideLoading() {
        emit(events.loadingState, Boolean.FALSE);
    }

    /** Ends both the in-screen loading state and the loading dialog. */
    public void stopLoading() {
        hideLoadingState();
        hideLoading();
    }

    // ---- messages and dialogs

    public void showToast(int duration, String message) {
        emit(events.toastEvent, new ToastDetails(message, duration));
    }

    public void showGenericError() {
        showToast(Toast.LENGTH_SHORT, AppUtils.getString2(R.string.generic_error));
    }

    public void postMessage(String message) {
        emit(events.messageEvents, message);
    }

    public void hideDialog(String tag) {
        emit(events.dismissDialogEvent, tag);
    }

    /**
     * Called first by every button of the error dialog raised by {@link #handleResult}: closes
     * that dialog before the button's own action runs.
     */
    public void showAccountError() {
        hideDialog(ERROR_DIALOG_TAG);
    }

    /**
     * A network error shows the no-network state with retry; any other error shows the error
     * dialog with the message. Both hand their buttons to callback.
     */
    public void handleResult(boolean networkError, String message, ActionCallback callback) {
        if (networkError) {
            emit(events.noNetworkEvent, new NoNetworkDialogDetials(true, callback));
        } else {
            emit(events.errorDialogEvent, new ErrorDialogDetails(message, AppUtils.getString2(R.string.retry),
                    AppUtils.getString2(R.string.cancel), callback, ERROR_DIALOG_TAG));
        }
    }

    /** A network error shows the given no-network details; any other error only shows the message. */
    public void handleNoNetwork(boolean networkError, String message, NoNetworkDialogDetials details) {
        if (networkError) {
            emit(events.noNetworkEvent, details);
        } else {
            showToast(Toast.LENGTH_SHORT, message);
        }
    }

    /** A dialog without an icon (-1, as AlertDialogViewModel reads it). */
    public void showDefaultDialog(String title, String message, String positiveText, String negativeText,
                                  DialogListener listener, String tag, boolean cancelable) {
        emit(events.defaultDialogEvent, new DefaultDialogDetails(-1, title, message, positiveText, negativeText,
                listener, tag, cancelable));
    }

    /** Asks the user to sign in; the positive button opens the login screen. */
    public void showLoginRequired() {
        showDefaultDialog(AppUtils.getString2(R.string.please_sign_in), null, AppUtils.getString2(R.string.sign_in),
                AppUtils.getString2(R.string.cancel), new DialogListener() {
                    @Override
                    public void onConfirm() {
                        startActivity(LoginActivity.class, null);
                    }
                }, LOGIN_REQUIRED_DIALOG_TAG, true);
    }

    /** Asks for confirmation; confirming clears the session and leaves only the login screen. */
    public void showLogoutConfirmation() {
        emit(events.confirmationDialogEvent, new ConfirmationDialogDetails(AppUtils.getString2(R.string.logout_message),
                new ConfirmationNavigator() {
                    @Override
                    public void onLogout() {
                        session.clearSession();
                        emit(events.activityDetailsEvent, new ActivityDetails(LoginActivity.class, null, true, false));
                    }
                }, LOGOUT_DIALOG_TAG));
    }

    public void showLogoutConfirmationDialog() {
        showLogoutConfirmation();
    }

    /** The subscription dialog keeps its own buttons (no navigator is handed over). */
    public void showSubscriptionRequired() {
        emit(events.subscriptionDialogEvent, new SubscriptionRequiredDialogDetails(null, SUBSCRIPTION_DIALOG_TAG));
    }

    /** Shows the action's retry dialog on TV screens; null closes the current one. */
    public void setDialogAction(DialogAction action) {
        emit(events.dialogAction, action);
    }

    public void setDisplayState(DialogAction action) {
        setDialogAction(action);
    }

    public void showRetry(DialogAction action) {
        setDialogAction(action);
    }

    public void showDialogAction(DialogAction action) {
        setDialogAction(action);
    }

    /** A dialog's confirm reports its tag here; the dialog with that tag is closed. */
    public void handleDialogResult(String tag) {
        hideDialog(tag);
    }

    // ---- navigation

    /**
     * Starts a screen on top of this one. A second request before the activity has paused or
     * resumed again is dropped, so a double tap does not open the screen twice.
     */
    public void startActivity(Class activityClass, Bundle extras) {
        if (activityLocked) {
            return;
        }
        emit(events.activityDetailsEvent, new ActivityDetails(activityClass, extras));
    }

    public void createBundle(Class activityClass, Bundle extras) {
        startActivity(activityClass, extras);
    }

    public void startActivityForResult(Class activityClass, int requestCode, Bundle extras) {
        emit(events.activityDetailsEvent, new ActivityDetails(activityClass, requestCode, extras));
    }

    /**
     * Opens the details screen of a Content or Series (anything else, null included, opens nothing) and
     * reports the view with the screen it was opened from.
     */
    public void openItemDetails(Item item, String entryPoint) {
        Class activityClass;
        if (item instanceof Content) {
            activityClass = ContentDetailsActivity.class;
        } else if (item instanceof Series) {
            activityClass = SeriesDetailsActivity.class;
        } else {
            return;
        }
        HashMap<EventParameter, Object> parameters = CategoryMapper.buildEventParams(item);
        parameters.put(EventParameter.EntryPoint, entryPoint);
        AnalyticsDispatcher.INSTANCE.dispatch(new EventRecord(AnalyticsEvent.ViewContentPage, parameters));
        Bundle extras = new Bundle();
        extras.putSerializable("content", item);
        startActivity(activityClass, extras);
    }

    /** Finishes this screen and starts the given one. */
    public void launchActivity(Class activityClass, Bundle extras) {
        emit(events.activityDetailsEvent, new ActivityDetails(activityClass, extras, false, true));
    }

    /** Opens the main screen as the only screen of the task, with extras (may be null). */
    public void navigate(Bundle extras) {
        emit(events.activityDetailsEvent, new ActivityDetails(MainActivity.class, extras, true, false));
    }

    public void routeToStart() {
        navigate(null);
    }

    public void routeToHome() {
        navigate(null);
    }

    /** Leaves the screen as the back button does. */
    public void clearSelectedItem() {
        emit(events.backPressEvent, null);
    }

    /** Finishes the screen with RESULT_OK and the bundle as result extras. */
    public void emitBundle(Bundle bundle) {
        emit(events.resultEvent, bundle);
    }

    public void openUrl(String url) {
        emit(events.openUrlEvent, url);
    }

    public void postTitle(String url) {
        emit(events.openLinkEvent, url);
    }

    /** A signed-in user goes to the start screen, anyone else to login. */
    public static void checkAuthAndRoute(BaseViewModel2 viewModel) {
        if (viewModel.session.hasAccessToken()) {
            viewModel.routeToStart();
        } else {
            emit(viewModel.events.activityDetailsEvent, new ActivityDetails(LoginActivity.class, null, true, false));
        }
    }

    // ---- screen callbacks

    /** The activity forwards its results here; screens that start others for a result override it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** On connection the receiver's name goes to the screen header. */
    public void onCastStateChanged(int state) {
        emit(castState, state == CastState.CONNECTED);
        if (state != CastState.CONNECTED) {
            return;
        }
        CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.getCastDevice() != null) {
            castDeviceName.set(castSession.getCastDevice().getFriendlyName());
            emit(events.castDeviceNameEvent, castSession.getCastDevice().getFriendlyName());
        }
    }

    // ---- account

    /**
     * Stores the product to downgrade to; the next user-details load sends the downgrade and
     * clears the key once it succeeds.
     */
    public void downgradePlan(DowngradeRequest request) {
        EncryptedPrefs.getPrefs(BaseApplication.appContext).edit()
                .putString(DOWNGRADE_PRODUCT_ID_KEY, request.getProductId()).apply();
    }

    /** Reports a click on an item of a collection row. */
    public static void trackCollectionClick(Item item) {
        HashMap<EventParameter, Object> parameters = new HashMap<>();
        if (item.categoryName != null) {
            parameters.put(EventParameter.CollectionName, item.categoryName);
        }
        if (item.categoryID != null) {
            parameters.put(EventParameter.CollectionID, item.categoryID);
        }
        AnalyticsDispatcher.INSTANCE.dispatch(new EventRecord(AnalyticsEvent.CollectionClicks, parameters));
    }
}
