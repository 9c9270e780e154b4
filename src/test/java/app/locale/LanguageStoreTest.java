package app.locale;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chosen language is kept in the app's stored settings; a pending one waits under its own key. */
@RunWith(RobolectricTestRunner.class)
public class LanguageStoreTest {

    @Test
    public void chosenLanguageIsKeptAcrossStoresAndThePendingOneApartFromIt() {
        Context context = RuntimeEnvironment.getApplication();
        LanguageStore store = new LanguageStore(context);
        store.setAppLanguage("ar");
        store.setTempAppLanguage("en");

        LanguageStore again = new LanguageStore(context);
        assertEquals("ar", again.getAppLanguage());
        assertEquals("en", again.getTempAppLanguage());

        again.setCachedLanguage("en");
        assertEquals("en", again.getAppLanguage());
    }
}
