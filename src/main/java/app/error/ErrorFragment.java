/*
 * Fills the leanback full-screen error view with an icon, a message, a background and a single
 * cancel button. Pressing the button goes back in the activity or, with no activity attached,
 * removes this fragment directly.
 */
package app.error;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.ErrorSupportFragment;

import bindingadapters.AppUtils;

import com.ixronia.vod.R;

/**
 * Used to show a message in full screen.
 */
public class ErrorFragment extends ErrorSupportFragment {
    /**
     * message must not be null because isEmpty is called on it; an empty string shows the generic
     * unexpected-error text instead.
     */
    public final void showError(String message) {
        setImageDrawable(AppUtils.getDrawable(R.drawable.lb_ic_sad_cloud));
        setMessage(message.isEmpty() ? AppUtils.getString(R.string.unexpected_error) : message);
        setDefaultBackground(true);
        setBackgroundDrawable(AppUtils.getDrawable(R.drawable.lb_error_background));

        setButtonText(AppUtils.getString(R.string.dialog_cancel));
        setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Fragment fragment = ErrorFragment.this;
                // Without an activity, back navigation is unavailable, so the fragment removes
                // itself through its fragment manager.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                } else {
                    fragment.getFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
