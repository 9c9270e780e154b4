/*
 * Builds the intro on a phone, finds its data binding through the ViewPager2 in the window, and
 * clicks its buttons, checking each activity the clicks start in turn. The last click, on the
 * title text, must start the intro again and change the app language kept by the view model's
 * language helper.
 */
package com.ixronia.vod.refactor.intro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.IntroBindingBase;
import com.ixronia.vod.Device;
import com.ixronia.vod.StartTest;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import server.ApiServer;

/** The intro's buttons: Login, Sign up, and the language button that restarts it in the other language. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        ApiServer.start();
    }

    @Test
    public void theButtonsOpenLoginAndSignUpAndTheLanguageButtonRestartsTheIntro() throws Exception {
        Device.phone();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The binding is looked up from the ViewPager2 view found in the window, not from the
        // activity.
        IntroBindingBase binding = DataBindingUtil.findBinding(StartTest.find(intro.getWindow().getDecorView(), ViewPager2.class));
        // btnSecondary opens login and btnPrimary opens sign-up; each intent is taken off the
        // queue as it is checked.
        binding.btnSecondary.performClick();
        assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        binding.btnPrimary.performClick();
        assertEquals(SignUpActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        // Read before the click so the language can be compared afterwards.
        String before = intro.getViewModel().getLanguagePreferencesHelper().getAppLanguage();
        // The title text acts as the language button.
        binding.titleText.performClick();
        Intent restart = Device.nextStarted();
        assertEquals(IntroActivity.class.getName(), restart.getComponent().getClassName());
        assertNotEquals(before, intro.getViewModel().getLanguagePreferencesHelper().getAppLanguage());
    }
}
