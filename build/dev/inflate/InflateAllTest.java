/*
 * Inflates every layout resource of the app through data binding inside one themed Robolectric
 * activity. It counts the layouts that bind, those that give no binding and those that throw. Each
 * failure prints the layout name, its root cause and the first stack frame in app code, and a
 * summary line follows. Nothing is asserted, so the test passes whatever the counts are.
 */
package devcheck;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixronia.vod.Device;
import com.ixronia.vod.R;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InflateAllTest {
    @Test
    public void inflateAll() throws Exception {
        // Registers the UI-mode service under the name the app looks it up by, before any layout
        // code runs.
        Device.phone();
        Activity a = Robolectric.buildActivity(AppCompatActivity.class).get();
        a.setTheme(R.style.AppTheme);
        int ok = 0, bad = 0, none = 0;
        for (Field f : R.layout.class.getFields()) {
            // The fields are static, so a null receiver is enough; each value is a layout resource
            // id.
            int id = f.getInt(null);
            try {
                ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(a), id, new FrameLayout(a), false);
                // A null binding means the layout is not a data-binding layout, so it counts as
                // none and not as a failure.
                if (b == null) { none++; continue; }
                // Runs the binding expressions now, so their errors are counted for this layout.
                b.executePendingBindings();
                ok++;
            } catch (Throwable t) {
                bad++;
                // Walks to the innermost cause; the self-check stops on a cause that refers to
                // itself.
                Throwable c = t; while (c.getCause() != null && c.getCause() != c) c = c.getCause();
                StackTraceElement[] st = c.getStackTrace();
                String where = "";
                // Skips platform, androidx, JDK and Robolectric frames; stays empty if every frame
                // matches.
                for (StackTraceElement e : st) { if (!e.getClassName().startsWith("android") && !e.getClassName().startsWith("java") && !e.getClassName().startsWith("org.robolectric") && !e.getClassName().startsWith("com.android")) { where = e.toString(); break; } }
                System.out.println("BAD " + f.getName() + " | " + c.getClass().getSimpleName() + ": " + String.valueOf(c.getMessage()).split("\n")[0] + " | " + where);
            }
        }
        System.out.println("SUMMARY ok=" + ok + " bad=" + bad + " none=" + none);
    }
}
