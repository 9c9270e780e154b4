package com.ixronia.vod.ui.tv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.InputEvent;
import android.view.KeyEvent;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The television's remote: each key goes down and up through the window's ViewRootImpl, as the system delivers
 * it, so the screen's key listeners see it first and the D-pad then moves the focus as on a device. The window
 * has the input focus, as the shown activity's window has.
 */
public final class Remote {

    private Remote() {
    }

    public static void press(Activity activity, int... keys) {
        Object root = ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView(), "getViewRootImpl");
        ((ShadowViewRootImpl) Shadow.extract(root)).callWindowFocusChanged(true);
        for (int key : keys) {
            for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                ReflectionHelpers.callInstanceMethod(root, "dispatchInputEvent",
                        ClassParameter.from(InputEvent.class, new KeyEvent(action, key)));
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }
}
