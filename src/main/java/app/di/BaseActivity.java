/*
 * Pairs a data-binding layout with a view model and turns the view model's event streams into
 * Android actions for every screen built on it. setupBinding does the wiring in a fixed order: it
 * calls initViewModel, subscribes to every event through observeViewModel, inflates the shared
 * container layout, then nests the subclass layout from getLayoutId inside it. After that, events
 * drive navigation, tag-keyed dialogs, toasts, snackbars, sharing, mail, opening URLs and the
 * loading dialog or overlay. Lifecycle callbacks run a license check on create, register the
 * connectivity receiver on resume and unregister it on pause, and pass activity results and cast
 * state to the view model.
 */
package app.di;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.mediarouter.app.MediaRouteButton;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.snackbar.Snackbar;
import com.ixronia.vod.R;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.ui.base.BaseApplication;
import com.ixronia.vod.ui.view.add_profile.AddProfileActivity;
import com.ixronia.vod.ui.view.categories.CategoriesActivity;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;
import com.ixronia.vod.ui.view.main.MainActivity;
import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity;
import com.ixronia.vod.utils.LifeCycleComponent;

import app.databinding.ContainerBinding;
import app.databinding.ToolbarCastBinding;
import app.commands.CommandsEntranceModel;
import app.commands.CommandsFragment;
import app.dialog.ConfirmationDialogFragment;
import app.dialog.ConfirmationNavigator;
import dialog.AlertDialogFragment;
import dialog.DialogListener;
import app.errordialog.ErrorDialogFragment;
import app.errordialog.ActionCallback;
import app.ui.dialog.BindingDialogFragment;
import fragments2.ViewModelFragment;
import fragments2.FragmentState;
import app.ui.observers.ActivityObserver;
import app.ui.LocaleHelper;
import app.text.StringTable;
import bindingadapters.AppUtils;
import app.cast.CastHelper;
import app.cast.CastViewModel;

