/*
 * On a TV device, the test finds the language fragment in fragmentContainer and clicks the view
 * tagged "ar". It then runs the main looper's queued work and checks that LanguageStore now
 * reports "ar" and that the next started activity is the TV login.
 */
package com.ixronia.vod.refactor.selectlanguage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.locale.LanguageStore;
import com.ixronia.vod.Device;
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The TV language screen: the chosen language is stored and the login opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "television")
public class TvSelectLanguageActivityTest {

    @Test
    public void choosingArabicKeepsItAndOpensLogin() {
        Device.television();
        TvSelectLanguageActivity activity = Robolectric.buildActivity(TvSelectLanguageActivity.class).setup().get();
        TvSelectLanguageFragment fragment = (TvSelectLanguageFragment)
                activity.getSupportFragmentManager().findFragmentById(com.ixronia.vod.R.id.fragmentContainer);
        // The Arabic button carries the tag "ar".
        assertTrue(fragment.getView().findViewWithTag("ar").performClick());
        // Runs the work the click posted to the main looper before the assertions read its
        // results.
        shadowOf(Looper.getMainLooper()).idle();

        // A new LanguageStore over the application reads back what the screen stored.
        assertEquals("ar", new LanguageStore(RuntimeEnvironment.getApplication()).getAppLanguage());
        assertEquals(TvLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
