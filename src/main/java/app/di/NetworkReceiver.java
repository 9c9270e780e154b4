/*
 * Broadcast receiver that opens a disconnected or connected command screen on its BaseActivity. It
 * uses the owner's isActive flag to remember the last state.
 */
package app.di;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.NetworkUtils;

import app.commands.CommandsEntranceModel;
import app.commands.CommandsType;

public final class NetworkReceiver extends app.network.NetworkReceiver {
    @Override
    public final void onReceive(@NonNull final Context context, @Nullable final Intent intent) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            BaseActivity.openScreen(this.owner, new CommandsEntranceModel
                    (CommandsType.DISCONNECTED, new FlagSupplier(DEFAULT_FLAG)));
            this.owner.isActive = false;

        }
        // Example: an offline broadcast sets isActive to false. The next online broadcast passes
        // both checks, opens the connected screen and sets the flag to true. A further online
        // broadcast then does nothing.
        if (!this.owner.isActive) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                BaseActivity.openScreen(this.owner, new CommandsEntranceModel
                        (CommandsType.CONNECTED, new NullSupplier()));
                this.owner.isActive = true;

            }

        }

    }

    public NetworkReceiver(final BaseActivity activity) {
        this.owner = activity;

    }

    public static final int DEFAULT_FLAG = 0;

    public final BaseActivity owner;

}