/**
 * T is the generated binding of the subclass's own layout and V its view model. Both are reached
 * through contentBinding and getViewModel, and this class holds no typed view model field of its
 * own.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel2> extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;

    /**
     * Bound as the container's expanded state in setupBinding. showLoading and the loadingState
     * observer toggle it only on the add profile screen, and only when contentHeaderViewModel is
     * set; every other case uses loadingDialog.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * setupBinding registers it as the process-wide default binding component, and onDestroy
     * clears it only if it is still the registered one.
     */
    public final LifeCycleComponent lifecycleComponent = new LifeCycleComponent(getLifecycle());
    /**
     * showLoading builds a new one on each call outside the overlay case. It is dismissed when
     * loading turns false and again in onDestroy.
     */
    public Dialog loadingDialog;
    public ContainerBinding activityBinding;
    /**
     * Not assigned in this class. While it is null, the add profile screen falls back to the
     * loading dialog and cast device names are dropped.
     */
    public CastViewModel contentHeaderViewModel;
    public IntroductoryOverlay castOverlay;
    public Boolean isActive = Boolean.TRUE;
    public T contentBinding;
    public PiracyChecker piracyChecker;
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause, so it only receives
     * broadcasts while the screen is in the foreground.
     */
    public NetworkReceiver connectivityReceiver;
    public ToolbarCastBinding toolbarBinding;

    /**
     * Starts the login screen from the application context, so no activity is needed. NEW_TASK is
     * required when starting from a non-activity context, and CLEAR_TASK together with it empties
     * the existing task so back cannot return to earlier screens. Extras are copied only when they
     * are non-null.
     */
    public static void startLoginActivity(Bundle extras) {
        Intent intent = new Intent(BaseApplication.appContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        BaseApplication.instance.startActivity(intent);
    }

    public abstract void initViewModel();

    @NonNull
    public abstract V getViewModel();

    /**
     * Replaces the whole window content with a commands fragment under a fixed tag. Any exception
     * while building or committing is printed and swallowed, which leaves the current content in
     * place.
     */
    private void showFragment(CommandsEntranceModel screen) {
        try {
            CommandsFragment commandsFragment = CommandsFragment.CommandsFragmentFactory.newInstance(screen);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, commandsFragment, StringTable.get(-35580771071063L)).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * openFragment and openScreen both just delegate to showFragment.
     */
    public static void openFragment(BaseActivity baseActivity, CommandsEntranceModel screen) {
        baseActivity.showFragment(screen);
    }

    /**
     * Hook that setupBinding calls once, after all events are observed and before any layout is
     * inflated. The default does nothing.
     */
    public void onViewModelAttached(@NonNull V viewModel) {
    }


    /**
     * The order of steps matters. The view model has to exist before it is observed or bound. The
     * default component must be set before the two bindings are created so that they pick it up.
     * The container must exist before the content root can be added to it.
     */
    public static void setupBinding(BaseActivity baseActivity) {
        // init view model
        baseActivity.initViewModel();
        // observe view model events
        baseActivity.observeViewModel(baseActivity.getViewModel());
        // the view model has been attached to the activity
        baseActivity.onViewModelAttached(baseActivity.getViewModel());
        // register the lifeCycle component as the default binding component
        DataBindingUtil.setDefaultComponent(baseActivity.lifecycleComponent);

        // setup the activity binding which holds the content
        baseActivity.activityBinding = DataBindingUtil.setContentView(baseActivity, R.layout.container);
        // Only the add profile screen inflates the container's stub. The listener is attached
        // before inflate so that it receives the inflated view, and the null check skips inflation
        // when no stub is available.
        if(baseActivity.isAddProfileScreen()){
            ViewStub stub = baseActivity.activityBinding.stub.getViewStub();
            if (stub != null) {
                stub.setOnInflateListener(new BindingInflateListener(baseActivity));
                stub.inflate();
            }
        }
        // setup the content for a specific activity using its binding
        // idea is to get all inner content activity views using its layout then inflate it
        // to the root of the main binding.
        baseActivity.contentBinding = DataBindingUtil.inflate(LayoutInflater.from(baseActivity), baseActivity.getLayoutId(), null, false);
        // The content was inflated with a null parent and attachToRoot false, so its root has to
        // be added to the container explicitly.
        baseActivity.activityBinding.container.addView(baseActivity.contentBinding.getRoot());
        // Container visibility follows the view model's showLoading flag and its expanded state
        // follows this activity's loading flag. noNetworkEvent later replaces the visibility
        // binding with its own value.
        baseActivity.activityBinding.setVisible(baseActivity.getViewModel().showLoading);
        baseActivity.activityBinding.setExpanded(baseActivity.loading);

        // append the error navigator, creating it on first use
        BaseViewModel2 viewModel = baseActivity.getViewModel();
        // The navigator field is created lazily and filled with a DelegatingCallback only when it
        // is empty, so a handler already set on the view model is kept.
        if (viewModel.errorNavigator == null) {
            viewModel.errorNavigator = new ObservableField<>();
        }
        if (viewModel.errorNavigator.get() == null) {
            viewModel.errorNavigator.set(new DelegatingCallback(viewModel));
        }
        // The container binds to the field itself, so later changes to the field's value reach the
        // layout. noNetworkEvent swaps in a different field.
        baseActivity.activityBinding.setHandler(viewModel.errorNavigator);

        // bind lifeCycle to the root container binding and execute pending binding to prevent
        // flickering of the view model data in the content view
        baseActivity.activityBinding.setLifecycleOwner(baseActivity);
        baseActivity.activityBinding.executePendingBindings();


        // bind and execute the content view before et it to avoid flickering
        // 55 is the binding variable id of the view model
        baseActivity.contentBinding.setVariable(55, baseActivity.getViewModel());
        // Without a lifecycle owner, the content binding would not update from LiveData used in
        // its layout.
        baseActivity.contentBinding.setLifecycleOwner(baseActivity);
        baseActivity.contentBinding.executePendingBindings();
        baseActivity.activityBinding.getRoot();

    }

    public static void openScreen(@NonNull BaseActivity baseActivity, CommandsEntranceModel screen) {
        baseActivity.showFragment(screen);
    }

    /**
     * These checks test the concrete class with instanceof, so subclasses of those screens also
     * match.
     */
    public boolean isMainScreen() {
        return this instanceof MainActivity;
    }

    public boolean isCategoriesScreen() {
        return this instanceof CategoriesActivity;
    }

    public boolean isAddProfileScreen() {
        return this instanceof AddProfileActivity;
    }


    /**
     * Prepends a default prefix from the string table when the URL starts with neither of two
     * prefixes. For example, a URL without either prefix gets the prefix concatenated in front.
     * The result is wrapped in an intent whose action also comes from the string table. A null url
     * throws on startsWith.
     */
    public final void openUrl(String url) {
        if (!url.startsWith(StringTable.get(-36078987277399L)) && !url.startsWith(StringTable.get(-36113347015767L))) {
            url = StringTable.get(-36152001721431L).concat(url);
        }
        final Intent intent = new Intent(StringTable.get(-36190656427095L), Uri.parse(url));
        // URLs that contain the marker string are pinned to one package. If starting that throws,
        // the method retries with a plain intent and no package, and shows the browser-not-found
        // toast when nothing resolves it.
        if (url.contains(StringTable.get(-36306620544087L))) {
            intent.setPackage(StringTable.get(-36349570217047L));
            try {
                startActivity(intent);
            } catch (Exception e) {
                Intent webPageIntent = new Intent(StringTable.get(-36444059497559L), Uri.parse(url));
                if (webPageIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(webPageIntent);
                } else {
                    Toast.makeText(BaseActivity.this, AppUtils.getString2(R.string.browser_not_found), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            // Every other URL is started only if some activity resolves it; otherwise the
            // browser-not-found toast is shown.
            if (intent.resolveActivity(getPackageManager()) != null) {
                // Attempt to start an activity that can handle the Intent
                startActivity(intent);
            } else {
                Toast.makeText(BaseActivity.this, AppUtils.getString2(R.string.browser_not_found), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * puts a handler on each of the shared events fired from the view model instance.
     *
     * @param viewModel an instance of Base ViewModel.
     */
    public final void observeViewModel(@Nullable BaseViewModel2 viewModel) {
        // A null view model registers nothing. Each observer is tied to this activity's lifecycle,
        // so callbacks stop once it is destroyed.
        if (null == viewModel) {
            return;
        }
        // true shows loading through showLoading. false undoes whichever path showLoading took: it
        // clears the overlay flag or dismisses the dialog. null is ignored.
        viewModel.events.loadingState.observe(this, aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    showLoading();
                } else {
                    // hide the overlay on the add profile screen, otherwise dismiss the dialog if it is showing
                    if (isAddProfileScreen() && contentHeaderViewModel != null) {
                        loading.set(false);
                    } else {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
            }
        });
        viewModel.events.activityDetailsEvent.observe(this, details -> {
            if (details != null) {
                // Checked in priority order: new activity, then finish, then request code, then a
                // plain start. newActivity makes the target the only screen in a cleared task, and
                // finishAffinity also closes the parents stacked below this activity. If
                // finishAffinity throws a NullPointerException, only this activity is finished.
                if (details.isNewActivity()) {
                    Intent intent = new Intent(this, details.getActivityClass());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    Bundle extras = details.getExtras();
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    startActivity(intent);
                    try {
                        finishAffinity();
                    } catch (NullPointerException e) {
                        finish();
                    }
                } else if (details.isFinish()) {
                    // This screen is finished before the next one starts, so the target replaces
                    // it instead of stacking on top of it.
                    Bundle extras = details.getExtras();
                    finish();
                    isCategoriesScreen();
                    Intent intent = new Intent(this, details.getActivityClass());
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    startActivity(intent);
                } else if (details.getRequestCode() != -1) {
                    Intent intent = new Intent(this, details.getActivityClass());
                    Bundle extras = details.getExtras();
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    startActivityForResult(intent, details.getRequestCode());
                } else {
                    Bundle extras = details.getExtras();
                    // activityLocked is set just before the start and stays true until this
                    // activity's next onPause or onResume clears it.
                    getViewModel().activityLocked = true;
                    isCategoriesScreen();
                    Intent intent = new Intent(this, details.getActivityClass());
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    startActivity(intent);
                }

            }
        });

        viewModel.events.toastEvent.observe(this, details -> Toast.makeText(this, details.getMessage(), details.getDuration()).show());
        viewModel.events.snackBarEvent.observe(this, snackbarString -> {
            if (snackbarString == null)
                return;

            // The snackbar is anchored to the content layout's root, not to the container.
            Snackbar snackbar = Snackbar.make(contentBinding.getRoot(), snackbarString.getText(), snackbarString.getDuration());

            if (snackbarString.getAction() != null) {
                snackbar.setAction(snackbarString.getActionText(), snackbarString.getAction()).show();
            } else {
                snackbar.show();
            }
        });
        viewModel.events.activityObserverEvent.observe(this, new ActivityObserver(this, 1));
        // Any dialog already under the same tag is dismissed and also removed in the new
        // transaction, so the new dialog replaces it. The listener is set as a field, not through
        // arguments. show is skipped once the activity is finishing or destroyed.
        viewModel.events.confirmationDialogEvent.observe(this, details -> {
            String message = details.getConfirmationMessage();
            ConfirmationNavigator navigator = details.getNavigator();
            String tag = details.getTag();
            dismissDialog(tag);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
            if (prev != null) {
                ft.remove(prev);
            }

            // Create and show the dialog.
            ConfirmationDialogFragment newFragment = new ConfirmationDialogFragment();
            newFragment.listener = navigator;
            Bundle args = new Bundle();
            args.putString("CONFIRMATION_MESSAGE", message);
            newFragment.setArguments(args);
            if (!isDestroyed() && !isFinishing()) {
                newFragment.show(ft, tag);
            }
        });
        viewModel.events.confirmationDialogWithOptionsEvent.observe(this, details -> {
            String message = details.getConfirmationMessage();
            String description = details.getDescription();
            String positiveButtonTxt = details.getPositiveButton();
            String negativeButtonTxt = details.getNegativeButton();
            ConfirmationNavigator navigator = details.getNavigator();
            String tag = details.getTag();
            dismissDialog(tag);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
            if (prev != null) {
                ft.remove(prev);
            }

            // Create and show the dialog.
            ConfirmationDialogFragment newFragment = new ConfirmationDialogFragment();
            newFragment.listener = navigator;
            Bundle args = new Bundle();
            args.putString("CONFIRMATION_MESSAGE", message);
            // Apart from the message, this variant passes the description and both button texts as
            // extra argument keys to the same dialog class.
            args.putString("description", description);
            args.putString("positive_button", positiveButtonTxt);
            args.putString("negative_button", negativeButtonTxt);

            newFragment.setArguments(args);
            if (!isDestroyed() && !isFinishing()) {
                newFragment.show(ft, tag);
            }
        });
        viewModel.events.defaultDialogEvent.observe(this, details -> {
            int iconResourceId = details.getIconDrawableId();
            String title = details.getTitle();
            String message = details.getMessage();
            String buttonPositiveTxt = details.getPositiveText();
            String buttonNegativeTxt = details.getNegativeText();
            DialogListener navigator = details.getNavigator();
            String tag = details.getTag();
            boolean isCancelable = details.isCancelable();
            dismissDialog(tag);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
            if (prev != null) {
                ft.remove(prev);
            }
            // Because the transaction is on the back stack, dismissing this dialog pops that entry
            // instead of running a separate remove.
            ft.addToBackStack(null);
            // Create and show the dialog.
            DialogFragment newFragment = AlertDialogFragment.newInstance(iconResourceId, title, message, buttonPositiveTxt, buttonNegativeTxt, navigator, isCancelable);
            if (!isDestroyed() && !isFinishing()) {
                newFragment.show(ft, tag);
            }
        });
        // The title and description come from the event's positive and negative button texts. No
        // transaction is built here: the fragment manager goes straight to showAllowingStateLoss,
        // after the earlier dialog under the tag has only been dismissed.
        viewModel.events.errorDialogEvent.observe(this, details -> {
            String message = details.getErrorMessage();
            String title = details.getPositiveButtonText();
            String description = details.getNegativeButtonText();
            ActionCallback navigator = details.getNavigator();
            String tag = details.getTag();
            dismissDialog(tag);

            // Create and show the dialog.
            BindingDialogFragment dialog = ErrorDialogFragment.newInstance(message, title, description, navigator);
            if (!isDestroyed() && !isFinishing()) {
                dialog.showAllowingStateLoss(getSupportFragmentManager(), tag);
            }
        });
        // The navigator becomes the dialog's initialState before show. The dialog is cancelable
        // and its transaction joins the back stack.
        viewModel.events.subscriptionDialogEvent.observe(this, strings -> {
            FragmentState navigator = strings.getNavigator();
            String tag = strings.getTag();
            dismissDialog(tag);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.addToBackStack(null);

            // Create and show the dialog.
            ViewModelFragment dialog = new ViewModelFragment();
            dialog.initialState = navigator;
            dialog.setCancelable(true);
            if (!isDestroyed() && !isFinishing()) {
                dialog.show(ft, tag);
            }
        });
        // dismissDialog does nothing when no fragment has the tag.
        viewModel.events.dismissDialogEvent.observe(this, this::dismissDialog);
        viewModel.events.backPressEvent.observe(this, v -> onBackPressed());
        viewModel.events.finishAffinityEvent.observe(this, v -> finishAffinity());
        // With SINGLE_TOP and CLEAR_TOP, an existing instance of the target is reused and the
        // screens above it are finished, instead of a new copy being created.
        viewModel.events.startActivityEvent.observe(this, clazz -> {
            Intent intent = new Intent(BaseActivity.this, clazz);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        // Always reports RESULT_OK, with the event's bundle as extras when it is present, and then
        // closes this screen.
        viewModel.events.resultEvent.observe(this, intentBundle -> {
            Intent intent = new Intent();
            if (intentBundle != null) {
                intent.putExtras(intentBundle);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        // Both URL events go through the same openUrl rules.
        viewModel.events.openUrlEvent.observe(this, this::openUrl);
        viewModel.events.openLinkEvent.observe(this, this::openUrl);
        // The action, MIME type and both extra keys come from the string table. The intent is
        // always wrapped in a chooser titled with share_content, so the user picks the target each
        // time.
        viewModel.events.shareEvent.observe(this, details -> {
                    String subject = details.getSubject();
                    String text = details.getText();
                    Intent intent = new Intent(StringTable.get(-36560023614551L));
                    intent.setType(StringTable.get(-36675987731543L));
                    intent.putExtra(StringTable.get(-36723232371799L), subject);
                    intent.putExtra(StringTable.get(-36847786423383L), text);
                    startActivity(Intent.createChooser(intent, getString(R.string.share_content)));
                }
        );
        // The recipient array and subject are added as extras to a data URI built from a fixed
        // string. The intent starts only if an app resolves it; otherwise the no_mail_app toast is
        // shown.
        viewModel.events.mailEvent.observe(this, details -> {
            String[] emails = details.getTo();
            String subject = details.getSubject();
            Intent intent = new Intent(StringTable.get(-36959455573079L));
            intent.setData(Uri.parse(StringTable.get(-37084009624663L)));
            intent.putExtra(StringTable.get(-37118369363031L), emails);
            intent.putExtra(StringTable.get(-37234333480023L), subject);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Toast.makeText(BaseActivity.this, AppUtils.getString2(R.string.no_mail_app), Toast.LENGTH_LONG).show();
            }
        });
        // Names are applied only on the add profile screen, and only when contentHeaderViewModel
        // exists; otherwise they are dropped.
        viewModel.events.castDeviceNameEvent.observe(this, castdeviceName -> {
            if (isAddProfileScreen()) {
                if(contentHeaderViewModel != null) {
                    contentHeaderViewModel.castDeviceName.set(castdeviceName);
                }
            }
        });

        viewModel.events.closeEvent.observe(this, (aVoid) -> isCategoriesScreen());

        viewModel.events.refreshEvent.observe(this, (aVoid) -> isCategoriesScreen());
        // Fired by CastStateForwarder whenever devices are present. The intro is shown only if the
        // current layout holds a visible MediaRouteButton. Posting to a new Handler defers it
        // until the current message on this thread has finished.
        viewModel.events.castIntroEvent.observe(this, v -> {
            // show cast intro
            View menuItem = findViewById(R.id.media_route_menu_item);
            if (menuItem instanceof MediaRouteButton) {
                MediaRouteButton mediaRouteButton = (MediaRouteButton) menuItem;
                if (mediaRouteButton != null && mediaRouteButton.getVisibility() == View.VISIBLE) {
                    new Handler().post(new CastIntroRunnable(this, mediaRouteButton));
                }
            }
        });
        // Replaces the container's handler with a new field that holds the event's navigator,
        // which detaches it from the view model's errorNavigator. Visibility is set to the inverse
        // of getIsShow: true gives false and false gives true.
        viewModel.events.noNetworkEvent.observe(this, noNetworkDialogDetials -> {
            if (noNetworkDialogDetials != null) {
                ObservableField detailsObservableField = new ObservableField<>(noNetworkDialogDetials.getNavigator());
                activityBinding.setHandler(detailsObservableField);

                if (noNetworkDialogDetials.getIsShow()) {
                    ObservableBoolean isShow = new ObservableBoolean(false);
                    activityBinding.setVisible(isShow);
                } else {
                    ObservableBoolean isShow = new ObservableBoolean(true);
                    activityBinding.setVisible(isShow);
                }
            }
        });
    }

    /**
     * On the add profile screen with a header view model, only the loading flag changes.
     * Everywhere else a dialog is built.
     */
    public final void showLoading() {

        // on the add profile screen with a header view model the loading overlay
        // is shown instead of the loading dialog

        if (isAddProfileScreen() && contentHeaderViewModel != null) {
            loading.set(true);
        } else {
            // hide the dialog if already visible to prevent rapid loading events
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // A new dialog is built on each call. It is not cancelable, by back or by outside
            // touch, so only loadingState false or onDestroy closes it.
            loadingDialog = new Dialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.loading);
            // The dialog is shown only while the activity is alive, because showing one on a
            // finishing or destroyed activity can fail.
            if (!isDestroyed() && !isFinishing()) {
                loadingDialog.show();

                // A transparent window background leaves only the loading layout visible.
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

        }

    }

    /**
     * Returns one fixed string from the string table; subclasses can override it.
     */
    public String getScreenTag() {
        return StringTable.get(-35576476103767L);
    }


    /**
     * Wraps the base context with the app language before any resources are read, so every string
     * and layout of the screen uses it. The method is final, so no subclass can bypass it.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applyAppLanguage(base));
    }

    /**
     * Every result is forwarded to the view model, including results for request codes started
     * through activityDetailsEvent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //forward result to the view model
        getViewModel().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On content or series details, when the intent carries the extra and its boolean is true,
     * back calls routeToStart instead of the default behaviour. A missing extra or false keeps
     * normal back handling.
     */
    @Override
    public void onBackPressed() {
        if ((this instanceof ContentDetailsActivity || this instanceof SeriesDetailsActivity)
                && getIntent().hasExtra(StringTable.get(-35950138258519L)) && getIntentExtras().getBoolean(StringTable.get(-36014562767959L))) {
            getViewModel().routeToStart();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The license check is set up with Google Play licensing using a value from the string table.
     * The debug-build and unauthorized-apps checks are on and the store check is off. Results go
     * to PiracyCheckCallback, and the checker is kept so that onDestroy can release it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PiracyChecker checker = new PiracyChecker(this);
        String value = StringTable.get(-35666670416983L);
        checker.enableGooglePlayLicensing(value);
        checker.enableDebugCheck(true);
        checker.enableUnauthorizedAppsCheck(true);
        checker.enableStoresCheck(false);
        checker.callback(new PiracyCheckCallback(this));
        piracyChecker = checker;
        checker.start();

        // The receiver is only created here; onResume registers it.
        connectivityReceiver = new NetworkReceiver(this);
    }

    @Override
    public void onDestroy() {
        // destroy dismisses the checker's dialog and drops its references so the checker no
        // longer refers to them after destruction.
        if (piracyChecker != null) {
            piracyChecker.destroy();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        // The default component is process-wide. It is cleared here only while it is still this
        // activity's component, which affects every binding created later until setupBinding sets it again.
        if (DataBindingUtil.getDefaultComponent() == lifecycleComponent) {
            DataBindingUtil.setDefaultComponent(null);
        }

    }


    /**
     * Final. The new intent is not passed to setIntent, so getIntent and getIntentExtras keep
     * returning the original launch intent.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        getViewModel();
        super.onNewIntent(intent);

    }

    /**
     * Clears activityLocked and unregisters the receiver that onResume registered. Register and
     * unregister must stay paired, because unregistering a receiver that is not registered throws.
     */
    @Override
    public final void onPause() {
        getViewModel().activityLocked = false;
        getViewModel();
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getViewModel();
    }


    /**
     * Clears activityLocked. When preferences and a cast context both exist, it pushes the current
     * cast state to the view model. It calls onReadyForMain only on the main screen, and registers
     * the receiver for an action from the string table.
     */
    @Override
    public void onResume() {
        getViewModel().activityLocked = false;
        super.onResume();
        V viewModel = getViewModel();
        //check the cast state
        if (BaseApplication.instance.appPreferences != null && CastHelper.getCastContext() != null) {

            // check the cast connection
            viewModel.onCastStateChanged(CastHelper.getCastContext().getCastState());
        }

        if (isMainScreen()) {
            onReadyForMain();
        }


        if (connectivityReceiver != null) {
            registerReceiver(connectivityReceiver,
                    new IntentFilter(StringTable.get(-35791224468567L)));
        }


    }

    /**
     * Hook that onResume calls only when isMainScreen is true; the default does nothing.
     */
    public void onReadyForMain() {
    }


    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        getViewModel();
        super.onStop();
    }

    /**
     * Layout that setupBinding nests inside the container; setupBinding sets binding variable 55
     * on it to the view model.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * method use to dismiss the fragment dialog with the given tag
     */
    public final void dismissDialog(String tag) {
        // Any fragment found under the tag is cast to DialogFragment, so a tag shared with another
        // fragment type would throw ClassCastException. The dismiss allows state loss, so it also
        // works after the state is saved.
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            DialogFragment dialog = (DialogFragment) prev;
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * return the intent extras if they exist, otherwise an empty bundle.
     */

    public final Bundle getIntentExtras() {
        // Never returns null, so callers can read keys without a null check.
        return getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
    }

}
