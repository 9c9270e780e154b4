/*
 * Base for TV screens that turns view-model events into UI work. observeViewModel subscribes the
 * activity to a BaseTvViewModel's loading, dialog, toast, navigation, error and activity-launch
 * streams, and maps each one to a dialog, a toast, a fragment transaction or startActivity.
 * Fragment swaps go through replaceFragment into containerId or errorContainerId, and
 * removeOverlayFragments clears a loading or error fragment. Startup routing starts in
 * routeStartup, which may load the user asynchronously through UserObserver and ProfileCallback
 * before routeAfterLogin picks the subscribe, profiles or main screen. Keyboard events are
 * republished through stateLiveData and then reach the onStateChanged hook.
 */
package app.tv.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.ixronia.vod.R;
import common.ViewModelCallback;

import com.ixronia.vod.data.helpers.ApiHelper;
import com.ixronia.vod.data.helpers.PreferenceStore;
import com.ixronia.vod.data.helpers.UserCallback;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.User;
import com.ixronia.vod.data.model.events.ActivityDetails;
import com.ixronia.vod.data.model.events.ToastDetails;
import com.ixronia.vod.data.model.events.TvActivityDetails;
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesActivity;
import com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageActivity;
import com.ixronia.vod.ui.tv.main.TvMainActivity;
import com.ixronia.vod.ui.tv.subscribe_first.TvSubscribeFirstActivity;

import app.error.ErrorFragment;
import app.keyboard.KeyboardEvent;
import app.keyboard.KeyboardEventListener;
import app.keyboard.ProfileEditFragment;
import app.text.StringTable;
import app.ui.LocaleHelper;
import bindingadapters.AppUtils;
import app.result.Result;

import java.lang.ref.WeakReference;
import java.util.Objects;

