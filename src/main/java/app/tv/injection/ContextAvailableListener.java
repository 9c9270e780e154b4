/*
 * Injects the owning activity the first time a context is available. It sets owner.injected, casts
 * the generated component to SettingsActivityInjector and passes the owner as a
 * TvSettingsActivity, so an owner of any other type fails that cast with ClassCastException.
 */
package app.tv.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixronia.vod.ui.tv.settings.TvSettingsActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseInjectedActivity owner;

    public ContextAvailableListener(BaseInjectedActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!owner.injected) {
            owner.injected = true;
            SettingsActivityInjector component = (SettingsActivityInjector)
                    owner.generatedComponent();
            component.injectSettingsActivity((TvSettingsActivity) owner);
        }
    }
}
