package guidedstep;

import android.app.Dialog;
import android.view.Window;
import android.widget.Toast;

import androidx.leanback.app.GuidedStepSupportFragment;

import com.ixronia.vod.R;

/**
 * Guided step whose action starts a request (app.guidance.GuidedActionStep): prepareRequest shows
 * a loading dialog over the step until hideProgress closes it; showError reports a failed request.
 */
public class BaseGuidedStepFragment extends GuidedStepSupportFragment {

    public Dialog progressDialog;

    public final void prepareRequest() {
        hideProgress();
        if (getActivity() == null) {
            return;
        }
        progressDialog = new Dialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.loading);
        progressDialog.show();
    }

    public final void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public final void showError(String message) {
        if (getActivity() != null && message != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }
}
