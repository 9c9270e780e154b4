/*
 * Guided step shown after a successful login, with a welcome title, a description, the TV logo and
 * two actions. The action ids link onCreateActions to onGuidedActionClicked: id 4 finishes the
 * hosting activity, while id 3 calls the user repository's useLogout, finishes the task's
 * activities and starts the main TV activity.
 */
package app.welcome;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import androidx.leanback.app.GuidedStepSupportFragment;
import bindingadapters.AppUtils;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.ui.tv.main.TvMainActivity;

import java.util.List;
import java.util.Objects;

/**
 * Guided step for the TV interface with actions to open the main screen or exit.
 */
public class WelcomeGuidanceFragment extends GuidedStepSupportFragment
{
    @Override
    public final void onCreateActions(@NonNull final List<GuidedAction> actions, final Bundle savedInstanceState)
    {
        // Ids 3 and 4 must match the checks in onGuidedActionClicked; any other id is ignored
        // there.
        final GuidedAction main = new GuidedAction.Builder(getActivity()).id(3).title(AppUtils.getString(R.string.main_page)).build();
        final GuidedAction exit = new GuidedAction.Builder(getActivity()).id(4).title(AppUtils.getString(R.string.exit)).build();
        actions.add(main);
        actions.add(exit);
    }

    @Override
    @NonNull
    public final GuidanceStylist.Guidance onCreateGuidance(@NonNull final Bundle savedInstanceState)
    {
        final String title = AppUtils.getString(R.string.welcome);
        final String description = AppUtils.getString(R.string.user_logged_in_successfully);
        final Drawable icon = AppUtils.getDrawable(R.drawable.ic_tv_logo);
        // The breadcrumb is passed as an empty string.
        return new GuidanceStylist.Guidance(title, description, "", icon);
    }

    @Override
    public final void onGuidedActionClicked(final GuidedAction action)
    {
        if (action.getId() == 4)
        {
            // getActivity returns null once the fragment is detached, so the exit action then does
            // nothing.
            if (getActivity() != null) { getActivity().finish(); }
        }
        else if (action.getId() == 3)
        {
            UserRepository.getInstance().useLogout();
            // Unlike the exit branch, a missing activity throws here instead of being skipped.
            final Context context = Objects.requireNonNull(getActivity());
            final Intent intent = new Intent(context, TvMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // finishAffinity finishes this activity and the activities below it in the task that
            // share its affinity, before the main screen is started.
            getActivity().finishAffinity();
            startActivity(intent);
        }
    }
}
