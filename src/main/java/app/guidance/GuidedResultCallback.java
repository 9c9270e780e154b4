/*
 * Handles the result of the profile-deletion request for a GuidedActionStep. Both outcomes hide
 * progress and finish the host activity when one is attached. Success first sets RESULT_OK, and an
 * error first shows its message.
 */
package app.guidance;

import android.app.Activity;
import android.content.Intent;

import app.callback.ResultCallback;
import app.error2.ApiError;

public final class GuidedResultCallback implements ResultCallback {
    public final GuidedActionStep step;

    public GuidedResultCallback(GuidedActionStep step) {
        this.step = step;
    }

    @Override
    public void onError(ApiError error) {
        step.hideProgress();
        if (step.getActivity() != null) {
            step.showError(error.message);
            step.getActivity().finish();
        }
    }

    @Override
    public void onSuccess(Object result) {
        step.hideProgress();
        if (step.getActivity() != null) {
            step.getActivity().setResult(Activity.RESULT_OK, new Intent());
            step.getActivity().finish();
        }
    }
}
