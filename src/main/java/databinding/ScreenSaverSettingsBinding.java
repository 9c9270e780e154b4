package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the screen saver's (screen_saver_settings) views for a subclass to bind: the parent layout
 * of its overlay and the view the saver is drawn in.
 */
public abstract class ScreenSaverSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clScreenSaverParentL;

    @NonNull
    public final View screenSaverView;

    public ScreenSaverSettingsBinding(Object bindingComponent, View root, int localFieldCount,
                                      ConstraintLayout clScreenSaverParentL, View screenSaverView) {
        super(bindingComponent, root, localFieldCount);
        this.clScreenSaverParentL = clScreenSaverParentL;
        this.screenSaverView = screenSaverView;
    }
}
