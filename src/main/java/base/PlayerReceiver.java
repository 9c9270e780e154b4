package base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixronia.base.data.AppConstants;

/**
 * Listens for the player activity's local broadcast and closes the player (and so its
 * picture-in-picture window) when the broadcast asks for it.
 */
public class PlayerReceiver extends BroadcastReceiver {

    private final Activity activity;

    public PlayerReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getBooleanExtra(AppConstants.DISMISS_PIC_IN_PIC_KEY, false)) {
            activity.finish();
        }
    }
}
