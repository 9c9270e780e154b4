/*
 * Presents a Leanback guided step that confirms deleting the profile identified by email, offering
 * delete (id 3) and cancel (id 4) actions. The email survives recreation through the saved-state
 * bundle. Cancel finishes the activity. Delete calls prepareRequest and then asks UserRepository
 * to delete the profile, with GuidedResultCallback handling the outcome.
 */
package app.guidance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import com.ixronia.vod.R;
import guidedstep.BaseGuidedStepFragment;

import bindingadapters.AppUtils;

import com.ixronia.vod.data.helpers.UserRepository;

import java.util.List;

public class GuidedActionStep extends BaseGuidedStepFragment {
    public String email = "";

    public GuidedActionStep(String email) {
        this.email = email;
    }

    /**
     * Used when the framework recreates the fragment; email stays "" until onCreate restores it
     * from saved state.
     */
    public GuidedActionStep() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value is restored before super.onCreate so it is in place for anything that call
        // triggers; if the key is absent, getString keeps the current email.
        if (savedInstanceState != null) {
            email = savedInstanceState.getString("GuidedActionStep.email", email);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("GuidedActionStep.email", email);
    }

    @Override
    public final void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        GuidedAction delete = new GuidedAction.Builder(getActivity())
                .id(3L)
                .title(AppUtils.getString2(R.string.delete_profile)).build();

        GuidedAction cancel = new GuidedAction.Builder(getActivity())
                .id(4L)
                .title(AppUtils.getString2(R.string.cancel)).build();

        actions.add(delete);
        actions.add(cancel);
    }

    @NonNull
    @Override
    public final GuidanceStylist.Guidance onCreateGuidance(@NonNull Bundle savedInstanceState) {
        return new GuidanceStylist.Guidance(
                AppUtils.getString2(R.string.confirmation),
                AppUtils.getString2(R.string.yes),
                "",
                AppUtils.getDrawable(R.drawable.ic_app_logo_only));
    }

    @Override
    public final void onGuidedActionClicked(GuidedAction action) {
        // Action ids must match the ids assigned in onCreateActions: 4 cancels and 3 deletes.
        if (action.getId() == 4L) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (action.getId() == 3L) {
            prepareRequest();
            UserRepository.getInstance().deleteProfile(new GuidedResultCallback(this),email);
        }
    }
}