public abstract class BaseTvActivity extends FragmentActivity
        implements KeyboardEventListener {
    /**
     * Holds the latest keyboard event; it is set with postValue, so the new value reaches
     * observers on a later main-thread pass.
     */
    public final MutableLiveData<KeyboardEvent> stateLiveData = new MutableLiveData<>();
    public WeakReference<ProfileEditFragment> fragmentReference;
    /** Container used for the fragment navigation. */
    @IdRes
    public int containerId;
    /** Fragment shown when returning to the default state. */
    public Fragment mainFragment;
    /**
     * Created lazily by the dialogAction observer and reused for later actions; stays null until
     * the first non-null action arrives.
     */
    @Nullable
    public ConfirmationDialog dialogHelper;
    /**
     * Replaced on each showLoading call, dismissed by hideLoading, and dismissed again in
     * onDestroy so its window does not outlive the activity.
     */
    public Dialog loadingDialog;
    /** Container for the error fragment; when 0 the base container is used. */
    @IdRes
    public int errorContainerId;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the incoming context with LocaleHelper.applyAppLanguage before the framework
        // stores it, so resources this activity resolves come through the wrapped context.
        super.attachBaseContext(LocaleHelper.applyAppLanguage(newBase));
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onEvent(@NonNull KeyboardEvent keyboardEvent) {
        // postValue is asynchronous, so onStateChanged runs before stateLiveData observers get
        // this event, and getValue there may still return the previous one.
        stateLiveData.postValue(keyboardEvent);

        onStateChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns null when the launching intent carried no extras.
     */
    public final Bundle getIntentExtras() {
        return getIntent().getExtras();
    }

    /**
     * Hook for subclasses, called after each keyboard event is posted; empty by default.
     */
    public void onStateChanged() {
    }

    public final void hideLoading() {
        // Does nothing when no dialog exists or it is already hidden; showLoading calls it first
        // to drop any previous dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Observers are bound to this activity's lifecycle and stop when it is destroyed; a null view
     * model is ignored, and calling this twice for one view model registers every observer twice.
     */
    public final void observeViewModel(@Nullable BaseTvViewModel vm) {
        if (vm == null) {
            return;
        }

        // A null value is ignored; true shows a fresh loading dialog and false hides the current
        // one.
        vm.events.loading.observe(this, isLoading -> {
            if (isLoading != null) {
                if(isLoading){
                    showLoading();
                }else {
                    hideLoading();
                }
            }
        });

        // A non-null action dismisses any visible confirmation and shows the new one, while null
        // only dismisses. The stored action is cleared on each dismiss.
        vm.events.dialogAction.observe(this, action -> {
            if (action != null) {
                if (dialogHelper != null && dialogHelper.dialog != null && dialogHelper.dialog.isShowing()) {
                    dialogHelper.dialog.dismiss();
                    dialogHelper.action = null;
                }
                if (dialogHelper == null) {
                    dialogHelper = new ConfirmationDialog(this);
                }
                dialogHelper.show(action, true);
            } else {
                if (dialogHelper != null && dialogHelper.dialog != null && dialogHelper.dialog.isShowing()) {
                    dialogHelper.dialog.dismiss();
                    dialogHelper.action = null;
                }
            }
        });

        vm.events.toast.observe(this, toastDetails -> {
            // Any duration other than LENGTH_LONG uses the styled short toast from showToast; long
            // toasts keep the platform default look.
            if (toastDetails.getDuration() != Toast.LENGTH_LONG) {
                showToast(toastDetails.getMessage());
            } else {
                String message = toastDetails.getMessage();
                Toast.makeText(getApplicationContext(), message,
                        Toast.LENGTH_LONG).show();
            }
        });

        // The event carries no payload; only the emission matters.
        vm.mainEvent.observe(this, event -> showMainFragment());

        vm.clearEvent.observe(this, event -> removeOverlayFragments());

        vm.errorMessage.observe(this, message -> {
            ErrorFragment fragment = new ErrorFragment();
            // error fragment can have its own container, otherwise the base container will be used
            int container = errorContainerId == 0 ? containerId : errorContainerId;
            replaceFragment(container, fragment, "errorFragment");
            // replaceFragment commits synchronously, so the fragment is already attached when
            // showError is called.
            fragment.showError(message);
        });

        vm.startActivityEvent.observe(this, event -> {
            // The activity class and the optional extras come from the event; extras are copied
            // into the intent only when present.
            Intent intent = new Intent(this, event.getActivityClass());
            if (event.getExtras() != null) {
                intent.putExtras(event.getExtras());
            }
            startActivity(intent);
        });

        vm.startActivityForResultEvent.observe(this, event -> {
            Intent intent = new Intent(this, event.getActivityClass());
            if (event.getExtras() != null) {
                intent.putExtras(event.getExtras());
            }
            // The request code returns in this activity's onActivityResult.
            startActivityForResult(intent, event.getRequestCode());
        });

        // Same launch as startActivityEvent, for TvActivityDetails, but a null event is skipped.
        vm.tvActivityEvent.observe(this, event -> {
            if (event != null) {
                Intent intent = new Intent(this, event.getActivityClass());
                Bundle bundle = event.getExtras();
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Picks the next screen at startup: the language selection when no
     * language is set, otherwise the user details are loaded first when
     * there is an access token.
     */
    public final void routeStartup() {
        // With no language selected, the whole task is cleared before language selection opens, so
        // back cannot return to earlier screens.
        if (!UserRepository.getInstance().isLanguageSelected()) {
            ActivityCompat.finishAffinity(this);
            startActivity(new Intent(this, TvSelectLanguageActivity.class));
        } else if (UserRepository.getInstance().hasAccessToken()) {
            UserRepository repository = UserRepository.getInstance();
            // data receives the user result from UserCallback; UserObserver then chains the
            // profile fetch and routeAfterLogin, or finishes the activity on failure.
            MutableLiveData<Result<User>> data = new MutableLiveData<>();
            ApiHelper apiHelper = repository.remoteSource;
            UserCallback callback = new UserCallback(repository, data);
            // The argument for getUserDetails comes from StringTable and is passed unchanged.
            String value = StringTable.get(-5713568494679L);
            ApiHelper.subscribeSingle(apiHelper.mainApi.getUserDetails(value), callback);
            // With this activity as owner, the result is delivered only while the activity is at
            // least started.
            data.observe(this, new UserObserver(this));
        } else {
            routeAfterLogin();
        }
    }

    /**
     * Order matters: the stored boolean flag is checked first and the token second; only when both
     * pass does the player-token fetch start and the task reset to the main screen.
     */
    public final void routeAfterLogin() {
        PreferenceStore preferenceStore = UserRepository.getInstance().localStore;
        String key = StringTable.get(-18495391167575L);
        if (!preferenceStore.preferences.getBoolean(key, false)) {
            // Unlike the two branches below, this one leaves the task in place.
            startActivity(new Intent(this, TvSubscribeFirstActivity.class));
        } else if (!UserRepository.getInstance().hasAccessToken()) {
            ActivityCompat.finishAffinity(this);
            startActivity(new Intent(this, TvProfilesActivity.class));
        } else {
            // The fetch is started without waiting for its result.
            UserRepository.getInstance().fetchPlayerToken(new ViewModelCallback());
            ActivityCompat.finishAffinity(this);
            // Runs after finishAffinity has been requested and before TvMainActivity is launched.
            onAfterRoute();
            startActivity(new Intent(this, TvMainActivity.class));
        }
    }

    /**
     * Hook called right before the main screen is opened.
     */
    public void onAfterRoute() {
    }

    public final void replaceFragment(@IdRes int container, Fragment fragment, String tag) {
        // skip when the activity is finishing or already destroyed
        if (isFinishing() || isDestroyed()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(container, fragment, tag);
        // Commits synchronously and tolerates state already saved, so callers can use the fragment
        // right away; whatever the container held before is replaced.
        transaction.commitNowAllowingStateLoss();
    }

    public final void removeOverlayFragments() {
        // At most one overlay is removed per call: the loading fragment when present, otherwise
        // the error fragment.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("loadingFragment");
        if (fragment == null) {
            fragment = getSupportFragmentManager().findFragmentByTag("errorFragment");
        }

        // skip when the activity is finishing or already destroyed
        if (fragment != null && !isFinishing() && !isDestroyed()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fragment);
            transaction.commitNowAllowingStateLoss();
        }
    }

    public final void showMainFragment() {
        // mainFragment must already be assigned by the subclass; overlays are removed before it is
        // put in containerId.
        removeOverlayFragments();
        replaceFragment(containerId, mainFragment, "mainFragment");
    }

    /**
     * Dismissing any earlier dialog first keeps at most one loading dialog, and the new dialog
     * cannot be cancelled by touch or back.
     */
    public final void showLoading() {
        try {
            hideLoading();
            loadingDialog = new Dialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.loading);
            // Stretches the window to full screen so the loading layout covers the content.
            loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingDialog.show();
            // The window background is set after show(); any exception in this sequence is printed
            // instead of thrown.
            Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawableResource(2131100543);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a {@link Toast} with the provided {@code message},
     * using the message background and style.
     *
     * @param message The text to show.
     */
    public final void showToast(String message) {
        // The toast is built from the application context, while its view is a TextView created
        // from this activity.
        final Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);

        final TextView textView = new TextView(this);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        // Padding is in pixels: 50 left and right, 25 top and bottom.
        textView.setPadding(50, 25, 50, 25);
        textView.setBackground(ContextCompat.getDrawable(getBaseContext(), 2131230854));
        AppUtils.setLocalizedFont(textView, R.font.notosans_bold, R.font._29lt_kafftest_semi_bold);

        // setView replaces the default toast layout with the styled TextView.
        toast.setView(textView);
        toast.show();
    }
}
