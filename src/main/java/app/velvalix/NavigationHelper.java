package app.velvalix;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.ixronia.vod.ui.base.BaseApplication;
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvDeleteProfileActivity;
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity;
import com.ixronia.vod.ui.tv.avatars.TvAvatarsActivity;
import com.ixronia.vod.ui.view.manage_bundles.ManageSubscriptionBundlesActivity;

import app.databinding.ManageBundlesBinding;
import app.ui.drawer.SettingsFragment;
import ui.focus.ProfileEditViewModel;

/**
 * Click listener shared by several screens. The mode picks the branch, and target must be the
 * type that branch casts to, or the click throws ClassCastException.
 */
public final class NavigationHelper implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public NavigationHelper(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 6: {
                // The keyboard's "abc" / "!#$" key: flips between the letter and the symbol rows.
                ObservableField<Boolean> symbols = ((SettingsFragment) target).getShowAudioSubtitle();
                symbols.set(!Boolean.TRUE.equals(symbols.get()));
                break;
            }
            case 7:
                // Cancel on the delete confirmation: the profile stays and the screen closes.
                ((NewTvDeleteProfileActivity) target).finish();
                break;
            case 8: {
                // Opens the avatar picker with the current avatar image, the trimmed name and the
                // avatar id (held in pin); the choice comes back under request code 1006.
                NewTvEditProfileActivity activity = (NewTvEditProfileActivity) target;
                ProfileEditViewModel viewModel = activity.getNewTvEditProfileViewModel();
                Intent intent = new Intent(BaseApplication.instance, TvAvatarsActivity.class);
                intent.putExtra("key_profile_avatar", viewModel.getTitleText().get());
                String name = viewModel.getName().get();
                intent.putExtra("KEY_PROFILE_NAME", name == null ? null : name.trim());
                String avatarId = viewModel.getPin();
                if (avatarId != null) {
                    intent.putExtra("KEY_PROFILE_AVATAR_ID", avatarId);
                }
                activity.startActivityForResult(intent, 1006);
                break;
            }
            case 13:
                // The "yearly" label turns the duration switch on; its listener then selects the
                // 365-day period.
                ManageSubscriptionBundlesActivity bundlesActivity = (ManageSubscriptionBundlesActivity) target;
                ((ManageBundlesBinding) bundlesActivity.contentBinding).footer.toggle.setChecked(true);
                break;
            default:
                break;
        }
    }
}
