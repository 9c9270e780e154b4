package app.velvalix;

import android.view.View;


import com.ixronia.vod.ui.tv.search.TvSearchActivity;
import com.ixronia.vod.ui.view.manage_bundles.ManageSubscriptionBundlesActivity;

import app.databinding.FormBinding;
import app.databinding.ManageBundlesBinding;
import app.ui.drawer.SettingsFragment;

/**
 * Click listener shared by several screens, beside NavigationHelper. The kind picks the branch, and
 * target must be the type that branch casts to, or the click throws ClassCastException.
 */
public final class ClickRouter implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                // The keyboard's delete key (an icon on the letter and the symbol rows): the listener drops a character.
                app.keyboard.KeyboardEventListener listener = ((SettingsFragment) target).getListener();
                if (listener != null) {
                    listener.onEvent(app.keyboard.KeyboardEvent.Cancel.INSTANCE);
                }
                break;
            }
            case 6:
                // As on the phone search screen: once the field is clicked, its focus listener is
                // dropped.
                ((FormBinding) ((TvSearchActivity) target).binding).input.setOnFocusChangeListener(null);
                break;
            case 11:
                // The "monthly" label turns the duration switch off; its listener then selects the
                // 30-day period.
                ((ManageBundlesBinding) ((ManageSubscriptionBundlesActivity) target).contentBinding).footer.toggle.setChecked(false);
                break;
            default:
                break;
        }
    }
}
