package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import app.databinding.HomeSectionBinding;
import app.network.ViewModelFactory;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.data.model.Profile;
import com.ixronia.vod.refactor.splash.ui.SplashActivity;
import com.ixronia.vod.ui.tv.faq.FaqActivity;
import com.ixronia.vod.ui.view.contact_us.ContactUsActivity;
import com.ixronia.vod.ui.view.manage_subscription.ManageSubscriptionActivity;
import com.ixronia.vod.ui.view.my_profile.MyProfileActivity;
import com.ixronia.vod.ui.view.my_watch_list.MyWatchListActivity;
import com.ixronia.vod.ui.view.privacy_policy.PrivacyPolicyActivity;
import com.ixronia.vod.ui.view.profiles.default_editable_profiles.DefaultEditableProfilesActivity;
import com.ixronia.vod.ui.view.terms_and_conditions.TermsAndConditionsActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import server.ApiServer;

/** The settings tab, hosted as the main screen hosts it (a Hilt BaseActivity): each item opens what it names. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.LicencePassed.class)
public class SettingsFragmentTest {

    /** A host screen under app.di.BaseActivity with the app's activity component, as MainActivity is. */
    public static class Host extends app.di.BaseActivity<ViewDataBinding, app.di.BaseViewModel2>
            implements dagger.hilt.internal.GeneratedComponentManager<Object> {
        app.di.BaseViewModel2 model;
        final dagger.hilt.android.internal.managers.ActivityComponentManager component =
                new dagger.hilt.android.internal.managers.ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            return component.generatedComponent();
        }

        @Override
        public void initViewModel() {
            model = new ViewModelProvider(this, new ViewModelFactory(this, null, getClass())).get(BaseViewModel2.class);
        }

        @Override
        public app.di.BaseViewModel2 getViewModel() {
            return model;
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_contact_us;
        }
    }

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    private static SettingsFragment open() {
        Device.phone();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    private static String clickOpens(View item) {
        assertTrue(item.performClick());
        return Device.nextStarted().getComponent().getClassName();
    }

    @Test
    public void eachItemOpensItsScreen() {
        SettingsFragment settings = open();
        HomeSectionBinding b = (HomeSectionBinding) settings.getBinding();
        assertEquals(MyProfileActivity.class.getName(), clickOpens(b.myProfile));
        assertEquals(ManageSubscriptionActivity.class.getName(), clickOpens(b.manageSubscriptionButton));
        assertEquals(ContactUsActivity.class.getName(), clickOpens(b.contactUsButton));
        assertEquals(FaqActivity.class.getName(), clickOpens(b.faqButton));
        assertEquals(PrivacyPolicyActivity.class.getName(), clickOpens(b.privacyPolicyButton));
        assertEquals(TermsAndConditionsActivity.class.getName(), clickOpens(b.termsButton));
        assertEquals(MyWatchListActivity.class.getName(), clickOpens(b.myWatchlist));
        assertTrue(b.editProfilesButton.performClick());
        Intent edit = Device.nextStarted();
        assertEquals(DefaultEditableProfilesActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("isFromEdit", false));
    }

    @Test
    public void theLanguageSheetChangesTheProfilesLanguageAndRestartsTheSplash() {
        SettingsFragment settings = open();
        Profile profile = new Profile();
        profile.profile_lang = "en";
        UserRepository.getInstance().profileLiveData.setValue(profile);
        HomeSectionBinding b = (HomeSectionBinding) settings.getBinding();
        assertTrue(b.languageDialogButton.performClick());
        View arabic = ShadowDialog.getLatestDialog().findViewById(R.id.tview11);
        assertTrue(arabic.performClick());
        assertEquals("ar", profile.profile_lang);

        assertTrue(Device.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent restart = Device.nextStarted();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse(restart.getBooleanExtra("first_run_splash", true));
        assertTrue(settings.requireActivity().isFinishing());
    }
}
