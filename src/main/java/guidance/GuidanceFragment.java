/*
 * Leanback guided step that asks the user to confirm exiting. It offers Settings and Exit actions
 * under a guidance panel with a title, description, empty breadcrumb and logo.
 * onGuidedActionClicked tells the actions apart by the numeric ids set here, and both actions end
 * the hosting activity.
 */
package guidance;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.settings.TvSettingsActivity;

import androidx.leanback.app.GuidedStepSupportFragment;
import bindingadapters.AppUtils;

import java.util.List;

public class GuidanceFragment extends GuidedStepSupportFragment {

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        // Ids 3 and 4 are the only link between these actions and the click handler, so they must
        // stay in step with onGuidedActionClicked.
        GuidedAction settings = new GuidedAction.Builder(getActivity())
                .id(3)
                .title(AppUtils.getString2(R.string.text_settings))
                .build();

        GuidedAction exit = new GuidedAction.Builder(getActivity())
                .id(4)
                .title(AppUtils.getString2(R.string.label_exit))
                .build();

        // Settings is added first, so it appears above Exit.
        actions.add(settings);
        actions.add(exit);
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(@NonNull Bundle savedInstanceState) {
        String title = AppUtils.getString2(R.string.sure_want_to_exit);
        String description = AppUtils.getString2(R.string.exit_confirmation);
        Drawable icon = AppUtils.getDrawable(R.drawable.logo_white);
        return new GuidanceStylist.Guidance(title, description, "", icon);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // Id 4 finishes only this activity. Id 3 opens the TV settings in place of this step.
        if (action.getId() == 4) {
            if (getActivity() != null) getActivity().finish();
        } else if (action.getId() == 3) {
            startActivity(new Intent(getActivity(), TvSettingsActivity.class));
            getActivity().finish();
        }
    }
}
