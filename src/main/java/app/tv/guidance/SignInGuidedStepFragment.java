/*
 * A Leanback guided step for TV that shows a sign-in alert with a logo and two actions. Action 3
 * clears the stored session and restarts at TvLoginActivity. Action 4 only finishes the host
 * activity. onCreateActions and onGuidedActionClicked share these ids, so the two must stay in
 * step.
 */
package app.tv.guidance;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity;

import androidx.leanback.app.GuidedStepSupportFragment;
import bindingadapters.AppUtils;

import java.util.List;
import java.util.Objects;

public class SignInGuidedStepFragment extends GuidedStepSupportFragment {

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        // Id 3 selects the branch in onGuidedActionClicked that clears the session and opens
        // login.
        GuidedAction action_yes = new GuidedAction.Builder(getActivity()).id(3)
                .title(AppUtils.getString(R.string.wait_till_version_new_update)).build();
        GuidedAction action_no = new GuidedAction.Builder(getActivity()).id(4)
                .title(AppUtils.getString(R.string.msg_exitButton)).build();
        // Actions appear in the order they are added.
        actions.add(action_yes);
        actions.add(action_no);
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(@NonNull Bundle savedInstanceState) {
        String str_title = AppUtils.getString(R.string.signIn_alert_title);
        String str_span = AppUtils.getString(R.string.wait_till_system_maintenance);
        // Guidance takes title, description, breadcrumb and icon in that order, so str_span
        // becomes the description and str_description is the breadcrumb.
        String str_description = "";
        Drawable str_icon = AppUtils.getDrawable(R.drawable.ic_guidance_logo);
        return new GuidanceStylist.Guidance(str_title, str_span, str_description, str_icon);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        if (action.getId() == 4) {
            // getActivity() returns null once the fragment is detached, so finishing is skipped
            // then.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
        else if (action.getId() == 3) {
            // The session is cleared before login starts, so the login screen opens signed out.
            UserRepository.getInstance().clearSession();
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            Intent loginIntent = new Intent(activity, TvLoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
            // finishAffinity closes this activity and those below it that share its affinity, so
            // Back cannot return to this screen.
            getActivity().finishAffinity();
        }
    }

}
