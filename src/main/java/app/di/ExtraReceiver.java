/*
 * Broadcast receiver tied to a view model; on each broadcast it reads a string extra from the
 * intent under a key looked up from StringTable.
 */
package app.di;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.text.StringTable;

public final class ExtraReceiver extends BroadcastReceiver {

    public final BaseViewModel2 viewModel;

    public ExtraReceiver(BaseViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getStringExtra(StringTable.lookup(-38527118636119L));
    }
}
