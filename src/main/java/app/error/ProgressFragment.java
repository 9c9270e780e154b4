/*
 * Builds a plain ProgressBar in code, tints its indeterminate drawable with the accent colour and,
 * inside a FrameLayout, gives it a fixed size centred in its parent.
 */
package app.error;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import bindingadapters.AppUtils;

import com.github.javiersantos.piracychecker.R;

/**
 * Shows an indeterminate progress bar, centered when placed in a FrameLayout.
 */
public class ProgressFragment extends Fragment {
    /**
     * Resolved once, when the class is first loaded, so AppUtils must already be able to read
     * resources by then.
     */
    public static final int PROGRESS_WIDTH = AppUtils.getDimensionPixels(R.dimen.progress_width);
    public static final int PROGRESS_HEIGHT = AppUtils.getDimensionPixels(R.dimen.progress_height);

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                                   final ViewGroup parent, Bundle savedInstanceState) {
        // parent must be non-null, since its context is used to create the bar.
        final Context context = parent.getContext();
        final ProgressBar progress = new ProgressBar(context);
        // SRC_IN keeps the drawable's shape and replaces its colour with the accent.
        progress.getIndeterminateDrawable().setColorFilter(
                AppUtils.getColor(R.color.colorAccent),
                PorterDuff.Mode.SRC_IN
        );

        // Only a FrameLayout parent gets the fixed size and centre gravity. In any other parent,
        // the bar gets no layout params from this method.
        if (parent instanceof FrameLayout) {
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    PROGRESS_WIDTH, PROGRESS_HEIGHT, Gravity.CENTER
            );
            progress.setLayoutParams(params);
        }

        return progress;
    }
}
